/*
 * Maps one TCP connection of the topology model onto a JDO persistent object: two port references,
 * endpoint and role lists, and a set of nullable scalar attributes, read and written through
 * static jdoGet/jdoSet accessors that defer to a StateManager once one is attached. The static
 * persistJdo entry points compute guids for an incoming TcpConnection and optionally merge
 * duplicate masters. They then reuse a record found among queued instances or in the store, or
 * create one, and updateJdoByObj records every attribute change as an entry in a shared
 * JdoUpdateMap, which updatePersistentStore receives only after the whole object graph has been
 * queued. Lookup helpers match connections on fromPort and toPort, and compareJdo and
 * compareJdoForMerge build nested difference trees against another instance. The static
 * initializer registers field names, types and flags whose order must match the field numbers used
 * by the switch methods and accessors.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.TcpConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.net.TransportEndpoint;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.Connects;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Networks;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class TcpConnectionJdo extends BaseJdo implements PersistenceCapable,
                                                         TcpConnection {
    private static Logger log_ = LogFactory.getLogger(TcpConnectionJdo.class);

    /**
     * Model interface name that getClassName returns; updateJdoByObj passes it, through
     * getClassName, to every BiDi normalization call as the class identifier.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.TcpConnection";

    /**
     * Repository version of this record. The context constructor copies it from ctx and also folds
     * it into pk, and getJdoByGuidInternal filters on it, so that query finds a record only from a
     * context with the same version.
     */
    public long version_;

    /**
     * Primary key and the only key field: the jdoCopyKeyFields methods move it between this object
     * and a TcpConnectionJdoKey as field number jdoInheritedFieldCount + 20, and its getter
     * bypasses the StateManager.
     */
    public String pk_;

    /**
     * Soft-delete marker. delete and undelete only flip it, restoreJdo clears it, and persistJdo
     * queues an update back to false when an incoming object matches a deleted record.
     */
    public boolean deleted_;

    /**
     * Id of the run that last wrote this record. The context constructor takes it from the
     * request, and persistJdo queues a new value when an existing record of this class is reused
     * by a request with a different run id.
     */
    public long runId_;

    /**
     * Priority of the writing request. On reuse persistJdo lowers it to the request's value when
     * that value is smaller and otherwise keeps it.
     */
    public int priority_;

    /**
     * Set by the context constructor to the session user name for a regular user, or to "system"
     * otherwise; copyJdo carries it over during a morph.
     */
    public String createdBy_;

    /**
     * Boxed so an unset time is null. getAllAttributes and both compare methods read the raw boxed
     * value, while getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;

    /**
     * Starts equal to createdBy in the context constructor.
     */
    public String lastModifiedBy_;

    /**
     * Filled lazily by getDisplayName when unset; hasDisplayName reports only whether a value is
     * stored.
     */
    public String displayName_;

    /**
     * String form of the per-attribute data-source record. persistJdo reads it from a reused
     * record and hands it to updateJdoByObj, which rebuilds it through apc_ when the
     * reconciliation switches are on.
     */
    public String attrPrios_;

    /**
     * Source port. Together with toPort_ it is what sameJdo, sameJdoTest and similarJdo use to
     * decide that two connections are the same.
     */
    public TcpPortJdo fromPort_;

    /**
     * Destination port, checked before fromPort_ in each of the identity comparisons.
     */
    public TcpPortJdo toPort_;

    /**
     * Offset added to every local field index. It is private and never assigned in this class, so
     * it keeps the default 0 and local indices 0 to 26 are also the absolute field numbers.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Persistent field names in alphabetical order. Position i is field number i, so this array,
     * jdoFieldTypes, jdoFieldFlags, the switch cases and the constant in each accessor must all
     * keep the same order.
     */
    private static String[] jdoFieldNames;

    /**
     * Declared type of each field, in the same order as jdoFieldNames.
     */
    private static Class[] jdoFieldTypes;

    /**
     * One flag byte per field, in the same order, handed to registerClass unchanged; nothing else
     * in this class reads them.
     */
    private static byte[] jdoFieldFlags;

    /**
     * Never assigned, so registerClass receives null as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Transient and null until the JDO runtime attaches a manager. While null, every accessor
     * reads and writes the raw field, so a freshly constructed or deserialized object works as a
     * plain value.
     */
    protected transient StateManager jdoStateManager;

    /**
     * Transient. jdoNewInstance sets it to 1 and jdoReplaceFlags takes it from the StateManager.
     * Most getters read the raw field when it is 0 or less, while most setters write the raw field
     * only when it is exactly 0.
     */
    protected transient byte jdoFlags;

    /**
     * Class cache for the static initializer: each entry is resolved once through class$ and
     * reused for every later occurrence of the same type in jdoFieldTypes.
     */
    static Class class$Ljava$lang$String;

    static Class class$Ljava$lang$Integer;

    static Class class$Ljava$util$List;

    /**
     * Holds the class for the JVM descriptor "[B", which is byte[], the type of
     * extendedAttributes_.
     */
    static Class class$L$B;

    /**
     * Cached class for both port fields, entries 13 and 25 of jdoFieldTypes.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo;

    static Class class$Ljava$lang$Long;

    /**
     * Cached class of this type, passed to JDOImplHelper.registerClass.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$net$TcpConnectionJdo;

    /**
     * Fixed so the serial form does not get a computed id that would change whenever members
     * change.
     */
    private static final long serialVersionUID = 260838051901424337L;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // Index 0 is CDMSource_, 13 is fromPort_, 20 is pk_ and 26 is version_; the switch in
        // jdoReplaceField and the offsets in the accessors use exactly these positions.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "endpoints_",
                "extendedAttributes_", "fromPort_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "objectType_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "toPort_",
                "version_"};
        // Each ternary fills its cache field on first use and reuses it afterwards; e.g. entry 8
        // is boolean.class for deleted_, entry 12 is byte[] for extendedAttributes_, and entries
        // 13 and 25 are TcpPortJdo.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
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
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo = class$("com.seldelor.topomgr.jdo.topology.net.TcpPortJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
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
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo = class$("com.seldelor.topomgr.jdo.topology.net.TcpPortJdo")),
                long.class};
        // 27 bytes, one per field, the same count that jdoGetManagedFieldCount returns.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 26, 26, 21, 21, 21, 21, 21, 21, 24,
                21, 10, 21, 21, 26, 21};
        // Registers the metadata together with a prototype built by the no-argument constructor,
        // so that constructor runs while the class is being initialized, before any other instance
        // exists.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$TcpConnectionJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$TcpConnectionJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$TcpConnectionJdo = class$("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TcpConnectionJdo());
    }

    /*-----------------------------------------------------
      J D O  C O N S T R U C T O R S
      -----------------------------------------------------*/
    public TcpConnectionJdo(Guid guid, TopologyActionContext ctx) {
        super();
        // attrPrios starts unset, so hasAttrPrios is false until an update queues a rebuilt value.
        jdoSetattrPrios_(this, null);
        try {
            // A null guid is replaced by one built from IdGenerator.generateUniqueId; otherwise
            // the given guid, such as the master guid chosen in persistJdo, becomes the identity.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // pk is built from the guid and the context version, so it must follow setGuid:
            // getGuid throws AttributeNotSetException while no guid is stored.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // runId and priority come from the request context; persistJdo compares the stored
            // values with the request's when the record is reused.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Set createdBy and lastmodifiedby based on SessionContext information
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            // Wall-clock milliseconds at construction; updateJdoByObj may queue a newer value when
            // ctx asks for timestamps.
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();

        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    } //TcpConnectionJdo(Guid, TopologyActionContext)

    /**
     * Required for JDO
     */
    public TcpConnectionJdo() {
        super();
        // Used by jdoNewInstance and by the static initializer's prototype. It sets no guid, pk or
        // version; those come from the StateManager, the key or the caller.
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    /*-----------------------------------------------------
      P U B L I C  J D O  M E T H O D S
      -----------------------------------------------------*/

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    public long getVersion() {
        return jdoGetversion_(this);
    } //getVersion()

    /**
     * @param version
     *            the version to set
     */
    public void setVersion(long version) {
        jdoSetversion_(this, version);
    } //setVersion(long)

    public String getPk() {
        return jdoGetpk_(this);
    } //getPk()

    /**
     * @param pk
     *            the pk to set
     */
    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    } //setPk(String)

    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    } //getDeleted()

    /**
     * @param deleted
     *            the deleted to set
     */
    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    } //setDeleted(boolean)

    /**
     * Marks the record deleted without touching its references or queuing anything in an update
     * map.
     */
    public void delete() {
        jdoSetdeleted_(this, true);
    } //delete()

    /**
     * Flips the deleted flag first, then adds the guid to removedGuidSet; if the guid is unset,
     * AttributeNotSetException is thrown after the flag has already changed.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    } //delete(Set)

    /**
     * Called by restoreJdo; only the flag changes.
     */
    public void undelete() {
        jdoSetdeleted_(this, false);
    } //undelete()

    public long getRunId() {
        return jdoGetrunId_(this);
    } //getRunId()

    /**
     * @param id
     *            the runId to set
     */
    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    } //setRunId(long)

    public int getPriority() {
        return jdoGetpriority_(this);
    } //getPriority()

    /**
     * @param priority
     *            the priority to set
     */
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    } //setPriority(int)

    /**
     * @return Returns the createdBy.
     */
    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    } //getCreatedBy()

    /**
     * Auto-unboxes the stored Long, so a null stored value raises NullPointerException instead of
     * AttributeNotSetException.
     */
    public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this);
    } //getLastModifiedTime()

    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    } //getLastModifiedBy()

    /**
     * @param createdBy
     *            The createdBy to set.
     */
    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    } //setCreatedBy(String)

    public void setLastModifiedTime(long lastModifiedTime) {
        // The value is boxed so the stored field can hold null when unset, as the compare methods
        // and getAllAttributes expect.
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));

    } //setLastModifiedTime(long)

    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    } //setLastModifiedBy(String)

    /**
     * Fills an unset name lazily from generateDisplayName. When this instance is managed by a
     * persistence manager, updatePersistentObjectJdoName also receives the guid and the new name;
     * a transient instance only changes its field. A failure in either step is printed, logged and
     * reported as AttributeNotSetException, and the generated name may already be stored by then.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (hasDisplayName() == false) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());

                // Update the stored name of the persistent object
                if(((PersistenceCapable)this).jdoGetPersistenceManager() != null)
                {
                	updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }

            }
            catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
		ex.printStackTrace();
                throw new AttributeNotSetException();
            }

        }
        // A stored name is returned as is, without regeneration.
        return jdoGetdisplayName_(this);
    } //getDisplayName()

    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    } //setDisplayName(String)

    public boolean hasDisplayName() {
        return jdoGetdisplayName_(this) != null;
    } //hasDisplayName()

    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    } //setAttrPrios(String)

    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    } //getAttrPrios()

    /**
     * Same as a null test on attrPrios; persistJdo uses it to decide whether to pass the stored
     * priorities on to updateJdoByObj.
     */
    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    } //hasAttrPrios()

    /**
     * An unset port raises AttributeNotSetException instead of returning null, so callers such as
     * getAllAttributes test hasFromPort first.
     */
    public TcpPort getFromPort() throws AttributeNotSetException {
        if (jdoGetfromPort_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetfromPort_(this);
    } //getFromPort()

    /**
     * The cast limits the stored value to TcpPortJdo; another TcpPort implementation throws
     * ClassCastException, while null clears the port.
     */
    public void setFromPort(TcpPort fromPort) {
        jdoSetfromPort_(this, (TcpPortJdo) fromPort);
    } //setFromPort(TcpPort)

    public boolean hasFromPort() {
        return jdoGetfromPort_(this) != null;
    } //hasFromPort()

    /**
     * Same contract as getFromPort, for the destination port.
     */
    public TcpPort getToPort() throws AttributeNotSetException {
        if (jdoGettoPort_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGettoPort_(this);
    } //getToPort()

    public void setToPort(TcpPort toPort) {
        jdoSettoPort_(this, (TcpPortJdo) toPort);
    } //setToPort(TcpPort)

    public boolean hasToPort() {
        return jdoGettoPort_(this) != null;
    } //hasToPort()

    /** Holding place for the endpoints of the connection.
     */
    public List endpoints_;

    /**
     * @return TransportEndpoint[] the endpoints_
     */
    public TransportEndpoint[] getEndpoints() throws AttributeNotSetException {
        // Each call copies the list into a new array, so changing the returned array leaves the
        // stored list untouched; an element that is not a TransportEndpoint throws
        // ClassCastException.
        if (jdoGetendpoints_(this) == null) {
            throw new AttributeNotSetException();
        }
        TransportEndpoint[] r = new TransportEndpoint[jdoGetendpoints_(this).size()];
        Iterator iter = jdoGetendpoints_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (TransportEndpoint) iter.next();
            i++;
        }
        return r;
    } //getEndpoints()

    /**
     * @param endpoints
     *            the endpoints_ to set
     */
    public void setEndpoints(TransportEndpoint[] endpoints) {
        // Replaces the list with a new Vector instead of clearing the old one; a null array throws
        // NullPointerException after the field has already been set to the empty Vector.
        jdoSetendpoints_(this, new Vector());
        for (int i = 0; i < endpoints.length; i++)
            jdoGetendpoints_(this).add(endpoints[i]);
    } //setEndpoints(TransportEndpoint[])

    /**
     * @return boolean
     */
    public boolean hasEndpoints() {
        return jdoGetendpoints_(this) != null;
    } //hasEndpoints()

    /**
     * Adds the specified TransportEndpoint unless this object instance already
     * 'contains' it.
     * 
     * @param obj
     *            TransportEndpoint
     * 
     * @return boolean true if it was added
     */
    public boolean addEndpoints(TransportEndpoint obj) {
        // contains relies on the elements' equals, so adding the same endpoint twice returns true
        // and then false; a null list is first replaced by an empty Vector.
        if (jdoGetendpoints_(this) == null) {
            jdoSetendpoints_(this, new Vector());
        }
        if (!jdoGetendpoints_(this).contains(obj)) {
            jdoGetendpoints_(this).add(obj);
            return true;
        }
        return false;
    } //addEndpoints(TransportEndpoint)

    /**
     * Removes the specified TransportEndpoint if this object instance
     * 'contains' it.
     * 
     * @param obj
     *            TransportEndpoint
     * 
     * @return boolean true if it was removed
     */
    public boolean removeEndpoints(TransportEndpoint obj) {
        // An unset list is replaced by an empty Vector even though nothing can be removed from it,
        // so after this call hasEndpoints is true.
        if (jdoGetendpoints_(this) == null) {
            jdoSetendpoints_(this, new Vector());
        }
        if (jdoGetendpoints_(this).contains(obj)) {
            jdoGetendpoints_(this).remove(obj);
            return true;
        }
        return false;
    } //removeEndpoints(TransportEndpoint)

    /** Holding place for the Roles of the connection.
     */
    public List roles_;

    /**
     * @return Role[] the roles_
     */
    public Role[] getRoles() throws AttributeNotSetException {
        // Copies into a new array like getEndpoints; an unset list raises
        // AttributeNotSetException.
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
    } //getRoles()

    /**
     * @param roles
     *            the roles_ to set
     */
    public void setRoles(Role[] roles) {
        // Same replacement rule as setEndpoints, including the NullPointerException on a null
        // array.
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++)
            jdoGetroles_(this).add(roles[i]);
    } //setRoles(Role[])

    /**
     * @return boolean
     */
    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    } //hasRoles()

    /**
     * Adds the specified Role unless this object instance already
     * 'contains' it.
     * 
     * @param obj
     *            Role
     * 
     * @return boolean true if it was added
     */
    public boolean addRoles(Role obj) {
        // Duplicates are judged by the roles' equals; an unset list becomes an empty Vector first.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
        if (!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    } //addRoles(Role)

    /**
     * Removes the specified Role if this object instance 'contains' it.
     * 
     * @param obj
     *            Role
     * 
     * @return boolean true if it was removed
     */
    public boolean removeRoles(Role obj) {
        // Like removeEndpoints, this turns an unset list into an empty Vector, so hasRoles is true
        // afterwards.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
        if (jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    } //removeRoles(Role)

    /**
     * When written from an incoming object, updateJdoByObj purifies it with limit 192 and
     * BiDi-normalizes it when normalization is on.
     */
    public String managedSystemName_;

    /**
     * The name of the managed system that manages the object
     *
     * @return String managedSystemName
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        // The optional scalar getters from here on share one contract: an unset value raises
        // AttributeNotSetException, and the matching has method is the null test to use first.
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    } //getManagedSystemName()

    /**
     * The name of the managed system that manages the object
     *
     * @param managedSystemName
     *            the managedSystemName to set
     */
    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    } //setManagedSystemName(String)

    /**
     * The name of the managed system that manages the object
     *
     * @return boolean
     */
    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    } //hasManagedSystemName()

    /**
     * Written by updateJdoByObj verbatim, without purification, normalization or a prioritization
     * check.
     */
    public String objectType_;

    /**
     * The type of the object
     *
     * @return String objectType
     */
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    } //getObjectType()

    /**
     * The type of the object
     *
     * @param objectType
     *            the objectType to set
     */
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    } //setObjectType(String)

    /**
     * The type of the object
     *
     * @return boolean
     */
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    } //hasObjectType()

    /**
     * Raw bytes. updateJdoByObj stores a clone of the incoming array, and compareJdoForMerge
     * compares contents with Arrays.equals.
     */
    public byte[] extendedAttributes_;

    /**
     * Bytes holding further attributes of the object
     *
     * @return byte[] extendedAttributes
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        // Returns the array from the accessor without cloning it here.
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    } //getExtendedAttributes()

    /**
     * Bytes holding further attributes of the object
     *
     * @param extendedAttributes
     *            the extendedAttributes to set
     */
    public void setExtendedAttributes(byte[] extendedAttributes) {
        // Stores the given array reference without cloning it here; updateJdoByObj is the path
        // that clones.
        jdoSetextendedAttributes_(this, extendedAttributes);
    } //setExtendedAttributes(byte[])

    /**
     * Bytes holding further attributes of the object
     *
     * @return boolean
     */
    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    } //hasExtendedAttributes()

    /**
     * updateJdoByObj reads the incoming flag to choose how BiDi normalization applies, then sets
     * the incoming flag to 3 before the flag is queued for storage.
     */
    public Integer bidiFlag_;

    /**
     * @return int bidiFlag
     */
    public int getBidiFlag() throws AttributeNotSetException {
        // The Integer is unboxed, so the has test is the way to tell unset from 0.
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    } //getBidiFlag()

    /**
     * @param bidiFlag
     *            the bidiFlag to set
     */
    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    } //setBidiFlag(int)

    /**
     * @return boolean
     */
    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    } //hasBidiFlag()

    /**
     * Written through purifyBlob, which takes no length argument, rather than the purifyString
     * limit of 192 used for the other strings.
     */
    public String description_;

    /**
     * Description of the object.
     *
     * @return String description
     */
    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    } //getDescription()

    /**
     * Description of the object.
     *
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    } //setDescription(String)

    /**
     * Description of the object.
     *
     * @return boolean
     */
    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    } //hasDescription()

    /**
     * Stored as the guid's string form and parsed back on each getCmdbSource call.
     */
    public String cmdbSource_;

    /**
     * The source of the object, stored as a guid.
     *
     * @return Guid cmdbSource
     */
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // A new Guid is built from the stored text on every call.
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex) {
            // A stored string that does not parse is logged with its value and reported as unset,
            // so hasCmdbSource can be true while getCmdbSource throws.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    } //getCmdbSource()

    /**
     * The source of the object, stored as a guid.
     *
     * @param guid
     *            the cmdbSource to set
     */
    public void setCmdbSource(Guid guid) {
        // A null guid throws NullPointerException, so this setter cannot clear the field.
        jdoSetcmdbSource_(this, guid.toString());
    } //setCmdbSource(Guid)

    /**
     * The source of the object, stored as a guid.
     *
     * @return boolean
     */
    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    } //hasCmdbSource()

    /**
     * Identity text compared by findJdo, queried by getJdoByGuidInternal and versionedJdoExists,
     * and parsed on each getGuid.
     */
    public String guid_;

    /**
     * Global identifier of the object.
     *
     * @return Guid guid
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetguid_(this));
        }
        catch (GuidFormatException ex) {
            // As for cmdbSource, unparsable text is logged and reported as unset.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    } //getGuid()

    /**
     * Global identifier of the object.
     *
     * @param guid
     *            the guid to set
     */
    public void setGuid(Guid guid) {
        // A null guid throws NullPointerException here; the context constructor calls this before
        // building pk.
        jdoSetguid_(this, guid.toString());
    } //setGuid(Guid)

    /**
     * Global identifier of the object.
     *
     * @return boolean
     */
    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    } //hasGuid()

    public String CDMSource_;

    /**
     * The name of the CDM that created the object
     *
     * @return String CDMSource
     */
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    } //getCDMSource()

    /**
     * The name of the CDM that created the object
     *
     * @param cDMSource
     *            the cDMSource to set
     */
    public void setCDMSource(String cDMSource) {
        jdoSetCDMSource_(this, cDMSource);
    } //setCDMSource(String)

    /**
     * The name of the CDM that created the object
     *
     * @return boolean
     */
    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    } //hasCDMSource()

    /**
     * Boxed so null marks unset; getAdminState unboxes it after the has check.
     */
    public Integer adminState_;

    /**
     * Administrative status
     *
     * @return int adminState
     */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this).intValue();
    } //getAdminState()

    /**
     * Administrative status
     *
     * @param adminState
     *            the adminState to set
     */
    public void setAdminState(int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    } //setAdminState(int)

    /**
     * Administrative status
     *
     * @return boolean
     */
    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    } //hasAdminState()

    /**
     * persistJdo uses the incoming object's token as the stknGuidMap key for the record's guid;
     * the stored copy is purified and may be normalized.
     */
    public String sourceToken_;

    /**
     * A token used to identify the object.
     *
     * @return String sourceToken
     */
    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    } //getSourceToken()

    /**
     * A token used to identify the object.
     *
     * @param sourceToken
     *            the sourceToken to set
     */
    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    } //setSourceToken(String)

    /**
     * A token used to identify the object.
     *
     * @return boolean
     */
    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    } //hasSourceToken()

    public String contextIp_;

    /**
     * The context IP address of the object.
     *
     * @return String contextIp
     */
    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    } //getContextIp()

    /**
     * The context IP address of the object.
     *
     * @param contextIp
     *            the contextIp to set
     */
    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    } //setContextIp(String)

    /**
     * The context IP address of the object.
     *
     * @return boolean
     */
    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    } //hasContextIp()

    public String label_;

    /**
     * The label of the object
     *
     * @return String label
     */
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    } //getLabel()

    /**
     * The label of the object
     *
     * @param label
     *            the label to set
     */
    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    } //setLabel(String)

    /**
     * The label of the object
     *
     * @return boolean
     */
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    } //hasLabel()

    /**
     * In updateJdoByObj a stored format is kept in preference to both the incoming format and the
     * request context's format.
     */
    public String bidiFormat_;

    /**
     * @return String bidiFormat
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    } //getBidiFormat()

    /**
     * @param bidiFormat
     *            the bidiFormat to set
     */
    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    } //setBidiFormat(String)

    /**
     * @return boolean
     */
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    } //hasBidiFormat()


    /*-----------------------------------------------------
      S T A T I C  F I N D E R  M E T H O D S
      -----------------------------------------------------*/
    /***Static method to retrieve all TcpConnections (optionally excluding subclasses).**/
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the inherited class-level query for this class, scoped to the context
        // version; excludeSubclass is passed through.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(TcpConnectionJdo.class, ctx.getVersion(), excludeSubclass, pm);
    } //getAll(TopologyActionContext, boolean)

    /***Static method to retrieve all TcpConnections (optionally excluding subclasses)
     ** with the run id of the current request.**/
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        // Same query, further restricted to the run id of the current request.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(TcpConnectionJdo.class, ctx.getVersion(),
                               ctx.getRequestContext()
                               .getRunId(), excludeSubclass, pm);
    } //getAllWithRunId(TopologyActionContext, boolean)

    /***Garbage-collects the versions of this jdo class.**/
    public static void gcJdo(TopologyActionContext ctx) {
        // Passes this class and the context version to the inherited gcJdo.
        gcJdo(TcpConnectionJdo.class, ctx.getVersion(), ctx);
    } //gcJdo(TopologyActionContext)

	/**
	 * Returns all set attributes of this object keyed by attribute name.
	 */
	public Map getAllAttributes() {

        // Keys are attribute names without the trailing underscore. Unset optional attributes are
        // left out, while deleted, version, lastModifiedBy, createdBy and lastModifiedTime are put
        // unconditionally, possibly with a null value.
        Map attrs = new HashMap(13);
        
        // Add all values
        attrs.put("deleted", new Boolean(getDeleted()));
        attrs.put("version", new Long(getVersion()));

        // Each optional attribute gets its own try block, so one failing getter is logged and
        // skipped without losing the rest of the map.
        try {
            if (hasFromPort())
                attrs.put("fromPort", getFromPort());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasToPort())
                attrs.put("toPort", getToPort());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // Endpoints and roles are put as the new arrays their getters build, not as the stored
        // lists.
        try {
            if (hasEndpoints())
                attrs.put("endpoints", getEndpoints());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasRoles())
                attrs.put("roles", getRoles());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasManagedSystemName())
                attrs.put("managedSystemName", getManagedSystemName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasObjectType())
                attrs.put("objectType", getObjectType());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // hasDisplayName is tested first, so this does not trigger generation of a missing name.
        try {
            if (hasDisplayName())
                attrs.put("displayName", getDisplayName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasExtendedAttributes())
                attrs.put("extendedAttributes", getExtendedAttributes());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasBidiFlag())
                attrs.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        attrs.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription())
                attrs.put("description", getDescription());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // getCmdbSource can still fail after the has test when the stored text does not parse; the
        // key is then absent and the error logged.
        try {
            if (hasCmdbSource())
                attrs.put("cmdbSource", getCmdbSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        attrs.put("createdBy", getCreatedBy());

        // Same for guid: unparsable text leaves the key out.
        try {
            if (hasGuid())
                attrs.put("guid", getGuid());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasCDMSource())
                attrs.put("CDMSource", getCDMSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasAdminState())
                attrs.put("adminState", new Integer(getAdminState()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasSourceToken())
                attrs.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasContextIp())
                attrs.put("contextIp", getContextIp());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasLabel())
                attrs.put("label", getLabel());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasBidiFormat())
                attrs.put("bidiFormat", getBidiFormat());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // The raw boxed field is put, so an unset time shows as a null value rather than a missing
        // key.
        attrs.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return attrs;
    }

    /**
     * Generates the display name; currently always based on an empty name.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
                        String name = "";
                String part = "";
                boolean attrNotSet = false;

                log_.debug("temporary hack");
        boolean disabled = false;
                        
        return purifyString(name, 192);
    }

        
        /**
         * Joins the generated names of fromPort and toPort with a colon; a port that is unset, or
         * whose name is null or empty, is skipped with a log entry. E.g. names "a" and "b" give
         * "a:b", only toPort named "b" gives ":b", and only fromPort named "a" gives "a".
         */
        private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

                // Computing a name using naming attribute rule # 0
                String name = "";
                String part = "";
                boolean attrNotSet = false;

                boolean disabled = false;
                boolean disabledExist = false;

                disabled = false;
                if (hasFromPort()) {
                                // The port is cast to BaseJdo to reach its generateDisplayName.
                                part = "" + ((BaseJdo) getFromPort()).generateDisplayName();
                        } else {
                                attrNotSet = true;
                        } // end if

                if (disabled && !disabledExist) {
                log_.debug("attribute fromPort is disabled and not set");
                } // end if
                 else {
                        if ((disabled && disabledExist) || attrNotSet ||part == null || part.equals("")) {
                                        log_.debug("attribute fromPort not set or null value");
                                        log_.info("unexpected error: cannot generate displayName");
                                } else {
                                        name += part;
                                } // end if
                } // end if


                disabled = false;
                // attrNotSet is reset before the second attribute so a missing fromPort does not
                // hide toPort; part keeps its previous value when toPort is unset and is then
                // ignored because attrNotSet is true.
                attrNotSet = false;
                if (hasToPort()) {
                                part = "" + ((BaseJdo) getToPort()).generateDisplayName();
                        } else {
                                attrNotSet = true;
                        } // end if

                if (disabled && !disabledExist) {
                log_.debug("attribute toPort is disabled and not set");
                } // end if
                 else {
                        if ((disabled && disabledExist) || attrNotSet ||part == null || part.equals("")) {
                                        log_.debug("attribute toPort not set or null value");
                                        log_.info("unexpected error: cannot generate displayName");
                                } else {
                                        name += ":" + part;
                                } // end if
                } // end if


        return name;
    }

    // -----------------------------------------------------------------
    //  Static creation methods                                         
    // -----------------------------------------------------------------
    public static TcpConnectionJdo persistJdo(TcpConnection obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.TcpConnection, TopologyActionContext)");
        // The two-argument form starts with an empty source-token map, so the token-to-guid
        // entries gathered during the call are dropped afterwards.
        TcpConnectionJdo returnValue = null;
	returnValue = persistJdo(obj,new HashMap(),ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.TcpConnection, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist for one incoming connection. Guid results are computed for obj and what it
     * references, duplicate masters are optionally merged into one durable record, and guids are
     * optionally correlated. Then the six-argument persistJdo queues updates in updateMap,
     * updatePersistentStore receives the filled map, and finally guid aliases are rewritten over a
     * JDBC connection. If the guid phase fails nothing is queued.
     */
    public static TcpConnectionJdo persistJdo(TcpConnection obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.TcpConnection, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Only passed to computeGuidResults.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map shared by the merge step, the recursive persist of obj and its
        // references, and updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap holds the guid results computed from obj and its references for the context
            // version; the helpers below pick obj's top guid, master guid and full guid list from
            // it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation switches in props are on.
            if (props.getReconciliationEnhancementsEnabled()&& props.getReconciliationMergeEnabled()) { 
				// merge masters
				java.util.List masterGuids = getGuidMasters(obj, guidMap); 
				// Two or more existing masters for one incoming object call for a merge; zero or
				// one leave the guids as computed.
				if (masterGuids != null && masterGuids.size() > 1) { 
					java.util.ArrayList masterJdos = new java.util.ArrayList(); 
					// get jdos corresponding to master guids				
					for (int i = 0; i < masterGuids.size(); i++) { 
						// A guid with no record in this version yields null, which stays in
						// masterJdos and is skipped in the merge loop.
						Guid aMasterGuid = (Guid) masterGuids.get(i); 
						// get the master jdos
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx)); 
					} // determine the durable master 
					// MergeUtility picks the record that survives; a null answer skips the merge
					// entirely.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos); 
					if (durableJdo != null) {
					// exclude the durable jdo from list of transient 
					masterJdos.remove(durableJdo); 
					// The durable record's guid is moved to the front of obj's guid list; e.g.
					// [g2, g1, g3] with g1 durable becomes [g1, g2, g3]. remove drops only the
					// first equal entry.
					GuidResult gResult = getGuidResult(guidMap, obj); 
					List guids = gResult.getGuidList(); 
					Guid durableGuid = (Guid) durableJdo.getGuid(); 
					guids.remove(durableGuid); 
					guids.add(0, durableGuid); // do merge 
					for (int i = 0; i < masterJdos.size(); i++) { 
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i); 
						// check if corr jdo is in transaction 
						if (transientJdo != null) { 
							// Each remaining master is merged into the durable one, with the
							// resulting changes recorded in the shared updateMap.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx); 
						} 
					} 
					}
				}
            }
            // With guid aliasing on, the computed guids are correlated for this version before any
            // record is looked up.
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // processedObjs starts empty; updateJdoByObj adds each model object it handles, so
        // recursive references through ports, endpoints and roles stop at objects already visited.
        TcpConnectionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Runs after the recursive persist has queued its updates, including those for referenced
        // ports, endpoints and roles.
        updatePersistentStore(updateMap,ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The same aliasing switch governs the rewrite. The connection comes from the
            // persistence manager and is closed in finally even when updateGuids throws; a failing
            // close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();                   
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.TcpConnection, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds or creates the record for obj and queues its changes. A match among queued instances
     * or in the store is reused; with none, a new TcpConnectionJdo is built with obj's top guid. A
     * stored record of a superclass is replaced by an instance of this class that keeps its guid
     * and pk, and a record of an unrelated class is only logged. The lookup is repeated at the end
     * so the returned object is the one now registered for obj's guid.
     */
    public static TcpConnectionJdo persistJdo(TcpConnection obj, List guidMap, TopologyActionContext ctx, 
             Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new record, so updateJdoByObj then has no stored data sources to weigh
        // against.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
		ctx.getPersistenceManager();

        // findJdo checks queued instances before the store, so a connection reached twice in one
        // request resolves to the instance queued the first time.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // case 1: NEW ADDITION OBJECT
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid obj cannot be identified, so nothing is created.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            
            // Need to do this before doing the update since the update may come back
            // and refer to the new object
            TcpConnectionJdo jdo = new TcpConnectionJdo(masterGuid, ctx);
            
            try {
                // A token maps to one guid and a later object with the same token overwrites the
                // entry; the "" key holds a HashSet instead.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    
                    // Objects with no source token are collected into a set
                    // stored under the key "".
                    
                    if (stknGuidMap.containsKey("")) {
                        Set set = (Set)stknGuidMap.get("");
                        set.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", set);
                    }
                    else {
                        Set set = new HashSet();
                        set.add(masterGuid);
                        stknGuidMap.put("", set);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // A token that the has test reports but the getter cannot read is logged, and
                // creation continues without a map entry.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // JdoNewUpdate puts the new instance into updateMap before updateJdoByObj runs, so the
            // findJdo scan of queued instances already sees it when a reference back to this
            // connection is persisted.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // attrPriosFromDb is still null here, so the new record starts with no data-source
                // history.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // This case handles EXISTING OBJECTS                      

            // Need to include this in the updateMap to ensure GUIDs are updated etc.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // If the object already exists in the database, then check if the "AttributePriorities" attribute
            // has any values in it.  If there are values in the "AttributePriorities" attribute, then store
            // the prioritization information as a string to pass into the updateJdoByObj method
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Only a reused record supplies stored priorities; the string is passed unchanged
                // to updateJdoByObj.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }
                        
            try {
                if (obj.hasSourceToken()) {
                    // The reused record's stored guid is what gets recorded for the token.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    
                    // Objects with no source token are collected into a set
                    // stored under the key "".
                    
                    if (stknGuidMap.containsKey("")) {
                        Set set = (Set)stknGuidMap.get("");
                        set.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", set);
                    }
                    else {
                        Set set = new HashSet();
                        set.add(existingJdo.getGuid());
                        stknGuidMap.put("", set);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Clear the deleted flag on an existing object.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            
            // Special check for priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                                                  new Integer(ctx.getRequestContext().getPriority())));

            // Object already exists in this system.
            // Three cases: 
            // case 1: i'm a SUBLASSS i can do the update
            if (TcpConnectionJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // updateMap must be used to do operations that are "conditional"
                // reason is that they may or may not be permitted (e.g. passing in
                // a new object via the web interface)
                try {
                    ((TcpConnectionJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);                
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // Unlike the deleted and priority updates above, which apply to every reused
                // record (a lower request priority wins: stored 5 with request 3 queues 3, request
                // 7 leaves 5), runId is refreshed only for a record of this class or a subclass; a
                // morphed replacement gets the request's runId from its constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                                                      new Long(ctx.getRequestContext().getRunId())));

            } else {
                // case 2: i'm a different subclass but my ancestors are a common subclass
                if (existingJdo.getClass().isAssignableFrom(TcpConnectionJdo.class)) {
                    // need to upgrade to greatest common subclass
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    TcpConnectionJdo jdo;
                    try {
                        // The replacement is built with the stored guid and then given the stored
                        // pk, so it takes over the existing database key instead of the pk built
                        // in the constructor.
                        jdo = new TcpConnectionJdo(existingJdo.getGuid(), ctx);
                        // copyover the primary key as well to preserve the DB key
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        // A stored record without a readable guid cannot be replaced and is
                        // reported as a missing key.
                        throw new MissingKeyException();
                    }
                    
                    // This morph is ok.  we can proceed
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);

                    // at this point jdo _IS_ persisted but just 
                    // doesn't yet have all the attributes
                    try {				
                        // Same priorities string as for a direct update, so prioritization still
                        // sees the stored data sources.
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                    catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                } else {
                    // case 3: incompatible type.  can't morph and can't
                    // update.  Log an error.
                    
                    try {
                        //log feedback to admin
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                                   new Object [] 
                                       {existingJdo.getGuid().toString(), "TcpConnectionJdo", existingJdo.getClass().getName()}));						  
                            
                    } catch (AttributeNotSetException ex) {
                        // An incompatible record queues no update of its own; only the
                        // JdoNoOpUpdate added above refers to it.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						}
						
                }
            }
        }
        TcpConnectionJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The lookup is repeated because the record for obj may now be the new instance or the
            // morphed replacement queued in updateMap. If it returns the incompatible record from
            // the case above, the cast throws ClassCastException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (TcpConnectionJdo) bjdo; 
        } catch (java.lang.ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
				// With a readable guid, the conflict is reported as a GuidExistsException carrying
				// the record found at the start and rethrown by the catch below; an unreadable
				// guid is only logged and null is returned.
				bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            } 
			
        }
        
        // A missing result is diagnosed by findJdoTest, which logs each port mismatch, and then
        // logged itself; null is still returned.
        if (objToReturn == null || !(objToReturn instanceof TcpConnectionJdo)) {
            // Repeat the lookup for diagnostics
            findJdoTest(obj, ctx, updateMap);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "TcpConnectionJdo" }));
        }		    
		
        return objToReturn;
    }

    /**
     * Same as the three-argument persistJdo with the arguments in another order; the caller's map
     * receives the source-token entries.
     */
    public static TcpConnectionJdo persistJdo3(TcpConnection obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.TcpConnection, TopologyActionContext, Map");
        TcpConnectionJdo returnValue = null;
        returnValue = persistJdo(obj,stknGuidMap,ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.TcpConnection, TopologyActionContext, Map");
		return returnValue;
    }

    
    // -----------------------------------------------------------------
    //  GUID Query Static methods                                       
    // -----------------------------------------------------------------

    public static BaseJdo getJdoByGuid(TcpConnection obj, TopologyActionContext ctx) {
        // Uses the guid obj already carries, without computing one from naming attributes; no
        // guid, or an unreadable one, gives null.
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Computes obj's guid results and looks up the master guid in the store. With no master and no
     * top guid the object cannot be identified and MissingKeyException is thrown; with a top guid
     * but no master, null is returned. Failures in computation or lookup are logged and return
     * null.
     */
    public static BaseJdo getJdo(TcpConnection obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) // NOTE: THIS IS UNUSED PARAMETER
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        } else {
            try {
                // The master guid is queried directly, without the alias resolution that
                // getJdoByGuid(Guid) does.
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
            
        }
    }

    /**
     * Any failure, including an alias lookup error, is logged and returns null, and a guid without
     * a master also gives null. The JDBC connection is closed in finally on each path.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        // Resolve the GUID to its master GUID, then look up the master
		java.sql.Connection conn = null;
		try { 
			 conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			 Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster(guid, ctx.getVersion(),conn);
				if (master == null) {
					log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo not found : " + guid);
					return null;
				}	
				return getJdoByGuidInternal(master, ctx); 
		}
		catch (Exception ex) {
            // Display the error                  
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
		}
		finally {
			try {
				conn.close();
			}
			catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}
    }
    

    /**
     * Exact lookup on guid_ and version_: the guid is bound as the String parameter param1, while
     * the version number is concatenated into the filter text; e.g. version 7 gives the filter
     * guid_ == param1 && version_ == 7. A miss or any exception returns null, with a debug or
     * error entry.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, TcpConnectionJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.net.TcpConnection found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo not found - " + filter);
                return null;
            }
        } 
        catch (Exception ex) {
            // Display the error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
           		
            return null;
        }
    }

	/**
	 * Scans every instance queued in updateMap for one whose guid equals obj's top guid, then
	 * falls back to a store query on the master guid. A missing top guid raises
	 * MissingKeyException; a missing master guid returns null.
	 */
	public static BaseJdo findJdo(TcpConnection obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid==null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})); 
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID "  + guid);
		//Check for an already synched object
		Set updatedJdos = updateMap.getJdos();
		// The scan has no type check, so a queued record of another class with the same guid is
		// returned too; the cast in persistJdo is what detects that.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// An instance without a readable guid is logged and skipped rather than ending the
				// scan.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID "  + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}	
	/**
	 * Lookup by port keys rather than precomputed guids: a hit from findSpecificJdo is returned, a
	 * MissingKeyException is replaced by one naming the model interface, and no match gives null.
	 */
	public static BaseJdo findJdo(TcpConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} 
		catch (MissingKeyException mkex) {
			missingKey = true;
		}

		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.net.TcpConnection");
		}
		return null;
	}
	/**
	 * Resolves obj's ports once, then tests each queued TcpConnectionJdo with sameJdo against
	 * those keys; with no match it falls back to getJdo, which computes guids and queries the
	 * store. The key map is cleared in finally, also when getJdo throws.
	 */
	public static BaseJdo findSpecificJdo(TcpConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			//Check for an already synched object
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo)iter.next();

				if (j instanceof TcpConnectionJdo) {
					if (((TcpConnectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;					
				}
			}

			//Get the persisted object
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)  {
				return jdo;
			}

			return null;
		} 
		finally { 
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	/**
	 * Diagnostic form of findJdo used by persistJdo after a failed lookup; a match is returned
	 * unchanged, otherwise null.
	 */
	public static BaseJdo findJdoTest(TcpConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}
	/**
	 * Like findSpecificJdo, but each candidate runs sameJdoTest, which resolves the ports per
	 * candidate and logs mismatches, before the getJdo fallback.
	 */
	public static BaseJdo findSpecificJdoTest(TcpConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();

		//Check for an already synched object
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();

			if (j instanceof TcpConnection) {
				if (((TcpConnectionJdo)j).sameJdoTest(obj, ctx, updateMap))
					return j;
			}
		}

		//Get the persisted object
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)  {
			return jdo;
		}

		return null;
	}

	/**
	 * True only when objKeys holds both ports and each equals, per jdoCompare, the value
	 * findLatestValue reports for the same port of this record given updateMap. toPort is checked
	 * before fromPort and a failure stops further checks; e.g. an incoming connection without
	 * toPort never matches.
	 */
	public boolean sameJdo(TcpConnection obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)	{
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get( "toPort" ) != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get( "toPort" ) ;
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "toPort", jdoGettoPort_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get( "fromPort" ) != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get( "fromPort" ) ;
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "fromPort", jdoGetfromPort_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}
		else {
			return false;
		}
	}
	/**
	 * Like sameJdo, but resolves obj's ports itself and logs each mismatch with a stack trace. A
	 * port absent from obj counts as matching, unlike sameJdo, while a port that the has test
	 * reports but the getter cannot read counts as a mismatch.
	 */
	public boolean sameJdoTest(TcpConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException	{
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasToPort()) {
					BaseJdo objVal = TcpPortJdo.findJdo(obj.getToPort(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "toPort", jdoGettoPort_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.TcpConnection", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.TcpConnection", "toPort"}), new Exception());
				notSame = true;
			} 

		}
		try {
			if (!notSame && obj.hasFromPort()) {
				BaseJdo objVal = TcpPortJdo.findJdo(obj.getFromPort(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "fromPort", jdoGetfromPort_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.TcpConnection", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.TcpConnection", "fromPort"}), new Exception());
			notSame = true;
		} 

		if (!notSame) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Resolves each port present on obj with TcpPortJdo.findJdo. A port that is absent, unreadable
	 * or hits a missing key gets no entry, and a lookup that returns null stores null; sameJdo
	 * treats both as not the same.
	 */
	public static Map getJdoKeys(TcpConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasToPort())
				keys.put( "toPort", TcpPortJdo.findJdo(obj.getToPort(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.TcpConnection", "toPort"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		} 
		try {
			if (obj.hasFromPort())
				keys.put( "fromPort", TcpPortJdo.findJdo(obj.getFromPort(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.TcpConnection", "fromPort"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		} 
		return keys;
	}

	/**
	 * Port-only similarity test: both ports must be set on both records and each pair must pass
	 * TcpPortJdo.similarJdo. E.g. A to B is similar to A2 to B2 only if A is similar to A2 and B
	 * to B2; a null argument is never similar.
	 */
	public boolean similarJdo(TcpConnectionJdo obj) {
		if (obj == null) return false;

		boolean notSimilar = false;

		if (!notSimilar) {
			if ((jdoGettoPort_(this) != null) && (jdoGettoPort_(obj) != null)) {
				if (!jdoGettoPort_(this).similarJdo(jdoGettoPort_(obj)))
					notSimilar = true;
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			if ((jdoGetfromPort_(this) != null) && (jdoGetfromPort_(obj) != null)) {
				if (!jdoGetfromPort_(this).similarJdo(jdoGetfromPort_(obj)))
					notSimilar = true;
			}
			else {
				notSimilar = true;
			}
		}


		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}

    /**
     * Copies the attributes of the given TCP connection into this object,
     * applying BiDi normalisation and data source prioritisation to each attribute.
     */
  
   public void updateJdoByObj (TcpConnection obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
    {
   
        // initialize attribute prioritization
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// attrsThatWereSet and classNames belong to updateMap, so they accumulate over every
		// object handled in the request; this class name is appended on each call, even when the
		// object is skipped below.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.net.TcpConnection");

		Guid mssGuid = ctx.getMssGuid();
		// With apc_ null this initial id is kept, no prioritization is consulted, every present
		// prioritized attribute is queued, and attrsThatWereSet records this id.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			// Parses the stored priorities string, which is null for a new record, into
			// per-attribute data sources.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

        // A model object already handled in this request is skipped; this stops cycles through
        // ports, endpoints or roles that refer back to this connection.
        if (processedObjs.contains(obj))
        {
            return;
        }
	try{
        	// -- update this with the values of obj
		String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;
		// BiDi format selection starts from the stored format, so a stored value wins over every
		// other source below.
		if (hasBidiFormat()) bidiFormat = getBidiFormat();
		// get bidiFormat from input
		if (obj.hasBidiFlag()) {
	    		int bidiFlag = obj.getBidiFlag();
	    		// Flag 2 ends the lookup and takes obj's own format only when nothing is stored.
	    		if (bidiFlag == 2) {
				endLookup = true;
				if ((bidiFormat == null) && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
	    		}
	    		else if (bidiFlag == 1) {
				// Flag 1 ends the lookup and asks BiDiEngine to detect a format from obj only when
				// nothing is stored.
				endLookup = true;
				if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	    		}	
	    		else if ((bidiFlag == 3) || (bidiFlag == 4)){
				// Flags 3 and 4 end the lookup and switch normalization off for the string
				// attributes below; any other flag value falls through to the request context.
				endLookup = true;
				bidiTransform = false;
	    		}
		}
		// fall back to request context
		if (!endLookup) {
	    		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	    		// No context format switches normalization off; e.g. nothing stored, no flag and
	    		// no context format leave bidiFormat null and bidiTransform false. A context
	    		// format is used only when nothing is stored.
	    		if (ctxBidiFormat == null) bidiTransform = false;
	    		else if (bidiFormat == null) bidiFormat = ctxBidiFormat;
	    		// otherwise keep the stored bidiFormat
		}
        	// The resolved format is written back onto obj, or cleared when missing or rejected by
        	// verifyBiDiFormatValue, so the bidiFormat block near the end reads this resolved
        	// value from obj.
        	if ((bidiFormat == null) || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) obj.setBidiFormat(null);
		else obj.setBidiFormat(bidiFormat);

        try
        {
            if (obj.hasFromPort())
            {
                BaseJdo bj = null;
                try
                {
                    // The port is persisted first, with the same guidMap, processedObjs and
                    // updateMap, so the reference queued below points at the port's own record.
                    bj = (TcpPortJdo)persistOther (obj.getFromPort(),
                                                   guidMap,
                                                   ctx,
                                                   processedObjs,
                                                   updateMap,
                                                   stknGuidMap);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    // A guid conflict while persisting a referenced object aborts this update; an
                    // unreadable attribute is only logged.
                    throw ex;
                }

				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					// checkPrioritization weighs the incoming data source against the sources
					// stored for this attribute; false leaves the stored value and records nothing
					// for it. The same check guards each prioritized attribute below.
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									    attrsAndDataSourcesInDb,
									    classNames,
									    "fromPort");
				}

				if (shouldWrite) {
					// The port is queued as an object update tied to the Connects relationship
					// class rather than assigned directly; the boolean arguments are passed as
					// given.
					updateMap.add(this,
						      new JdoObjectUpdate(this,
									  "fromPort",
									  bj,
									  false,
									  Connects.class,
									  false));
                
					// attrsThatWereSet records the lower-cased attribute name with the incoming
					// source id, e.g. fromport mapped to that id; the same bookkeeping follows
					// each prioritized write below.
					String tmp = "fromPort";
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
            if (obj.hasToPort())
            {
                BaseJdo bj = null;
                try
                {
                    // Same steps as fromPort, for the destination port.
                    bj = (TcpPortJdo)persistOther (obj.getToPort(),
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

				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"toPort");
				}

				if (shouldWrite) {
					updateMap.add(this,
						      new JdoObjectUpdate(this,
									  "toPort",
									  bj,
									  false,
									  Connects.class,
									  false));

					String tmp = "toPort";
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
        
        // Marked processed after both ports but before endpoints and roles, so an endpoint or role
        // that refers back to this connection stops at the processedObjs check.
        processedObjs.add(obj);

        try
        {
            if (obj.hasEndpoints())
            {
                // Null entries are logged and skipped; every other endpoint is persisted and
                // collected, and the collected set replaces the stored list as one array update.
                TransportEndpoint [] array = obj.getEndpoints();
                List newSet = new Vector ();

                if (array != null)
                {
                    for (int i = 0; i < array.length; i++)
                    {
                        if (array [i] == null)
                        {
                            log_.warning (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object [] { "com.seldelor.platform.model.topology.net.TransportEndpoint" }));
                            continue;
                        }
                    
                        try
                        {
                            BaseJdo bj = persistOther (array [i],
                                                       guidMap,
                                                       ctx,
                                                       processedObjs,
                                                       updateMap,
                                                       stknGuidMap);
                            // The cast requires persistOther to return a TransportEndpointJdo for
                            // each endpoint.
                            newSet.add ((TransportEndpointJdo)bj);
                        }
                        catch (GuidExistsException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            throw ex;
                        }
                    }
                }
                
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
									attrsAndDataSourcesInDb,
									classNames,
									"endpoints");
				}

				if (shouldWrite) {
					// The whole list is queued as one array update tied to the Networks
					// relationship class, also when the incoming array was empty.
					updateMap.add(this,
						      new JdoArrayUpdate(this,
									 "endpoints",
									 newSet.toArray (new TransportEndpoint [0]),
									 false,
									 Networks.class,
									  false));

					String tmp = "endpoints";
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
            if (obj.hasRoles())
            {
                // Same pattern as endpoints, for roles.
                Role [] array = obj.getRoles();
                List newSet = new Vector ();

                if (array != null)
                {
                    for (int i = 0; i < array.length; i++)
                    {
                        if (array [i] == null)
                        {
                            log_.warning (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object [] { "com.seldelor.platform.model.topology.process.Role" }));
                            continue;
                        }
                    
                        try
                        {
                            BaseJdo bj = persistOther (array [i],
                                                       guidMap,
                                                       ctx,
                                                       processedObjs,
                                                       updateMap,
                                                       stknGuidMap);
                            // The cast requires persistOther to return a RoleJdo for each role.
                            newSet.add ((RoleJdo)bj);
                        }
                        catch (GuidExistsException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            throw ex;
                        }
                    }
                }
                
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"roles");
				}

				if (shouldWrite) {
					// Roles are tied to the ControlsAccess relationship class, and the last
					// argument is true here where the endpoints update passes false.
					updateMap.add(this,
						      new JdoArrayUpdate(this,
									 "roles",
									 newSet.toArray (new Role [0]),
									 false,
						      ControlsAccess.class,
						      true));

					String tmp = "roles";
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
            if (obj.hasManagedSystemName())
		{
			// String attributes go through the same steps: purifyString with limit 192, BiDi
			// normalization when bidiTransform is on, then the prioritization check; the purified
			// and normalized value is what gets queued.
			String strVal = purifyString(obj.getManagedSystemName(), 192);
			if (bidiTransform) {
				log_.debug("BiDi Transf of managedSystemName");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "managedSystemName", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"managedSystemName");
				}

				if (shouldWrite) {
				updateMap.add(this,
                                          new JdoPrimitiveUpdate(this,
                                                                 "managedSystemName",
                                                                 strVal));

				String tmp = "managedSystemName";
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
            // objectType is queued verbatim, without prioritization, and leaves no entry in
            // attrsThatWereSet.
            if (obj.hasObjectType())
                updateMap.add (this,
                               new JdoPrimitiveUpdate (this,
                                                       "objectType",
                                                       obj.getObjectType()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            if (obj.hasExtendedAttributes())
            {
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"extendedAttributes");
				}
				// newByte is replaced by the clone before use; when the write is skipped nothing
				// is queued.
				byte[] newByte = new byte[1];
				if (shouldWrite) {
					// The clone keeps later changes to the caller's array out of the queued
					// update.
					newByte = (byte[])obj.getExtendedAttributes().clone();
	                updateMap.add (this, new JdoPrimitiveUpdate (this, "extendedAttributes", newByte));

					String tmp = "extendedAttributes";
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
        // flag 3: the stored values need no further BiDi transformation
        obj.setBidiFlag(3);

        try
        {
            // The flag read back here is the value just set on obj, and it is stored without
            // purification.
            if (obj.hasBidiFlag())
			{
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"bidiFlag");
				}

				if (shouldWrite) {
				updateMap.add(this,
                            new JdoPrimitiveUpdate(this,
                                                   "bidiFlag",
                                                   new Integer(obj.getBidiFlag())));

				String tmp = "bidiFlag";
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
            if (obj.hasDescription())
		{
			// purifyBlob takes no length argument, unlike the 192-character purifyString used for
			// the other strings.
			String strVal = purifyBlob(obj.getDescription());
			if (bidiTransform) {
				log_.debug("BiDi Transf of description");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "description", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"description");
				}

				if (shouldWrite) {
				updateMap.add (this,
	                               new JdoPrimitiveUpdate (this,
	                                                       "description",
	                                                       strVal));

				String tmp = "description";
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
            if (obj.hasCmdbSource())
            {
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"cmdbSource");
				}

				if (shouldWrite) {
				// Queued as a guid update carrying the incoming guid's string form; the null and
				// false arguments are passed as given.
				updateMap.add (this,
                               new JdoGuidUpdate (this,
                                                  "cmdbSource",
                                                  obj.getCmdbSource().toString(),
                                                  null,
                                                  false));

				String tmp = "cmdbSource";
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
            if (obj.hasCDMSource())
		{
			String strVal = purifyString(obj.getCDMSource(), 192);
			if (bidiTransform) {
				log_.debug("BiDi Transf of CDMSource");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "CDMSource", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;
				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"CDMSource");
				}

				if (shouldWrite) {
				updateMap.add (this,
	                               new JdoPrimitiveUpdate (this,
	                                                       "CDMSource",
	                                                       strVal));

				String tmp = "CDMSource";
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
            // adminState is queued as a boxed Integer without purification.
            if (obj.hasAdminState())
	{
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"adminState");
				}

				if (shouldWrite) {
			updateMap.add (this,
                               new JdoPrimitiveUpdate (this,
                                                       "adminState",
                                                       new Integer (obj.getAdminState())));

				String tmp = "adminState";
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
            if (obj.hasSourceToken())
		{
			// The token is purified and may be normalized before storage, while persistJdo keyed
			// stknGuidMap with the raw token.
			String strVal = purifyString(obj.getSourceToken(), 192);
			if (bidiTransform) {
				log_.debug("BiDi Transf of sourceToken");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "sourceToken", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"sourceToken");
				}

				if (shouldWrite) {
			updateMap.add (this,
                               new JdoPrimitiveUpdate (this,
                                                       "sourceToken",
                                                       strVal));

				String tmp = "sourceToken";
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
            if (obj.hasContextIp())
		{
			String strVal = purifyString(obj.getContextIp(), 192);
			if (bidiTransform) {
				log_.debug("BiDi Transf of contextIp");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "contextIp", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"contextIp");
				}

				if (shouldWrite) {
			updateMap.add (this,
                               new JdoPrimitiveUpdate (this,
                                                       "contextIp",
                                                       strVal));

				String tmp = "contextIp";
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
            if (obj.hasLabel())
		{
			String strVal = purifyString(obj.getLabel(), 192);
			if (bidiTransform) {
				log_.debug("BiDi Transf of label");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "label", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"label");
				}

				if (shouldWrite) {
			updateMap.add (this,
                               new JdoPrimitiveUpdate (this,
                                                       "label",
                                                       strVal));

				String tmp = "label";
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
            if (obj.hasBidiFormat())
		{
			// bidiFormat is normalized with itself as the format argument when bidiTransform is
			// on.
			String strVal = purifyString(obj.getBidiFormat(), 192);
			if (bidiTransform) {
				log_.debug("BiDi Transf of bidiFormat");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "bidiFormat", getClassName(), bidiFormat);
			}
				// Attribute prioritization - get best data source for this class and attribute
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
										attrsAndDataSourcesInDb,
										classNames,
										"bidiFormat");
				}

				if (shouldWrite) {
			updateMap.add (this,
                               new JdoPrimitiveUpdate (this,
                                                       "bidiFormat",
                                                       strVal));

				String tmp = "bidiFormat";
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
	// Set the lastModifiedTime attribute to the current time.
	try {
		// Timestamps are queued only when ctx asks for them. The same millis go into the update
		// and, as a decimal string, into attrsThatWereSet under the key lastModifiedTime, which
		// keeps its capital letters unlike the other keys.
		boolean updateTimestamp = ctx.getUpdateTimestamp();

		if (updateTimestamp == true) {
			log_.info("Set lastModifiedTime to current time.");

		    	long timeMillis = System.currentTimeMillis();
			updateMap.add(this,
			    	      new JdoPrimitiveUpdate(this,
								    		"lastModifiedTime",
                                                 		 timeMillis));

			Long tmpTime = new Long(timeMillis);
	
			String tmp = tmpTime.toString();
			attrsThatWereSet.put("lastModifiedTime",tmp);
	    	}
	} catch (Exception ex) {
	    	// A failure here is logged and the reconciliation step below still runs.
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);		// abandon trying to set timestamp
	}
	// FOR RECONCILIATION
	try {
		// When both reconciliation switches are on, attrPrios is rebuilt from the class names, the
		// stored sources, the attributes written in this call and the incoming source id; it is
		// queued only when apc_ exists and returns a non-null string.
		if (recFeaturesEnabled && recAttrPrioEnabled) {
			String attrPriosTmp = null;
			if (apc_ != null) attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
			if (attrPriosTmp != null) {
				updateMap.add (this, new JdoPrimitiveUpdate (this, "attrPrios", attrPriosTmp));
			}
		}       		
    	} catch (Exception ex) {
		// A failure is logged with the attrPrios suffix and does not undo updates already queued.
		String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
		errorMsg += " attrPrios";
		log_.error(errorMsg, ex);	
    	}
    }
    catch (Exception ex)
       {
	// MissingKeyException and GuidExistsException pass through unchanged; any other exception,
	// e.g. a NullPointerException, is reported as a MissingKeyException.
	log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex);
	if (ex instanceof MissingKeyException)
	    throw (MissingKeyException) ex;
	if (ex instanceof GuidExistsException)
	    throw (GuidExistsException) ex;
	throw new MissingKeyException(TopomgrLocalizedMessages.getString ("Jdo.E.3"));
    }
    }

    // --------------------------------------------------------------------
    @Override
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
        // Copies each set attribute of this record onto a replacement during a morph; ports go
        // through updateMap.checkForMorphTarget. pk, version, runId, priority, deleted and
        // attrPrios are not copied, so the replacement keeps what its own constructor and
        // persistJdo gave it. A target of another class is logged and left unchanged.
        if ( !(copyToJdo instanceof TcpConnectionJdo ) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        TcpConnectionJdo newObj = (TcpConnectionJdo) copyToJdo;
        try {

            // Each value is written through the target's setter accessor, so a managed target's
            // StateManager sees the change; unset attributes leave the target's value.
            if ( jdoGetfromPort_( this ) != null ) {
                jdoSetfromPort_( newObj,
                        (TcpPortJdo) updateMap.checkForMorphTarget(jdoGetfromPort_( this ))
                );
            }
            if ( jdoGettoPort_( this ) != null ) {
                jdoSettoPort_( newObj,
                        (TcpPortJdo) updateMap.checkForMorphTarget(jdoGettoPort_( this ))
                );
            }
            // Endpoint and role lists are passed to the target's setters as the same List objects,
            // not copies made here.
            if ( jdoGetendpoints_( this ) != null )
                jdoSetendpoints_( newObj, jdoGetendpoints_( this ) );
            if ( jdoGetroles_( this ) != null )
                jdoSetroles_( newObj, jdoGetroles_( this ) );
            if ( jdoGetmanagedSystemName_( this ) != null )
                jdoSetmanagedSystemName_( newObj, jdoGetmanagedSystemName_( this ) );
            if ( jdoGetobjectType_( this ) != null )
                jdoSetobjectType_( newObj, jdoGetobjectType_( this ) );
            if ( jdoGetdisplayName_( this ) != null )
                jdoSetdisplayName_( newObj, jdoGetdisplayName_( this ) );
            if ( jdoGetextendedAttributes_( this ) != null )
                jdoSetextendedAttributes_( newObj, jdoGetextendedAttributes_( this ) );
            if ( jdoGetbidiFlag_( this ) != null )
                jdoSetbidiFlag_( newObj, jdoGetbidiFlag_( this ) );
            if ( jdoGetlastModifiedBy_( this ) != null )
                jdoSetlastModifiedBy_( newObj, jdoGetlastModifiedBy_( this ) );
            if ( jdoGetdescription_( this ) != null )
                jdoSetdescription_( newObj, jdoGetdescription_( this ) );
            if ( jdoGetcmdbSource_( this ) != null )
                jdoSetcmdbSource_( newObj, jdoGetcmdbSource_( this ) );
            if ( jdoGetcreatedBy_( this ) != null )
                jdoSetcreatedBy_( newObj, jdoGetcreatedBy_( this ) );
            if ( jdoGetguid_( this ) != null )
                jdoSetguid_( newObj, jdoGetguid_( this ) );
            if ( jdoGetCDMSource_( this ) != null )
                jdoSetCDMSource_( newObj, jdoGetCDMSource_( this ) );
            if ( jdoGetadminState_( this ) != null )
                jdoSetadminState_( newObj, jdoGetadminState_( this ) );
            if ( jdoGetsourceToken_( this ) != null )
                jdoSetsourceToken_( newObj, jdoGetsourceToken_( this ) );
            if ( jdoGetcontextIp_( this ) != null )
                jdoSetcontextIp_( newObj, jdoGetcontextIp_( this ) );
            if ( jdoGetlabel_( this ) != null )
                jdoSetlabel_( newObj, jdoGetlabel_( this ) );
            if ( jdoGetbidiFormat_( this ) != null )
                jdoSetbidiFormat_( newObj, jdoGetbidiFormat_( this ) );
            if ( jdoGetlastModifiedTime_( this ) != null )
                jdoSetlastModifiedTime_( newObj, jdoGetlastModifiedTime_( this ) );
        } catch ( Exception e ) {
            // A failure stops the copy at that attribute, is logged, and is not rethrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e );
        }
    }



    // --------------------------------------------------------------------
    @Override
    public void removeJdoRefs( TopologyActionContext context ) {
        // do nothing
    }



    // --------------------------------------------------------------------
    @Override
    public void removeJdoRefs( TopologyActionContext context, Set removedGuidSet )
            throws AttributeNotSetException {
        // do nothing
    }



    // --------------------------------------------------------------------
    @Override
    public void deleteJdoRefs( TopologyActionContext context ) {
        // do nothing
    }



    // --------------------------------------------------------------------
    @Override
    public void deleteJdoRefs( TopologyActionContext context, Set removedGuidSet )
            throws AttributeNotSetException {
        // do nothing
    }



    // --------------------------------------------------------------------
    @Override
    public void restoreJdo( TopologyActionContext context ) {
        // Restoring only clears the deleted flag; nothing else in the record changes.
        undelete();
    }



    // --------------------------------------------------------------------
    @Override
    public ObjectCompareResults compareJdo( BaseJdo otherJdoObject,
            boolean excludeDigByList, boolean excludeDynamic ) {
        // A top-level comparison starts with an empty visited-pair map.
        return compareJdo( otherJdoObject, excludeDigByList, excludeDynamic,
                new TwoDimensionalMap() );
    }
    /**
     * Builds a tree of differences between this record and another: ports are compared
     * recursively, endpoint and role lists are matched element by element through similarJdo, and
     * scalars through equals. Each visited pair is put into cmpRefMap before recursing, so meeting
     * the same pair again, as in a reference cycle, yields an empty result. excludeDigByList and
     * excludeDynamic are only passed down.
     */
    public ObjectCompareResults compareJdo( BaseJdo otherJdoObject,
            boolean excludeDigByList, boolean excludeDynamic,
            TwoDimensionalMap cmpRefMap ) {

        // check reference map cache
        if ( cmpRefMap.get(this,otherJdoObject) != null ) {
            return new ObjectCompareResults(this,otherJdoObject);
        }

        ObjectCompareResults ocr = new ObjectCompareResults(this,otherJdoObject);
        cmpRefMap.put(this,otherJdoObject,ocr);
        TcpConnectionJdo obj;
        try {
            // Another class gives the empty result already cached for this pair.
            obj = (TcpConnectionJdo) otherJdoObject;
        } catch ( Exception e ) { return ocr; }

        ObjectCompareResults nestedOcr;

        // fromPort
        if ( jdoGetfromPort_( this ) == null && jdoGetfromPort_( obj ) != null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = fromPort" );
            ocr.addNestedResults("fromPort", new ObjectCompareResults(null,jdoGetfromPort_(obj)));
        }
        else if ( jdoGetfromPort_( this ) != null && jdoGetfromPort_( obj ) == null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = fromPort" );
            ocr.addNestedResults("fromPort", new ObjectCompareResults(jdoGetfromPort_(this),null));
        }
        else if ( jdoGetfromPort_( this ) != null || jdoGetfromPort_( obj ) != null ) {
            // Reached only when both ports are set, because the two branches above handle exactly
            // one being null; both null adds nothing.
            nestedOcr = ((TcpPortJdo)
                jdoGetfromPort_( this )).compareJdo( (TcpPortJdo)
                jdoGetfromPort_( obj ), excludeDigByList, excludeDynamic, cmpRefMap);

            if ( ! nestedOcr.isEmpty() )
                ocr.addNestedResults("fromPort",nestedOcr);
        }

        // toPort
        if ( jdoGettoPort_( this ) == null && jdoGettoPort_( obj ) != null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = toPort" );
            ocr.addNestedResults("toPort", new ObjectCompareResults(null,jdoGettoPort_(obj)));
        }
        else if ( jdoGettoPort_( this ) != null && jdoGettoPort_( obj ) == null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = toPort" );
            ocr.addNestedResults("toPort", new ObjectCompareResults(jdoGettoPort_(this),null));
        }
        else if ( jdoGettoPort_( this ) != null || jdoGettoPort_( obj ) != null ) {
            nestedOcr = ((TcpPortJdo)
                jdoGettoPort_( this )).compareJdo( (TcpPortJdo)
                jdoGettoPort_( obj ), excludeDigByList, excludeDynamic, cmpRefMap);

            if ( ! nestedOcr.isEmpty() )
                ocr.addNestedResults("toPort",nestedOcr);
        }

        // endpoints
        ArrayCompareResults arrayOcr = new ArrayCompareResults();
        Collection<TransportEndpointJdo> leftVals = (Collection<TransportEndpointJdo>) jdoGetendpoints_( this );
        Collection<TransportEndpointJdo> rightVals = (Collection<TransportEndpointJdo>) jdoGetendpoints_( obj );
        boolean found;
        // Left pass: each left endpoint is compared with the first similar right one, and one
        // without a match is recorded as left-only. E.g. left {A, B} and right {A2} with A similar
        // to A2 give a nested compare for A and a left-only entry for B.
        if ( ( leftVals != null && leftVals.size() != 0 )
                || ( rightVals != null && rightVals.size() != 0 ) ) {
            if ( leftVals != null ) {
                for ( Iterator<TransportEndpointJdo> itrL = leftVals.iterator(); itrL.hasNext(); ) {
                    TransportEndpointJdo jdoL = (TransportEndpointJdo) itrL.next();
                    found = false;
                    if ( rightVals != null ) {
                        for ( Iterator<TransportEndpointJdo> itrR = rightVals.iterator(); itrR.hasNext(); ) {
                            TransportEndpointJdo jdoR = (TransportEndpointJdo) itrR.next();
                            if ( jdoL.similarJdo( jdoR ) ) {
                                nestedOcr = jdoL.compareJdo( jdoR, excludeDigByList, excludeDynamic, cmpRefMap);
                                if ( ! nestedOcr.isEmpty() )
                                    arrayOcr.addNestedResultsMatch( nestedOcr );
                                found = true;
                                break;
                            }
                        }
                    }
                    if ( ! found ) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = endpoints, left missing" );
                        arrayOcr.addNestedResultsLeft( new ObjectCompareResults(jdoL,null) );
                    }
                }
            }
            // The right pass only finds right-only elements; matched pairs were already compared
            // in the left pass.
            if ( rightVals != null ) {
                for ( Iterator<TransportEndpointJdo> itrR = rightVals.iterator(); itrR.hasNext(); ) {
                    TransportEndpointJdo jdoR = (TransportEndpointJdo) itrR.next();
                    found = false;
                    if ( leftVals != null ) {
                        for ( Iterator<TransportEndpointJdo> itrL = leftVals.iterator(); itrL.hasNext(); ) {
                            TransportEndpointJdo jdoL = (TransportEndpointJdo) itrL.next();
                            if ( jdoR.similarJdo( jdoL ) ) {
                                // don't do nested compare twice
                                found = true;
                                break;
                            }
                        }
                    }
                    if ( ! found ) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = endpoints, right missing" );
                        arrayOcr.addNestedResultsRight( new ObjectCompareResults(null,jdoR) );
                    }
                }
            }
        }
        // The endpoints key is added only when some difference was found.
        if ( ! arrayOcr.isEmpty() )
            ocr.addNestedResults( "endpoints", arrayOcr );

        // roles
        arrayOcr = new ArrayCompareResults();
        // Roles follow the same two-pass matching as endpoints.
        Collection<RoleJdo> leftVals1 = (Collection<RoleJdo>) jdoGetroles_( this );
        Collection<RoleJdo> rightVals1 = (Collection<RoleJdo>) jdoGetroles_( obj );
        boolean found1;
        if ( ( leftVals1 != null && leftVals1.size() != 0 )
                || ( rightVals1 != null && rightVals1.size() != 0 ) ) {
            if ( leftVals1 != null ) {
                for ( Iterator<RoleJdo> itrL = leftVals1.iterator(); itrL.hasNext(); ) {
                    RoleJdo jdoL = (RoleJdo) itrL.next();
                    found1 = false;
                    if ( rightVals1 != null ) {
                        for ( Iterator<RoleJdo> itrR = rightVals1.iterator(); itrR.hasNext(); ) {
                            RoleJdo jdoR = (RoleJdo) itrR.next();
                            if ( jdoL.similarJdo( jdoR ) ) {
                                nestedOcr = jdoL.compareJdo( jdoR, excludeDigByList, excludeDynamic, cmpRefMap);
                                if ( ! nestedOcr.isEmpty() )
                                    arrayOcr.addNestedResultsMatch( nestedOcr );
                                found1 = true;
                                break;
                            }
                        }
                    }
                    if ( ! found1 ) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = roles, left missing" );
                        arrayOcr.addNestedResultsLeft( new ObjectCompareResults(jdoL,null) );
                    }
                }
            }
            if ( rightVals1 != null ) {
                for ( Iterator<RoleJdo> itrR = rightVals1.iterator(); itrR.hasNext(); ) {
                    RoleJdo jdoR = (RoleJdo) itrR.next();
                    found1 = false;
                    if ( leftVals1 != null ) {
                        for ( Iterator<RoleJdo> itrL = leftVals1.iterator(); itrL.hasNext(); ) {
                            RoleJdo jdoL = (RoleJdo) itrL.next();
                            if ( jdoR.similarJdo( jdoL ) ) {
                                // don't do nested compare twice
                                found1 = true;
                                break;
                            }
                        }
                    }
                    if ( ! found1 ) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = roles, right missing" );
                        arrayOcr.addNestedResultsRight( new ObjectCompareResults(null,jdoR) );
                    }
                }
            }
        }
        if ( ! arrayOcr.isEmpty() )
            ocr.addNestedResults( "roles", arrayOcr );

        // managedSystemName
        if ( jdoGetmanagedSystemName_( this ) != null || jdoGetmanagedSystemName_( obj ) != null ) {
            // Scalars follow one pattern: set on one side only records the other side as null,
            // both set and unequal records both values, both null records nothing. Compared are
            // managedSystemName through lastModifiedTime; objectType, displayName,
            // extendedAttributes, CDMSource, contextIp and the bookkeeping fields are not
            // compared.
            if ( jdoGetmanagedSystemName_( this ) == null )
                ocr.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(obj)));
            else if ( jdoGetmanagedSystemName_( obj ) == null )
                ocr.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
            else if ( ! jdoGetmanagedSystemName_( this ).equals( jdoGetmanagedSystemName_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = managedSystemName" );
                ocr.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(obj)));
            }
        }

        // bidiFlag
        if ( jdoGetbidiFlag_( this ) != null || jdoGetbidiFlag_( obj ) != null ) {
            if ( jdoGetbidiFlag_( this ) == null )
                ocr.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null,jdoGetbidiFlag_(obj)));
            else if ( jdoGetbidiFlag_( obj ) == null )
                ocr.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
            else if ( ! jdoGetbidiFlag_( this ).equals( jdoGetbidiFlag_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = bidiFlag" );
                ocr.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(obj)));
            }
        }

        // lastModifiedBy
        if ( jdoGetlastModifiedBy_( this ) != null || jdoGetlastModifiedBy_( obj ) != null ) {
            if ( jdoGetlastModifiedBy_( this ) == null )
                ocr.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(obj)));
            else if ( jdoGetlastModifiedBy_( obj ) == null )
                ocr.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
            else if ( ! jdoGetlastModifiedBy_( this ).equals( jdoGetlastModifiedBy_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = lastModifiedBy" );
                ocr.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(obj)));
            }
        }

        // description
        if ( jdoGetdescription_( this ) != null || jdoGetdescription_( obj ) != null ) {
            if ( jdoGetdescription_( this ) == null )
                ocr.addNestedResults("description",
                        new PrimitiveCompareResults(null,jdoGetdescription_(obj)));
            else if ( jdoGetdescription_( obj ) == null )
                ocr.addNestedResults("description",
                        new PrimitiveCompareResults(jdoGetdescription_(this),null));
            else if ( ! jdoGetdescription_( this ).equals( jdoGetdescription_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = description" );
                ocr.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(obj)));
            }
        }

        // cmdbSource
        if ( jdoGetcmdbSource_( this ) != null || jdoGetcmdbSource_( obj ) != null ) {
            if ( jdoGetcmdbSource_( this ) == null )
                ocr.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(null,jdoGetcmdbSource_(obj)));
            else if ( jdoGetcmdbSource_( obj ) == null )
                ocr.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
            else if ( ! jdoGetcmdbSource_( this ).equals( jdoGetcmdbSource_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = cmdbSource" );
                ocr.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(obj)));
            }
        }

        // createdBy
        if ( jdoGetcreatedBy_( this ) != null || jdoGetcreatedBy_( obj ) != null ) {
            if ( jdoGetcreatedBy_( this ) == null )
                ocr.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null,jdoGetcreatedBy_(obj)));
            else if ( jdoGetcreatedBy_( obj ) == null )
                ocr.addNestedResults("createdBy",
                        new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
            else if ( ! jdoGetcreatedBy_( this ).equals( jdoGetcreatedBy_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = createdBy" );
                ocr.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(obj)));
            }
        }

        // guid
        if ( jdoGetguid_( this ) != null || jdoGetguid_( obj ) != null ) {
            if ( jdoGetguid_( this ) == null )
                ocr.addNestedResults("guid",
                        new PrimitiveCompareResults(null,jdoGetguid_(obj)));
            else if ( jdoGetguid_( obj ) == null )
                ocr.addNestedResults("guid",
                        new PrimitiveCompareResults(jdoGetguid_(this),null));
            else if ( ! jdoGetguid_( this ).equals( jdoGetguid_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = guid" );
                ocr.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(obj)));
            }
        }

        // adminState
        if ( jdoGetadminState_( this ) != null || jdoGetadminState_( obj ) != null ) {
            if ( jdoGetadminState_( this ) == null )
                ocr.addNestedResults("adminState",
                        new PrimitiveCompareResults(null,jdoGetadminState_(obj)));
            else if ( jdoGetadminState_( obj ) == null )
                ocr.addNestedResults("adminState",
                        new PrimitiveCompareResults(jdoGetadminState_(this),null));
            else if ( ! jdoGetadminState_( this ).equals( jdoGetadminState_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = adminState" );
                ocr.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(obj)));
            }
        }

        // sourceToken
        if ( jdoGetsourceToken_( this ) != null || jdoGetsourceToken_( obj ) != null ) {
            if ( jdoGetsourceToken_( this ) == null )
                ocr.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null,jdoGetsourceToken_(obj)));
            else if ( jdoGetsourceToken_( obj ) == null )
                ocr.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
            else if ( ! jdoGetsourceToken_( this ).equals( jdoGetsourceToken_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = sourceToken" );
                ocr.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(obj)));
            }
        }

        // label
        if ( jdoGetlabel_( this ) != null || jdoGetlabel_( obj ) != null ) {
            if ( jdoGetlabel_( this ) == null )
                ocr.addNestedResults("label",
                        new PrimitiveCompareResults(null,jdoGetlabel_(obj)));
            else if ( jdoGetlabel_( obj ) == null )
                ocr.addNestedResults("label",
                        new PrimitiveCompareResults(jdoGetlabel_(this),null));
            else if ( ! jdoGetlabel_( this ).equals( jdoGetlabel_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = label" );
                ocr.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(obj)));
            }
        }

        // bidiFormat
        if ( jdoGetbidiFormat_( this ) != null || jdoGetbidiFormat_( obj ) != null ) {
            if ( jdoGetbidiFormat_( this ) == null )
                ocr.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null,jdoGetbidiFormat_(obj)));
            else if ( jdoGetbidiFormat_( obj ) == null )
                ocr.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
            else if ( ! jdoGetbidiFormat_( this ).equals( jdoGetbidiFormat_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = bidiFormat" );
                ocr.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(obj)));
            }
        }

        // lastModifiedTime
        if ( jdoGetlastModifiedTime_( this ) != null || jdoGetlastModifiedTime_( obj ) != null ) {
            if ( jdoGetlastModifiedTime_( this ) == null )
                ocr.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(obj)));
            else if ( jdoGetlastModifiedTime_( obj ) == null )
                ocr.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
            else if ( ! jdoGetlastModifiedTime_( this ).equals( jdoGetlastModifiedTime_( obj ) ) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = lastModifiedTime" );
                ocr.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(obj)));
            }
        }

        return ocr;
    }

    /**
     * Merge-time variant of compareJdo with the same structure; recursion goes through
     * compareJdoForMerge with containsReadOnlyData and includeNestedContainers passed down
     * unchanged, and extendedAttributes is compared as well.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo baseJdo, boolean containsReadOnlyData,
            boolean includeNestedContainers) {
        TwoDimensionalMap existingCompares = new TwoDimensionalMap();
        return compareJdoForMerge(baseJdo, containsReadOnlyData, includeNestedContainers,
                existingCompares);
    }

    /**
     * Shares one visited-pair map across the whole recursion, so a pair met a second time returns
     * an empty result.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo baseJdo, boolean containsReadOnlyData,
            boolean includeNestedContainers, TwoDimensionalMap existingCompares) {

        if (existingCompares.get(this, baseJdo) != null) {
            // this pair is already being compared; return an empty result to break reference cycles
            return new ObjectCompareResults(this, baseJdo);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, baseJdo);
        existingCompares.put(this, baseJdo, results);

        TcpConnectionJdo connection;
        try {
            // Another class gives the empty result registered above.
            connection = (TcpConnectionJdo) baseJdo;
        } catch (Exception ex) {
            return results;
        }

        ArrayCompareResults arrayCompare;
        ObjectCompareResults objectCompare;

        if ((jdoGetfromPort_((TcpConnectionJdo) this) == null) && (jdoGetfromPort_((TcpConnectionJdo) connection) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = fromPort");
            results.addNestedResults("fromPort",
                    new ObjectCompareResults(null, jdoGetfromPort_((TcpConnectionJdo) connection)));
        } else if ((jdoGetfromPort_((TcpConnectionJdo) this) != null) && (jdoGetfromPort_((TcpConnectionJdo) connection) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = fromPort");
            results.addNestedResults("fromPort",
                    new ObjectCompareResults(jdoGetfromPort_((TcpConnectionJdo) this), null));
        } else if ((jdoGetfromPort_((TcpConnectionJdo) this) != null)
                || (jdoGetfromPort_((TcpConnectionJdo) connection) != null)) {

            // Reached only when both ports are set; an empty nested result adds nothing.
            objectCompare = jdoGetfromPort_((TcpConnectionJdo) this)
                    .compareJdoForMerge(jdoGetfromPort_((TcpConnectionJdo) connection), containsReadOnlyData, includeNestedContainers, existingCompares);

            if (!objectCompare.isEmpty()) {
                results.addNestedResults("fromPort", objectCompare);
            }
        }

        if ((jdoGettoPort_((TcpConnectionJdo) this) == null) && (jdoGettoPort_((TcpConnectionJdo) connection) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = toPort");
            results.addNestedResults("toPort",
                    new ObjectCompareResults(null, jdoGettoPort_((TcpConnectionJdo) connection)));
        } else if ((jdoGettoPort_((TcpConnectionJdo) this) != null) && (jdoGettoPort_((TcpConnectionJdo) connection) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = toPort");
            results.addNestedResults("toPort",
                    new ObjectCompareResults(jdoGettoPort_((TcpConnectionJdo) this), null));
        } else if ((jdoGettoPort_((TcpConnectionJdo) this) != null)
                || (jdoGettoPort_((TcpConnectionJdo) connection) != null)) {

            objectCompare = jdoGettoPort_((TcpConnectionJdo) this)
                    .compareJdoForMerge(jdoGettoPort_((TcpConnectionJdo) connection), containsReadOnlyData, includeNestedContainers, existingCompares);

            if (!objectCompare.isEmpty()) {
                results.addNestedResults("toPort", objectCompare);
            }
        }

        arrayCompare = new ArrayCompareResults();

        List leftTcpEndpointJdoList = jdoGetendpoints_((TcpConnectionJdo) this);
        List rightTcpEndpointJdoList = jdoGetendpoints_((TcpConnectionJdo) connection);

        TransportEndpointJdo rightTcpEndpoint, leftTcpEndpoint;
        boolean foundInOther;

        // Endpoints and then roles use the same two-pass matching as compareJdo, but recurse with
        // compareJdoForMerge and the shared map.
        if ((leftTcpEndpointJdoList != null) && (leftTcpEndpointJdoList.size() != 0)
                || (rightTcpEndpointJdoList != null) && (rightTcpEndpointJdoList.size() != 0)) {

            if (leftTcpEndpointJdoList != null) {

                for (Iterator leftIterator = leftTcpEndpointJdoList.iterator(); leftIterator.hasNext();) {

                    leftTcpEndpoint = (TransportEndpointJdo) leftIterator.next();

                    foundInOther = false;

                    if (rightTcpEndpointJdoList != null) {

                        for (Iterator existingIterator = rightTcpEndpointJdoList.iterator(); existingIterator.hasNext();) {

                            rightTcpEndpoint = (TransportEndpointJdo) existingIterator.next();

                            if (leftTcpEndpoint.similarJdo(rightTcpEndpoint)) {

                                objectCompare = leftTcpEndpoint.compareJdoForMerge(rightTcpEndpoint, containsReadOnlyData, includeNestedContainers, existingCompares);

                                if (!objectCompare.isEmpty()) {
                                    arrayCompare.addNestedResultsMatch(objectCompare);
                                }

                                foundInOther = true;
                                break;
                            }
                        }
                    }

                    if (foundInOther == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = endpoints, left missing");
                        arrayCompare.addNestedResultsLeft(new ObjectCompareResults(leftTcpEndpoint, null));
                    }
                }
            }

            if (rightTcpEndpointJdoList != null) {

                for (Iterator rightIterator = rightTcpEndpointJdoList.iterator(); rightIterator.hasNext();) {

                    rightTcpEndpoint = (TransportEndpointJdo) rightIterator.next();

                    foundInOther = false;

                    if (leftTcpEndpointJdoList != null) {

                        for (Iterator existingIterator = leftTcpEndpointJdoList.iterator(); existingIterator.hasNext();) {

                            leftTcpEndpoint = (TransportEndpointJdo) existingIterator.next();

                            if (rightTcpEndpoint.similarJdo(leftTcpEndpoint)) {
                                foundInOther = true;
                                break;
                            }
                        }
                    }

                    if (foundInOther == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = endpoints, right missing");
                        arrayCompare.addNestedResultsRight(new ObjectCompareResults(null, rightTcpEndpoint));
                    }
                }
            }
        }

        if (!arrayCompare.isEmpty()) {
            results.addNestedResults("endpoints", arrayCompare);
        }

        arrayCompare = new ArrayCompareResults();

        List leftRoleJdoList = jdoGetroles_((TcpConnectionJdo) this);
        List rightRoleJdoList = jdoGetroles_((TcpConnectionJdo) connection);

        RoleJdo rightRole, leftRole;

        if ((leftRoleJdoList != null) && (leftRoleJdoList.size() != 0)
                || (rightRoleJdoList != null) && (rightRoleJdoList.size() != 0)) {

            if (leftRoleJdoList != null) {

                for (Iterator leftIterator = leftRoleJdoList.iterator(); leftIterator.hasNext();) {

                    leftRole = (RoleJdo) leftIterator.next();

                    foundInOther = false;

                    if (rightRoleJdoList != null) {

                        for (Iterator existingIterator = rightRoleJdoList.iterator(); existingIterator.hasNext();) {

                            rightRole = (RoleJdo) existingIterator.next();

                            if (leftRole.similarJdo(rightRole)) {

                                objectCompare = leftRole.compareJdoForMerge(rightRole, containsReadOnlyData, includeNestedContainers, existingCompares);

                                if (!objectCompare.isEmpty()) {
                                    arrayCompare.addNestedResultsMatch(objectCompare);
                                }

                                foundInOther = true;
                                break;
                            }
                        }
                    }

                    if (foundInOther == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = roles, left missing");
                        arrayCompare.addNestedResultsLeft(new ObjectCompareResults(leftRole, null));
                    }
                }
            }

            if (rightRoleJdoList != null) {

                for (Iterator rightIterator = rightRoleJdoList.iterator(); rightIterator.hasNext();) {

                    rightRole = (RoleJdo) rightIterator.next();

                    foundInOther = false;

                    if (leftRoleJdoList != null) {

                        for (Iterator existingIterator = leftRoleJdoList.iterator(); existingIterator.hasNext();) {

                            leftRole = (RoleJdo) existingIterator.next();

                            if (rightRole.similarJdo(leftRole)) {
                                foundInOther = true;
                                break;
                            }
                        }
                    }

                    if (foundInOther == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = roles, right missing");
                        arrayCompare.addNestedResultsRight(new ObjectCompareResults(null, rightRole));
                    }
                }
            }
        }

        if (!arrayCompare.isEmpty()) {
            results.addNestedResults("roles", arrayCompare);
        }
        // Scalars follow the same null and equals pattern as compareJdo.
        if ((jdoGetmanagedSystemName_((TcpConnectionJdo) this) != null)
                || (jdoGetmanagedSystemName_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetmanagedSystemName_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,
                        jdoGetmanagedSystemName_((TcpConnectionJdo) connection)));
            } else if (jdoGetmanagedSystemName_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(jdoGetmanagedSystemName_((TcpConnectionJdo) this), null));
            } else if (!jdoGetmanagedSystemName_((TcpConnectionJdo) this).equals(jdoGetmanagedSystemName_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        jdoGetmanagedSystemName_((TcpConnectionJdo) this), jdoGetmanagedSystemName_((TcpConnectionJdo) connection)));
            }
        }

        // Byte arrays are compared by content: two distinct arrays {1, 2} and {1, 2} count as
        // equal, where equals on the arrays would report a difference.
        if ((jdoGetextendedAttributes_((TcpConnectionJdo) this) != null)
                || (jdoGetextendedAttributes_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetextendedAttributes_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null,
                        jdoGetextendedAttributes_((TcpConnectionJdo) connection)));
            } else if (jdoGetextendedAttributes_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
                        jdoGetextendedAttributes_((TcpConnectionJdo) this), null));
            } else if (!Arrays.equals(jdoGetextendedAttributes_((TcpConnectionJdo) this),
                    jdoGetextendedAttributes_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
                        jdoGetextendedAttributes_((TcpConnectionJdo) this), jdoGetextendedAttributes_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetbidiFlag_((TcpConnectionJdo) this) != null) || (jdoGetbidiFlag_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetbidiFlag_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null, jdoGetbidiFlag_((TcpConnectionJdo) connection)));
            } else if (jdoGetbidiFlag_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(jdoGetbidiFlag_((TcpConnectionJdo) this), null));
            } else if (!jdoGetbidiFlag_((TcpConnectionJdo) this).equals(jdoGetbidiFlag_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        jdoGetbidiFlag_((TcpConnectionJdo) this), jdoGetbidiFlag_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetlastModifiedBy_((TcpConnectionJdo) this) != null)
                || (jdoGetlastModifiedBy_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetlastModifiedBy_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null, jdoGetlastModifiedBy_((TcpConnectionJdo) connection)));
            } else if (jdoGetlastModifiedBy_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(jdoGetlastModifiedBy_((TcpConnectionJdo) this), null));
            } else if (!jdoGetlastModifiedBy_((TcpConnectionJdo) this).equals(jdoGetlastModifiedBy_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                        jdoGetlastModifiedBy_((TcpConnectionJdo) this), jdoGetlastModifiedBy_((TcpConnectionJdo) connection)));
            }
        }

        if ((jdoGetdescription_((TcpConnectionJdo) this) != null) || (jdoGetdescription_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetdescription_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(null, jdoGetdescription_((TcpConnectionJdo) connection)));
            } else if (jdoGetdescription_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(jdoGetdescription_((TcpConnectionJdo) this), null));
            } else if (!jdoGetdescription_((TcpConnectionJdo) this).equals(jdoGetdescription_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(
                        jdoGetdescription_((TcpConnectionJdo) this), jdoGetdescription_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetcmdbSource_((TcpConnectionJdo) this) != null)
                || (jdoGetcmdbSource_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetcmdbSource_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(null, jdoGetcmdbSource_((TcpConnectionJdo) connection)));
            } else if (jdoGetcmdbSource_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("cmdbSource",
                        new PrimitiveCompareResults(jdoGetcmdbSource_((TcpConnectionJdo) this), null));
            } else if (!jdoGetcmdbSource_((TcpConnectionJdo) this).equals(jdoGetcmdbSource_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
                        jdoGetcmdbSource_((TcpConnectionJdo) this), jdoGetcmdbSource_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetcreatedBy_((TcpConnectionJdo) this) != null)
                || (jdoGetcreatedBy_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetcreatedBy_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null, jdoGetcreatedBy_((TcpConnectionJdo) connection)));
            } else if (jdoGetcreatedBy_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(jdoGetcreatedBy_((TcpConnectionJdo) this), null));
            } else if (!jdoGetcreatedBy_((TcpConnectionJdo) this).equals(jdoGetcreatedBy_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(
                        jdoGetcreatedBy_((TcpConnectionJdo) this), jdoGetcreatedBy_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetguid_((TcpConnectionJdo) this) != null) || (jdoGetguid_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetguid_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_((TcpConnectionJdo) connection)));
            } else if (jdoGetguid_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_((TcpConnectionJdo) this), null));
            } else if (!jdoGetguid_((TcpConnectionJdo) this).equals(jdoGetguid_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        jdoGetguid_((TcpConnectionJdo) this), jdoGetguid_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetadminState_((TcpConnectionJdo) this) != null)
                || (jdoGetadminState_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetadminState_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(null, jdoGetadminState_((TcpConnectionJdo) connection)));
            } else if (jdoGetadminState_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(jdoGetadminState_((TcpConnectionJdo) this), null));
            } else if (!jdoGetadminState_((TcpConnectionJdo) this).equals(jdoGetadminState_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                        jdoGetadminState_((TcpConnectionJdo) this), jdoGetadminState_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetsourceToken_((TcpConnectionJdo) this) != null)
                || (jdoGetsourceToken_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetsourceToken_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null, jdoGetsourceToken_((TcpConnectionJdo) connection)));
            } else if (jdoGetsourceToken_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(jdoGetsourceToken_((TcpConnectionJdo) this), null));
            } else if (!jdoGetsourceToken_((TcpConnectionJdo) this).equals(jdoGetsourceToken_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                        jdoGetsourceToken_((TcpConnectionJdo) this), jdoGetsourceToken_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetlabel_((TcpConnectionJdo) this) != null) || (jdoGetlabel_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetlabel_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_((TcpConnectionJdo) connection)));
            } else if (jdoGetlabel_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_((TcpConnectionJdo) this), null));
            } else if (!jdoGetlabel_((TcpConnectionJdo) this).equals(jdoGetlabel_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(
                        jdoGetlabel_((TcpConnectionJdo) this), jdoGetlabel_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetbidiFormat_((TcpConnectionJdo) this) != null)
                || (jdoGetbidiFormat_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetbidiFormat_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null, jdoGetbidiFormat_((TcpConnectionJdo) connection)));
            } else if (jdoGetbidiFormat_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(jdoGetbidiFormat_((TcpConnectionJdo) this), null));
            } else if (!jdoGetbidiFormat_((TcpConnectionJdo) this).equals(jdoGetbidiFormat_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                        jdoGetbidiFormat_((TcpConnectionJdo) this), jdoGetbidiFormat_((TcpConnectionJdo) connection)));
            }
        }
        if ((jdoGetlastModifiedTime_((TcpConnectionJdo) this) != null)
                || (jdoGetlastModifiedTime_((TcpConnectionJdo) connection) != null)) {
            if (jdoGetlastModifiedTime_((TcpConnectionJdo) this) == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(null, jdoGetlastModifiedTime_((TcpConnectionJdo) connection)));
            } else if (jdoGetlastModifiedTime_((TcpConnectionJdo) connection) == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(jdoGetlastModifiedTime_((TcpConnectionJdo) this), null));
            } else if (!jdoGetlastModifiedTime_((TcpConnectionJdo) this).equals(jdoGetlastModifiedTime_((TcpConnectionJdo) connection))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                        jdoGetlastModifiedTime_((TcpConnectionJdo) this),
                        jdoGetlastModifiedTime_((TcpConnectionJdo) connection)));
            }
        }
        return results;
    }

    /**
     * Checks whether a versioned (persisted) record with this object's guid exists in the database.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // Matches a record with this guid at any version other than 0, regardless of the context
        // version; the trailing true is passed to runQuerySingle as given.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDeclaration = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return (runQuerySingle(filter, paramDeclaration, paramList, TcpConnectionJdo.class,
                ctx.getPersistenceManager(), true) != null);
    }

    /**
     * Resolves a class by name for the static initializer; a missing class becomes
     * NoClassDefFoundError, so initialization of this class fails instead of registering partial
     * metadata.
     */
    static Class class$(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance for the JDO runtime: the no-argument constructor runs first with no
     * manager attached, then the instance is bound to sm with jdoFlags 1 and takes its pk from
     * oid, which must be a TcpConnectionJdoKey.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        final TcpConnectionJdo tmp = new TcpConnectionJdo();
        tmp.jdoStateManager = sm;
        tmp.jdoFlags = 1;
        tmp.jdoCopyKeyFieldsFromObjectId(oid);
        return tmp;
    }

    /**
     * Same without a key; pk_ stays unset until a key or setter provides it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        final TcpConnectionJdo tmp = new TcpConnectionJdo();
        tmp.jdoStateManager = sm;
        tmp.jdoFlags = 1;
        return tmp;
    }

    /**
     * Matches the 27 entries of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() {
        return 27;
    }

		/**
		 * Called by the StateManager to load one field: the absolute number minus
		 * jdoInheritedFieldCount selects the case in jdoFieldNames order, e.g. number 13 replaces
		 * fromPort_. A negative or larger index throws IllegalArgumentException.
		 */
		public void jdoReplaceField(int fieldNumber) {
			int i = fieldNumber - jdoInheritedFieldCount;
			if (i < 0)
				throw new IllegalArgumentException();
			switch (i) {
				case 0 :
					this.CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 1 :
					// Object-typed fields are cast from replacingObjectField, so a value of the
					// wrong type throws ClassCastException.
					this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 2 :
					this.attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 3 :
					this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 4 :
					this.bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 5 :
					this.cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 6 :
					this.contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 7 :
					this.createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 8 :
					this.deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
					return;
				case 9 :
					this.description_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 10 :
					this.displayName_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 11 :
					this.endpoints_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 12 :
					this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 13 :
					this.fromPort_ = (TcpPortJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 14 :
					this.guid_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 15 :
					this.label_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 16 :
					this.lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 17 :
					this.lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 18 :
					this.managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 19 :
					this.objectType_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 20 :
					this.pk_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 21 :
					this.priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
					return;
				case 22 :
					this.roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 23 :
					this.runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
					return;
				case 24 :
					this.sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber);
					return;
				case 25 :
					this.toPort_ = (TcpPortJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
					return;
				case 26 :
					this.version_ = jdoStateManager.replacingLongField(this, fieldNumber);
					return;
				default :
					throw new IllegalArgumentException();
			}
		}
		
		/**
		 * Applies jdoReplaceField in array order; an invalid number throws after earlier fields
		 * were already replaced.
		 */
		public void jdoReplaceFields(int[] fieldNumbers) {
			for (int i = 0; i < fieldNumbers.length; i++)
				jdoReplaceField(fieldNumbers[i]);
		}
		
		/**
		 * Reverse of jdoReplaceField: hands the raw field to the StateManager through the typed
		 * call for its declared type, e.g. number 21 passes priority_ to providedIntField.
		 */
		public void jdoProvideField(int fieldNumber) {
			int i = fieldNumber - jdoInheritedFieldCount;
			if (i < 0)
				throw new IllegalArgumentException();
			switch (i) {
				case 0 :
					jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
					return;
				case 1 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
					return;
				case 2 :
					jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
					return;
				case 3 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
					return;
				case 4 :
					jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
					return;
				case 5 :
					jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
					return;
				case 6 :
					jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
					return;
				case 7 :
					jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
					return;
				case 8 :
					jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
					return;
				case 9 :
					jdoStateManager.providedStringField(this, fieldNumber, this.description_);
					return;
				case 10 :
					jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
					return;
				case 11 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.endpoints_);
					return;
				case 12 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
					return;
				case 13 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.fromPort_);
					return;
				case 14 :
					jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
					return;
				case 15 :
					jdoStateManager.providedStringField(this, fieldNumber, this.label_);
					return;
				case 16 :
					jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
					return;
				case 17 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
					return;
				case 18 :
					jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
					return;
				case 19 :
					jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
					return;
				case 20 :
					jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
					return;
				case 21 :
					jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
					return;
				case 22 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
					return;
				case 23 :
					jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
					return;
				case 24 :
					jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
					return;
				case 25 :
					jdoStateManager.providedObjectField(this, fieldNumber, this.toPort_);
					return;
				case 26 :
					jdoStateManager.providedLongField(this, fieldNumber, this.version_);
					return;
				default :
					throw new IllegalArgumentException();
			}
		}
		
		/**
		 * Same order and failure rule as jdoReplaceFields.
		 */
		public void jdoProvideFields(int[] fieldNumbers) {
			for (int i = 0; i < fieldNumbers.length; i++)
				jdoProvideField(fieldNumbers[i]);
		}
		
		/**
		 * Copies one raw field from obj by the same numbering without calling the StateManager;
		 * lists, arrays and ports are shared by reference.
		 */
		protected void jdoCopyField(TcpConnectionJdo obj, int fieldNumber) {
			int i = fieldNumber - jdoInheritedFieldCount;
			if (i < 0)
				throw new IllegalArgumentException();
			switch (i) {
				case 0 :
					this.CDMSource_ = obj.CDMSource_;
					return;
				case 1 :
					this.adminState_ = obj.adminState_;
					return;
				case 2 :
					this.attrPrios_ = obj.attrPrios_;
					return;
				case 3 :
					this.bidiFlag_ = obj.bidiFlag_;
					return;
				case 4 :
					this.bidiFormat_ = obj.bidiFormat_;
					return;
				case 5 :
					this.cmdbSource_ = obj.cmdbSource_;
					return;
				case 6 :
					this.contextIp_ = obj.contextIp_;
					return;
				case 7 :
					this.createdBy_ = obj.createdBy_;
					return;
				case 8 :
					this.deleted_ = obj.deleted_;
					return;
				case 9 :
					this.description_ = obj.description_;
					return;
				case 10 :
					this.displayName_ = obj.displayName_;
					return;
				case 11 :
					this.endpoints_ = obj.endpoints_;
					return;
				case 12 :
					this.extendedAttributes_ = obj.extendedAttributes_;
					return;
				case 13 :
					this.fromPort_ = obj.fromPort_;
					return;
				case 14 :
					this.guid_ = obj.guid_;
					return;
				case 15 :
					this.label_ = obj.label_;
					return;
				case 16 :
					this.lastModifiedBy_ = obj.lastModifiedBy_;
					return;
				case 17 :
					this.lastModifiedTime_ = obj.lastModifiedTime_;
					return;
				case 18 :
					this.managedSystemName_ = obj.managedSystemName_;
					return;
				case 19 :
					this.objectType_ = obj.objectType_;
					return;
				case 20 :
					this.pk_ = obj.pk_;
					return;
				case 21 :
					this.priority_ = obj.priority_;
					return;
				case 22 :
					this.roles_ = obj.roles_;
					return;
				case 23 :
					this.runId_ = obj.runId_;
					return;
				case 24 :
					this.sourceToken_ = obj.sourceToken_;
					return;
				case 25 :
					this.toPort_ = obj.toPort_;
					return;
				case 26 :
					this.version_ = obj.version_;
					return;
					default :
					throw new IllegalArgumentException();
		
			}
		}
		
		/**
		 * Allowed only between instances attached to the same non-null StateManager: another class
		 * throws ClassCastException, different managers IllegalArgumentException, and two detached
		 * instances IllegalStateException.
		 */
		public void jdoCopyFields(Object obj, int[] fieldNumbers) {
			TcpConnectionJdo of = (TcpConnectionJdo) obj;
			if (of.jdoStateManager != jdoStateManager)
				throw new IllegalArgumentException();
			if (jdoStateManager == null)
				throw new IllegalStateException();
			for (int i = 0; i < fieldNumbers.length; i++)
				jdoCopyField(of, fieldNumbers[i]);
		}
		
		/**
		 * Null while detached; getDisplayName uses this to decide whether the stored name must be
		 * updated.
		 */
		public PersistenceManager jdoGetPersistenceManager() {
			if (jdoStateManager == null)
				return null;
			return jdoStateManager.getPersistenceManager(this);
		}
		
		/**
		 * This and the status queries below answer null or false while detached and otherwise ask
		 * the StateManager.
		 */
		public java.lang.Object jdoGetObjectId() {
			if (jdoStateManager == null)
				return null;
			return jdoStateManager.getObjectId(this);
		}
		
		public java.lang.Object jdoGetTransactionalObjectId() {
			if (jdoStateManager == null)
				return null;
			return jdoStateManager.getTransactionalObjectId(this);
		}
		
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
		 * writeObject calls this first so a managed instance can prepare its fields before default
		 * serialization.
		 */
		public void jdoPreSerialize() {
			if (jdoStateManager == null)
				return;
			jdoStateManager.preSerialize(this);
		}
		
		public void jdoMakeDirty(String fieldName) {
			if (jdoStateManager == null)
				return;
			jdoStateManager.makeDirty(this, fieldName);
		}
		
		/**
		 * Refreshes jdoFlags from the StateManager; its value decides whether most accessors below
		 * consult the manager.
		 */
		public void jdoReplaceFlags() {
			if (jdoStateManager == null)
				return;
			jdoFlags = jdoStateManager.replacingFlags(this);
		}
		
		/**
		 * An attached manager decides its own replacement; only the first attachment is checked
		 * against JDOPermission.SET_STATE_MANAGER, and only when a security manager is installed.
		 * Synchronized so concurrent calls change jdoStateManager one at a time.
		 */
		public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
		throws SecurityException {
			if (jdoStateManager != null) {
				jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
				return;
			}
			SecurityManager sec = System.getSecurityManager();
			if (sec != null)
				sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			jdoStateManager = sm;
		}
		
		/**
		 * Fetches field jdoInheritedFieldCount + 20, which is pk_, from the supplier into the key.
		 */
		public void jdoCopyKeyFieldsToObjectId(
				javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
			((TcpConnectionJdoKey) oid).pk_ = fm.fetchStringField(jdoInheritedFieldCount + 20);
		}
		
		/**
		 * Copies pk_ straight into the key.
		 */
		public void jdoCopyKeyFieldsToObjectId(Object oid) {
			((TcpConnectionJdoKey) oid).pk_ = this.pk_;
		}
		
		/**
		 * Reverse direction: hands the key's pk_ to the consumer as field 20.
		 */
		public void jdoCopyKeyFieldsFromObjectId(
				javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
			TcpConnectionJdoKey ip = (TcpConnectionJdoKey) oid;
			fm.storeStringField(jdoInheritedFieldCount + 20, ip.pk_);
		}
		
		/**
		 * Sets pk_ directly without notifying a StateManager; jdoNewInstance relies on this.
		 */
		public void jdoCopyKeyFieldsFromObjectId(Object oid) {
			TcpConnectionJdoKey ip = (TcpConnectionJdoKey) oid;
			this.pk_ = ip.pk_;
		}
		
		/**
		 * Parsing the string form is left to TcpConnectionJdoKey.
		 */
		public java.lang.Object jdoNewObjectIdInstance(java.lang.String keyString) {
			return new TcpConnectionJdoKey(keyString);
		}
		
		public java.lang.Object jdoNewObjectIdInstance() {
			return new TcpConnectionJdoKey();
		}
	
		/**
		 * Getter pattern for scalar fields: with jdoFlags 0 or less, no StateManager, or the field
		 * already loaded, the raw field is returned; otherwise the StateManager supplies the
		 * value, given the raw value as the current one.
		 */
		public static final String jdoGetCDMSource_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.CDMSource_;
			if (obj.jdoStateManager == null)
				return obj.CDMSource_;
			// 0 is CDMSource_'s position in jdoFieldNames; each accessor's constant must match its
			// field's position.
			int i = jdoInheritedFieldCount + 0;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.CDMSource_;
			return (String) obj.jdoStateManager.getStringField(obj, i, obj.CDMSource_);
		}
		
		/**
		 * Setter pattern: with jdoFlags exactly 0 or no StateManager the raw field is written;
		 * otherwise the manager gets the old and new values. A negative jdoFlags thus reads raw
		 * but writes through the manager.
		 */
		public static final void jdoSetCDMSource_(TcpConnectionJdo obj, String value) {
			if (obj.jdoFlags == 0) {
				obj.CDMSource_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.CDMSource_ = value;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0,
					obj.CDMSource_, value);
		}
		
		public static final Integer jdoGetadminState_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.adminState_;
			if (obj.jdoStateManager == null)
				return obj.adminState_;
			int i = jdoInheritedFieldCount + 1;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.adminState_;
			return (Integer) obj.jdoStateManager.getObjectField(obj, i,
					obj.adminState_);
		}
		
		public static final void jdoSetadminState_(TcpConnectionJdo obj, Integer value) {
			if (obj.jdoFlags == 0) {
				obj.adminState_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.adminState_ = value;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1,
					obj.adminState_, value);
		}
		
		public static final String jdoGetattrPrios_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.attrPrios_;
			if (obj.jdoStateManager == null)
				return obj.attrPrios_;
			int i = jdoInheritedFieldCount + 2;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.attrPrios_;
			return (String) obj.jdoStateManager.getStringField(obj, i, obj.attrPrios_);
		}
		
		public static final void jdoSetattrPrios_(TcpConnectionJdo obj, String value) {
			if (obj.jdoFlags == 0) {
				obj.attrPrios_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.attrPrios_ = value;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2,
					obj.attrPrios_, value);
		}
		
		
		public static final Integer jdoGetbidiFlag_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.bidiFlag_;
			if (obj.jdoStateManager == null)
				return obj.bidiFlag_;
			int i = jdoInheritedFieldCount + 3;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.bidiFlag_;
			return (Integer) obj.jdoStateManager.getObjectField(obj, i,
					obj.bidiFlag_);
		}
		
		public static final void jdoSetbidiFlag_(TcpConnectionJdo obj, Integer value) {
			if (obj.jdoFlags == 0) {
				obj.bidiFlag_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.bidiFlag_ = value;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3,
					obj.bidiFlag_, value);
		}
		
		public static final String jdoGetbidiFormat_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.bidiFormat_;
			if (obj.jdoStateManager == null)
				return obj.bidiFormat_;
			int i = jdoInheritedFieldCount + 4;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.bidiFormat_;
			return (String) obj.jdoStateManager.getStringField(obj, i,
					obj.bidiFormat_);
		}
		
		public static final void jdoSetbidiFormat_(TcpConnectionJdo obj, String value) {
			if (obj.jdoFlags == 0) {
				obj.bidiFormat_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.bidiFormat_ = value;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4,
					obj.bidiFormat_, value);
		}
		
		public static final String jdoGetcmdbSource_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.cmdbSource_;
			if (obj.jdoStateManager == null)
				return obj.cmdbSource_;
			int i = jdoInheritedFieldCount + 5;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.cmdbSource_;
			return (String) obj.jdoStateManager.getStringField(obj, i,
					obj.cmdbSource_);
		}
		
		public static final void jdoSetcmdbSource_(TcpConnectionJdo obj, String value) {
			if (obj.jdoFlags == 0) {
				obj.cmdbSource_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.cmdbSource_ = value;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5,
					obj.cmdbSource_, value);
		}
		
		public static final String jdoGetcontextIp_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.contextIp_;
			if (obj.jdoStateManager == null)
				return obj.contextIp_;
			int i = jdoInheritedFieldCount + 6;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.contextIp_;
			return (String) obj.jdoStateManager.getStringField(obj, i,
					obj.contextIp_);
		}
		
		public static final void jdoSetcontextIp_(TcpConnectionJdo obj, String value) {
			if (obj.jdoFlags == 0) {
				obj.contextIp_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.contextIp_ = value;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 6,
					obj.contextIp_, value);
		}
		
		public static final String jdoGetcreatedBy_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.createdBy_;
			if (obj.jdoStateManager == null)
				return obj.createdBy_;
			int i = jdoInheritedFieldCount + 7;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.createdBy_;
			return (String) obj.jdoStateManager.getStringField(obj, i,
					obj.createdBy_);
		}
		
		public static final void jdoSetcreatedBy_(TcpConnectionJdo obj, String value) {
			if (obj.jdoFlags == 0) {
				obj.createdBy_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.createdBy_ = value;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 7,
					obj.createdBy_, value);
		}
		
		public static final boolean jdoGetdeleted_(TcpConnectionJdo obj) {
			if (obj.jdoFlags <= 0)
				return obj.deleted_;
			if (obj.jdoStateManager == null)
				return obj.deleted_;
			int i = jdoInheritedFieldCount + 8;
			if (obj.jdoStateManager.isLoaded(obj, i))
				return obj.deleted_;
			return obj.jdoStateManager.getBooleanField(obj, i, obj.deleted_);
		}
		
		public static final void jdoSetdeleted_(TcpConnectionJdo obj, boolean value) {
			if (obj.jdoFlags == 0) {
				obj.deleted_ = value;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.deleted_ = value;
				return;
			}
			obj.jdoStateManager.setBooleanField(obj, jdoInheritedFieldCount + 8,
					obj.deleted_, value);
		}

	//inlined parts
	public static final String jdoGetdescription_(TcpConnectionJdo ProjectXO) {
		// Same rules as the accessors above, with the StateManager read once into a local;
		// ProjectXO is the instance.
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.description_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.description_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 9))
			return ProjectXO.description_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 9,
				ProjectXO.description_);
	}

	public static final void jdoSetdescription_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.description_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.description_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 9,
				ProjectXO.description_, val);
	}

	public static final String jdoGetdisplayName_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.displayName_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.displayName_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 10))
			return ProjectXO.displayName_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 10,
				ProjectXO.displayName_);
	}

	public static final void jdoSetdisplayName_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.displayName_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.displayName_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 10,
				ProjectXO.displayName_, val);
	}

	/**
	 * Collection, array and port accessors skip the jdoFlags test: an attached manager is
	 * consulted whenever the field is not loaded.
	 */
	public static final List jdoGetendpoints_(TcpConnectionJdo ProjectXO) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.endpoints_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 11))
			return ProjectXO.endpoints_;
		return (List) sm.getObjectField(ProjectXO, jdoInheritedFieldCount + 11,
				ProjectXO.endpoints_);
	}

	/**
	 * Writes go through the StateManager whenever one is attached, regardless of jdoFlags.
	 */
	public static final void jdoSetendpoints_(TcpConnectionJdo ProjectXO, List val) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.endpoints_ = val;
			return;
		}
		sm.setObjectField(ProjectXO, jdoInheritedFieldCount + 11,
				ProjectXO.endpoints_, val);
	}

	public static final byte[] jdoGetextendedAttributes_(TcpConnectionJdo ProjectXO) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.extendedAttributes_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 12))
			return ProjectXO.extendedAttributes_;
		return (byte[]) sm.getObjectField(ProjectXO,
				jdoInheritedFieldCount + 12, ProjectXO.extendedAttributes_);
	}

	public static final void jdoSetextendedAttributes_(TcpConnectionJdo ProjectXO,
			byte[] val) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.extendedAttributes_ = val;
			return;
		}
		sm.setObjectField(ProjectXO, jdoInheritedFieldCount + 12,
				ProjectXO.extendedAttributes_, val);
	}

	/**
	 * Port getters follow the collection rule, so a port is loaded through an attached manager
	 * even with jdoFlags 0.
	 */
	public static final TcpPortJdo jdoGetfromPort_(TcpConnectionJdo ProjectXO) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.fromPort_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 13))
			return ProjectXO.fromPort_;
		return (TcpPortJdo) sm.getObjectField(ProjectXO,
				jdoInheritedFieldCount + 13, ProjectXO.fromPort_);
	}

	public static final void jdoSetfromPort_(TcpConnectionJdo ProjectXO, TcpPortJdo val) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.fromPort_ = val;
			return;
		}
		sm.setObjectField(ProjectXO, jdoInheritedFieldCount + 13,
				ProjectXO.fromPort_, val);
	}

	public static final String jdoGetguid_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.guid_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.guid_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 14))
			return ProjectXO.guid_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 14,
				ProjectXO.guid_);
	}

	public static final void jdoSetguid_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.guid_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.guid_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 14,
				ProjectXO.guid_, val);
	}

	public static final String jdoGetlabel_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.label_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.label_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 15))
			return ProjectXO.label_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 15,
				ProjectXO.label_);
	}

	public static final void jdoSetlabel_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.label_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.label_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 15,
				ProjectXO.label_, val);
	}

	public static final String jdoGetlastModifiedBy_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.lastModifiedBy_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.lastModifiedBy_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 16))
			return ProjectXO.lastModifiedBy_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 16,
				ProjectXO.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.lastModifiedBy_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.lastModifiedBy_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 16,
				ProjectXO.lastModifiedBy_, val);
	}

	public static final Long jdoGetlastModifiedTime_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.lastModifiedTime_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.lastModifiedTime_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 17))
			return ProjectXO.lastModifiedTime_;
		return (Long) sm.getObjectField(ProjectXO,
				jdoInheritedFieldCount + 17, ProjectXO.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(TcpConnectionJdo ProjectXO, Long val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.lastModifiedTime_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.lastModifiedTime_ = val;
			return;
		}
		sm.setObjectField(ProjectXO, jdoInheritedFieldCount + 17,
				ProjectXO.lastModifiedTime_, val);
	}

	public static final String jdoGetmanagedSystemName_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.managedSystemName_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.managedSystemName_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 18))
			return ProjectXO.managedSystemName_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 18,
				ProjectXO.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(TcpConnectionJdo ProjectXO,
			String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.managedSystemName_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.managedSystemName_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 18,
				ProjectXO.managedSystemName_, val);
	}

	public static final String jdoGetobjectType_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.objectType_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.objectType_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 19))
			return ProjectXO.objectType_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 19,
				ProjectXO.objectType_);
	}

	public static final void jdoSetobjectType_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.objectType_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.objectType_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 19,
				ProjectXO.objectType_, val);
	}

	/**
	 * The key field is returned raw without any StateManager call, so it is whatever the
	 * constructor, setPk, jdoReplaceField or jdoCopyKeyFieldsFromObjectId last stored.
	 */
	public static final String jdoGetpk_(TcpConnectionJdo ProjectXO) {
		return ProjectXO.pk_;
	}

	/**
	 * Unlike its getter, a write goes through an attached StateManager regardless of jdoFlags.
	 */
	public static final void jdoSetpk_(TcpConnectionJdo ProjectXO, String val) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.pk_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 20,
				ProjectXO.pk_, val);
	}

	public static final int jdoGetpriority_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.priority_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.priority_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 21))
			return ProjectXO.priority_;
		return sm.getIntField(ProjectXO, jdoInheritedFieldCount + 21,
				ProjectXO.priority_);
	}

	public static final void jdoSetpriority_(TcpConnectionJdo ProjectXO, int val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.priority_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.priority_ = val;
			return;
		}
		sm.setIntField(ProjectXO, jdoInheritedFieldCount + 21,
				ProjectXO.priority_, val);
	}

	public static final List jdoGetroles_(TcpConnectionJdo ProjectXO) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.roles_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 22))
			return ProjectXO.roles_;
		return (List) sm.getObjectField(ProjectXO, jdoInheritedFieldCount + 22,
				ProjectXO.roles_);
	}

	/**
	 * Same rule as jdoSetendpoints_, reading the manager field directly instead of through a
	 * local.
	 */
	public static final void jdoSetroles_(TcpConnectionJdo ProjectXO, List val) {
		if (ProjectXO.jdoStateManager == null) {
			ProjectXO.roles_ = val;
			return;
		}
		ProjectXO.jdoStateManager.setObjectField(ProjectXO, jdoInheritedFieldCount + 22,
				ProjectXO.roles_, val);
	}

	public static final long jdoGetrunId_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.runId_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.runId_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 23))
			return ProjectXO.runId_;
		return sm.getLongField(ProjectXO, jdoInheritedFieldCount + 23,
				ProjectXO.runId_);
	}

	public static final void jdoSetrunId_(TcpConnectionJdo ProjectXO, long val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.runId_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.runId_ = val;
			return;
		}
		sm.setLongField(ProjectXO, jdoInheritedFieldCount + 23,
				ProjectXO.runId_, val);
	}

	public static final String jdoGetsourceToken_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.sourceToken_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.sourceToken_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 24))
			return ProjectXO.sourceToken_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 24,
				ProjectXO.sourceToken_);
	}

	public static final void jdoSetsourceToken_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.sourceToken_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.sourceToken_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 24,
				ProjectXO.sourceToken_, val);
	}

	public static final TcpPortJdo jdoGettoPort_(TcpConnectionJdo ProjectXO) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.toPort_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 25))
			return ProjectXO.toPort_;
		return (TcpPortJdo) sm.getObjectField(ProjectXO, jdoInheritedFieldCount + 25,
				ProjectXO.toPort_);
	}

	public static final void jdoSettoPort_(TcpConnectionJdo ProjectXO, TcpPortJdo val) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.toPort_ = val;
			return;
		}
		sm.setObjectField(ProjectXO, jdoInheritedFieldCount + 25,
				ProjectXO.toPort_, val);
	}

	/**
	 * version_ is the last field, position 26.
	 */
	public static final long jdoGetversion_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.version_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.version_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 26))
			return ProjectXO.version_;
		return sm.getLongField(ProjectXO, jdoInheritedFieldCount + 26,
				ProjectXO.version_);
	}

	public static final void jdoSetversion_(TcpConnectionJdo ProjectXO, long val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.version_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.version_ = val;
			return;
		}
		sm.setLongField(ProjectXO, jdoInheritedFieldCount + 26,
				ProjectXO.version_, val);
	}
	//end inlined parts

	private void writeObject(ObjectOutputStream o) throws IOException {
		// Lets an attached manager prepare before default serialization; jdoStateManager and
		// jdoFlags are transient and are not written.
		this.jdoPreSerialize();
		o.defaultWriteObject();
	}

	private void readObject(ObjectInputStream o) throws IOException, ClassNotFoundException
	{
		// Default reading leaves the transient manager null and jdoFlags 0, so a read instance
		// uses its raw fields.
		o.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Detached state is not tracked; this answers false.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key object is converted with String.valueOf before reaching the string form;
	 * e.g. a null argument becomes the text null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
