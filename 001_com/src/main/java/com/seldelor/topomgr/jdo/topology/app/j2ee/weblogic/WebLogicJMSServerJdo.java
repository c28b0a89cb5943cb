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
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

public class WebLogicJMSServerJdo extends J2EEResourceJdo implements PersistenceCapable, WebLogicJMSServer {

    /**
     * Holds the name of the model interface, not of this persistent class, so getClassName reports
     * the model type.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer";

    private static Logger log_ = LogFactory.getLogger(WebLogicJMSServerJdo.class);

    public Long bytesMaximum_;
    public List stores_;
    public Long messagesThresholdLow_;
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
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSStoreJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSServerJdo;
    private static final long serialVersionUID = 844022499174501500L;

    // Registers the persistent field metadata of this class with the JDO runtime.
    static {
        // Field numbers of this class start after the inherited managed fields, so the superclass
        // must be registered before this count is read.
        jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
        // Each class literal is looked up by name once and then kept in its static field for
        // reuse.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
        // These names, the types below and the flags must stay index-aligned; the names are in
        // alphabetical order, and adding or reordering a field means changing all three arrays the
        // same way.
        jdoFieldNames = new String[]{"bytesMaximum_", "bytesPagingEnabled_", "bytesThresholdHigh_",
                "bytesThresholdLow_", "connectionFactories_", "destinations_", "messagesMaximum_",
                "messagesPagingEnabled_", "messagesThresholdHigh_", "messagesThresholdLow_", "pagingStore_",
                "sessionPools_", "store_", "stores_"};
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
        // One flag per field, in the same order as jdoFieldNames.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 10, 10, 21, 21, 21, 21, 26, 10, 26, 10};
        // The new instance passed here is the prototype the JDO runtime uses to create instances,
        // which is why the public no-argument constructor must exist.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSServerJdo
                != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSServerJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicJMSServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSServerJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new WebLogicJMSServerJdo());
    }

    /**
     * Builds a new record for the context's version. A null guid gets a freshly generated one.
     */
    public WebLogicJMSServerJdo(Guid guid, TopologyActionContext ctx) {

        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The primary key is built from the guid and the version, so the guid has to be set
            // first.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a regular user's name is recorded as creator; a missing session or a
            // non-regular session records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            // On creation the last modifier is the creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();

        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
            return;
        }

    }

    /**
     * Used by the JDO runtime and by the static registration above.
     */
    public WebLogicJMSServerJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * The numeric and boolean attributes are stored as wrapper objects so that null can mean
     * "never set"; getters throw AttributeNotSetException in that case, and the has methods test
     * for it.
     */
    public long getBytesMaximum() throws AttributeNotSetException {

        if (jdoGetbytesMaximum_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetbytesMaximum_(this).longValue();
    }

    /**
     * A primitive argument always stores a non-null value, so this setter cannot return the
     * attribute to the unset state.
     */
    public void setBytesMaximum(long bytesMaximum) {
        jdoSetbytesMaximum_(this, new Long(bytesMaximum));
    }

    public boolean hasBytesMaximum() {
        return (jdoGetbytesMaximum_(this) != null);
    }

    /**
     * Returns a copy of the list as an array, so changing the array does not change the stored
     * list. An element of another type causes a ClassCastException.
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
     * Replaces the whole list with a new Vector, keeping duplicates from the array. A null array
     * throws NullPointerException after the list has already been reset to empty.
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
     * Creates the list on first use. Returns false without adding when an equal element is already
     * present, so add keeps the list free of duplicates.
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
     * Creates an empty list if none exists, so after this call hasStores is true even when nothing
     * was removed. Returns true only if an equal element was present.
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

    public long getMessagesThresholdLow() throws AttributeNotSetException {

        if (jdoGetmessagesThresholdLow_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetmessagesThresholdLow_(this).longValue();
    }

    public void setMessagesThresholdLow(long messagesThresholdLow) {
        jdoSetmessagesThresholdLow_(this, new Long(messagesThresholdLow));
    }

    public boolean hasMessagesThresholdLow() {
        return (jdoGetmessagesThresholdLow_(this) != null);
    }

    public WebLogicJMSStore getPagingStore() throws AttributeNotSetException {

        if (jdoGetpagingStore_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetpagingStore_(this);
    }

    /**
     * Only WebLogicJMSStoreJdo instances are accepted; any other implementation throws
     * ClassCastException. Null passes the cast and makes the attribute unset.
     */
    public void setPagingStore(WebLogicJMSStore pagingStore) {
        jdoSetpagingStore_(this, (WebLogicJMSStoreJdo) pagingStore);
    }

    public boolean hasPagingStore() {
        return (jdoGetpagingStore_(this) != null);
    }

    /**
     * Copies the list into an array; same rules as getStores.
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
     * Resets the list and adds every element; same rules as setStores.
     */
    public void setSessionPools(WebLogicJMSSessionPool[] sessionPools) {
        jdoSetsessionPools_(this, new Vector());

        for (int i = 0; i < sessionPools.length; i++) {

            jdoGetsessionPools_(this).add(sessionPools[i]);
        }
    }

    public boolean hasSessionPools() {
        return (jdoGetsessionPools_(this) != null);
    }

    /**
     * Same rules as addStores.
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

    /**
     * Same rules as removeStores, including creating an empty list.
     */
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
     * Copies the list into an array; same rules as getStores.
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
     * Resets the list and adds every element; same rules as setStores.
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

    /**
     * Same rules as addStores.
     */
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

    /**
     * Same rules as removeStores, including creating an empty list.
     */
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

    public WebLogicJMSStore getStore() throws AttributeNotSetException {

        if (jdoGetstore_(this) == null) {
            throw new AttributeNotSetException();
        } else
            return jdoGetstore_(this);
    }

    /**
     * Same cast rule as setPagingStore.
     */
    public void setStore(WebLogicJMSStore store) {
        jdoSetstore_(this, (WebLogicJMSStoreJdo) store);
    }

    public boolean hasStore() {
        return (jdoGetstore_(this) != null);
    }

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
     * Copies the list into an array; same rules as getStores.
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
     * Resets the list and adds every element; same rules as setStores.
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

    /**
     * Same rules as addStores.
     */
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
     * Same rules as removeStores, including creating an empty list.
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
     * Reads through the context's persistence manager, limited to the context's version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(WebLogicJMSServerJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    /**
     * Like getAll, but also limited to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(WebLogicJMSServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);

    }

    /**
     * Delegates with this class and the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebLogicJMSServerJdo.class, ctx.getVersion(), ctx);
    }
}
