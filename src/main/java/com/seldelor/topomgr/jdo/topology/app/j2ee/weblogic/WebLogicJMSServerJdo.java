/*
 * Maps a WebLogicJMSServer model object onto fourteen persistent fields: six Long limits and
 * thresholds, two Boolean paging flags, two store references and four child lists. These fields
 * are read and written through static jdoGet/jdoSet accessors that defer to a JDO StateManager
 * once one is attached. persistJdo computes candidate GUIDs and may merge duplicate master
 * records. It then finds or creates the JDO and queues every change into a shared JdoUpdateMap,
 * which updatePersistentStore writes. Lookups go by GUID, or by the key sets domain plus name and
 * server plus name. compareJdo and compareJdoForMerge diff two instances and pair list elements by
 * name. The registered field table's order must match every offset switch and accessor.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.StateManager;

public class WebLogicJMSServerJdo extends J2EEResourceJdo implements PersistenceCapable, WebLogicJMSServer {

    /**
     * Fully qualified name of the model interface, not of this JDO class. getClassName returns it,
     * so any code that dispatches on the class name sees the interface name WebLogicJMSServer
     * rather than WebLogicJMSServerJdo.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer";

    private static Logger log_ = LogFactory.getLogger(WebLogicJMSServerJdo.class);

    /**
     * Persistent state of the object. Each field is public, but it must be read and written
     * through the matching static jdoGet/jdoSet accessor further down. Once a StateManager is
     * attached, those accessors fetch unloaded values and hand writes to the manager. A direct
     * read can therefore see a value that was never loaded, and a direct write bypasses the
     * manager. A null field means the attribute is unset: the has methods report it and the get
     * methods turn it into AttributeNotSetException.
     */
    public Long bytesMaximum_;
    /**
     * Holds WebLogicJMSStore elements. compareJdo and compareJdoForMerge cast every element to
     * WebLogicJMSStoreJdo, so entries are expected to be JDO instances by the time this object is
     * compared.
     */
    public List stores_;
    public Long messagesThresholdLow_;
    /**
     * Single reference to a store JDO. setPagingStore and setStore cast their argument to
     * WebLogicJMSStoreJdo, so passing any other WebLogicJMSStore implementation throws
     * ClassCastException at the setter.
     */
    public WebLogicJMSStoreJdo pagingStore_;
    public List sessionPools_;
    public Long bytesThresholdHigh_;
    public Long messagesThresholdHigh_;
    public Boolean messagesPagingEnabled_;
    public Long bytesThresholdLow_;
    public List connectionFactories_;
    public Boolean bytesPagingEnabled_;
    public WebLogicJMSStoreJdo store_;
    public Long messagesMaximum_;
    public List destinations_;
    /**
     * JDO metadata for this class, filled once by the static initializer. jdoInheritedFieldCount
     * is the number of fields managed by the superclass chain, and it is added to every local
     * field offset. For example, with 30 inherited fields, bytesMaximum_ is absolute field 30 and
     * stores_ is field 43.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Cached Class objects used while the class initialises. Each is filled lazily through class$
     * the first time it is needed, and the null test in front of every use makes later uses reuse
     * the cached value.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSStoreJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSServerJdo;
    /**
     * Fixed stream version, so serialized instances stay readable by this class while the
     * serialized field layout does not change.
     */
    private static final long serialVersionUID = 844022499174501500L;

    // Registers the persistent field metadata of this class with the JDO runtime.
    static {
        // Read first because it fixes the absolute number of every local field. It must be known
        // before registration, since jdoReplaceField, jdoProvideField, jdoCopyField and all
        // accessors add it to their offsets.
        jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
        // Field names are listed alphabetically, not in declaration order. Position i here,
        // position i in jdoFieldTypes and jdoFieldFlags, case i in each offset switch and the
        // constant added in each accessor must all name the same field. For example, position 4 is
        // connectionFactories_ everywhere. Adding, removing or renaming a field means updating
        // every one of these places together.
        jdoFieldNames = new String[]{"bytesMaximum_", "bytesPagingEnabled_", "bytesThresholdHigh_",
                "bytesThresholdLow_", "connectionFactories_", "destinations_", "messagesMaximum_",
                "messagesPagingEnabled_", "messagesThresholdHigh_", "messagesThresholdLow_", "pagingStore_",
                "sessionPools_", "store_", "stores_"};
        // Declared type of each field, in the same order as jdoFieldNames. Long is used for the
        // six numeric limits, Boolean for the two paging flags, List for the four collections and
        // WebLogicJMSStoreJdo for pagingStore_ and store_.
        jdoFieldTypes = new Class[]{class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSStoreJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSStoreJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSStoreJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSStoreJdo")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSStoreJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSStoreJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSStoreJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSStoreJdo")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List"))};
        // One flag byte per field, in the same order as jdoFieldNames; the table is passed
        // unchanged to the registration call below.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 10, 10, 21, 21, 21, 21, 26, 10, 26, 10};
        // Registers this class with JDOImplHelper together with its field table, its
        // persistence-capable superclass and a prototype built by the no-argument constructor. The
        // JDO runtime creates further instances through that prototype's jdoNewInstance methods,
        // so the no-argument constructor must keep working while the class is still initialising.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSServerJdo
                != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSServerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new WebLogicJMSServerJdo());
    }

    /**
     * Builds a new record for an object about to be stored. A null guid is replaced by a freshly
     * generated unique id. The primary key combines the GUID with the context version, so the same
     * GUID under another version gets another key. The creator is the session user name for a
     * regular user and the literal system otherwise, and the last-modified values start equal to
     * the creation values.
     */
    public WebLogicJMSServerJdo(Guid guid, TopologyActionContext ctx) {

        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // Order matters here: constructPk reads getGuid, so the GUID has to be assigned before
            // the key is built.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();

        } catch (Exception ex) {
            // Failures are printed and logged instead of thrown, so the constructor still returns.
            // Any field assigned after the failing call keeps its default; for example, a failing
            // run id lookup leaves priority and the creator unset.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
            return;
        }

    }

    /**
     * Used for the registration prototype and by jdoNewInstance. It sets no GUID, key, version or
     * audit fields, only the attribute priority cache after the superclass constructor has run.
     */
    public WebLogicJMSServerJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * Scalar getters throw AttributeNotSetException when the wrapper field is null instead of
     * returning a default such as 0, so callers test hasBytesMaximum first. The accessor is called
     * twice, and the first call may already make the state manager load the value.
     */
    public long getBytesMaximum() throws AttributeNotSetException {

        if (jdoGetbytesMaximum_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetbytesMaximum_(this).longValue();
    }

    /**
     * Setters box the primitive and write through the tracked accessor. Because the parameter is a
     * primitive, a scalar attribute can be set but never returned to the unset state through this
     * interface.
     */
    public void setBytesMaximum(long bytesMaximum) {
        jdoSetbytesMaximum_(this, new Long(bytesMaximum));
    }

    public boolean hasBytesMaximum() {
        return (jdoGetbytesMaximum_(this) != null);
    }

    /**
     * Copies the list into a fresh array in the list's iteration order, so replacing entries in
     * the returned array leaves the stored list unchanged. Each element is cast, so a list entry
     * of another type throws ClassCastException here. An empty stored list gives an empty array,
     * not an exception.
     */
    public WebLogicJMSStore[] getStores() throws AttributeNotSetException {

        if (jdoGetstores_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            WebLogicJMSStore[] result = new WebLogicJMSStore[jdoGetstores_(this).size()];
            Iterator iter = jdoGetstores_(this).iterator();
            int i = 0;
            while (iter.hasNext()) {
                result[i] = (WebLogicJMSStore) iter.next();
                i++;
            }
            return result;
        }
    }

    /**
     * Replaces the whole list with a new Vector and appends every element, including nulls and
     * duplicates. An empty array leaves the attribute set but empty. A null array throws
     * NullPointerException after the field has already been replaced by an empty Vector.
     */
    public void setStores(WebLogicJMSStore[] stores) {
        jdoSetstores_(this, new Vector());

        for (int i = 0; i < stores.length; i++) {

            jdoGetstores_(this).add(stores[i]);
        }
    }

    public boolean hasStores() {
        return (jdoGetstores_(this) != null);
    }

    /**
     * Adds only when no equal element is present, since List.contains uses equals. It returns true
     * on insertion and false for a duplicate. An unset list is created first, so calling this on
     * an unset attribute always leaves it set.
     */
    public boolean addStores(WebLogicJMSStore obj) {

        if (jdoGetstores_(this) == null) {
            jdoSetstores_(this, new Vector());
        }

        if (!(jdoGetstores_(this)).contains(obj)) {
            (jdoGetstores_(this)).add(obj);
            return true;
        } else
            return false;
    }

    /**
     * Returns true only when an equal element was present and removed. An unset list is replaced
     * by an empty Vector first, so after a call on an unset attribute hasStores reports true even
     * though nothing was removed and the result is false.
     */
    public boolean removeStores(WebLogicJMSStore obj) {

        if (jdoGetstores_(this) == null) {
            jdoSetstores_(this, new Vector());
        }

        if ((jdoGetstores_(this)).contains(obj)) {
            (jdoGetstores_(this)).remove(obj);
            return true;
        } else
            return false;
    }

    /**
     * Unboxes the stored Long, so the full long range, negatives included, passes through
     * unchanged. No relation to messagesThresholdHigh is checked here or in the setter.
     */
    public long getMessagesThresholdLow() throws AttributeNotSetException {

        if (jdoGetmessagesThresholdLow_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetmessagesThresholdLow_(this).longValue();
    }

    public void setMessagesThresholdLow(long messagesThresholdLow) {
        jdoSetmessagesThresholdLow_(this, new Long(messagesThresholdLow));
    }

    /**
     * The has methods only test the tracked value for null. They may cause the state manager to
     * load the field, but they never throw.
     */
    public boolean hasMessagesThresholdLow() {
        return (jdoGetmessagesThresholdLow_(this) != null);
    }

    /**
     * Returns the stored JDO reference itself, typed as the model interface, so the caller works
     * with the same instance this server points to.
     */
    public WebLogicJMSStore getPagingStore() throws AttributeNotSetException {

        if (jdoGetpagingStore_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetpagingStore_(this);
    }

    /**
     * Passing null clears the reference, because a null reference casts without error;
     * hasPagingStore then returns false. Unlike the scalar setters, the reference setters can
     * therefore unset their attribute.
     */
    public void setPagingStore(WebLogicJMSStore pagingStore) {
        jdoSetpagingStore_(this, (WebLogicJMSStoreJdo) pagingStore);
    }

    public boolean hasPagingStore() {
        return (jdoGetpagingStore_(this) != null);
    }

    /**
     * Same copy-to-array scheme as getStores. Session pools, unlike stores, are re-parented in
     * copyJdo and removed or deleted together with this server in removeJdoRefs and deleteJdoRefs.
     */
    public WebLogicJMSSessionPool[] getSessionPools() throws AttributeNotSetException {

        if (jdoGetsessionPools_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            WebLogicJMSSessionPool[] result = new WebLogicJMSSessionPool[jdoGetsessionPools_(this).size()];
            Iterator iter = jdoGetsessionPools_(this).iterator();
            int i = 0;
            while (iter.hasNext()) {
                result[i] = (WebLogicJMSSessionPool) iter.next();
                i++;
            }
            return result;
        }
    }

    /**
     * Replaces the list wholesale and does not touch each pool's parent attribute. updateJdoByObj,
     * by contrast, sets that parent before it persists incoming pools.
     */
    public void setSessionPools(WebLogicJMSSessionPool[] sessionPools) {
        jdoSetsessionPools_(this, new Vector());

        for (int i = 0; i < sessionPools.length; i++) {

            jdoGetsessionPools_(this).add(sessionPools[i]);
        }
    }

    /**
     * An empty list counts as set; only a null list is reported as unset.
     */
    public boolean hasSessionPools() {
        return (jdoGetsessionPools_(this) != null);
    }

    /**
     * Duplicate detection relies on the pools' equals method, so two distinct instances that are
     * not equal under it are both added.
     */
    public boolean addSessionPools(WebLogicJMSSessionPool obj) {

        if (jdoGetsessionPools_(this) == null) {
            jdoSetsessionPools_(this, new Vector());
        }

        if (!(jdoGetsessionPools_(this)).contains(obj)) {
            (jdoGetsessionPools_(this)).add(obj);
            return true;
        } else
            return false;
    }

    public boolean removeSessionPools(WebLogicJMSSessionPool obj) {

        if (jdoGetsessionPools_(this) == null) {
            jdoSetsessionPools_(this, new Vector());
        }

        if ((jdoGetsessionPools_(this)).contains(obj)) {
            (jdoGetsessionPools_(this)).remove(obj);
            return true;
        } else
            return false;
    }

    /**
     * No ordering between the low and high byte thresholds or the byte maximum is enforced; any
     * long, including negative values, is stored exactly as given.
     */
    public long getBytesThresholdHigh() throws AttributeNotSetException {

        if (jdoGetbytesThresholdHigh_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetbytesThresholdHigh_(this).longValue();
    }

    public void setBytesThresholdHigh(long bytesThresholdHigh) {
        jdoSetbytesThresholdHigh_(this, new Long(bytesThresholdHigh));
    }

    public boolean hasBytesThresholdHigh() {
        return (jdoGetbytesThresholdHigh_(this) != null);
    }

    public long getMessagesThresholdHigh() throws AttributeNotSetException {

        if (jdoGetmessagesThresholdHigh_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetmessagesThresholdHigh_(this).longValue();
    }

    public void setMessagesThresholdHigh(long messagesThresholdHigh) {
        jdoSetmessagesThresholdHigh_(this, new Long(messagesThresholdHigh));
    }

    public boolean hasMessagesThresholdHigh() {
        return (jdoGetmessagesThresholdHigh_(this) != null);
    }

    /**
     * Returns the primitive flag. An unset flag throws instead of defaulting to false, so a false
     * result always means that false was explicitly stored.
     */
    public boolean getMessagesPagingEnabled() throws AttributeNotSetException {

        if (jdoGetmessagesPagingEnabled_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetmessagesPagingEnabled_(this).booleanValue();
    }

    public void setMessagesPagingEnabled(boolean messagesPagingEnabled) {
        jdoSetmessagesPagingEnabled_(this, new Boolean(messagesPagingEnabled));
    }

    public boolean hasMessagesPagingEnabled() {
        return (jdoGetmessagesPagingEnabled_(this) != null);
    }

    public long getBytesThresholdLow() throws AttributeNotSetException {

        if (jdoGetbytesThresholdLow_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetbytesThresholdLow_(this).longValue();
    }

    public void setBytesThresholdLow(long bytesThresholdLow) {
        jdoSetbytesThresholdLow_(this, new Long(bytesThresholdLow));
    }

    public boolean hasBytesThresholdLow() {
        return (jdoGetbytesThresholdLow_(this) != null);
    }

    /**
     * Element order follows the stored list, and duplicates added through setConnectionFactories
     * come back as separate entries.
     */
    public WebLogicJMSConnectionFactory[] getConnectionFactories() throws AttributeNotSetException {

        if (jdoGetconnectionFactories_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            WebLogicJMSConnectionFactory[] result = new WebLogicJMSConnectionFactory[jdoGetconnectionFactories_(this)
                    .size()];
            Iterator iter = jdoGetconnectionFactories_(this).iterator();
            int i = 0;
            while (iter.hasNext()) {
                result[i] = (WebLogicJMSConnectionFactory) iter.next();
                i++;
            }
            return result;
        }
    }

    /**
     * Each factory is appended as given; nulls are kept here, whereas updateJdoByObj drops null
     * entries with a warning.
     */
    public void setConnectionFactories(WebLogicJMSConnectionFactory[] connectionFactories) {
        jdoSetconnectionFactories_(this, new Vector());

        for (int i = 0; i < connectionFactories.length; i++) {

            jdoGetconnectionFactories_(this).add(connectionFactories[i]);
        }
    }

    public boolean hasConnectionFactories() {
        return (jdoGetconnectionFactories_(this) != null);
    }

    public boolean addConnectionFactories(WebLogicJMSConnectionFactory obj) {

        if (jdoGetconnectionFactories_(this) == null) {
            jdoSetconnectionFactories_(this, new Vector());
        }

        if (!(jdoGetconnectionFactories_(this)).contains(obj)) {
            (jdoGetconnectionFactories_(this)).add(obj);
            return true;
        } else
            return false;
    }

    public boolean removeConnectionFactories(WebLogicJMSConnectionFactory obj) {

        if (jdoGetconnectionFactories_(this) == null) {
            jdoSetconnectionFactories_(this, new Vector());
        }

        if ((jdoGetconnectionFactories_(this)).contains(obj)) {
            (jdoGetconnectionFactories_(this)).remove(obj);
            return true;
        } else
            return false;
    }

    /**
     * The byte paging flag is independent of messagesPagingEnabled; neither flag is checked
     * against the paging store reference.
     */
    public boolean getBytesPagingEnabled() throws AttributeNotSetException {

        if (jdoGetbytesPagingEnabled_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetbytesPagingEnabled_(this).booleanValue();
    }

    public void setBytesPagingEnabled(boolean bytesPagingEnabled) {
        jdoSetbytesPagingEnabled_(this, new Boolean(bytesPagingEnabled));
    }

    public boolean hasBytesPagingEnabled() {
        return (jdoGetbytesPagingEnabled_(this) != null);
    }

    /**
     * store_ and pagingStore_ are separate references. compareJdo and compareJdoForMerge diff each
     * one on its own, and only store_ takes part in copyJdo re-parenting and in reference removal.
     */
    public WebLogicJMSStore getStore() throws AttributeNotSetException {

        if (jdoGetstore_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetstore_(this);
    }

    public void setStore(WebLogicJMSStore store) {
        jdoSetstore_(this, (WebLogicJMSStoreJdo) store);
    }

    public boolean hasStore() {
        return (jdoGetstore_(this) != null);
    }

    /**
     * Same unset rule as the other scalar getters; the maximum is not compared with the message
     * thresholds anywhere in this class.
     */
    public long getMessagesMaximum() throws AttributeNotSetException {

        if (jdoGetmessagesMaximum_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetmessagesMaximum_(this).longValue();
    }

    public void setMessagesMaximum(long messagesMaximum) {
        jdoSetmessagesMaximum_(this, new Long(messagesMaximum));
    }

    public boolean hasMessagesMaximum() {
        return (jdoGetmessagesMaximum_(this) != null);
    }

    /**
     * Destinations follow the same array copy as the other lists; the element cast fails for any
     * entry that is not a WebLogicJMSDestination.
     */
    public WebLogicJMSDestination[] getDestinations() throws AttributeNotSetException {

        if (jdoGetdestinations_(this) == null) {
            throw new AttributeNotSetException();
        } else {
            WebLogicJMSDestination[] result = new WebLogicJMSDestination[jdoGetdestinations_(this).size()];
            Iterator iter = jdoGetdestinations_(this).iterator();
            int i = 0;
            while (iter.hasNext()) {
                result[i] = (WebLogicJMSDestination) iter.next();
                i++;
            }
            return result;
        }
    }

    /**
     * Replaces the destination list, and a null argument throws after the field has already been
     * reset to an empty Vector, as with the other list setters.
     */
    public void setDestinations(WebLogicJMSDestination[] destinations) {
        jdoSetdestinations_(this, new Vector());

        for (int i = 0; i < destinations.length; i++) {

            jdoGetdestinations_(this).add(destinations[i]);
        }
    }

    public boolean hasDestinations() {
        return (jdoGetdestinations_(this) != null);
    }

    public boolean addDestinations(WebLogicJMSDestination obj) {

        if (jdoGetdestinations_(this) == null) {
            jdoSetdestinations_(this, new Vector());
        }

        if (!(jdoGetdestinations_(this)).contains(obj)) {
            (jdoGetdestinations_(this)).add(obj);
            return true;
        } else
            return false;
    }

    /**
     * Like the other remove methods, an unset list is first replaced by an empty Vector, which
     * turns the attribute into a set but empty one.
     */
    public boolean removeDestinations(WebLogicJMSDestination obj) {

        if (jdoGetdestinations_(this) == null) {
            jdoSetdestinations_(this, new Vector());
        }

        if ((jdoGetdestinations_(this)).contains(obj)) {
            (jdoGetdestinations_(this)).remove(obj);
            return true;
        } else
            return false;
    }

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Loads every stored instance of this class for the context's version. excludeSubclass is
     * passed unchanged to the inherited query helper.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(WebLogicJMSServerJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    /**
     * Same query as getAll, narrowed to the run id of the current request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(WebLogicJMSServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);

    }

    /**
     * Hands collection of this class's instances for the context version to the inherited gcJdo,
     * adding nothing class specific.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebLogicJMSServerJdo.class, ctx.getVersion(), ctx);
    }

  /**
   * Returns all attributes currently set on the JDO in the
   * context where this method is called.
   * @return The map of attributes currently set
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getAllAttributes()
   */
  @Override
  public Map getAllAttributes() {
      // Starts from the superclass map and adds each set attribute under its name without the
      // trailing underscore. Longs and Booleans are boxed, lists are added as arrays and store
      // references as the store object. Unset attributes are left out entirely rather than mapped
      // to null. Each attribute has its own try block, so one logged failure does not stop the
      // rest.
      Map m = super.getAllAttributes();

      try {
          if (hasBytesMaximum()) {
              m.put("bytesMaximum", new Long(getBytesMaximum()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasStores()) {
              m.put("stores", getStores());
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasMessagesThresholdLow()) {
              m.put("messagesThresholdLow", new Long(getMessagesThresholdLow()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasPagingStore()) {
              m.put("pagingStore", getPagingStore());
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasSessionPools()) {
              m.put("sessionPools", getSessionPools());
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasBytesThresholdHigh()) {
              m.put("bytesThresholdHigh", new Long(getBytesThresholdHigh()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          
          if(hasMessagesThresholdHigh()){
        	  m.put("messagesThresholdHigh", new Long(getMessagesThresholdHigh()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

      }
      try {
        	  if(hasMessagesPagingEnabled()) {
        		  m.put("messagesPagingEnabled", new Boolean(getMessagesPagingEnabled()));
        	  }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }

      try {
          if (hasBytesThresholdLow()) {
              m.put("bytesThresholdLow", new Long(getBytesThresholdLow()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasConnectionFactories()) {
              m.put("connectionFactories", getConnectionFactories());
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasBytesPagingEnabled()) {
              m.put("bytesPagingEnabled", new Boolean(getBytesPagingEnabled()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasStore()) {
              m.put("store", getStore());
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasMessagesMaximum()) {
              m.put("messagesMaximum", new Long(getMessagesMaximum()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasDestinations()) {
              m.put("destinations", getDestinations());
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }

      return m;

  }

  /**
   * This is the overridden generateDisplayName for this class
   * @return The generated display name
   * @throws AttributeNotSetException If a required attribute was not set
   * @see com.seldelor.platform.model.ModelObject#generateDisplayName()
   */
  @Override
  public String generateDisplayName() throws AttributeNotSetException {
          // Uses the name attribute when it is set and non-empty; otherwise it walks the
          // naming-rule chain starting at rule 0. For example, the name MyJms gives MyJms. When
          // the chain ends with an empty string, this method throws. Both results are passed
          // through purifyString with the 192 character limit.
          log_.debug("generateDisplayName() start");

          String name = "";
          String str  = "";
          boolean attrNotSet = false;
          boolean disabled = false;
          
          
          log_.debug("temporary hack");
          disabled = false;


          disabled = false;
          // The empty-string prefix turns the value into a String. A set name equal to the empty
          // string is treated the same as an unset one and sends control to the fallback chain.
          if(hasName())
            str = "" + getName();
          else
            attrNotSet = true;
          if(!attrNotSet && !disabled && str != null && !str.equals(""))
            name += str;
          else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals("")) {
              log_.debug("name is null or empty str.  throw AttributeNotSetException");
              throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
          }
                                                                                                                                                             
                                                                                                                                                             
          // Limit the display name to 192 characters
          return purifyString(name, 192);

  }

  /**
   * This method generates displayname using naming rule 0
   * @return The generated display name
   * @throws AttributeNotSetException If a required attribute was not set
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

          // Rule 0 builds domain display name, colon, name; for example, domain D1 and name S1
          // give D1:S1. If either part is unset or empty, the partial result is dropped and rule
          // 1's result is returned instead, so a lone domain prefix is never returned. The
          // disabled flags stay false throughout, so only the not-set and empty tests choose the
          // branch.
          log_.debug("generateDisplayNameWithNamingRule0() start");

          String name = "";
          String str  = "";
          boolean attrNotSet = false;
          boolean disabled = false;

          disabled = false;
          boolean disabledExist = false;

          disabled = false;
          // Calls the domain's own generateDisplayName, so a domain that cannot name itself throws
          // AttributeNotSetException out of this rule instead of moving on to rule 1.
          if(hasDomain())
            str = "" + ((BaseJdo)getDomain()).generateDisplayName();
          else
            attrNotSet = true;
          if(disabled && !disabledExist) {
            log_.debug("attribute domain is disabled and not set");
          }else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute domain not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
          } else {
          name+=str;
          }//end of else

          disabled = false;
          if(hasName())
            str = "" + getName();
          else
            attrNotSet = true;
          if(disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
          }else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
          } else {
          name += ":"+str;
          }//end of else

          return name;

  }

  /**
   * This method generates displayname using naming rule 1
   * @return The generated display name
   * @throws AttributeNotSetException If a required attribute was not set
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

          // Rule 1 builds server display name, colon, name with the same all-or-nothing fallback,
          // moving to rule 2 when either part is missing or empty; for example, server S and name
          // Q give S:Q. The server's display name is also computed by calling its own
          // generateDisplayName.
          log_.debug("generateDisplayNameWithNamingRule1() start");

          String name = "";
          String str  = "";
          boolean attrNotSet = false;
          boolean disabled = false;

          disabled = false;
          boolean disabledExist = false;

          disabled = false;
          if(hasServer())
            str = "" + ((BaseJdo)getServer()).generateDisplayName();
          else
            attrNotSet = true;
          if(disabled && !disabledExist) {
            log_.debug("attribute server is disabled and not set");
          }else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute server not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
          } else {
          name+=str;
          }//end of else

          disabled = false;
          if(hasName())
            str = "" + getName();
          else
            attrNotSet = true;
          if(disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
          }else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
          } else {
          name += ":"+str;
          }//end of else

          return name;

  }

  /**
   * This method generates displayname using naming rule 2
   * @return The generated display name
   * @throws AttributeNotSetException If a required attribute was not set
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {

          // Rule 2 uses the managed system name alone and defers to rule 3 when it is unset or
          // empty.
          log_.debug("generateDisplayNameWithNamingRule2() start");

          String name = "";
          String str  = "";
          boolean attrNotSet = false;
          boolean disabled = false;

          disabled = false;
          boolean disabledExist = false;

          disabled = false;
          if(hasManagedSystemName())
            str = "" + getManagedSystemName();
          else
            attrNotSet = true;
          if(disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
          }else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
          } else {
          name+=str;
          }//end of else

          return name;

  }

  /**
   * This method generates displayname using naming rule 3
   * @return The generated display name
   * @throws AttributeNotSetException If a required attribute was not set
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {

          // Last rule in the chain. It repeats the managed system name test and, when that still
          // fails, logs at info level and returns the empty string instead of throwing.
          // generateDisplayName turns that empty result into AttributeNotSetException.
          log_.debug("generateDisplayNameWithNamingRule3() start");

          String name = "";
          String str  = "";
          boolean attrNotSet = false;
          boolean disabled = false;

          disabled = false;
          boolean disabledExist = false;

          disabled = false;
          if(hasManagedSystemName())
            str = "" + getManagedSystemName();
          else
            attrNotSet = true;
          if(disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
          }else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
          } else {
          name+=str;
          }//end of else

          return name;

  }

  /**
   * Persists the given model object to the database.
   * Copies the values contained in the <code>WebLogicJMSServer</code>
   * into a <code>WebLogicJMSServerJdo</code> and then write the <code>WebLogicJMSServerJdo</code>
   * to the datastore
   * @param obj The <code>WebLogicJMSServer</code> to be persisted in the datastore
   * @param ctx The <code>TopologyActionContext</code> for the request
   * @return The JDO representation of <code>obj</code>
   * @throws com.ibm.cdb.topomgr.GuidExistsException If the GUID (or some other primary
   * key) of <code>obj</code> is already assigned to another object in
   * the datastore.
   * @throws MissingKeyException If no GUID can be determined for <code>obj</code>
   * @throws AccessException If the agent does not have permissions to
   * update this object in the datastore
   */
  public static WebLogicJMSServerJdo persistJdo( WebLogicJMSServer obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException {

      // Convenience entry that supplies a fresh source-token map, so the token-to-GUID entries
      // collected during the persist are discarded when the call returns.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer, TopologyActionContext)");
      WebLogicJMSServerJdo returnValue = null;
      returnValue = persistJdo(obj, new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer, TopologyActionContext)");
      return returnValue;
  }

  /**
   * Persists the given model object to the database.
   * Copies the values contained in the <code>WebLogicJMSServer</code>
   * into a <code>WebLogicJMSServerJdo</code> and then write the <code>WebLogicJMSServerJdo</code>
   * to the datastore
   * @param obj The <code>WebLogicJMSServer</code> to be persisted in the datastore
   * @param stknGuidMap Map from source tokens to the GUIDs of the persisted objects
   * @param ctx The <code>TopologyActionContext</code> for the request
   * @return The JDO representation of <code>obj</code>
   * @throws com.ibm.cdb.topomgr.GuidExistsException If the GUID (or some other primary
   * key) of <code>obj</code> is already assigned to another object in
   * the datastore.
   * @throws MissingKeyException If no GUID can be determined for <code>obj</code>
   * @throws AccessException If the agent does not have permissions to
   * update this object in the datastore
   */
  public static WebLogicJMSServerJdo persistJdo( WebLogicJMSServer obj, Map stknGuidMap, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException {

    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer, Map, TopologyActionContext)");

    // Three phases. First the GUID candidates are computed and any reconciliation runs. Next the
    // object graph is walked and updates are queued. Last the queued updates are written and, with
    // aliasing on, GUID changes are recorded. Anything thrown in the first phase becomes
    // MissingKeyException.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try
    {
        // The returned GUID result list is what every later lookup in this persist reads, through
        // getTopGuid, getMasterGuid, getGuidResult and getGuidMasters. dependencyMap is passed in
        // but not read again in this method.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        // Merging runs only when both reconciliation switches on props are on and obj resolves to
        // more than one distinct master GUID. With masters [G1, G2], the JDO for each is loaded;
        // with zero or one master, nothing is merged.
        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            /* Retrieve the distinct master GUIDs of this object */
            List masterGuids = getGuidMasters(obj, guidMap);
            
            if ( (masterGuids != null) && (masterGuids.size() > 1) ) {
            	
	            ArrayList masterJdos = new ArrayList();
	
	            /* Retrieve the JDO for each master GUID */
	            for (int i=0; i<masterGuids.size(); i++) {
	              Guid aMasterGuid = (Guid) masterGuids.get(i);
	              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
	            }
	
	            /* Apply logic for determining durable master */
	            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	            // MergeUtility decides which master survives. If it returns null, the masters stay
	            // unmerged and the GUID list keeps its order.
	            if (durableJdo != null) {
	            masterJdos.remove(durableJdo);
	
	            /* Move the durable GUID to the front of the GUID list */
	            GuidResult gResult = getGuidResult(guidMap, obj);
	            List guids = gResult.getGuidList();
	            Guid durableGuid = durableJdo.getGuid();
	            // Removing the durable GUID and reinserting it at index 0 moves it to the front of
	            // the list. For example, [G1, G2, G3] with durable G2 becomes [G2, G1, G3].
	            guids.remove(durableGuid);
	            guids.add(0, durableGuid);
	
	            /* Merge the remaining masters into the durable one */
	            for (int i=0; i<masterJdos.size(); i++) {
	              // Each remaining master is folded into the durable JDO. Merge updates go into
	              // the same updateMap as the persist, so they are written in the same
	              // updatePersistentStore call; null entries are skipped.
	              BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
	              if (transientJdo != null)
	                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	            }
	            }
            }
        }

        // With GUID aliasing on, correlateGuids runs before the graph is persisted and updateGuids
        // after the write, both against the same guidMap.
        if (props.getTopomgrGuidAliasing() == true) {
            correlateGuids(guidMap, ctx.getVersion());
        }
    } catch (Throwable t) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // The overload called here does the find-or-create work and the recursion into parent and
    // children. processedObjs starts empty for this top-level call.
    WebLogicJMSServerJdo jdo = WebLogicJMSServerJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    /* Write all collected updates */
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing() == true) {
        // The JDBC connection is taken from the Kodo persistence manager only for updateGuids. It
        // is closed in the finally block even when updateGuids throws, and a failure while closing
        // is logged, not rethrown.
        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try {
            updateGuids(guidMap, conn);
        }
        finally {
            try {
                conn.close();
            } catch (Exception e) {
                log_.error("Unexpected error", e);
            }
        }
    }

    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer, Map, TopologyActionContext)");

    return jdo;
  }

  /**
   * Persists the given model object to the database.
   * Copies the values contained in the <code>WebLogicJMSServer</code>
   * into a <code>WebLogicJMSServerJdo</code> and then write the <code>WebLogicJMSServerJdo</code>
   * to the datastore
   * @param obj The <code>WebLogicJMSServer</code> to be persisted in the datastore
   * @param guidMap List with the GUID result
   * @param ctx The <code>TopologyActionContext</code> for the request
   * @param processedObjs Set of the objects already processed
   * @param updateMap JDO map to update objects
   * @param stknGuidMap Map from source tokens to the GUIDs of the persisted objects
   * @return The JDO representation of <code>obj</code>
   * @throws com.ibm.cdb.topomgr.GuidExistsException If the GUID (or some other primary
   * key) of <code>obj</code> is already assigned to another object in
   * the datastore.
   * @throws MissingKeyException If no GUID can be determined for <code>obj</code>
   * @throws AccessException If the agent does not have permissions to
   * update this object in the datastore
   */
  public static WebLogicJMSServerJdo persistJdo( WebLogicJMSServer obj,
                                        List guidMap,
                                        TopologyActionContext ctx,
										                    Set processedObjs,
                                        JdoUpdateMap updateMap,
                                        Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException {

      // Stays null for a new object and is filled only when an existing JDO carries stored
      // attribute priorities. updateJdoByObj hands it to the prioritization checker's
      // parseDataSourceInfo.
      String attrPriosFromDb = null;
      try {
          // The parent is persisted before this object, so its JDO is already in updateMap when
          // this object's updates are queued. A parent with an unreadable attribute is logged and
          // skipped, while a GUID conflict is rethrown.
          if(obj.hasParent())
              persistOther(obj.getParent(), guidMap, ctx,processedObjs, updateMap, stknGuidMap);
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
      }

      ctx.getAuditLog();

      ctx.getPersistenceManager();

      //Check to see if the object has been already persisted.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      // New object path. The JDO is registered with a JdoNewUpdate before its attributes are
      // applied. Any lookup for the same GUID during the recursive updateJdoByObj therefore finds
      // this instance in updateMap instead of creating a second one.
      if (existingJdo == null) {
          // Find the true master GUID from the list of GUIDs.
          Guid masterGuid = getTopGuid(guidMap, obj);
          // Without a top GUID the object cannot be keyed at all. This is logged together with the
          // object and reported as MissingKeyException before anything is queued for it.
          if (masterGuid == null) {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));

              throw new MissingKeyException();
          }
          // The constructor stamps version, run id, priority and creator from ctx and builds the
          // primary key from the master GUID.
          WebLogicJMSServerJdo jdo = new WebLogicJMSServerJdo(masterGuid, ctx);
          try {
              // Records where this object ended up, for the caller. A source token maps to its
              // GUID, while objects without a token share one Set of GUIDs under the empty-string
              // key. For example, two tokenless servers G1 and G2 give a single entry mapping the
              // empty key to {G1, G2}.
              if (obj.hasSourceToken()) {
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
              } else {
                  if (stknGuidMap.containsKey("")) {
                     Set s = (Set) stknGuidMap.get("");
                     s.add(masterGuid);
                     stknGuidMap.remove("");
                     stknGuidMap.put("",s);
                  } else {
                     Set s = new HashSet();
                     s.add(masterGuid);
                     stknGuidMap.put("",s);
                  }
              }
          } catch(AttributeNotSetException e) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
          }
          updateMap.add(jdo, new JdoNewUpdate(jdo));
          log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
          try {
             // Attributes are applied with attrPriosFromDb still null, so a brand-new object has
             // no stored data-source record to weigh incoming values against.
             jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
          } catch (GuidExistsException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             throw ex;
          }
      } else {
          // Existing object path. A no-op update enters the JDO into this batch so later GUID
          // scans of updateMap find it. Undelete, priority, attribute and run id updates are then
          // queued against it as needed.
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
          // obtain the attribute priorities stored with the existing object

          if(existingJdo !=null && existingJdo.hasAttrPrios()) {
              attrPriosFromDb = existingJdo.getAttrPrios(); 
              if(attrPriosFromDb != null)
               log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
          }


          try {
              if (obj.hasSourceToken()) {
                  // The caller sees the existing JDO's GUID for this source token, not the top
                  // GUID computed for the incoming object.
                  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              } else {
                  if (stknGuidMap.containsKey("")) {
                     Set s = (Set) stknGuidMap.get("");
                     s.add(existingJdo.getGuid());
                     stknGuidMap.remove("");
                     stknGuidMap.put("",s);
                  } else {
                      Set s = new HashSet();
                      s.add(existingJdo.getGuid());
                      stknGuidMap.put("",s);
                  }
              }
          } catch(AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
          }

          // A record flagged as deleted that is reported again is revived by queuing deleted set
          // to false.
          if(existingJdo.getDeleted()) {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",new Boolean(false)));
          }

          //Check the priority of the agent against the recorded priority
          int agentPriority = ctx.getRequestContext().getPriority();
          // The stored priority is replaced only when the incoming one is numerically lower. For
          // example, with stored 5, agent priority 2 queues priority 2, while agent 7 leaves 5 in
          // place.
          if (agentPriority < existingJdo.getPriority()) { 
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
          }

          // Now lets update with the right update type
          if( WebLogicJMSServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
          //The existing object is of this class or a subclass of it.
          //Map all attributes into the existing object.
            try { 
                ((WebLogicJMSServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

           // Same-class or subclass branch: attributes were merged into the existing JDO just
           // above. The run id is refreshed only when it differs, so an object seen again within
           // the same run gets no extra update.
           if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
           }
         } else if(existingJdo.getClass().isAssignableFrom(WebLogicJMSServerJdo.class)) {
          //The existing object is of a super class: morph it into a new
          //object of this class and then apply the attributes
          log_.debug("Need to morph - Object exists with super class "+ existingJdo.getClass());
          // Superclass branch: the stored JDO is of a more general class. A new instance is built
          // with the same GUID, the old field values are copied into it, morphJdo queues the
          // replacement, and only then are the incoming attributes applied to the new instance.
          WebLogicJMSServerJdo jdo;
          try {
            // The constructor derives a primary key from GUID and current version, but setPk then
            // restores the stored object's key, so the morphed record keeps its old key.
            jdo = new WebLogicJMSServerJdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
         } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
            // A stored JDO whose GUID cannot be read cannot be morphed; this is reported as
            // MissingKeyException.
            throw new MissingKeyException();
         }

            //copy into the subclass first
            existingJdo.copyJdo(jdo, updateMap);
            // copyJdo runs before morphJdo and the attribute update. It transfers the stored
            // values and queues parent updates for the children, so the incoming attributes then
            // overwrite only what the new data carries.
            morphJdo(existingJdo, jdo, updateMap);
           
            //now update the morphed object with the given attributes
            try { 
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

         } else {// The existing object is of an unrelated class
             // Unrelated class: the GUID already belongs to an object of another type. This is
             // only logged and no attribute update is queued. The lookup below then returns that
             // JDO from updateMap, the cast fails, and GuidExistsException is thrown to the
             // caller.
             try {
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),
                       "WebLogicJMSServerJdo", existingJdo.getClass().getName() }));
             } catch(AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             }
         } //end of else
      } //end of else
      WebLogicJMSServerJdo objToReturn = null;
      BaseJdo bjdo = null;
      try {
        // The JDO is looked up again instead of reusing a variable from the branches above,
        // because the morph path built a new instance. The search takes whatever updateMap holds
        // for the top GUID, and otherwise falls back to the store by master GUID.
        bjdo = findJdo(obj, guidMap, ctx, updateMap); // findJdo will try to find an existing object. 
        objToReturn = (WebLogicJMSServerJdo) bjdo;

      } catch ( ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try { 
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                throw e;
            }
      }
      if(objToReturn != null && objToReturn instanceof WebLogicJMSServerJdo)
        ;
      else {
        // A missing result is not thrown. findJdoTest reruns the key-based search, whose
        // comparisons log each mismatching key, then the failure is logged and null is returned.
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicJMSServerJdo"}));
      }

      return objToReturn;

  }


  /**
   * Persists a <code>WebLogicJMSServerJdo</code> in the database.
   * @param obj The <code>WebLogicJMSServer</code> to be persisted in the datastore
   * @param ctx The <code>TopologyActionContext</code> for the request
   * @param stknGuidMap Map from source tokens to the GUIDs of the persisted objects
   * @return The JDO representation of <code>obj</code>
   * @throws com.ibm.cdb.topomgr.GuidExistsException If the GUID (or some other primary
   * key) of <code>obj</code> is already assigned to another object in
   * the datastore.
   * @throws MissingKeyException If no GUID can be determined for <code>obj</code>
   * @throws AccessException If the agent does not have permissions to
   * update this object in the datastore
   */
  public static WebLogicJMSServerJdo persistJdo3( WebLogicJMSServer obj, TopologyActionContext ctx, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException {

    // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order. The caller's
    // stknGuidMap receives the source-token entries.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer, TopologyActionContext, Map");
    WebLogicJMSServerJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer, TopologyActionContext, Map");
    return returnValue;

  }
  
  /**
   * Retrieve a JDO from the database via the GUID attribute of
   * the input model object.
   *@param obj The model objects whose GUID will be used as the lookup key.
   *@param ctx TopologyActionContext
   *@return The Jdo from the database, or null if the object has no GUID.
   */
  public static BaseJdo getJdoByGuid(WebLogicJMSServer obj, TopologyActionContext ctx) {
      // Looks up only by the GUID already present on the model object, without computing
      // naming-rule GUIDs. No GUID, a null GUID or an unreadable one all give null.
      try {
          if (!obj.hasGuid() || obj.getGuid() == null)
              return null;
          else
              return getJdoByGuid(obj.getGuid(), ctx);
      } catch (AttributeNotSetException iex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          return null;
      }
  }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // 																							//
    //	  Public Methods																		//
    // 																							//
    //////////////////////////////////////////////////////////////////////////////////////////////

    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Resolves obj by computing its GUID results and loading the JDO for the master GUID. A
        // failing GUID computation gives null. No master GUID and no top GUID throws
        // MissingKeyException, and a top GUID without a master gives null. Otherwise the stored
        // JDO is returned, or null when loading it throws.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        Guid masterGuid = null;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }

        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(WebLogicJMSServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Resolution order: the top GUID must exist or MissingKeyException is thrown. JDOs already
        // queued in updateMap are checked before the store, so an object created earlier in this
        // batch is found before it is written. Only then is the master GUID loaded from the store;
        // no master GUID means null.
        Guid guid = null;
        Set updatedJdos = null;
        Guid masterGuid = null;

        guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ));

            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Search updatemap for a matching object

        updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();

            try
            {
                // A JDO whose GUID cannot be read is logged and skipped rather than ending the
                // search.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                    return j;
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Cannot find in updatemap either.  Look it up by its master GUID

        masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            // There is no master guid for this object

            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Key-based lookup: this class's own keys are tried first, then the superclass's rules.
        // MissingKeyException escapes only when both levels throw it. If just one level throws,
        // the other level's result decides, and that result may be null.
        boolean missingKey = false;

        // Query the JDO specially.

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        // Call query method on parent JDO.

        try
        {
            return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer");
            }
        }
        return null;
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = null;
        Map objKeys = null;

        try
        {
            // Search updatemap for a matching object

            updatedJdos = updateMap.getJdos();

            // Keys are computed once from the model object and reused for every candidate in
            // updateMap. The finally block clears them whatever the outcome, including when getJdo
            // throws.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
            {
                BaseJdo j = (BaseJdo) iter.next();

                // Only JDOs of this class or a subclass are compared, so a JDO of another type
                // with equal keys is never returned from the update map.
                if (j instanceof WebLogicJMSServerJdo)
                {
                    if (((WebLogicJMSServerJdo)j).sameJdo( obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }

            // Cannot find in updatemap either.  Search persistence manager for an object with the same key.


            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // After the update map comes the GUID route through getJdo. It can still throw
            // MissingKeyException when obj yields neither a master nor a top GUID.
            if (jdo != null)
            {
                return jdo;
            }

            return null;

        } finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of findJdo(obj, ctx, updateMap), called by persistJdo after a failed
     * lookup. It searches in the same order, but its comparisons log every mismatching key.
     * MissingKeyException from either level propagates directly instead of being combined.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Query the JDO specially.

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        // Call query method on parent JDO.

        return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Unlike findSpecificJdo it precomputes no keys; sameJdoTest resolves the domain and server
     * JDOs afresh for every candidate in the update map.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = null;

        // Search updatemap for a matching object

        updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof WebLogicJMSServer)
            {
                if (((WebLogicJMSServerJdo)j).sameJdoTest( obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }

        // Cannot find in updatemap either.  Search persistence manager for an object with the same key.

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /**
     * Two alternative key sets identify the same server: domain plus name, or server plus name. A
     * key absent from objKeys counts as a mismatch, and the stored side is read through
     * findLatestValue with updateMap. For example, keys {domain D1, server S1, name jms1} match a
     * JDO with domain D2, server S1 and name jms1 through the second set. A JDO with domain D1,
     * server S2 and name jms2 matches neither set.
     */
    public boolean sameJdo(WebLogicJMSServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        // Compare domain
        if (!notSame)
        {
            if (objKeys.get("domain") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                // Domain and server are compared as JDOs with jdoCompare, names with
                // stringCompare. The name in objKeys has already been cut to 192 characters by
                // getJdoKeys.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) notSame = true;
            }
            else notSame = true;
        }
        // Compare name
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) notSame = true;
            }
            else notSame = true;
        }
        // We should matched by now. If not we look for an alternative key set
        if (!notSame) return true;
        else notSame = false;
        // Compare server
        if (!notSame)
        {
            if (objKeys.get("server") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("server");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) notSame = true;
            }
            else notSame = true;
        }
        // Compare name
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) notSame = true;
            }
            else notSame = true;
        }
        // We should matched by now. If not we supect it is different.
        if (!notSame) return true;
        return false;
    }

    /**
     * Logging variant of sameJdo that reads keys from the model object itself. An attribute the
     * object lacks is skipped rather than counted as a mismatch, so an object with neither domain
     * nor name matches any candidate on the first key set. Each mismatch is logged with a new
     * Exception so the log shows the call path.
     */
    public boolean sameJdoTest(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
        // Compare domain
        if (!notSame)
        {
          try
          {
            if (obj.hasDomain())
            {
                BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)){
                    notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer",  jdoVal, objVal }), new Exception());
                }
            }
          }
          catch (com.seldelor.platform.model.AttributeNotSetException acc)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "domain" }), new Exception());
            notSame = true;
          }
       }
        // Compare name
        try
        {
          if (!notSame && obj.hasName())
          {
                // The incoming name is cut to 192 characters before comparison, the same limit
                // getJdoKeys applies, so both key routes compare names the same way.
                final int maxStringLength_ = 192;
                String objVal = purifyString(obj.getName(),maxStringLength_);
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)){
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer",  jdoVal, objVal }), new Exception());
                }
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException acc)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "name" }), new Exception());
          notSame = true;
        }

        // We should matched by now. If not we look for an alternative key set
        if (!notSame) return true;
        else notSame = false;
        // Compare server
        if (!notSame)
        {
          try
          {
            if (obj.hasServer())
            {
                BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)){
                    notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer",  jdoVal, objVal }), new Exception());
                }
            }
          }
          catch (com.seldelor.platform.model.AttributeNotSetException acc)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "server" }), new Exception());
            notSame = true;
          }
       }
        // Compare name
        try
        {
          if (!notSame && obj.hasName())
          {
                final int maxStringLength_ = 192;
                String objVal = purifyString(obj.getName(),maxStringLength_);
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)){
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer",  jdoVal, objVal }), new Exception());
                }
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException acc)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "name" }), new Exception());
          notSame = true;
        }

        // We should matched by now. If not we supect it is different.
        if (!notSame) return true;
        return false;
    }


   /* Compile a map of JDO object keys. */
   public static Map getJdoKeys(WebLogicJMSServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Builds the lookup keys for sameJdo: the JDO found for the domain, the name cut to 192
        // characters, and the JDO found for the server. A lookup that throws is logged and leaves
        // its key out. A lookup that finds nothing stores null; sameJdo treats both cases as a
        // mismatch for that key set. The name is computed once per key set, and the second put
        // replaces the first with an equal value.
        Map keys = new HashMap(13);
        // Add domain
        try
        {
            if (obj.hasDomain())
            {
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException acc)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "domain" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // Add name
        try
        {
            if (obj.hasName()) {  final int maxStringLength_ = 192; keys.put("name", purifyString(obj.getName(),maxStringLength_)); }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException acc)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "name" }), new Exception());
     }
        // Add server
        try
        {
            if (obj.hasServer())
            {
                keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException acc)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "server" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // Add name
        try
        {
            if (obj.hasName()) {  final int maxStringLength_ = 192; keys.put("name", purifyString(obj.getName(),maxStringLength_)); }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException acc)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), acc);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer", "name" }), new Exception());
        }
        return keys;
    }

    /**
     *  similarJdo compares only the name key.
    **/
    public boolean similarJdo(WebLogicJMSServerJdo obj)
    {
        // Pairing rule for comparisons of server lists. Two JDOs are similar only when both names
        // are non-null and equal, so an unnamed JDO never pairs with anything, not even itself.
        if (obj == null) return false;
        boolean notSimilar = false;
        // Compare name
        if (!notSimilar)
        {
            if (SoftwareResourceJdo.jdoGetname_(this) != null && SoftwareResourceJdo.jdoGetname_(obj) != null)
            {
                if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) notSimilar = true;
            }
            else notSimilar = true;
        }
        // We should matched by now. If not we supect it is different.
        if (!notSimilar) return true;
        return false;
    }

    /***************************************************************************
     *** update the jdo by an object
     ***************************************************************************/
    public void updateJdoByObj(WebLogicJMSServer obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  Set processedObjs,
                                  JdoUpdateMap updateMap,
                                  Map stknGuidMap,
                                  String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // collect information about the attributes set by crossdata and instantaneous datasources
        // for the prioritization
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // classNames collects model class names for this batch. Each call appends this class's
        // name, and the list goes to checkPrioritization for every attribute below.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer");

        Guid mssGuid = ctx.getMssGuid();
        // Default data source id when no prioritization checker exists. It is still recorded in
        // attrsThatWereSet for every attribute written.
        int incomingDataSourceId = -99999;
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        }

        // Without a checker this stays an empty map, and every attribute present on the incoming
        // object is written.
        HashMap attrsAndDataSourcesInDb = new HashMap(); // <attrname, datasource> from the db
        if (apc_ != null) {
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        //avoid processing object that is already being processed or has been
        //processed.
        if (processedObjs.contains(obj)) {
            // Returns before any update is queued for an object already in processedObjs. The
            // check comes before the BiDi handling, so the skipped object's BiDi format is not
            // touched either.
            return;
        }

 
        try {

            // Get the BiDiFormat of the object to be updated
            boolean prefDetermined = false;
            boolean doobjBidi      = true;
            String  bidiFormat     = null;

            // BiDi format selection, first match wins. A format already stored on this JDO is used
            // first. Otherwise flag 2 takes the incoming object's own format, flag 1 runs
            // automatic detection, and flags 3 or 4 choose nothing. With no flag or another value,
            // the request context's format is used. For example, no stored format, flag 1 and
            // detection yielding F give F.
            if(hasBidiFormat())
                bidiFormat = getBidiFormat();

            // Get the BiDiFlag of the object to be updated
            if( obj.hasBidiFlag())
            {
                int objBidiFlag = obj.getBidiFlag();
                if (objBidiFlag ==  2)
                {
                    // explicit BiDiFormat overrides all that follows, so nothing more to do
                    prefDetermined = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                else if (objBidiFlag ==  1)
                {
                    // no detection if BiDiFormat was found; otherwise attempt detection
                    prefDetermined = true;
                    if (bidiFormat == null) 
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if ((objBidiFlag ==  3) || (objBidiFlag ==  4))
                {
                    // indifferent -- specifically asked not to touch BiDi design attributes
                    prefDetermined = true;
                    doobjBidi      = false;
                }
            }
            if(!prefDetermined)
            {
                // fall back on the BiDi format of the request context
                String BiDiFormat = ctx.getRequestContext().getBidiFormat();
                if(BiDiFormat == null)
                    doobjBidi = false;
                else if (bidiFormat == null) 
                    bidiFormat = BiDiFormat;
            }
           
            // write the BiDi format if it is valid, otherwise clear it
            if((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                    obj.setBidiFormat(bidiFormat);
                else
                    obj.setBidiFormat(null);

            // Before the superclass runs, the incoming model object's BiDi format has been
            // overwritten with the chosen value, or cleared when no valid one was found, so the
            // caller's object is changed. The superclass then queues the inherited attributes into
            // the same updateMap.
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj,
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap,
                                 attrPriosFromDb);

            //add array and complex attributes
            try {
                // Pattern for every scalar attribute below. Only attributes present on the
                // incoming object are considered, so an absent attribute never clears a stored
                // value, and the checker may veto the write. A written attribute is recorded in
                // attrsThatWereSet under its lower-cased name with the incoming data source id;
                // bytesMaximum, for example, becomes the key bytesmaximum.
                if (obj.hasBytesMaximum())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "bytesMaximum");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "bytesMaximum", new Long(obj.getBytesMaximum())));
        
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "bytesMaximum";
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

            try {
                if (obj.hasStores())
                {
		    // Each non-null store is persisted, found or created, before the list update is built,
		    // so the array update refers to JDOs. Null entries are logged and dropped, so [A,
		    // null, B] becomes the JDOs for A and B. Unlike the other three lists, stores are not
		    // given this server as parent.
		    WebLogicJMSStore[] array = obj.getStores();

                    // process all contained objects first
		    List /*<WebLogicJMSStoreJdo>*/ newSet =
		                                     new Vector();

                    // add the contained objects
                    if(array != null) // could be valid case to clear all values
                    {
                         for( int i = 0; i <  array.length; i++)
                        {
                            // A null entry is reported with a warning naming the element type and
                            // then skipped, leaving no placeholder in the new list.
                            if(array[i] == null)
                            {
                                //add warning message.
                                log_.warning
                                    (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                       new Object[]{
                                           "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore"}));                      
                                continue;
                                }

                            try
                            {
                                // process contained objects, make jdo, and add to the list later
                                BaseJdo bj = persistOther(array[i], guidMap, ctx,
                                                          processedObjs, updateMap,
                                                          stknGuidMap);

                                // persistOther has to return a store JDO here. Any other type
                                // fails this cast and, through the outer catch, ends as
                                // MissingKeyException.
                                newSet.add((WebLogicJMSStoreJdo)bj);
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }

                    // add the Array update
 
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	// The checker is consulted only after the elements have been persisted. A
                    	// vetoed list therefore still has its elements persisted into updateMap;
                    	// only the relation update itself is dropped.
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "stores");
                    }
                    if (shouldWrite) {
                    	// The list update replaces the stored relation as a whole with the JDO
                    	// array. Its flag arguments differ per list: false with Contains here,
                    	// true with Provides for session pools, and true with Contains for
                    	// connection factories and destinations.
                    	updateMap.add(this, new JdoArrayUpdate
                                  (this, "stores",
                                   newSet.toArray(
                                        new WebLogicJMSStore[0]),
                                   false,
                                   Contains.class,
                                   false));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "stores";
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

            try {
                if (obj.hasMessagesThresholdLow())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "messagesThresholdLow");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "messagesThresholdLow", new Long(obj.getMessagesThresholdLow())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "messagesThresholdLow";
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

            try {
                if (obj.hasPagingStore())
                {
                    // The paging store is persisted without its parent being set, and it is queued
                    // as a plain object reference with no relation class. The store attribute
                    // below, by contrast, gets this server as parent and a Uses relation.
                    BaseJdo bj = null;
                    try
                    {
                        // process contained objects, make jdo, and add to the list later
                        bj = (WebLogicJMSStoreJdo) persistOther(obj.getPagingStore(), guidMap, ctx,
                                          processedObjs, updateMap,
                                          stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                    // add the update

                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	// A vetoed paging store write still leaves the store itself persisted
                    	// through persistOther; only this server's reference to it is not updated.
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "pagingStore");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoObjectUpdate(this, "pagingStore", bj,
                                                           false, null, false));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "pagingStore";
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

            try {
                if (obj.hasSessionPools())
                {
		    WebLogicJMSSessionPool[] array = obj.getSessionPools();

                    // process all contained objects first
		    List /*<WebLogicJMSSessionPoolJdo>*/ newSet =
		                                     new Vector();

                    // add the contained objects
                    if(array != null) // could be valid case to clear all values
                    {
                         for( int i = 0; i <  array.length; i++)
                        {
                            if(array[i] == null)
                            {
                                //add warning message.
                                log_.warning
                                    (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                       new Object[]{
                                           "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool"}));                      
                                continue;
                                }

                            try
                            {
                                // A pool without a parent, or with a null one, is given this
                                // server's model object as parent before it is persisted. A pool
                                // that already names another parent keeps it.
                                try {
                                    // make sure the child has a parent; if not, this object becomes its parent
                                    if(!array[i].hasParent())
                                        array[i].setParent(obj);
                                    else if (array[i].getParent() == null)
                                        array[i].setParent(obj);

                                } catch (AttributeNotSetException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    array[i].setParent(obj); // by getting here, child's Parent attr not set
                                }


                                // process contained objects, make jdo, and add to the list later
                                BaseJdo bj = persistOther(array[i], guidMap, ctx,
                                                          processedObjs, updateMap,
                                                          stknGuidMap);

                                newSet.add((WebLogicJMSSessionPoolJdo)bj);
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }

                    // add the Array update
 
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "sessionPools");
                    }
                    if (shouldWrite) {
                    	// Session pools are the only list queued with the Provides relation class;
                    	// the veto and recording steps match the other lists.
                    	updateMap.add(this, new JdoArrayUpdate
                                  (this, "sessionPools",
                                   newSet.toArray(
                                        new WebLogicJMSSessionPool[0]),
                                   true,
                                   Provides.class,
                                   false));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "sessionPools";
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

            try {
                if (obj.hasBytesThresholdHigh())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "bytesThresholdHigh");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "bytesThresholdHigh", new Long(obj.getBytesThresholdHigh())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "bytesThresholdHigh";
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

            try {
                if (obj.hasMessagesThresholdHigh())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "messagesThresholdHigh");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "messagesThresholdHigh", new Long(obj.getMessagesThresholdHigh())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "messagesThresholdHigh";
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

            try {
                if (obj.hasMessagesPagingEnabled())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "messagesPagingEnabled");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "messagesPagingEnabled", new Boolean(obj.getMessagesPagingEnabled())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "messagesPagingEnabled";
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

            try {
                if (obj.hasBytesThresholdLow())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "bytesThresholdLow");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "bytesThresholdLow", new Long(obj.getBytesThresholdLow())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "bytesThresholdLow";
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

            try {
                if (obj.hasConnectionFactories())
                {
		    // Same per-element flow as session pools: nulls are skipped with a warning, the parent
		    // is defaulted to this server, and each factory is persisted and cast to the
		    // connection factory JDO type.
		    WebLogicJMSConnectionFactory[] array = obj.getConnectionFactories();

                    // process all contained objects first
		    List /*<WebLogicJMSConnectionFactoryJdo>*/ newSet =
		                                     new Vector();

                    // add the contained objects
                    if(array != null) // could be valid case to clear all values
                    {
                         for( int i = 0; i <  array.length; i++)
                        {
                            if(array[i] == null)
                            {
                                //add warning message.
                                log_.warning
                                    (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                       new Object[]{
                                           "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory"}));                      
                                continue;
                                }

                            try
                            {
                                try {
                                    // make sure the child has a parent; if not, this object becomes its parent
                                    if(!array[i].hasParent())
                                        array[i].setParent(obj);
                                    else if (array[i].getParent() == null)
                                        array[i].setParent(obj);

                                } catch (AttributeNotSetException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    array[i].setParent(obj); // by getting here, child's Parent attr not set
                                }


                                // process contained objects, make jdo, and add to the list later
                                BaseJdo bj = persistOther(array[i], guidMap, ctx,
                                                          processedObjs, updateMap,
                                                          stknGuidMap);

                                newSet.add((WebLogicJMSConnectionFactoryJdo)bj);
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }

                    // add the Array update
 
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "connectionFactories");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this, new JdoArrayUpdate
                                  (this, "connectionFactories",
                                   newSet.toArray(
                                        new WebLogicJMSConnectionFactory[0]),
                                   true,
                                   Contains.class,
                                   false));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "connectionFactories";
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

            try {
                if (obj.hasBytesPagingEnabled())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "bytesPagingEnabled");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "bytesPagingEnabled", new Boolean(obj.getBytesPagingEnabled())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "bytesPagingEnabled";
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

            try {
                if (obj.hasStore())
                {
                    // The parent default is applied only to a non-null store. A store that is
                    // present but null skips that step and is still handed to persistOther.
                    if (obj.getStore() != null) {
                        try
                        {
                            // make sure the child has a parent; if not, this object becomes its parent
                            if(!obj.getStore().hasParent())
                                obj.getStore().setParent(obj);
                            else if (obj.getStore().getParent() == null)
                                obj.getStore().setParent(obj);

                        } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            obj.getStore().setParent(obj); // by getting here, child's Parent attr not set
                        }
                    }

                    BaseJdo bj = null;
                    try
                    {
                        // process contained objects, make jdo, and add to the list later
                        bj = (WebLogicJMSStoreJdo) persistOther(obj.getStore(), guidMap, ctx,
                                          processedObjs, updateMap,
                                          stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                    // add the update

                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	// As with the lists, the store is already persisted when the checker runs,
                    	// so a veto drops only the reference update.
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "store");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoObjectUpdate(this, "store", bj,
                                                           true, Uses.class, false));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "store";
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

            try {
                if (obj.hasMessagesMaximum())
                {
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "messagesMaximum");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
            					                     "messagesMaximum", new Long(obj.getMessagesMaximum())));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "messagesMaximum";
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

            try {
                if (obj.hasDestinations())
                {
		    // Destinations follow the session pool flow, including the parent default, and are
		    // queued with the Contains relation.
		    WebLogicJMSDestination[] array = obj.getDestinations();

                    // process all contained objects first
		    List /*<WebLogicJMSDestinationJdo>*/ newSet =
		                                     new Vector();

                    // add the contained objects
                    if(array != null) // could be valid case to clear all values
                    {
                         for( int i = 0; i <  array.length; i++)
                        {
                            if(array[i] == null)
                            {
                                //add warning message.
                                log_.warning
                                    (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                       new Object[]{
                                           "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination"}));                      
                                continue;
                                }

                            try
                            {
                                try {
                                    // make sure the child has a parent; if not, this object becomes its parent
                                    if(!array[i].hasParent())
                                        array[i].setParent(obj);
                                    else if (array[i].getParent() == null)
                                        array[i].setParent(obj);

                                } catch (AttributeNotSetException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    array[i].setParent(obj); // by getting here, child's Parent attr not set
                                }


                                // process contained objects, make jdo, and add to the list later
                                BaseJdo bj = persistOther(array[i], guidMap, ctx,
                                                          processedObjs, updateMap,
                                                          stknGuidMap);

                                newSet.add((WebLogicJMSDestinationJdo)bj);
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }

                    // add the Array update
 
                    //check the attribute priorisation
                    boolean shouldWrite = true;
                    //only prioritise when a prioritization checker is available
                    if (apc_ != null) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
                            classNames, "destinations");
                    }
                    if (shouldWrite) {
                    	updateMap.add(this, new JdoArrayUpdate
                                  (this, "destinations",
                                   newSet.toArray(
                                        new WebLogicJMSDestination[0]),
                                   true,
                                   Contains.class,
                                   false));
        
        		        //add the name of the attribute to attrsThatWereSet (for the prioritization)
                        String tmp = "destinations";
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

        }
        catch (Exception ex)
        {
            //log and convert to certain exeception
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // Outer handler for everything that escaped the per-attribute blocks, including
            // ClassCastException from the casts above. MissingKeyException and GuidExistsException
            // keep their type, and anything else becomes MissingKeyException. Updates queued
            // before the failure stay in updateMap.
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            }

            if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException)ex;
            }

            throw (new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
        }


    }

   /**
    * Copies this JDO's fields into copyToJdo when a stored object is morphed into a new instance.
    * The superclass part is copied first; if the target is not of this class, the rest is skipped
    * with an error. Only non-null fields are copied, so unset attributes leave the target's values
    * untouched. Store, session pool, connection factory and destination children get a
    * JdoParentUpdate pointing at the target, while stores and pagingStore are copied as references
    * only.
    */
   public void copyJdo(
         final BaseJdo copyToJdo,
         final JdoUpdateMap updateMap) {

      super.copyJdo(copyToJdo, updateMap);

      if (!(copyToJdo instanceof WebLogicJMSServerJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }

      WebLogicJMSServerJdo jdo = (WebLogicJMSServerJdo) copyToJdo;

      try {
         if (jdoGetbytesMaximum_(this) != null) {
             jdoSetbytesMaximum_(jdo, jdoGetbytesMaximum_(this));
         }
         if (jdoGetstores_(this) != null) {
             jdoSetstores_(jdo, jdoGetstores_(this));
         }
         if (jdoGetmessagesThresholdLow_(this) != null) {
             jdoSetmessagesThresholdLow_(jdo, jdoGetmessagesThresholdLow_(this));
         }
         if (jdoGetpagingStore_(this) != null) {
             jdoSetpagingStore_(jdo, jdoGetpagingStore_(this));
         }
         if (jdoGetsessionPools_(this) != null) {
             jdoSetsessionPools_(jdo, jdoGetsessionPools_(this));
             // The child lists are read back from the target after the copy, so the parent updates
             // cover exactly the list the target now holds.
             if (jdoGetsessionPools_( jdo ) != null) {
                 for ( Iterator iter = jdoGetsessionPools_( jdo ).iterator(); iter.hasNext(); ) {
                     WebLogicJMSSessionPoolJdo child = (WebLogicJMSSessionPoolJdo) iter.next();
                     updateMap.add( child, new JdoParentUpdate(child, "parent", jdo, null, false) );
                 }
             }
         }
         if (jdoGetbytesThresholdHigh_(this) != null) {
             jdoSetbytesThresholdHigh_(jdo, jdoGetbytesThresholdHigh_(this));
         }
         if (jdoGetmessagesThresholdHigh_(this) != null) {
             jdoSetmessagesThresholdHigh_(jdo, jdoGetmessagesThresholdHigh_(this));
         }
         if (jdoGetmessagesPagingEnabled_(this) != null) {
             jdoSetmessagesPagingEnabled_(jdo, jdoGetmessagesPagingEnabled_(this));
         }
         if (jdoGetbytesThresholdLow_(this) != null) {
             jdoSetbytesThresholdLow_(jdo, jdoGetbytesThresholdLow_(this));
         }
         if (jdoGetconnectionFactories_(this) != null) {
             jdoSetconnectionFactories_(jdo, jdoGetconnectionFactories_(this));
             if (jdoGetconnectionFactories_( jdo ) != null) {
                for ( Iterator iter = jdoGetconnectionFactories_( jdo ).iterator(); iter.hasNext(); ) {
                   WebLogicJMSConnectionFactoryJdo child = (WebLogicJMSConnectionFactoryJdo) iter.next();
                   updateMap.add( child, new JdoParentUpdate(child, "parent", jdo, null, false) );
                }
             }
         }
         if (jdoGetbytesPagingEnabled_(this) != null) {
             jdoSetbytesPagingEnabled_(jdo, jdoGetbytesPagingEnabled_(this));
         }
         if (jdoGetstore_(this) != null) {
             jdoSetstore_(jdo, jdoGetstore_(this));
             if (jdoGetstore_(this) != null) {
                updateMap.add( jdoGetstore_( jdo ), new JdoParentUpdate(jdoGetstore_( jdo ), "parent", jdo, null, false) );
             }
         }
         if (jdoGetmessagesMaximum_(this) != null) {
             jdoSetmessagesMaximum_(jdo, jdoGetmessagesMaximum_(this));
         }
         if (jdoGetdestinations_(this) != null) {
             jdoSetdestinations_(jdo, jdoGetdestinations_(this));
             if (jdoGetdestinations_( jdo ) != null) {
                for ( Iterator iter = jdoGetdestinations_( jdo ).iterator(); iter.hasNext(); ) {
                   WebLogicJMSDestinationJdo child = (WebLogicJMSDestinationJdo) iter.next();
                   updateMap.add( child, new JdoParentUpdate(child, "parent", jdo, null, false) );
                }
             }
         }
      } catch ( Exception ex ) {
         // An exception part way through is logged and not rethrown. Fields handled before it have
         // been copied and the remaining ones have not.
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
      }
   }

   /**
    * After the superclass references, removes destinations, store, session pools and connection
    * factories. This is the same set that updateJdoByObj parents to this server; stores and
    * pagingStore are left untouched.
    */
   public void removeJdoRefs( final TopologyActionContext ctx ) {
      super.removeJdoRefs( ctx );
      removeOthers(jdoGetdestinations_(this), ctx);
      removeOther(jdoGetstore_(this), ctx);
      removeOthers(jdoGetsessionPools_(this), ctx);
      removeOthers(jdoGetconnectionFactories_(this), ctx);
   }
   /**
    * Same child set and order, with removedGuidSet passed to every helper. An
    * AttributeNotSetException from the superclass or a helper propagates to the caller.
    */
   public void removeJdoRefs( final TopologyActionContext ctx, final Set removedGuidSet ) throws AttributeNotSetException {
      super.removeJdoRefs( ctx, removedGuidSet );
      removeOthers(jdoGetdestinations_(this), ctx, removedGuidSet);
      removeOther(jdoGetstore_(this), ctx, removedGuidSet);
      removeOthers(jdoGetsessionPools_(this), ctx, removedGuidSet);
      removeOthers(jdoGetconnectionFactories_(this), ctx, removedGuidSet);
   }

   /**
    * Same children and order as removeJdoRefs, using the delete helpers instead of the remove
    * helpers.
    */
   public void deleteJdoRefs( final TopologyActionContext ctx ) {
      super.deleteJdoRefs( ctx );
      deleteOthers(jdoGetdestinations_(this), ctx);
      deleteOther(jdoGetstore_(this), ctx);
      deleteOthers(jdoGetsessionPools_(this), ctx);
      deleteOthers(jdoGetconnectionFactories_(this), ctx);
   }
   /**
    * Delete counterpart of the removedGuidSet variant, with the same child order and exception
    * behaviour.
    */
   public void deleteJdoRefs( final TopologyActionContext ctx, final Set removedGuidSet ) throws AttributeNotSetException {
      super.deleteJdoRefs( ctx, removedGuidSet );
      deleteOthers(jdoGetdestinations_(this), ctx, removedGuidSet);
      deleteOther(jdoGetstore_(this), ctx, removedGuidSet);
      deleteOthers(jdoGetsessionPools_(this), ctx, removedGuidSet);
      deleteOthers(jdoGetconnectionFactories_(this), ctx, removedGuidSet);
   }


   /**
    * Restoring only clears the deleted state through undelete; children are not restored and the
    * context argument is not used.
    */
   public void restoreJdo( final TopologyActionContext ctx ) {
      undelete();
   }
   
   public ObjectCompareResults compareJdo(final BaseJdo o, 
	      boolean includeDynamic, boolean includeDeep) {

      // Starts a fresh TwoDimensionalMap of visited pairs for a top-level comparison.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

    ////////////////////////////////////////////////////////////////////
    // compareJdo
    ////////////////////////////////////////////////////////////////////

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Circular reference check.
        if (refMap.get(this,o) != null) {
            // A pair already recorded in refMap is not compared again; a new result naming the two
            // objects is returned at once.
            return(new ObjectCompareResults(this,o));
        }

        // Inherited fields are compared first, and local differences are added to the same result
        // object. If o is not of this class, the cast fails and only the inherited differences are
        // returned.
        ObjectCompareResults fields = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        ObjectCompareResults nested;

        WebLogicJMSServerJdo test = null;
        try {
            test = (WebLogicJMSServerJdo)o;
        } catch (Exception ignore) {
            return(fields);
        }

        // Scalar rule: a field set on one side only is a difference with null on the other side,
        // and both set but unequal is a difference. Both unset, or both equal, adds nothing. For
        // example, 100 against 200 adds bytesMaximum (100, 200), and 100 against unset adds (100,
        // null).
        if ((jdoGetbytesMaximum_(this) != null) || (jdoGetbytesMaximum_(test) != null) ) {
            if (jdoGetbytesMaximum_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetbytesMaximum_(test));
                fields.addNestedResults("bytesMaximum", nested);
            } else if (jdoGetbytesMaximum_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetbytesMaximum_(this),(Object)null);
                fields.addNestedResults("bytesMaximum", nested);
            } else if ( !jdoGetbytesMaximum_(this).equals(jdoGetbytesMaximum_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesMaximum");
                nested = new PrimitiveCompareResults(jdoGetbytesMaximum_(this),jdoGetbytesMaximum_(test));
                fields.addNestedResults("bytesMaximum", nested);
            }
        }

        ArrayCompareResults nestedArray;

        // List rule: elements are paired with similarJdo. Left elements without a partner are
        // reported as left missing, right elements without one as right missing, and paired
        // elements are compared recursively, keeping only non-empty results. For example, left
        // names {A, B} and right {B, C} give A left missing, C right missing, and B's differences
        // if any.
        nestedArray = new ArrayCompareResults();
        Collection arr1_ = jdoGetstores_(this);
        Collection arr2_ = jdoGetstores_(test);
        // Unset and empty count the same, so an unset list against an empty list is not reported
        // as a difference.
        if ((arr1_ == null || arr1_.size() == 0) &&  (arr2_ == null || arr2_.size() == 0)) {
        } else {
            if (arr1_ != null) {
                Iterator iterator_ = arr1_.iterator();
                while (iterator_.hasNext()) {
                    WebLogicJMSStoreJdo jdo_ = (WebLogicJMSStoreJdo)iterator_.next();
                    boolean found = false;
                    if (arr2_ != null) {
                        Iterator iterator2_ = arr2_.iterator();
                        while (iterator2_.hasNext()) {
                            WebLogicJMSStoreJdo jdo2_ = (WebLogicJMSStoreJdo)iterator2_.next();
                            // The first similar element is taken. With duplicate names on the
                            // right, later duplicates are never paired with this left element.
                            if (jdo_.similarJdo(jdo2_)) {
                                ObjectCompareResults results = jdo_.compareJdo(jdo2_, includeDynamic, includeDeep, refMap);
                                if (!results.isEmpty()) {
                                    nestedArray.addNestedResultsMatch(results);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = stores, left missing");
                        nestedArray.addNestedResultsLeft(new ObjectCompareResults(jdo_,(Object)null));
                    }
                }
            }
            if (arr2_ != null) {
                Iterator iterator2_ = arr2_.iterator();
                while (iterator2_.hasNext()) {
                    WebLogicJMSStoreJdo jdo2_ = (WebLogicJMSStoreJdo)iterator2_.next();
                    boolean found = false;
                    if (arr1_ != null) {
                        Iterator iterator_ = arr1_.iterator();
                        while (iterator_.hasNext()) {
                            WebLogicJMSStoreJdo jdo_ = (WebLogicJMSStoreJdo)iterator_.next();
                            if (jdo2_.similarJdo(jdo_)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = stores, right missing");
                        nestedArray.addNestedResultsRight(new ObjectCompareResults((Object)null,jdo2_));
                    }
                }
            }
        }

        if (!nestedArray.isEmpty()) {
            fields.addNestedResults("stores", nestedArray);
        }

        if ((jdoGetmessagesThresholdLow_(this) != null) || (jdoGetmessagesThresholdLow_(test) != null)) {
            if (jdoGetmessagesThresholdLow_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetmessagesThresholdLow_(test));
                fields.addNestedResults("messagesThresholdLow", nested);
            } else if (jdoGetmessagesThresholdLow_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetmessagesThresholdLow_(this),(Object)null);
                fields.addNestedResults("messagesThresholdLow", nested);
            } else if (!jdoGetmessagesThresholdLow_(this).equals(jdoGetmessagesThresholdLow_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesThresholdLow");
                nested = new PrimitiveCompareResults(jdoGetmessagesThresholdLow_(this),jdoGetmessagesThresholdLow_(test));
                fields.addNestedResults("messagesThresholdLow", nested);
            }
        }

        // Reference rule for pagingStore: presence on one side only is a difference. When both are
        // set, the stores are compared recursively and only a non-empty result is kept.
        if ((jdoGetpagingStore_(this) == null) && (jdoGetpagingStore_(test) != null) ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = pagingStore");
            nested = new ObjectCompareResults((Object)null, jdoGetpagingStore_(test));
            fields.addNestedResults("pagingStore", nested);
        } else if ((jdoGetpagingStore_(this) != null) && (jdoGetpagingStore_(test) == null) ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = pagingStore");
            nested = new ObjectCompareResults(jdoGetpagingStore_(this),(Object)null);
            fields.addNestedResults("pagingStore", nested);
        } else if ((jdoGetpagingStore_(this) != null) || (jdoGetpagingStore_(test) != null) ) {
            nested = jdoGetpagingStore_(this).compareJdo(jdoGetpagingStore_(test), includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                fields.addNestedResults("pagingStore", nested);
            }
        }

        // Same pairing as for stores, using the session pool JDO's own similarJdo and compareJdo.
        nestedArray = new ArrayCompareResults();
        Collection arr3a_ = jdoGetsessionPools_(this);
        Collection arr3b_ = jdoGetsessionPools_(test);
        if ((arr3a_ == null || arr3a_.size() == 0) &&  (arr3b_ == null || arr3b_.size() == 0)) {
        } else {
            if (arr3a_ != null) {
                Iterator iterator3a_ = arr3a_.iterator();
                while (iterator3a_.hasNext()) {
                    WebLogicJMSSessionPoolJdo jdo3a_ = (WebLogicJMSSessionPoolJdo)iterator3a_.next();
                    boolean found = false;
                    if (arr3b_ != null) {
                        Iterator iterator3b_ = arr3b_.iterator();
                        while (iterator3b_.hasNext()) {
                            WebLogicJMSSessionPoolJdo jdo3b_ = (WebLogicJMSSessionPoolJdo)iterator3b_.next();
                            if (jdo3a_.similarJdo(jdo3b_)) {
                                ObjectCompareResults results = jdo3a_.compareJdo(jdo3b_, includeDynamic, includeDeep, refMap);
                                if (!results.isEmpty()) {
                                    nestedArray.addNestedResultsMatch(results);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = sessionPools, left missing");
                        nestedArray.addNestedResultsLeft(new ObjectCompareResults(jdo3a_,(Object)null));
                    }
                }
            }
            if (arr3b_ != null) {
                Iterator iterator3b_ = arr3b_.iterator();
                while (iterator3b_.hasNext()) {
                    WebLogicJMSSessionPoolJdo jdo3b_ = (WebLogicJMSSessionPoolJdo)iterator3b_.next();
                    boolean found = false;
                    if (arr3a_ != null) {
                        Iterator iterator3a_ = arr3a_.iterator();
                        while (iterator3a_.hasNext()) {
                            WebLogicJMSSessionPoolJdo jdo3a_ = (WebLogicJMSSessionPoolJdo)iterator3a_.next();
                            if (jdo3b_.similarJdo(jdo3a_)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = sessionPools, right missing");
                        nestedArray.addNestedResultsRight(new ObjectCompareResults((Object)null,jdo3b_));
                    }
                }
            }
        }

        if (!nestedArray.isEmpty()) {
            fields.addNestedResults("sessionPools", nestedArray);
        }

        if ((jdoGetbytesThresholdHigh_(this) != null) || (jdoGetbytesThresholdHigh_(test) != null)) {
            if (jdoGetbytesThresholdHigh_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetbytesThresholdHigh_(test));
                fields.addNestedResults("bytesThresholdHigh", nested);
            } else if (jdoGetbytesThresholdHigh_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetbytesThresholdHigh_(this),(Object)null);
                fields.addNestedResults("bytesThresholdHigh", nested);
            } else if (!jdoGetbytesThresholdHigh_(this).equals(jdoGetbytesThresholdHigh_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesThresholdHigh");
                nested = new PrimitiveCompareResults(jdoGetbytesThresholdHigh_(this),jdoGetbytesThresholdHigh_(test));
                fields.addNestedResults("bytesThresholdHigh", nested);
            }
        }

        if ((jdoGetmessagesThresholdHigh_(this) != null) || (jdoGetmessagesThresholdHigh_(test) != null)) {
            if (jdoGetmessagesThresholdHigh_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetmessagesThresholdHigh_(test));
                fields.addNestedResults("messagesThresholdHigh", nested);
            } else if (jdoGetmessagesThresholdHigh_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetmessagesThresholdHigh_(this),(Object)null);
                fields.addNestedResults("messagesThresholdHigh", nested);
            } else if (!jdoGetmessagesThresholdHigh_(this).equals(jdoGetmessagesThresholdHigh_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesThresholdHigh");
                nested = new PrimitiveCompareResults(jdoGetmessagesThresholdHigh_(this),jdoGetmessagesThresholdHigh_(test));
                fields.addNestedResults("messagesThresholdHigh", nested);
            }
        }

        if ((jdoGetmessagesPagingEnabled_(this) != null) || (jdoGetmessagesPagingEnabled_(test) != null)) {
            if (jdoGetmessagesPagingEnabled_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetmessagesPagingEnabled_(test));
                fields.addNestedResults("messagesPagingEnabled", nested);
            } else if (jdoGetmessagesPagingEnabled_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetmessagesPagingEnabled_(this),(Object)null);
                fields.addNestedResults("messagesPagingEnabled", nested);
            } else if (!jdoGetmessagesPagingEnabled_(this).equals(jdoGetmessagesPagingEnabled_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesPagingEnabled");
                nested = new PrimitiveCompareResults(jdoGetmessagesPagingEnabled_(this),jdoGetmessagesPagingEnabled_(test));
                fields.addNestedResults("messagesPagingEnabled", nested);
            }
        }

        if ((jdoGetbytesThresholdLow_(this) != null) || (jdoGetbytesThresholdLow_(test) != null)) {
            if (jdoGetbytesThresholdLow_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetbytesThresholdLow_(test));
                fields.addNestedResults("bytesThresholdLow", nested);
            } else if (jdoGetbytesThresholdLow_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetbytesThresholdLow_(this),(Object)null);
                fields.addNestedResults("bytesThresholdLow", nested);
            } else if (!jdoGetbytesThresholdLow_(this).equals(jdoGetbytesThresholdLow_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesThresholdLow");
                nested = new PrimitiveCompareResults(jdoGetbytesThresholdLow_(this),jdoGetbytesThresholdLow_(test));
                fields.addNestedResults("bytesThresholdLow", nested);
            }
        }

        // Connection factories are paired the same way, through the factory JDO's similarJdo.
        nestedArray = new ArrayCompareResults();
        Collection arr8a_ = jdoGetconnectionFactories_(this);
        Collection arr8b_ = jdoGetconnectionFactories_(test);
        if ((arr8a_ == null || arr8a_.size() == 0) &&  (arr8b_ == null || arr8b_.size() == 0)) {
        } else {
            if (arr8a_ != null) {
                Iterator iterator8a_ = arr8a_.iterator();
                while (iterator8a_.hasNext()) {
                    WebLogicJMSConnectionFactoryJdo jdo8a_ = (WebLogicJMSConnectionFactoryJdo)iterator8a_.next();
                    boolean found = false;
                    if (arr8b_ != null) {
                        Iterator iterator8b_ = arr8b_.iterator();
                        while (iterator8b_.hasNext()) {
                            WebLogicJMSConnectionFactoryJdo jdo8b_ = (WebLogicJMSConnectionFactoryJdo)iterator8b_.next();
                            if (jdo8a_.similarJdo(jdo8b_)) {
                                ObjectCompareResults results = jdo8a_.compareJdo(jdo8b_, includeDynamic, includeDeep, refMap);
                                if (!results.isEmpty()) {
                                    nestedArray.addNestedResultsMatch(results);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = connectionFactories, left missing");
                        nestedArray.addNestedResultsLeft(new ObjectCompareResults(jdo8a_,(Object)null));
                    }
                }
            }
            if (arr8b_ != null) {
                Iterator iterator8b_ = arr8b_.iterator();
                while (iterator8b_.hasNext()) {
                    WebLogicJMSConnectionFactoryJdo jdo8b_ = (WebLogicJMSConnectionFactoryJdo)iterator8b_.next();
                    boolean found = false;
                    if (arr8a_ != null) {
                        Iterator iterator8a_ = arr8a_.iterator();
                        while (iterator8a_.hasNext()) {
                            WebLogicJMSConnectionFactoryJdo jdo8a_ = (WebLogicJMSConnectionFactoryJdo)iterator8a_.next();
                            if (jdo8b_.similarJdo(jdo8a_)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = connectionFactories, right missing");
                        nestedArray.addNestedResultsRight(new ObjectCompareResults((Object)null,jdo8b_));
                    }
                }
            }
        }

        if (!nestedArray.isEmpty()) {
            fields.addNestedResults("connectionFactories", nestedArray);
        }

        if ((jdoGetbytesPagingEnabled_(this) != null) || (jdoGetbytesPagingEnabled_(test) != null)) {
            if (jdoGetbytesPagingEnabled_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetbytesPagingEnabled_(test));
                fields.addNestedResults("bytesPagingEnabled", nested);
            } else if (jdoGetbytesPagingEnabled_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetbytesPagingEnabled_(this),(Object)null);
                fields.addNestedResults("bytesPagingEnabled", nested);
            } else if (!jdoGetbytesPagingEnabled_(this).equals(jdoGetbytesPagingEnabled_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesPagingEnabled");
                nested = new PrimitiveCompareResults(jdoGetbytesPagingEnabled_(this),jdoGetbytesPagingEnabled_(test));
                fields.addNestedResults("bytesPagingEnabled", nested);
            }
        }

        // store follows the same three-way rule as pagingStore.
        if ((jdoGetstore_(this) == null) && (jdoGetstore_(test) != null) ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = store");
            nested = new ObjectCompareResults((Object)null, jdoGetstore_(test));
            fields.addNestedResults("store", nested);
        } else if ((jdoGetstore_(this) != null) && (jdoGetstore_(test) == null) ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = store");
            nested = new ObjectCompareResults(jdoGetstore_(this),(Object)null);
            fields.addNestedResults("store", nested);
        } else if ((jdoGetstore_(this) != null) || (jdoGetstore_(test) != null) ) {
            nested = jdoGetstore_(this).compareJdo(jdoGetstore_(test), includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                fields.addNestedResults("store", nested);
            }
        }

        if ((jdoGetmessagesMaximum_(this) != null) || (jdoGetmessagesMaximum_(test) != null) ) {
            if (jdoGetmessagesMaximum_(this) == null) {
                nested = new PrimitiveCompareResults((Object)null, jdoGetmessagesMaximum_(test));
                fields.addNestedResults("messagesMaximum", nested);
            } else if (jdoGetmessagesMaximum_(test) == null) {
                nested = new PrimitiveCompareResults(jdoGetmessagesMaximum_(this),(Object)null);
                fields.addNestedResults("messagesMaximum", nested);
            } else if ( !jdoGetmessagesMaximum_(this).equals(jdoGetmessagesMaximum_(test)) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesMaximum");
                nested = new PrimitiveCompareResults(jdoGetmessagesMaximum_(this),jdoGetmessagesMaximum_(test));
                fields.addNestedResults("messagesMaximum", nested);
            }
        }

        // Destinations are paired the same way, through the destination JDO's similarJdo.
        nestedArray = new ArrayCompareResults();
        Collection arr16a_ = jdoGetdestinations_(this);
        Collection arr16b_ = jdoGetdestinations_(test);
        if ((arr16a_ == null || arr16a_.size() == 0) &&  (arr16b_ == null || arr16b_.size() == 0)) {
        } else {
            if (arr16a_ != null) {
                Iterator iterator16a_ = arr16a_.iterator();
                while (iterator16a_.hasNext()) {
                    WebLogicJMSDestinationJdo jdo16a_ = (WebLogicJMSDestinationJdo)iterator16a_.next();
                    boolean found = false;
                    if (arr16b_ != null) {
                        Iterator iterator16b_ = arr16b_.iterator();
                        while (iterator16b_.hasNext()) {
                            WebLogicJMSDestinationJdo jdo16b_ = (WebLogicJMSDestinationJdo)iterator16b_.next();
                            if (jdo16a_.similarJdo(jdo16b_)) {
                                ObjectCompareResults results = jdo16a_.compareJdo(jdo16b_, includeDynamic, includeDeep, refMap);
                                if (!results.isEmpty()) {
                                    nestedArray.addNestedResultsMatch(results);
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = destinations, left missing");
                        nestedArray.addNestedResultsLeft(new ObjectCompareResults(jdo16a_,(Object)null));
                    }
                }
            }
            if (arr16b_ != null) {
                Iterator iterator16b_ = arr16b_.iterator();
                while (iterator16b_.hasNext()) {
                    WebLogicJMSDestinationJdo jdo16b_ = (WebLogicJMSDestinationJdo)iterator16b_.next();
                    boolean found = false;
                    if (arr16a_ != null) {
                        Iterator iterator16a_ = arr16a_.iterator();
                        while (iterator16a_.hasNext()) {
                            WebLogicJMSDestinationJdo jdo16a_ = (WebLogicJMSDestinationJdo)iterator16a_.next();
                            if (jdo16b_.similarJdo(jdo16a_)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = destinations, right missing");
                        nestedArray.addNestedResultsRight(new ObjectCompareResults((Object)null,jdo16b_));
                    }
                }
            }
        }

        if (!nestedArray.isEmpty()) {
            fields.addNestedResults("destinations", nestedArray);
        }

        // The result carries inherited and local differences together; no nested entry is added
        // for a field without a difference.
        return(fields);
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

        // Merge comparison with a fresh map of visited pairs.
        return(compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }

    /**
     * Low-level compare
     *
     * @param incoming BaseJdo
     * @param includeDynamic boolean Handle dynamic fields
     * @param includeDeep boolean
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo incoming, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
      // Merge-oriented diff with the same rules as compareJdo. It recurses through
      // compareJdoForMerge on list elements and store references, and it records differences under
      // the same attribute names.
      if (refMap.get(this, incoming) != null)
      {
        // We have already compared these objects, just return
        return new ObjectCompareResults(this, incoming);
      }

      // Inherited merge differences come first. A non-matching incoming type returns them alone,
      // as compareJdo does.
      ObjectCompareResults ret = super.compareJdoForMerge(incoming, includeDynamic, includeDeep, refMap);
      WebLogicJMSServerJdo incomingJdo;
      try
      {
        incomingJdo = (WebLogicJMSServerJdo)incoming;
      } catch (Exception ex) { return ret; }

      java.lang.Long inBytesMaximum;
      java.util.Collection inStores;
      java.lang.Long inMessagesThresholdLow;
      WebLogicJMSStoreJdo inPagingStore;
      java.util.Collection inSessionPools;
      java.lang.Long inBytesThresholdHigh;
      java.lang.Long inMessagesThresholdHigh;
      java.lang.Boolean inMessagesPagingEnabled;
      java.lang.Long inBytesThresholdLow;
      java.util.Collection inConnectionFactories;
      java.lang.Boolean inBytesPagingEnabled;
      WebLogicJMSStoreJdo inStore;
      java.lang.Long inMessagesMaximum;
      java.util.Collection inDestinations;

      // Each incoming field is read once through the accessor into a local, and the stored side
      // comes from this object. For example, stored bytesMaximum 100 and incoming unset add (100,
      // null).
      inBytesMaximum = jdoGetbytesMaximum_(incomingJdo);
      if ((jdoGetbytesMaximum_(this) != null) || (inBytesMaximum != null))
      {
        if (jdoGetbytesMaximum_(this) == null)
        {
          ret.addNestedResults("bytesMaximum", new PrimitiveCompareResults(null, jdoGetbytesMaximum_(incomingJdo)));
        }
        else if (inBytesMaximum == null)
        {
          ret.addNestedResults("bytesMaximum", new PrimitiveCompareResults(jdoGetbytesMaximum_(this), null));
        }
        else if (!(jdoGetbytesMaximum_(this).equals(inBytesMaximum)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesMaximum");
          ret.addNestedResults("bytesMaximum", new PrimitiveCompareResults(jdoGetbytesMaximum_(this), inBytesMaximum));
        }
      }
      ArrayCompareResults arrayStoresResult = new ArrayCompareResults();
      inStores = jdoGetstores_(incomingJdo);
      java.util.Collection storesList = jdoGetstores_(this);

      // The list section runs only when at least one side has an element. Stored entries without a
      // similar incoming partner are left missing, paired ones are merge-compared, and incoming
      // entries without a stored partner are right missing.
      if (((storesList != null && storesList.size() != 0) || (inStores != null && inStores.size() != 0)))
      {
        if (storesList != null)
        {
          for (java.util.Iterator itr = storesList.iterator(); itr.hasNext();)
          {
            WebLogicJMSStoreJdo jdo = (WebLogicJMSStoreJdo)itr.next();
            WebLogicJMSStoreJdo match = null;
            if (inStores != null)
            {
              for (java.util.Iterator inItr = inStores.iterator(); inItr.hasNext();)
              {
                WebLogicJMSStoreJdo jdo1 = (WebLogicJMSStoreJdo)inItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = stores, left missing");
            arrayStoresResult.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
            }
            else
            {
              // Only the paired element's merge differences are kept; an empty inner result adds
              // nothing for that pair.
              ObjectCompareResults innerResult = jdo.compareJdoForMerge(match, includeDynamic, includeDeep, refMap);
              if (!innerResult.isEmpty())
              {
                arrayStoresResult.addNestedResultsMatch(innerResult);
              }
            }
          }
        }
        if (inStores != null)
        {
          for (java.util.Iterator itr = inStores.iterator(); itr.hasNext();)
          {
            WebLogicJMSStoreJdo jdo = (WebLogicJMSStoreJdo)itr.next();
            WebLogicJMSStoreJdo match = null;
            if (storesList != null)
            {
              for (java.util.Iterator listItr = storesList.iterator(); listItr.hasNext();)
              {
                WebLogicJMSStoreJdo jdo1 = (WebLogicJMSStoreJdo)listItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = stores, right missing");
            arrayStoresResult.addNestedResultsRight(new ObjectCompareResults(null, jdo));
            }
          }
        }
      }

      if (!arrayStoresResult.isEmpty())
      {
        ret.addNestedResults("stores", arrayStoresResult);
      }

      inMessagesThresholdLow = jdoGetmessagesThresholdLow_(incomingJdo);
      if ((jdoGetmessagesThresholdLow_(this) != null) || (inMessagesThresholdLow != null))
      {
        if (jdoGetmessagesThresholdLow_(this) == null)
        {
          ret.addNestedResults("messagesThresholdLow", new PrimitiveCompareResults(null, jdoGetmessagesThresholdLow_(incomingJdo)));
        }
        else if (inMessagesThresholdLow == null)
        {
          ret.addNestedResults("messagesThresholdLow", new PrimitiveCompareResults(jdoGetmessagesThresholdLow_(this), null));
        }
        else if (!(jdoGetmessagesThresholdLow_(this).equals(inMessagesThresholdLow)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesThresholdLow");
          ret.addNestedResults("messagesThresholdLow", new PrimitiveCompareResults(jdoGetmessagesThresholdLow_(this), inMessagesThresholdLow));
        }
      }

      // When both sides are set, the stored store's compareJdoForMerge runs against the incoming
      // one. A one-sided value is recorded as a difference with null.
      inPagingStore = jdoGetpagingStore_(incomingJdo);
      if (jdoGetpagingStore_(this) == null && inPagingStore != null)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = pagingStore");
        ret.addNestedResults("pagingStore", new ObjectCompareResults(null, inPagingStore));
      }
      else if (jdoGetpagingStore_(this) != null && inPagingStore == null)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = pagingStore");
        ret.addNestedResults("pagingStore", new ObjectCompareResults(jdoGetpagingStore_(this), null));
      }
      else if (jdoGetpagingStore_(this) != null || inPagingStore != null)
      {
        ObjectCompareResults innerResult = jdoGetpagingStore_(this).compareJdoForMerge(inPagingStore, includeDynamic, includeDeep, refMap);
        if (!innerResult.isEmpty())
        {
          ret.addNestedResults("pagingStore", innerResult);
        }
      }
      // Session pools use the same two-pass pairing as stores, with merge comparison for each
      // paired pool.
      ArrayCompareResults arraySessionPoolsResult = new ArrayCompareResults();
      inSessionPools = jdoGetsessionPools_(incomingJdo);
      java.util.Collection sessionPoolsList = jdoGetsessionPools_(this);

      if (((sessionPoolsList != null && sessionPoolsList.size() != 0) || (inSessionPools != null && inSessionPools.size() != 0)))
      {
        if (sessionPoolsList != null)
        {
          for (java.util.Iterator itr = sessionPoolsList.iterator(); itr.hasNext();)
          {
            WebLogicJMSSessionPoolJdo jdo = (WebLogicJMSSessionPoolJdo)itr.next();
            WebLogicJMSSessionPoolJdo match = null;
            if (inSessionPools != null)
            {
              for (java.util.Iterator inItr = inSessionPools.iterator(); inItr.hasNext();)
              {
                WebLogicJMSSessionPoolJdo jdo1 = (WebLogicJMSSessionPoolJdo)inItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = sessionPools, left missing");
            arraySessionPoolsResult.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
            }
            else
            {
              ObjectCompareResults innerResult = jdo.compareJdoForMerge(match, includeDynamic, includeDeep, refMap);
              if (!innerResult.isEmpty())
              {
                arraySessionPoolsResult.addNestedResultsMatch(innerResult);
              }
            }
          }
        }
        if (inSessionPools != null)
        {
          for (java.util.Iterator itr = inSessionPools.iterator(); itr.hasNext();)
          {
            WebLogicJMSSessionPoolJdo jdo = (WebLogicJMSSessionPoolJdo)itr.next();
            WebLogicJMSSessionPoolJdo match = null;
            if (sessionPoolsList != null)
            {
              for (java.util.Iterator listItr = sessionPoolsList.iterator(); listItr.hasNext();)
              {
                WebLogicJMSSessionPoolJdo jdo1 = (WebLogicJMSSessionPoolJdo)listItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = sessionPools, right missing");
            arraySessionPoolsResult.addNestedResultsRight(new ObjectCompareResults(null, jdo));
            }
          }
        }
      }

      if (!arraySessionPoolsResult.isEmpty())
      {
        ret.addNestedResults("sessionPools", arraySessionPoolsResult);
      }

      inBytesThresholdHigh = jdoGetbytesThresholdHigh_(incomingJdo);
      if ((jdoGetbytesThresholdHigh_(this) != null) || (inBytesThresholdHigh != null))
      {
        if (jdoGetbytesThresholdHigh_(this) == null)
        {
          ret.addNestedResults("bytesThresholdHigh", new PrimitiveCompareResults(null, jdoGetbytesThresholdHigh_(incomingJdo)));
        }
        else if (inBytesThresholdHigh == null)
        {
          ret.addNestedResults("bytesThresholdHigh", new PrimitiveCompareResults(jdoGetbytesThresholdHigh_(this), null));
        }
        else if (!(jdoGetbytesThresholdHigh_(this).equals(inBytesThresholdHigh)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesThresholdHigh");
          ret.addNestedResults("bytesThresholdHigh", new PrimitiveCompareResults(jdoGetbytesThresholdHigh_(this), inBytesThresholdHigh));
        }
      }

      inMessagesThresholdHigh = jdoGetmessagesThresholdHigh_(incomingJdo);
      if ((jdoGetmessagesThresholdHigh_(this) != null) || (inMessagesThresholdHigh != null))
      {
        if (jdoGetmessagesThresholdHigh_(this) == null)
        {
          ret.addNestedResults("messagesThresholdHigh", new PrimitiveCompareResults(null, jdoGetmessagesThresholdHigh_(incomingJdo)));
        }
        else if (inMessagesThresholdHigh == null)
        {
          ret.addNestedResults("messagesThresholdHigh", new PrimitiveCompareResults(jdoGetmessagesThresholdHigh_(this), null));
        }
        else if (!(jdoGetmessagesThresholdHigh_(this).equals(inMessagesThresholdHigh)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesThresholdHigh");
          ret.addNestedResults("messagesThresholdHigh", new PrimitiveCompareResults(jdoGetmessagesThresholdHigh_(this), inMessagesThresholdHigh));
        }
      }

      inMessagesPagingEnabled = jdoGetmessagesPagingEnabled_(incomingJdo);
      if ((jdoGetmessagesPagingEnabled_(this) != null) || (inMessagesPagingEnabled != null))
      {
        if (jdoGetmessagesPagingEnabled_(this) == null)
        {
          ret.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(null, jdoGetmessagesPagingEnabled_(incomingJdo)));
        }
        else if (inMessagesPagingEnabled == null)
        {
          ret.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(jdoGetmessagesPagingEnabled_(this), null));
        }
        else if (!(jdoGetmessagesPagingEnabled_(this).equals(inMessagesPagingEnabled)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesPagingEnabled");
          ret.addNestedResults("messagesPagingEnabled", new PrimitiveCompareResults(jdoGetmessagesPagingEnabled_(this), inMessagesPagingEnabled));
        }
      }

      inBytesThresholdLow = jdoGetbytesThresholdLow_(incomingJdo);
      if ((jdoGetbytesThresholdLow_(this) != null) || (inBytesThresholdLow != null))
      {
        if (jdoGetbytesThresholdLow_(this) == null)
        {
          ret.addNestedResults("bytesThresholdLow", new PrimitiveCompareResults(null, jdoGetbytesThresholdLow_(incomingJdo)));
        }
        else if (inBytesThresholdLow == null)
        {
          ret.addNestedResults("bytesThresholdLow", new PrimitiveCompareResults(jdoGetbytesThresholdLow_(this), null));
        }
        else if (!(jdoGetbytesThresholdLow_(this).equals(inBytesThresholdLow)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesThresholdLow");
          ret.addNestedResults("bytesThresholdLow", new PrimitiveCompareResults(jdoGetbytesThresholdLow_(this), inBytesThresholdLow));
        }
      }
      // Connection factories use the same two-pass pairing.
      ArrayCompareResults arrayConnectionFactoriesResult = new ArrayCompareResults();
      inConnectionFactories = jdoGetconnectionFactories_(incomingJdo);
      java.util.Collection connectionFactoriesList = jdoGetconnectionFactories_(this);

      if (((connectionFactoriesList != null && connectionFactoriesList.size() != 0) || (inConnectionFactories != null && inConnectionFactories.size() != 0)))
      {
        if (connectionFactoriesList != null)
        {
          for (java.util.Iterator itr = connectionFactoriesList.iterator(); itr.hasNext();)
          {
            WebLogicJMSConnectionFactoryJdo jdo = (WebLogicJMSConnectionFactoryJdo)itr.next();
            WebLogicJMSConnectionFactoryJdo match = null;
            if (inConnectionFactories != null)
            {
              for (java.util.Iterator inItr = inConnectionFactories.iterator(); inItr.hasNext();)
              {
                WebLogicJMSConnectionFactoryJdo jdo1 = (WebLogicJMSConnectionFactoryJdo)inItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = connectionFactories, left missing");
            arrayConnectionFactoriesResult.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
            }
            else
            {
              ObjectCompareResults innerResult = jdo.compareJdoForMerge(match, includeDynamic, includeDeep, refMap);
              if (!innerResult.isEmpty())
              {
                arrayConnectionFactoriesResult.addNestedResultsMatch(innerResult);
              }
            }
          }
        }
        if (inConnectionFactories != null)
        {
          for (java.util.Iterator itr = inConnectionFactories.iterator(); itr.hasNext();)
          {
            WebLogicJMSConnectionFactoryJdo jdo = (WebLogicJMSConnectionFactoryJdo)itr.next();
            WebLogicJMSConnectionFactoryJdo match = null;
            if (connectionFactoriesList != null)
            {
              for (java.util.Iterator listItr = connectionFactoriesList.iterator(); listItr.hasNext();)
              {
                WebLogicJMSConnectionFactoryJdo jdo1 = (WebLogicJMSConnectionFactoryJdo)listItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = connectionFactories, right missing");
            arrayConnectionFactoriesResult.addNestedResultsRight(new ObjectCompareResults(null, jdo));
            }
          }
        }
      }

      if (!arrayConnectionFactoriesResult.isEmpty())
      {
        ret.addNestedResults("connectionFactories", arrayConnectionFactoriesResult);
      }

      inBytesPagingEnabled = jdoGetbytesPagingEnabled_(incomingJdo);
      if ((jdoGetbytesPagingEnabled_(this) != null) || (inBytesPagingEnabled != null))
      {
        if (jdoGetbytesPagingEnabled_(this) == null)
        {
          ret.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(null, jdoGetbytesPagingEnabled_(incomingJdo)));
        }
        else if (inBytesPagingEnabled == null)
        {
          ret.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(jdoGetbytesPagingEnabled_(this), null));
        }
        else if (!(jdoGetbytesPagingEnabled_(this).equals(inBytesPagingEnabled)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = bytesPagingEnabled");
          ret.addNestedResults("bytesPagingEnabled", new PrimitiveCompareResults(jdoGetbytesPagingEnabled_(this), inBytesPagingEnabled));
        }
      }

      // The store reference follows the same rule as pagingStore.
      inStore = jdoGetstore_(incomingJdo);
      if (jdoGetstore_(this) == null && inStore != null)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = store");
        ret.addNestedResults("store", new ObjectCompareResults(null, inStore));
      }
      else if (jdoGetstore_(this) != null && inStore == null)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = store");
        ret.addNestedResults("store", new ObjectCompareResults(jdoGetstore_(this), null));
      }
      else if (jdoGetstore_(this) != null || inStore != null)
      {
        ObjectCompareResults innerResult = jdoGetstore_(this).compareJdoForMerge(inStore, includeDynamic, includeDeep, refMap);
        if (!innerResult.isEmpty())
        {
          ret.addNestedResults("store", innerResult);
        }
      }

      inMessagesMaximum = jdoGetmessagesMaximum_(incomingJdo);
      if ((jdoGetmessagesMaximum_(this) != null) || (inMessagesMaximum != null))
      {
        if (jdoGetmessagesMaximum_(this) == null)
        {
          ret.addNestedResults("messagesMaximum", new PrimitiveCompareResults(null, jdoGetmessagesMaximum_(incomingJdo)));
        }
        else if (inMessagesMaximum == null)
        {
          ret.addNestedResults("messagesMaximum", new PrimitiveCompareResults(jdoGetmessagesMaximum_(this), null));
        }
        else if (!(jdoGetmessagesMaximum_(this).equals(inMessagesMaximum)))
        {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = messagesMaximum");
          ret.addNestedResults("messagesMaximum", new PrimitiveCompareResults(jdoGetmessagesMaximum_(this), inMessagesMaximum));
        }
      }
      // Destinations use the same two-pass pairing, and this is the last local field compared.
      ArrayCompareResults arrayDestinationsResult = new ArrayCompareResults();
      inDestinations = jdoGetdestinations_(incomingJdo);
      java.util.Collection destinationsList = jdoGetdestinations_(this);

      if (((destinationsList != null && destinationsList.size() != 0) || (inDestinations != null && inDestinations.size() != 0)))
      {
        if (destinationsList != null)
        {
          for (java.util.Iterator itr = destinationsList.iterator(); itr.hasNext();)
          {
            WebLogicJMSDestinationJdo jdo = (WebLogicJMSDestinationJdo)itr.next();
            WebLogicJMSDestinationJdo match = null;
            if (inDestinations != null)
            {
              for (java.util.Iterator inItr = inDestinations.iterator(); inItr.hasNext();)
              {
                WebLogicJMSDestinationJdo jdo1 = (WebLogicJMSDestinationJdo)inItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = destinations, left missing");
            arrayDestinationsResult.addNestedResultsLeft(new ObjectCompareResults(jdo, null));
            }
            else
            {
              ObjectCompareResults innerResult = jdo.compareJdoForMerge(match, includeDynamic, includeDeep, refMap);
              if (!innerResult.isEmpty())
              {
                arrayDestinationsResult.addNestedResultsMatch(innerResult);
              }
            }
          }
        }
        if (inDestinations != null)
        {
          for (java.util.Iterator itr = inDestinations.iterator(); itr.hasNext();)
          {
            WebLogicJMSDestinationJdo jdo = (WebLogicJMSDestinationJdo)itr.next();
            WebLogicJMSDestinationJdo match = null;
            if (destinationsList != null)
            {
              for (java.util.Iterator listItr = destinationsList.iterator(); listItr.hasNext();)
              {
                WebLogicJMSDestinationJdo jdo1 = (WebLogicJMSDestinationJdo)listItr.next();
                if (jdo.similarJdo(jdo1))
                {
                  match = jdo1;
                  break;
                }
              }
            }
            if (match == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo - Diff = destinations, right missing");
            arrayDestinationsResult.addNestedResultsRight(new ObjectCompareResults(null, jdo));
            }
          }
        }
      }

      if (!arrayDestinationsResult.isEmpty())
      {
        ret.addNestedResults("destinations", arrayDestinationsResult);
      }

      return ret;
    }

	/* ***** Queries ***** */
	
	@Override
	public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext actionCtx)
	{
		// specify query string
		String qryString = "guid_ == guidParam && version_ != 0";
		// specify parameters
		String parms = "java.lang.String guidParam";
		// specify parameter values
		java.util.List pVals = new java.util.Vector();
		// Binds this object's GUID, read through the tracked accessor, as the single query
		// parameter. The JDOQL filter matches rows with that GUID whose version_ is not 0.
		pVals.add(SoftwareResourceJdo.jdoGetguid_(this));
		
		// runQuerySingle returns one matching object or null, so any stored row meeting the filter
		// makes the result true.
		Object obj = runQuerySingle(qryString, parms, pVals, WebLogicJMSServerJdo.class,
				actionCtx.getPersistenceManager(), true);
				
		return obj != null;
	}

	/**
	 * Resolves a class by name for the cached Class fields. A missing class is rethrown as
	 * NoClassDefFoundError, so a failure during the static initializer stops this class from
	 * loading.
	 */
	static Class class$( String sClassName )
	{
		try
		{
			return( Class.forName( sClassName ) );
		}
		catch ( ClassNotFoundException e )
		{
			throw( new NoClassDefFoundError( e.getMessage() ) );
		}
	}

	/**
	 * Creates an instance for the given state manager and copies the key fields from the object
	 * id. jdoFlags 1 is positive, so the scalar getters on the new instance stop returning the raw
	 * field and consult the state manager instead.
	 */
	public PersistenceCapable jdoNewInstance( StateManager sm, Object oId )
	{
		WebLogicJMSServerJdo result = new WebLogicJMSServerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId( oId );
		return(result);
	}

	/**
	 * Same as above without an object id, so the key fields stay unset.
	 */
	public PersistenceCapable jdoNewInstance( StateManager sm )
	{
		WebLogicJMSServerJdo result = new WebLogicJMSServerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return(result);
	}

	/**
	 * Total managed fields: 14 local plus the superclass count; for example, 30 inherited gives
	 * 44. The 14 must equal the length of jdoFieldNames.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return	14 + J2EEResourceJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField( int fieldNumber )
	{
		// Field numbers below jdoInheritedFieldCount belong to the superclass and are passed up.
		// Local numbers are reduced by that count; for example, with 30 inherited, field 34 gives
		// offset 4, which is connectionFactories_. An offset of 14 or more throws
		// IllegalArgumentException.
		int iFieldOffset = fieldNumber - jdoInheritedFieldCount;
		if ( iFieldOffset >= 0 )
		{
			switch ( iFieldOffset )
			{
			case 0:
				this.bytesMaximum_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 1:
				this.bytesPagingEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 2:
				this.bytesThresholdHigh_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 3:
				this.bytesThresholdLow_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 4:
				this.connectionFactories_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 5:
				this.destinations_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 6:
				this.messagesMaximum_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 7:
				this.messagesPagingEnabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 8:
				this.messagesThresholdHigh_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 9:
				this.messagesThresholdLow_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 10:
				this.pagingStore_ = (WebLogicJMSStoreJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 11:
				this.sessionPools_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 12:
				this.store_ = (WebLogicJMSStoreJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 13:
				this.stores_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			default:
				throw(new IllegalArgumentException());
			}
			return;
		}
		super.jdoReplaceField( fieldNumber );
	}

	/**
	 * Replace the fields with new values.
	 */
	public void jdoReplaceFields( int[] fNums )
	{
		// Replaces the listed fields in array order. A bad number stops the loop with
		// IllegalArgumentException after earlier fields have already been replaced.
		for ( int i = 0; i < fNums.length; ++i )
			jdoReplaceField( fNums[i] );
	}

	/**
	 * Provide a field to the state manager.
	 */
	public void jdoProvideField( int fieldNumber )
	{
		// Mirror of jdoReplaceField: hands the current value of the numbered field to the state
		// manager, using the same offsets and the same superclass delegation.
		int iFieldOffset = fieldNumber - jdoInheritedFieldCount;
		if ( iFieldOffset >= 0 )
		{
			switch ( iFieldOffset )
			{
			case 0:
				jdoStateManager.providedObjectField(this, fieldNumber, this.bytesMaximum_);
				break;
			case 1:
				jdoStateManager.providedObjectField(this, fieldNumber, this.bytesPagingEnabled_);
				break;
			case 2:
				jdoStateManager.providedObjectField(this, fieldNumber, this.bytesThresholdHigh_);
				break;
			case 3:
				jdoStateManager.providedObjectField(this, fieldNumber, this.bytesThresholdLow_);
				break;
			case 4:
				jdoStateManager.providedObjectField(this, fieldNumber, this.connectionFactories_);
				break;
			case 5:
				jdoStateManager.providedObjectField(this, fieldNumber, this.destinations_);
				break;
			case 6:
				jdoStateManager.providedObjectField(this, fieldNumber, this.messagesMaximum_);
				break;
			case 7:
				jdoStateManager.providedObjectField(this, fieldNumber, this.messagesPagingEnabled_);
				break;
			case 8:
				jdoStateManager.providedObjectField(this, fieldNumber, this.messagesThresholdHigh_);
				break;
			case 9:
				jdoStateManager.providedObjectField(this, fieldNumber, this.messagesThresholdLow_);
				break;
			case 10:
				jdoStateManager.providedObjectField(this, fieldNumber, this.pagingStore_);
				break;
			case 11:
				jdoStateManager.providedObjectField(this, fieldNumber, this.sessionPools_);
				break;
			case 12:
				jdoStateManager.providedObjectField(this, fieldNumber, this.store_);
				break;
			case 13:
				jdoStateManager.providedObjectField(this, fieldNumber, this.stores_);
				break;
			default:
				throw(new IllegalArgumentException());
			}
			return;
		}
		super.jdoProvideField( fieldNumber );
	}

	/**
	 * Provide the fields to the state manager.
	 */
	public void jdoProvideFields( int[] fNums )
	{
		// Provides the fields in array order. As with replacing, an invalid number throws part way
		// through the array.
		for ( int i = 0; i < fNums.length; ++i )
			jdoProvideField( fNums[i] );
	}

	/**
	 * Copy a single field from the <code>toO</code> parameter to this.
	 */
	protected void jdoCopyField( WebLogicJMSServerJdo toO, int fieldNumber )
	{
		// Copies one field by reference from the argument named toO into this instance. The
		// argument is the source despite its name, and superclass field numbers are delegated
		// upward.
		int iFieldOffset = fieldNumber - jdoInheritedFieldCount;
		if ( iFieldOffset >= 0 )
		{
			switch ( iFieldOffset )
			{
			case 0:
				this.bytesMaximum_ = toO.bytesMaximum_;
				break;
			case 1:
				this.bytesPagingEnabled_ = toO.bytesPagingEnabled_;
				break;
			case 2:
				this.bytesThresholdHigh_ = toO.bytesThresholdHigh_;
				break;
			case 3:
				this.bytesThresholdLow_ = toO.bytesThresholdLow_;
				break;
			case 4:
				this.connectionFactories_ = toO.connectionFactories_;
				break;
			case 5:
				this.destinations_ = toO.destinations_;
				break;
			case 6:
				this.messagesMaximum_ = toO.messagesMaximum_;
				break;
			case 7:
				this.messagesPagingEnabled_ = toO.messagesPagingEnabled_;
				break;
			case 8:
				this.messagesThresholdHigh_ = toO.messagesThresholdHigh_;
				break;
			case 9:
				this.messagesThresholdLow_ = toO.messagesThresholdLow_;
				break;
			case 10:
				this.pagingStore_ = toO.pagingStore_;
				break;
			case 11:
				this.sessionPools_ = toO.sessionPools_;
				break;
			case 12:
				this.store_ = toO.store_;
				break;
			case 13:
				this.stores_ = toO.stores_;
				break;
			default:
				throw(new IllegalArgumentException());
			}
			return;
		}
		super.jdoCopyField( toO, fieldNumber );
	}

	/**
	 * Copy the fields from <code>fromO</code> parameter to this.
	 */
	public void jdoCopyFields( Object fromO, int[] fNums )
	{
		// Both instances must share the same state manager, and that manager must be non-null. The
		// cast throws ClassCastException for an object of another class before either check runs.
		if ( ((WebLogicJMSServerJdo)fromO).jdoStateManager !=  this.jdoStateManager )
			throw( new IllegalArgumentException() );
		if ( this.jdoStateManager == null )
			throw( new IllegalStateException() );
		for ( int i = 0; i < fNums.length; ++i )
			this.jdoCopyField( (WebLogicJMSServerJdo)fromO, fNums[i] );
	}

	/**
	 * Tracked scalar read. With jdoFlags 0 or below, or with no state manager, the raw field is
	 * returned. Otherwise a loaded field is returned as is, and an unloaded one is fetched through
	 * getObjectField under absolute number jdoInheritedFieldCount plus 0.
	 */
	public static final Long jdoGetbytesMaximum_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.bytesMaximum_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.bytesMaximum_ );
		int i = jdoInheritedFieldCount + 0; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.bytesMaximum_ );
		return( (Long) sm.getObjectField( fromO, i, fromO.bytesMaximum_ ) ); 
	}

	/**
	 * Tracked scalar write. The raw field is assigned when jdoFlags is exactly 0 or no state
	 * manager is attached. Otherwise the state manager receives the old and the new value instead
	 * of this method assigning the field. The getter's bypass test is 0 or below, while this one
	 * is exactly 0.
	 */
	public static final void jdoSetbytesMaximum_( WebLogicJMSServerJdo toO, Long val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.bytesMaximum_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.bytesMaximum_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 0, toO.bytesMaximum_, val ); 
	}

	public static final Boolean jdoGetbytesPagingEnabled_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.bytesPagingEnabled_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.bytesPagingEnabled_ );
		// Offset 1 must match case 1 in the replace, provide and copy switches and position 1 in
		// jdoFieldNames.
		int i = jdoInheritedFieldCount + 1; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.bytesPagingEnabled_ );
		return( (Boolean) sm.getObjectField( fromO, i, fromO.bytesPagingEnabled_ ) ); 
	}

	public static final void jdoSetbytesPagingEnabled_( WebLogicJMSServerJdo toO, Boolean val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.bytesPagingEnabled_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.bytesPagingEnabled_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 1, toO.bytesPagingEnabled_, val ); 
	}

	public static final Long jdoGetbytesThresholdHigh_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.bytesThresholdHigh_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.bytesThresholdHigh_ );
		int i = jdoInheritedFieldCount + 2; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.bytesThresholdHigh_ );
		return( (Long) sm.getObjectField( fromO, i, fromO.bytesThresholdHigh_ ) ); 
	}

	public static final void jdoSetbytesThresholdHigh_( WebLogicJMSServerJdo toO, Long val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.bytesThresholdHigh_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.bytesThresholdHigh_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 2, toO.bytesThresholdHigh_, val ); 
	}

	public static final Long jdoGetbytesThresholdLow_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.bytesThresholdLow_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.bytesThresholdLow_ );
		int i = jdoInheritedFieldCount + 3; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.bytesThresholdLow_ );
		return( (Long) sm.getObjectField( fromO, i, fromO.bytesThresholdLow_ ) ); 
	}

	public static final void jdoSetbytesThresholdLow_( WebLogicJMSServerJdo toO, Long val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.bytesThresholdLow_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.bytesThresholdLow_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 3, toO.bytesThresholdLow_, val ); 
	}

	/**
	 * List and store-reference accessors have no jdoFlags shortcut. Whenever a state manager is
	 * attached, they check isLoaded and otherwise fetch through it, here under absolute number
	 * jdoInheritedFieldCount plus 4.
	 */
	public static final List jdoGetconnectionFactories_( WebLogicJMSServerJdo fromO )
	{
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.connectionFactories_ );
		int i = jdoInheritedFieldCount + 4; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.connectionFactories_ );
		return( (List) sm.getObjectField( fromO, i, fromO.connectionFactories_ ) ); 
	}

	/**
	 * List and reference writes go to the state manager whenever one is attached, regardless of
	 * jdoFlags; only a detached instance assigns the field directly.
	 */
	public static final void jdoSetconnectionFactories_( WebLogicJMSServerJdo toO, List val )
	{
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.connectionFactories_ = val;
			return;
		}

		sm.setObjectField( toO, jdoInheritedFieldCount + 4, toO.connectionFactories_, val ); 
	}

	public static final List jdoGetdestinations_( WebLogicJMSServerJdo fromO )
	{
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.destinations_ );
		int i = jdoInheritedFieldCount + 5; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.destinations_ );
		return( (List) sm.getObjectField( fromO, i, fromO.destinations_ ) ); 
	}

	public static final void jdoSetdestinations_( WebLogicJMSServerJdo toO, List val )
	{
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.destinations_ = val;
			return;
		}

		sm.setObjectField( toO, jdoInheritedFieldCount + 5, toO.destinations_, val ); 
	}

	public static final Long jdoGetmessagesMaximum_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.messagesMaximum_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.messagesMaximum_ );
		int i = jdoInheritedFieldCount + 6; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.messagesMaximum_ );
		return( (Long) sm.getObjectField( fromO, i, fromO.messagesMaximum_ ) ); 
	}

	public static final void jdoSetmessagesMaximum_( WebLogicJMSServerJdo toO, Long val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.messagesMaximum_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.messagesMaximum_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 6, toO.messagesMaximum_, val ); 
	}

	public static final Boolean jdoGetmessagesPagingEnabled_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.messagesPagingEnabled_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.messagesPagingEnabled_ );
		int i = jdoInheritedFieldCount + 7; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.messagesPagingEnabled_ );
		return( (Boolean) sm.getObjectField( fromO, i, fromO.messagesPagingEnabled_ ) ); 
	}

	public static final void jdoSetmessagesPagingEnabled_( WebLogicJMSServerJdo toO, Boolean val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.messagesPagingEnabled_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.messagesPagingEnabled_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 7, toO.messagesPagingEnabled_, val ); 
	}

	public static final Long jdoGetmessagesThresholdHigh_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.messagesThresholdHigh_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.messagesThresholdHigh_ );
		int i = jdoInheritedFieldCount + 8; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.messagesThresholdHigh_ );
		return( (Long) sm.getObjectField( fromO, i, fromO.messagesThresholdHigh_ ) ); 
	}

	public static final void jdoSetmessagesThresholdHigh_( WebLogicJMSServerJdo toO, Long val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.messagesThresholdHigh_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.messagesThresholdHigh_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 8, toO.messagesThresholdHigh_, val ); 
	}

	public static final Long jdoGetmessagesThresholdLow_( WebLogicJMSServerJdo fromO )
	{
		if ( fromO.jdoFlags <= 0 )
			return( fromO.messagesThresholdLow_ );
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.messagesThresholdLow_ );
		int i = jdoInheritedFieldCount + 9; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.messagesThresholdLow_ );
		return( (Long) sm.getObjectField( fromO, i, fromO.messagesThresholdLow_ ) ); 
	}

	public static final void jdoSetmessagesThresholdLow_( WebLogicJMSServerJdo toO, Long val )
	{
		if ( toO.jdoFlags == 0 )
		{
			toO.messagesThresholdLow_ = val;
			return;
		}
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.messagesThresholdLow_ = val;
			return;
		}
		sm.setObjectField( toO, jdoInheritedFieldCount + 9, toO.messagesThresholdLow_, val ); 
	}

	/**
	 * Offset 10 is pagingStore_; like the lists, it is fetched through the state manager whenever
	 * one is attached and the field is not loaded.
	 */
	public static final WebLogicJMSStoreJdo jdoGetpagingStore_( WebLogicJMSServerJdo fromO )
	{
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.pagingStore_ );
		int i = jdoInheritedFieldCount + 10; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.pagingStore_ );
		return( (WebLogicJMSStoreJdo) sm.getObjectField( fromO, i, fromO.pagingStore_ ) ); 
	}

	public static final void jdoSetpagingStore_( WebLogicJMSServerJdo toO, WebLogicJMSStoreJdo val )
	{
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.pagingStore_ = val;
			return;
		}

		sm.setObjectField( toO, jdoInheritedFieldCount + 10, toO.pagingStore_, val ); 
	}

	public static final List jdoGetsessionPools_( WebLogicJMSServerJdo fromO )
	{
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.sessionPools_ );
		int i = jdoInheritedFieldCount + 11; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.sessionPools_ );
		return( (List) sm.getObjectField( fromO, i, fromO.sessionPools_ ) ); 
	}

	public static final void jdoSetsessionPools_( WebLogicJMSServerJdo toO, List val )
	{
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.sessionPools_ = val;
			return;
		}

		sm.setObjectField( toO, jdoInheritedFieldCount + 11, toO.sessionPools_, val ); 
	}

	public static final WebLogicJMSStoreJdo jdoGetstore_( WebLogicJMSServerJdo fromO )
	{
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.store_ );
		int i = jdoInheritedFieldCount + 12; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.store_ );
		return( (WebLogicJMSStoreJdo) sm.getObjectField( fromO, i, fromO.store_ ) ); 
	}

	public static final void jdoSetstore_( WebLogicJMSServerJdo toO, WebLogicJMSStoreJdo val )
	{
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.store_ = val;
			return;
		}

		sm.setObjectField( toO, jdoInheritedFieldCount + 12, toO.store_, val ); 
	}

	/**
	 * Offset 13, the last local field; jdoGetManagedFieldCount's 14 counts offsets 0 through 13.
	 */
	public static final List jdoGetstores_( WebLogicJMSServerJdo fromO )
	{
		StateManager sm = fromO.jdoStateManager;
		if ( sm == null )
			return( fromO.stores_ );
		int i = jdoInheritedFieldCount + 13; 
		if ( sm.isLoaded( fromO, i ) )
			return( fromO.stores_ );
		return( (List) sm.getObjectField( fromO, i, fromO.stores_ ) ); 
	}

	public static final void jdoSetstores_( WebLogicJMSServerJdo toO, List val )
	{
		StateManager sm = toO.jdoStateManager;
		if ( sm == null )
		{
			toO.stores_ = val;
			return;
		}

		sm.setObjectField( toO, jdoInheritedFieldCount + 13, toO.stores_, val ); 
	}

	private void writeObject( java.io.ObjectOutputStream out )
	throws java.io.IOException
	{
		// jdoPreSerialize is called before defaultWriteObject so the state manager can make the
		// persistent fields available before they are written.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject( java.io.ObjectInputStream in )
	throws java.io.IOException, java.lang.ClassNotFoundException
	{
		// Deserialisation restores the serialized fields with the default mechanism and performs
		// no extra step.
		in.defaultReadObject();
	}
}
