/*
 * Maps one server configuration item between its model interface and a JDO persistent record,
 * keeping each attribute in a nullable public field where null means unset. Writes go through
 * persistJdo: naming results supply guids, findJdo searches jdos already queued in a JdoUpdateMap
 * before the store, a new, reused, morphed or replacing jdo is chosen, and updateJdoByObj queues
 * per-attribute updates that updatePersistentStore applies together. Lookups without naming
 * results match key attributes, host plus configFile or else managedSystemName, via getJdoKeys and
 * sameJdo. compareJdo and similarJdo compare two stored jdos, pairing child lists by key
 * similarity.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Implements the model interface directly on top of the persisted fields, so the object handed to
 * callers is the one JDO stores. Scalar getters throw AttributeNotSetException when their field is
 * null, and each has a matching has-method that getAllAttributes and updateJdoByObj check first.
 * List getters copy into typed arrays. Relationship setters cast their argument to the concrete
 * jdo class, so they accept only jdo instances or null.
 */
public class OracleServerJdo
        extends BaseJdo
        implements OracleServer {
    /**
     * Class-wide logger; debug messages carry guids and query filters, while errors use localized
     * message keys.
     */
    private static Logger log_ = LogFactory.getLogger(OracleServerJdo.class);

    /**
     * Returns the model interface's fully qualified name held in OBJECT_CLASS_NAME, not the name
     * of this jdo class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Also used as the class label in the mismatch messages logged by sameJdoTest and getJdoKeys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleServer";

    // auto-persisted member variables

    public long version_;
    /**
     * Primary key built by constructPk from the guid and the context version in the constructor; a
     * morphed jdo takes over the pk of the jdo it replaces instead.
     */
    public String pk_;
    /**
     * Soft-delete marker: delete() sets it, undelete() and restoreJdo() clear it, and persistJdo
     * queues an update back to false when a deleted jdo is matched again.
     */
    public boolean deleted_;
    /**
     * Id of the request run that last touched this jdo; the constructor takes it from the request
     * context, and persistJdo queues a new value only when the current run differs.
     */
    public long runId_;
    /**
     * Request priority recorded on the jdo, where a lower or equal incoming value wins. With a
     * stored value of 5, a request at 3 may overwrite attributes and lowers this field to 3; a
     * request at 5 may overwrite but leaves the field as it is; a request at 7 only fills
     * attributes that are still unset.
     */
    public int priority_;
    /**
     * Guid kept in its string form; getCmdbSource parses it again on every call.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so it can be copied and compared as an object; the getter unboxes it directly, with no
     * has-check.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Contained listener jdos in insertion order. Null means the attribute was never set, which
     * differs from an empty list. compareJdo and copyJdo cast the entries to OracleListenerJdo.
     */
    public List listeners_;
    /**
     * One half of the first key pair together with host_; sameJdo and similarJdo need both to be
     * set and matching.
     */
    public ConfigFileJdo configFile_;
    /**
     * Unlike listeners_ and instances_, these entries get no parent assignment during persistence
     * and are not passed to removeOthers or deleteOthers.
     */
    public List configContents_;
    /**
     * Contained instance jdos, handled like listeners_: during persistence the children get this
     * server as parent, and they are removed or deleted along with it.
     */
    public List instances_;
    /**
     * Host reference stored through a RunsOn relationship. Together with configFile_ it forms the
     * first identity key, and it supplies the first part of generateDisplayName.
     */
    public ComputerSystemJdo host_;
    /**
     * Fallback identity key, tried by sameJdo, sameJdoTest and similarJdo only after the host and
     * configFile pair fails to match.
     */
    public String managedSystemName_;
    /**
     * Seeded in the constructor from the request context, then replaced by updateJdoByObj when the
     * model object carries its own value.
     */
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that null can mean unset; updateJdoByObj stores the flag value it has just set on
     * the model object.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Stored as the guid's string form. Queries match on this field together with version_, and
     * getGuid parses it on each call.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    /**
     * Owner reference stored through an Owns relationship; compareJdo compares it recursively, but
     * it plays no part in identity matching.
     */
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;


    // auto-persisted calls - getter/setter methods

    /**
     * Jdo Persistence-Related Methods
     */

    public long getVersion() {
        return version_;
    }

    public void setVersion(long version) {
        version_ = version;
    }

    public String getPk() {
        return pk_;
    }

    public void setPk(String pk) {
        pk_ = pk;
    }

    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    public void delete() {
        deleted_ = true;
    }

    /**
     * deleted_ is set before getGuid is called. When the guid is unset, the object stays marked
     * deleted, nothing is added to the set and the AttributeNotSetException reaches the caller.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete() {
        deleted_ = false;
    }

    public long getRunId() {
        return runId_;
    }

    public void setRunId(long id) {
        runId_ = id;
    }

    public int getPriority() {
        return priority_;
    }

    public void setPriority(int priority) {
        priority_ = priority;
    }

    /**
     * Unlike the other getters, an unset value yields null instead of AttributeNotSetException. A
     * stored string that fails to parse is logged and the GuidFormatException is rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if (cmdbSource_ == null) {
            return null;
        }

        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[]{cmdbSource_}));
            throw ex;
        }
    }

    public void setCmdbSource(Guid cmdbSource) {
        // Stores the guid's string form, which getCmdbSource parses back.
        cmdbSource_ = cmdbSource.toString();
    }


    public String getCreatedBy() {
        return createdBy_;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime_.longValue();
    }

    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Generates a name on first read and caches it in displayName_. When a persistence manager
     * manages the object, the new name is also pushed through updatePersistentObjectJdoName; a
     * transient object keeps it only in memory. AttributeNotSetException from generateDisplayName,
     * for example when host or configFile is unset, propagates to the caller.
     */
    public String getDisplayName()
            throws AttributeNotSetException {
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            // JDO returns a null persistence manager for transient instances, and that is what
            // separates the two cases here.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                        getGuid(), displayName_);
            }
        }
        return displayName_;
    }

    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    public boolean hasDisplayName() {
        return displayName_ != null;
    }

    // auto-persisted calls -- getter/setter methods for slots of type array/objectSet

    public OracleListener[] getListeners()
            throws AttributeNotSetException {
        // Throws rather than returning an empty array, so callers can tell an unset list from an
        // empty one; check hasListeners first.
        if (listeners_ == null) {
            throw new AttributeNotSetException();
        }
        // The array is newly allocated on each call, but its elements are the same objects held in
        // listeners_, so changes made to them are visible through the jdo.
        OracleListener[] result = new OracleListener[listeners_.size()];
        Iterator iter = listeners_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (OracleListener) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Replaces any previous list and keeps the array's order and duplicates, unlike addListeners,
     * which skips entries already present.
     */
    public void setListeners(OracleListener[] listeners) {
        listeners_ = new Vector();
        for (int i = 0; i < listeners.length; i++) {
            listeners_.add(listeners[i]);
        }
    }

    public boolean hasListeners() {
        return listeners_ != null;
    }

    // auto-persisted calls -- add/remove methods for slots of type arrayset/objectSet

    public boolean addListeners(OracleListener obj) {
        // Creates the list on first use and appends only when no equal element is present,
        // returning true exactly when the list grew.
        if (listeners_ == null) {
            listeners_ = new Vector();
        }
        if (!listeners_.contains(obj)) {
            listeners_.add(obj);
            return true;
        }
        return false;
    }

    /**
     * Also creates an empty list when none exists. Called on an unset attribute, it returns false
     * and leaves hasListeners() true.
     */
    public boolean removeListeners(OracleListener obj) {
        if (listeners_ == null) {
            listeners_ = new Vector();
        }
        if (listeners_.contains(obj)) {
            listeners_.remove(obj);
            return true;
        }
        return false;
    }

    public ConfigFile getConfigFile()
            throws AttributeNotSetException {
        if (configFile_ == null) {
            throw new AttributeNotSetException();
        }
        return configFile_;
    }

    /**
     * The cast means only ConfigFileJdo instances or null are accepted; any other ConfigFile
     * implementation raises ClassCastException.
     */
    public void setConfigFile(ConfigFile configFile) {
        configFile_ = (ConfigFileJdo) configFile;
    }

    public boolean hasConfigFile() {
        return configFile_ != null;
    }

    // auto-persisted calls -- getter/setter methods for slots of type array/objectSet

    public LogicalContent[] getConfigContents()
            throws AttributeNotSetException {
        // Same contract as getListeners: an unset list throws, and a set one yields a fresh array
        // over the shared elements.
        if (configContents_ == null) {
            throw new AttributeNotSetException();
        }
        LogicalContent[] result = new LogicalContent[configContents_.size()];
        Iterator iter = configContents_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (LogicalContent) iter.next();
            i++;
        }
        return result;
    }

    public void setConfigContents(LogicalContent[] configContents) {
        // Replaces the whole list and keeps order and duplicates.
        configContents_ = new Vector();
        for (int i = 0; i < configContents.length; i++) {
            configContents_.add(configContents[i]);
        }
    }

    public boolean hasConfigContents() {
        return configContents_ != null;
    }

    // auto-persisted calls -- add/remove methods for slots of type arrayset/objectSet

    public boolean addConfigContents(LogicalContent obj) {
        // Creates the list on first use and appends only values not already present.
        if (configContents_ == null) {
            configContents_ = new Vector();
        }
        if (!configContents_.contains(obj)) {
            configContents_.add(obj);
            return true;
        }
        return false;
    }

    public boolean removeConfigContents(LogicalContent obj) {
        // Like removeListeners, this leaves an empty list behind when the attribute was unset.
        if (configContents_ == null) {
            configContents_ = new Vector();
        }
        if (configContents_.contains(obj)) {
            configContents_.remove(obj);
            return true;
        }
        return false;
    }

    // auto-persisted calls -- getter/setter methods for slots of type array/objectSet

    public OracleInstance[] getInstances()
            throws AttributeNotSetException {
        // Throws when unset; otherwise copies the list into a new typed array in list order.
        if (instances_ == null) {
            throw new AttributeNotSetException();
        }
        OracleInstance[] result = new OracleInstance[instances_.size()];
        Iterator iter = instances_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (OracleInstance) iter.next();
            i++;
        }
        return result;
    }

    public void setInstances(OracleInstance[] instances) {
        // Replaces the whole list, keeping duplicates, whereas addInstances skips values already
        // present.
        instances_ = new Vector();
        for (int i = 0; i < instances.length; i++) {
            instances_.add(instances[i]);
        }
    }

    public boolean hasInstances() {
        return instances_ != null;
    }

    // auto-persisted calls -- add/remove methods for slots of type arrayset/objectSet

    public boolean addInstances(OracleInstance obj) {
        // Creates the list on first use and returns true only when the instance was newly
        // appended.
        if (instances_ == null) {
            instances_ = new Vector();
        }
        if (!instances_.contains(obj)) {
            instances_.add(obj);
            return true;
        }
        return false;
    }

    public boolean removeInstances(OracleInstance obj) {
        // Leaves an empty list behind when the attribute was unset, so hasInstances() turns true
        // even though nothing was removed.
        if (instances_ == null) {
            instances_ = new Vector();
        }
        if (instances_.contains(obj)) {
            instances_.remove(obj);
            return true;
        }
        return false;
    }

    public ComputerSystem getHost()
            throws AttributeNotSetException {
        // Throws when unset, so generateDisplayName cannot build a name without a host.
        if (host_ == null) {
            throw new AttributeNotSetException();
        }
        return host_;
    }

    /**
     * Accepts only ComputerSystemJdo instances or null because of the cast.
     */
    public void setHost(ComputerSystem host) {
        host_ = (ComputerSystemJdo) host;
    }

    public boolean hasHost() {
        return host_ != null;
    }

    public String getManagedSystemName()
            throws AttributeNotSetException {
        // String attributes from here on share one contract: the getter throws when the field is
        // null, the setter stores the reference as given, and the has-method tests for null.
        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }
        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        return managedSystemName_ != null;
    }

    public String getContextIp()
            throws AttributeNotSetException {
        if (contextIp_ == null) {
            throw new AttributeNotSetException();
        }
        return contextIp_;
    }

    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        return contextIp_ != null;
    }

    public String getObjectType()
            throws AttributeNotSetException {
        if (objectType_ == null) {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }

    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }

    public boolean hasObjectType() {
        return objectType_ != null;
    }

    public String getBidiFormat()
            throws AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        return bidiFormat_ != null;
    }

    public String getCDMSource()
            throws AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }

    public void setCDMSource(String CDMSource) {
        CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }

    public String getLabel()
            throws AttributeNotSetException {
        if (label_ == null) {
            throw new AttributeNotSetException();
        }
        return label_;
    }

    public void setLabel(String label) {
        label_ = label;
    }

    public boolean hasLabel() {
        return label_ != null;
    }

    public int getBidiFlag()
            throws AttributeNotSetException {
        // Primitive attributes are boxed in their fields so that null can mark them unset; the
        // getter unboxes only after the null check.
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }

    public String getDescription()
            throws AttributeNotSetException {
        if (description_ == null) {
            throw new AttributeNotSetException();
        }
        return description_;
    }

    public void setDescription(String description) {
        description_ = description;
    }

    public boolean hasDescription() {
        return description_ != null;
    }

    /**
     * A malformed stored string is logged and reported as AttributeNotSetException. Callers
     * therefore see a bad guid the same way as a missing one, unlike getCmdbSource, which rethrows
     * the parse error.
     */
    public Guid getGuid()
            throws AttributeNotSetException {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[]{guid_}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores the string form, which getJdoByGuidInternal and versionedJdoExists compare against in
     * their queries.
     */
    public void setGuid(Guid guid) {
        guid_ = guid.toString();
    }

    public boolean hasGuid() {
        return guid_ != null;
    }

    public int getAdminState()
            throws AttributeNotSetException {
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }

    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        return adminState_ != null;
    }

    public String getSourceToken()
            throws AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        }
        return sourceToken_;
    }

    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
        return sourceToken_ != null;
    }

    public long getLastLifecycleStateTime()
            throws AttributeNotSetException {
        if (lastLifecycleStateTime_ == null) {
            throw new AttributeNotSetException();
        }
        return lastLifecycleStateTime_.longValue();
    }

    public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
        lastLifecycleStateTime_ = new Long(lastLifecycleStateTime);
    }

    public boolean hasLastLifecycleStateTime() {
        return lastLifecycleStateTime_ != null;
    }

    public long getLastAuditTime()
            throws AttributeNotSetException {
        if (lastAuditTime_ == null) {
            throw new AttributeNotSetException();
        }
        return lastAuditTime_.longValue();
    }

    public void setLastAuditTime(long lastAuditTime) {
        lastAuditTime_ = new Long(lastAuditTime);
    }

    public boolean hasLastAuditTime() {
        return lastAuditTime_ != null;
    }

    public int getLifecycleState()
            throws AttributeNotSetException {
        if (lifecycleState_ == null) {
            throw new AttributeNotSetException();
        }
        return lifecycleState_.intValue();
    }

    public void setLifecycleState(int lifecycleState) {
        lifecycleState_ = new Integer(lifecycleState);
    }

    public boolean hasLifecycleState() {
        return lifecycleState_ != null;
    }

    public OrganizationalEntity getPrimaryOwner()
            throws AttributeNotSetException {
        if (primaryOwner_ == null) {
            throw new AttributeNotSetException();
        }
        return primaryOwner_;
    }

    /**
     * Accepts only OrganizationalEntityJdo instances or null because of the cast.
     */
    public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
        primaryOwner_ = (OrganizationalEntityJdo) primaryOwner;
    }

    public boolean hasPrimaryOwner() {
        return primaryOwner_ != null;
    }

    public String getAssetID()
            throws AttributeNotSetException {
        if (assetID_ == null) {
            throw new AttributeNotSetException();
        }
        return assetID_;
    }

    public void setAssetID(String assetID) {
        assetID_ = assetID;
    }

    public boolean hasAssetID() {
        return assetID_ != null;
    }

    public String getAssetTag()
            throws AttributeNotSetException {
        if (assetTag_ == null) {
            throw new AttributeNotSetException();
        }
        return assetTag_;
    }

    public void setAssetTag(String assetTag) {
        assetTag_ = assetTag;
    }

    public boolean hasAssetTag() {
        return assetTag_ != null;
    }

    public String getCICategory()
            throws AttributeNotSetException {
        if (CICategory_ == null) {
            throw new AttributeNotSetException();
        }
        return CICategory_;
    }

    public void setCICategory(String CICategory) {
        CICategory_ = CICategory;
    }

    public boolean hasCICategory() {
        return CICategory_ != null;
    }

    public int getLastAuditState()
            throws AttributeNotSetException {
        if (lastAuditState_ == null) {
            throw new AttributeNotSetException();
        }
        return lastAuditState_.intValue();
    }

    public void setLastAuditState(int lastAuditState) {
        lastAuditState_ = new Integer(lastAuditState);
    }

    public boolean hasLastAuditState() {
        return lastAuditState_ != null;
    }


    // local static querying helpers

    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        // Delegates to BaseJdo with this class and the context's version; excludeSubclass is
        // passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(OracleServerJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    /**
     * Like getAll, but further restricted to the run id of the current request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(OracleServerJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Hands garbage collection of this class, at the context's version, to BaseJdo.
        BaseJdo.gcJdo(OracleServerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value map of the attributes that are set, boxing primitive values and
     * leaving out unset optional attributes. deleted, version, cmdbSource, createdBy,
     * lastModifiedTime and lastModifiedBy are put without a has-check. Each optional attribute has
     * its own try block, so one failure is logged and the rest are still collected.
     */
    public Map getAllAttributes() {
        // 13 is only the initial capacity; the map grows as needed for the larger number of
        // attributes put into it.
        Map attributes = new HashMap(13);

        // automatic attributes
        attributes.put("deleted",
                new Boolean(getDeleted()));
        attributes.put("version",
                new Long(getVersion()));

        try {
            // Put even when unset, in which case the map holds the key with a null value.
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.16"), ex);
        }

        try {
            if (hasListeners()) {
                // The value comes from getListeners, so the map holds a fresh array whose elements
                // are shared with the jdo.
                attributes.put("listeners", getListeners());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasConfigFile()) {
                attributes.put("configFile", getConfigFile());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasConfigContents()) {
                attributes.put("configContents", getConfigContents());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasInstances()) {
                attributes.put("instances", getInstances());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasHost()) {
                attributes.put("host", getHost());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }

        // automatic attributes
        attributes.put("createdBy", getCreatedBy());

        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasGuid()) {
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }

        // automatic attribute
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));

        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }

        try {
            // The has-check runs before getDisplayName, so building this map never triggers
            // display-name generation or a store update.
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }

        // automatic attribute
        attributes.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasLastLifecycleStateTime()) {
                attributes.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasLastAuditTime()) {
                attributes.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasLifecycleState()) {
                attributes.put("lifecycleState", new Integer(getLifecycleState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasPrimaryOwner()) {
                attributes.put("primaryOwner", getPrimaryOwner());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasAssetID()) {
                attributes.put("assetID", getAssetID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasAssetTag()) {
                attributes.put("assetTag", getAssetTag());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasCICategory()) {
                attributes.put("CICategory", getCICategory());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        try {
            if (hasLastAuditState()) {
                attributes.put("lastAuditState", new Integer(getLastAuditState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
        }
        return attributes;
    }

    /**
     * JDO requires a no-argument constructor on persistence-capable classes. Every field keeps its
     * Java default here, including guid and pk.
     */
    public OracleServerJdo() {
    }


    // local utility methods

    public String generateDisplayName() throws AttributeNotSetException {
        // Builds host name, a colon, then config file name, taking each part from the display name
        // the related jdo generates, and passes the result through purifyString with 192. Before
        // purification, host name h1 and config file name f1 give h1:f1. getHost and getConfigFile
        // throw when unset, so that exception propagates instead of producing a partial name.
        String name = "";

        // create a display name by appending the display names of
        // its mandatory relationships
        String part = "";
        if (getHost() != null) {
            part = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) getHost()).generateDisplayName();
        }
        name = name + part;
        if (getConfigFile() != null) {
            part = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) getConfigFile()).generateDisplayName();
        }
        // The colon is added even when a part is empty, so the name always contains the separator.
        name = name + ":" + part;

        name = purifyString(name, 192);
        return name;
    }

    /**
     * Creates a jdo for the given guid, or for a freshly generated one when guid is null, and
     * stamps it with the context's version, run id, priority and contextIp. Any exception is
     * logged and swallowed, so the object comes back with only the fields set before the failure.
     */
    public OracleServerJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // Must follow setGuid because the pk is derived from the guid just stored.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());

            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // A regular user's name is recorded as creator; a missing session or a non-regular
            // user records "system". lastModifiedBy starts equal to createdBy, and the creation
            // time doubles as the first modification time.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.0"), ex);
        }
    }

    /**
     * Returns null when the model object has no guid; otherwise it resolves through the Guid
     * overload so that guid aliasing applies. An AttributeNotSetException is logged and also
     * yields null.
     */
    public static BaseJdo getJdoByGuid(OracleServer obj,
            TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid()
                    || obj.getGuid() == null) {
                return null;
            }
            return (BaseJdo) getJdoByGuid(
                    obj.getGuid(), ctx);

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Looks up the stored jdo from obj's naming results. With a master guid, the store is queried
     * for it. With no master guid but a top guid, the object is taken as not yet stored and null
     * is returned. With neither, MissingKeyException is thrown. Errors from the naming utility or
     * the query are logged and turn into null.
     */
    public static BaseJdo getJdo(OracleServer obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj,
                    dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Maps the guid to its master through GuidAliasing before querying, so an alias guid finds the
     * record stored under the master guid. A missing master means not found and returns null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Queries the persistence manager for the single jdo of this class whose guid_ matches and
     * whose version_ equals the context's version. For version 4 the filter is guid_ == param1 &&
     * version_ == 4, with param1 bound to the guid string. A miss and a query exception both
     * return null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The version is concatenated into the filter as a literal, while the guid goes in as
            // a declared String parameter.
            String filter = "guid_ == param1 && version_ == "
                    + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = (BaseJdo) BaseJdo.runQuerySingle(
                    filter,
                    paramDecl,
                    paramList,
                    OracleServerJdo.class,
                    ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleServer found : "
                        + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo not found - " + filter);
            return null;

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.18"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(OracleServer obj,
            List guidMap,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Identity comes from the naming results; without a top guid the object cannot be
        // identified, so MissingKeyException is thrown after logging.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // first consider objects that are being updated
        Set updatedJdos = updateMap.getJdos();
        // Jdos queued in this update map may not be in the store yet, for example a jdo created
        // earlier in the same persist pass, so they are searched first by guid equality.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo updated = (BaseJdo) iter.next();
            try {
                // A queued jdo whose guid cannot be read is logged and skipped, and the scan
                // continues.
                if (updated.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + updated + " for object " + obj + " with GUID " + guid);
                    return updated;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"), ex);
            }
        }

        // now go back to persistent store
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid means nothing is stored yet; persistJdo treats the null result as a
        // signal to create a new jdo.
        if (masterGuid == null) {
            return null;
        }
        return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(OracleServer obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Key-attribute lookup used when no naming results are at hand. A MissingKeyException from
        // the search is rethrown with this class's model name as message; a plain miss returns
        // null.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey) {
            throw new MissingKeyException(
                    "com.seldelor.platform.model.topology.app.db.oracle.OracleServer");
        }
        return null;
    }

    public static BaseJdo findSpecificJdo(OracleServer obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Declared outside the try so the finally block can clear the key map however the search
        // ends.
        Map objKeys = null;

        try {
            // first consider objects that are being updated
            Set updatedJdos = updateMap.getJdos();
            // Resolved once before the loop, so every candidate is compared against the same
            // related jdos.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo candidate = (BaseJdo) iter.next();
                // Only candidates of this class are compared, and the first one sameJdo accepts is
                // returned before the store is searched through getJdo.
                if (candidate instanceof OracleServerJdo) {
                    if (((OracleServerJdo) candidate).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return candidate;
                    }
                }
            }
            // now, move on to search persistant store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            // Clearing drops the references to the related jdos collected for this search.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Tries two key sets in order: configFile together with host, then managedSystemName alone. A
     * set matches only when every key is present in objKeys and jdoCompare or stringCompare
     * accepts it against this jdo's value. So obj with matching host and configFile is accepted
     * without looking at the name, and obj lacking configFile falls through to the name check.
     */
    public boolean sameJdo(OracleServer obj, Map objKeys, TopologyActionContext ctx,
            JdoUpdateMap updateMap) {

        // check key attribute list
        boolean notSame = false;

        if (!notSame) {
            // A key missing from objKeys counts as a mismatch for this set, including a key whose
            // lookup in getJdoKeys returned null.
            if (objKeys.get("configFile") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("configFile");
                // The stored side is the value findLatestValue reports for the field, given its
                // current value and the update map.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "configFile", configFile_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("host") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("host");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "host", host_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        // Reset so that the managedSystemName set is judged on its own, independent of the first
        // set's failure.
        notSame = false;

        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(
                        this, "managedSystemName", managedSystemName_, updateMap);
                // The obj side was already purified in getJdoKeys, so it is compared in the form
                // updateJdoByObj passes to purifyString.
                if (!stringCompare(objVal, jdoVal)) {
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

    /***            Simply Passes In Match Only Check          */
    public static BaseJdo findJdoTest(OracleServer obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Delegates to the diagnostic search; persistJdo calls this only after its final lookup
        // fails, to log why no match was found.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Same two-stage search as findSpecificJdo, but compares through sameJdoTest, which resolves
     * the related jdos per candidate and logs each mismatch.
     */
    public static BaseJdo findSpecificJdoTest(OracleServer obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {

        // first consider objects that are being updated
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo candidate = (BaseJdo) iter.next();
            // The filter tests the model interface, while the next line casts to this jdo class.
            if (candidate instanceof OracleServer) {
                if (((OracleServerJdo) candidate).sameJdoTest(obj, ctx, updateMap)) {
                    return candidate;
                }
            }
        }
        // now, move on to search persistant store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Mirrors sameJdo with one difference: an attribute obj does not set is skipped instead of
     * counting as a mismatch, so obj with neither configFile nor host matches the first set
     * outright. Only a present, differing value, or a failure to read one, fails a set. Each
     * mismatch is logged together with a fresh exception, so the log carries the stack trace.
     */
    public boolean sameJdoTest(OracleServer obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {

        // check key attribute list
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasConfigFile()) {
                    // The related config file is resolved to its jdo here, on every call, instead
                    // of being taken from a precomputed key map.
                    BaseJdo objVal = ConfigFileJdo.findJdo(
                            obj.getConfigFile(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(
                            this, "configFile", configFile_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,
                            jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "configFile"}),
                        new Exception());
                notSame = true;
            }
        }

        try {
            // Skipped once the config file has already failed, since the first set can no longer
            // match.
            if (!notSame && obj.hasHost()) {
                BaseJdo objVal = ComputerSystemJdo.findJdo(
                        obj.getHost(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(
                        this, "host", host_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,
                        jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "host"}),
                    new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }

        // Reset so that the managedSystemName set is evaluated independently.
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(),
                            192);
                    String jdoVal = (String) findLatestValue(
                            this, "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object[]{OBJECT_CLASS_NAME,
                            jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}),
                        new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        return false;
    }

    public static Map getJdoKeys(OracleServer obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) {
        // Builds the key map that sameJdo reads: the related config file and host resolved to
        // their jdos, and the purified managed system name. A failed lookup is logged and its key
        // omitted. A lookup that returns null still puts the key with a null value, which sameJdo
        // treats as absent.
        Map keys = new HashMap(13);
        try {
            if (obj.hasConfigFile()) {
                keys.put("configFile",
                        (BaseJdo) ConfigFileJdo.findJdo(
                        obj.getConfigFile(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "configFile"}),
                    new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasHost()) {
                keys.put("host",
                        (BaseJdo) ComputerSystemJdo.findJdo(
                        obj.getHost(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "host"}),
                    new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasManagedSystemName()) {
                // Purified with the same purifyString call updateJdoByObj applies before storing,
                // so sameJdo compares against the stored form.
                keys.put("managedSystemName",
                        purifyString(obj.getManagedSystemName(),
                        192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}),
                    new Exception());
        }
        return keys;
    }

    /**
     * Decides whether two stored jdos denote the same server, reading fields directly instead of
     * findLatestValue. They match when both sides have configFile and host and each pair is
     * similar by its own similarJdo, or else when both have equal non-null managed system names. A
     * null argument returns false.
     */
    public boolean similarJdo(OracleServerJdo obj) {

        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            // A config file or host missing on either side fails this set.
            if (configFile_ != null
                    && obj.configFile_ != null) {
                if (!configFile_.similarJdo(
                        obj.configFile_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if (host_ != null
                    && obj.host_ != null) {
                if (!host_.similarJdo(
                        obj.host_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        if (!notSimilar) {
            // The name set needs non-null names on both sides, compared with String.equals and no
            // purification.
            if (managedSystemName_ != null
                    && obj.managedSystemName_ != null) {
                if (!managedSystemName_.equals(
                        obj.managedSystemName_)) {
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
     * Update of object data into persistent store.
     */
    // OracleServer
    public static OracleServerJdo persistJdo(OracleServer obj,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException {
        // Starts with an empty source-token map that is discarded afterwards; persistJdo2 passes
        // its own map so the caller gets it back.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Full persistence of one model object and everything it reaches: compute guids, queue all
     * changes in one update map, apply them, then update guid aliases.
     */
    public static OracleServerJdo persistJdo(OracleServer obj,
            Map stknGuidMap,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Guid correlation runs only when the aliasing property is on. A failure of the naming
            // utility is logged, and persistence continues with whatever guidMap holds.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        OracleServerJdo jdo = persistJdo(obj, guidMap, ctx,
                new HashSet(), updateMap, stknGuidMap);

        // All queued updates are applied in one step here, after the recursive walk has finished.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        // Alias guids are updated only after the store holds the new state.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    // OracleServer
    public static OracleServerJdo persistJdo(OracleServer obj, List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, MissingKeyException {

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks for an existing jdo through the naming results, then takes one of four paths:
        // create a new jdo; update a jdo of this class or a subclass in place; morph a superclass
        // jdo into this class; or mark an unrelated jdo deleted and create a new one under the
        // same guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // top-level object does not exist 
            // -- Create a new persistent store object of this type.
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Creating a jdo needs a top guid; without one the object cannot be identified, so
            // MissingKeyException is thrown.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            OracleServerJdo jdo = new OracleServerJdo(masterGuid, ctx);
            try {
                // Records which guid each source token resolved to. Objects without a token are
                // collected in a Set stored under one shared key, so token keys map to Guids while
                // that key maps to a Set. Two untokened objects with guids g1 and g2 end up as one
                // entry holding {g1, g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"), ex);
            }
            // Queued before the attributes are processed, so that recursive lookups through
            // findJdo during the walk below find the new jdo in the update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // A new jdo takes every attribute, so overwrite is true; updateNow is false, so fields
            // change only when the update map is applied.
            jdo.updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // top-level object already exists in one form or another.
            // Note that this no-op update is registered unconditionally
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Same source-token bookkeeping as for a new jdo, using the existing jdo's guid.
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"), ex);
            }

            // Attributes of a deleted jdo, or of one whose stored priority is not better than the
            // request's, may be overwritten; otherwise only unset attributes are filled.
            boolean overwrite = false;
            if (existingJdo.getDeleted()
                    || ctx.getRequestContext().getPriority()
                    <= existingJdo.getPriority()) {
                overwrite = true;
            }

            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo, "deleted", new Boolean(false)));
            }
            // Strictly lower only: an equal priority allows overwrite but queues no priority
            // change.
            if (ctx.getRequestContext().getPriority()
                    < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo,
                        "priority",  // field name
                        new Integer(ctx.getRequestContext().getPriority())));
            }
            // The existing jdo is of this class or a subclass, so it is updated in place.
            if (OracleServerJdo.class.isAssignableFrom(
                    existingJdo.getClass())) {
                ((OracleServerJdo) existingJdo).updateJdoByObj(obj, guidMap,
                        ctx, processedObjs, updateMap,
                        stknGuidMap, false, overwrite);

                // Note that runId update is not done unconditionally
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // Queued after the attribute updates, and only when the run id actually
                    // changes.
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(
                            existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(
                    OracleServerJdo.class)) {
                // existing jdo is of a super class - copy it into a new jdo of this class
                log_.debug("Need to morph - Object exists with super class "
                        + existingJdo.getClass());
                OracleServerJdo jdo;
                try {
                    // The replacement keeps the existing guid and pk. copyJdo transfers the stored
                    // fields, and morphJdo registers the swap in the update map before the model's
                    // attributes are applied on top.
                    jdo = new OracleServerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString(
                            "Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                BaseJdo.morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // unrelated class: mark the existing jdo deleted and
                // create a new jdo of this class under the same GUID
                log_.debug("Want class OracleServerJdo, got "
                        + existingJdo.getClass().getName());
                // The old jdo is queued as deleted, and a fresh jdo of this class is built under
                // the same guid and filled from the model.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo, "deleted", new Boolean(true)));
                try {
                    OracleServerJdo jdo = new OracleServerJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString(
                            "Jdo.E.3"), ex);
                }
            }
        }

        // The result is looked up again rather than taken from a branch above, so the caller gets
        // whatever the update map now holds for the guid. If that is not an OracleServerJdo, the
        // diagnostic search runs for its log output, an error is logged and null is returned.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        OracleServerJdo objToReturn = (foundJdo instanceof OracleServerJdo) ? (OracleServerJdo) foundJdo : null;
        if (objToReturn == null
                || !(objToReturn instanceof OracleServerJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6", new Object[]{"OracleServerJdo"}));
        }

        return (OracleServerJdo) objToReturn;
    }

    /**
     * Update of object data into persistent store, returning the
     * source token to GUID map.
     */
    // OracleServer
    public static Map persistJdo2(OracleServer obj,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException {

        // Runs the same persistence and returns the source-token map it filled.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);

        return stknGuidMap;
    }

    /**
     * Turns the model object's attributes into queued updates on this jdo. Each attribute present
     * on obj is queued when the field is unset or overwrite is true, and with updateNow the field
     * is also set at once. Related objects are persisted through persistOther before their
     * reference is queued, so their own attributes merge even when the reference is left
     * unchanged.
     */
    public void updateJdoByObj(OracleServer obj, List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap, boolean updateNow, boolean overwrite)
            throws MissingKeyException {

        // processedObjs stops a second visit of the same model object within one pass, which
        // matters when children lead back to this server.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // get BIDI values
            String bidiFormat = null;
            // Format precedence is the jdo's stored format, then the request's format, then the
            // fixed default.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }

            // The request's flag is read before obj is changed; the next two calls then set the
            // resolved format and the flag 3 on the caller's model object. String attributes below
            // are transformed only when obj reports a format and this request flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            BaseJdo bj;
            // relationship?
            try {
                // The host is persisted even when its reference will not be updated; only the
                // RunsOn reference update follows the null-or-overwrite rule.
                if (obj.hasHost()) {
                    bj = (ComputerSystemJdo) persistOther(obj.getHost(), guidMap,
                            ctx, processedObjs, updateMap, stknGuidMap);
                    if (host_ == null || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(
                                this,
                                "host",
                                bj,
                                false,
                                RunsOn.class, false));
                        if (updateNow) {
                            host_ = (ComputerSystemJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            // relationship?
            try {
                if (obj.hasConfigFile()) {
                    bj = (ConfigFileJdo) persistOther(obj.getConfigFile(), guidMap,
                            ctx, processedObjs, updateMap, stknGuidMap);
                    // The config file reference is queued with the ConfiguredUsing relationship
                    // class under the same null-or-overwrite rule.
                    if (configFile_ == null || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(
                                this,
                                "configFile",
                                bj,
                                false,
                                ConfiguredUsing.class, false));
                        if (updateNow) {
                            configFile_ = (ConfigFileJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            // primitive?
            try {
                if (obj.hasManagedSystemName()) {
                    if (managedSystemName_ == null || overwrite) {
                        // Strings are purified first and then, only when the BiDi condition holds,
                        // converted with obj's format; the result is what gets queued and later
                        // compared.
                        String strVal = purifyString(obj.getManagedSystemName(),
                                192);
                        if (obj.hasBidiFormat()
                                && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "managedSystemName", strVal));
                        if (updateNow) {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }


            // aggregation
            processedObjs.add(obj);
            // aggregation array
            try {
                // obj is marked processed only just above, after the references and
                // managedSystemName. Each non-null listener without a parent gets obj as parent
                // before it is persisted, null entries are warned about and skipped, and the
                // queued array replaces the whole list under the Contains relationship.
                if (obj.hasListeners()) {
                    OracleListener[] array = obj.getListeners();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",
                                        new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleListener"}));
                                continue;
                            }
                            try {
                                // A child whose parent cannot be read is also given obj as parent,
                                // after the error is logged.
                                if (!array[i].hasParent()
                                        || array[i].getParent() == null) {
                                    array[i].setParent(obj);
                                }
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString(
                                        "Jdo.E.1"), ex);
                                array[i].setParent(obj);
                            }
                            bj = persistOther(array[i], guidMap,
                                    ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((OracleListenerJdo) bj);
                        }
                    }
                    // The whole list is replaced by the newly persisted children, in array order
                    // and with null entries dropped.
                    if (listeners_ == null || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(
                                this,
                                "listeners",
                                newSet.toArray(new OracleListener[0]),
                                true,
                                Contains.class, false));
                        if (updateNow) {
                            log_.debug("Updating Now " + "listeners");
                            listeners_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            // aggregation array
            try {
                // Unlike listeners and instances, these entries get no parent and are queued with
                // no relationship class and a false flag.
                if (obj.hasConfigContents()) {
                    LogicalContent[] array = obj.getConfigContents();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",
                                        new Object[]{"com.seldelor.platform.model.topology.core.LogicalContent"}));
                                continue;
                            }
                            bj = persistOther(array[i], guidMap,
                                    ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((LogicalContentJdo) bj);
                        }
                    }
                    if (configContents_ == null || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(
                                this,
                                "configContents",
                                newSet.toArray(new LogicalContent[0]),
                                false,
                                null, false));
                        if (updateNow) {
                            log_.debug("Updating Now " + "configContents");
                            configContents_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            // aggregation array
            try {
                // Handled like listeners: parents are assigned where missing, the children are
                // persisted and the list is replaced under Contains.
                if (obj.hasInstances()) {
                    OracleInstance[] array = obj.getInstances();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.W.15",
                                        new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance"}));
                                continue;
                            }
                            try {
                                if (!array[i].hasParent()
                                        || array[i].getParent() == null) {
                                    array[i].setParent(obj);
                                }
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString(
                                        "Jdo.E.1"), ex);
                                array[i].setParent(obj);
                            }
                            bj = persistOther(array[i], guidMap,
                                    ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((OracleInstanceJdo) bj);
                        }
                    }
                    if (instances_ == null || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(
                                this,
                                "instances",
                                newSet.toArray(new OracleInstance[0]),
                                true,
                                Contains.class, false));
                        if (updateNow) {
                            log_.debug("Updating Now " + "instances");
                            instances_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }


            // primitive?
            try {
                // Replaces the contextIp the constructor took from the request context, subject to
                // the usual null-or-overwrite rule.
                if (obj.hasContextIp()) {
                    if (contextIp_ == null || overwrite) {
                        String strVal = purifyString(obj.getContextIp(),
                                192);
                        if (obj.hasBidiFormat()
                                && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "contextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "contextIp", strVal));
                        if (updateNow) {
                            contextIp_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            try {
                // Queued whenever obj has a type, regardless of overwrite or the value already
                // stored.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(
                            this, "objectType", obj.getObjectType()));
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {
            } // fail silently

            // primitive?
            try {
                // obj's format here is the one set at the top of this method, so a jdo with an
                // unset format receives it.
                if (obj.hasBidiFormat()) {
                    if (bidiFormat_ == null || overwrite) {
                        String strVal = purifyString(obj.getBidiFormat(),
                                192);
                        if (obj.hasBidiFormat()
                                && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "bidiFormat", strVal));
                        if (updateNow) {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            // primitive?
            try {
                if (obj.hasCDMSource()) {
                    if (CDMSource_ == null || overwrite) {
                        String strVal = purifyString(obj.getCDMSource(),
                                192);
                        if (obj.hasBidiFormat()
                                && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "CDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "CDMSource", strVal));
                        if (updateNow) {
                            CDMSource_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            // primitive?
            try {
                if (obj.hasLabel()) {
                    if (label_ == null || overwrite) {
                        String strVal = purifyString(obj.getLabel(),
                                192);
                        if (obj.hasBidiFormat()
                                && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "label");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "label", strVal));
                        if (updateNow) {
                            label_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            try {
                // obj.getBidiFlag() is read after the setBidiFlag(3) call at the top of this
                // method.
                if (obj.hasBidiFlag()) {
                    if (bidiFlag_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        if (updateNow) {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            // primitive?
            try {
                if (obj.hasDescription()) {
                    if (description_ == null || overwrite) {
                        // The description goes through purifyBlob, which takes no size argument,
                        // instead of purifyString.
                        String strVal = purifyBlob(obj.getDescription());
                        if (obj.hasBidiFormat()
                                && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "description");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "description", strVal));
                        if (updateNow) {
                            description_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAdminState()) {
                    if (adminState_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "adminState", new Integer(obj.getAdminState())));
                        if (updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            // primitive?
            try {
                // persistJdo keys stknGuidMap with the raw token read from obj, while this field
                // stores the purified and possibly transformed value.
                if (obj.hasSourceToken()) {
                    if (sourceToken_ == null || overwrite) {
                        String strVal = purifyString(obj.getSourceToken(),
                                192);
                        if (obj.hasBidiFormat()
                                && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "sourceToken");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "sourceToken", strVal));
                        if (updateNow) {
                            sourceToken_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            try {
                // Numeric attributes skip purification and the BiDi step and are boxed for the
                // update.
                if (obj.hasLastLifecycleStateTime()) {
                    if (lastLifecycleStateTime_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                        if (updateNow) {
                            lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastAuditTime()) {
                    if (lastAuditTime_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                        if (updateNow) {
                            lastAuditTime_ = new Long(obj.getLastAuditTime());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLifecycleState()) {
                    if (lifecycleState_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "lifecycleState", new Integer(obj.getLifecycleState())));
                        if (updateNow) {
                            lifecycleState_ = new Integer(obj.getLifecycleState());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            // relationship?
            try {
                // The owner is persisted first; its reference is then queued with the Owns
                // relationship class under the null-or-overwrite rule.
                if (obj.hasPrimaryOwner()) {
                    bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap,
                            ctx, processedObjs, updateMap, stknGuidMap);
                    if (primaryOwner_ == null || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(
                                this,
                                "primaryOwner",
                                bj,
                                false,
                                Owns.class, false));
                        if (updateNow) {
                            primaryOwner_ = (OrganizationalEntityJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            // primitive?
            try {
                if (obj.hasAssetID()) {
                    if (assetID_ == null || overwrite) {
                        String strVal = purifyString(obj.getAssetID(),
                                192);
                        if (obj.hasBidiFormat()
                                && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "assetID");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "assetID", strVal));
                        if (updateNow) {
                            assetID_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            // primitive?
            try {
                if (obj.hasAssetTag()) {
                    if (assetTag_ == null || overwrite) {
                        String strVal = purifyString(obj.getAssetTag(),
                                192);
                        if (obj.hasBidiFormat()
                                && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "assetTag");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "assetTag", strVal));
                        if (updateNow) {
                            assetTag_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            // primitive?
            try {
                if (obj.hasCICategory()) {
                    if (CICategory_ == null || overwrite) {
                        String strVal = purifyString(obj.getCICategory(),
                                192);
                        if (obj.hasBidiFormat()
                                && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "CICategory");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                    obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "CICategory", strVal));
                        if (updateNow) {
                            CICategory_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastAuditState()) {
                    if (lastAuditState_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(
                                this, "lastAuditState", new Integer(obj.getLastAuditState())));
                        if (updateNow) {
                            lastAuditState_ = new Integer(obj.getLastAuditState());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
            }
            return;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString(
                    "Jdo.E.3"));
        }
    }

    /**
     * Copies every non-null field of this jdo into copyToJdo and leaves the target's own value
     * wherever this one is null. pk, version, runId, priority, deleted and cmdbSource are not
     * copied, so the target keeps what its constructor set. A target of another class is logged
     * and left untouched.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        if (!(copyToJdo instanceof OracleServerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.11"));
            return;
        }
        OracleServerJdo jdo = (OracleServerJdo) copyToJdo;

        try {
            if (host_ != null) {
                // Host and config file references pass through updateMap.checkForMorphTarget
                // before being stored, whereas primaryOwner_ is copied as is.
                jdo.host_ = (ComputerSystemJdo) updateMap.checkForMorphTarget(host_);
            }
            if (configFile_ != null) {
                jdo.configFile_ = (ConfigFileJdo) updateMap.checkForMorphTarget(configFile_);
            }
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;
            }
            if (listeners_ != null) {
                // The same list object is assigned, not a copy, and each child gets a queued
                // JdoParentUpdate naming the new jdo as parent.
                jdo.listeners_ = listeners_;
                if (jdo.listeners_ != null) {
                    Iterator iter = jdo.listeners_.iterator();
                    while (iter.hasNext()) {
                        OracleListenerJdo child = (OracleListenerJdo) iter.next();
                        updateMap.add(child, new JdoParentUpdate(
                                child, "parent", jdo, null, false));
                    }
                }
            }
            if (configContents_ != null) {
                // Shared the same way but without parent updates, matching how updateJdoByObj
                // gives these entries no parent.
                jdo.configContents_ = configContents_;
            }
            if (instances_ != null) {
                jdo.instances_ = instances_;
                if (jdo.instances_ != null) {
                    Iterator iter = jdo.instances_.iterator();
                    while (iter.hasNext()) {
                        OracleInstanceJdo child = (OracleInstanceJdo) iter.next();
                        updateMap.add(child, new JdoParentUpdate(
                                child, "parent", jdo, null, false));
                    }
                }
            }
            if (contextIp_ != null) {
                jdo.contextIp_ = contextIp_;
            }
            if (createdBy_ != null) {
                jdo.createdBy_ = createdBy_;
            }
            if (objectType_ != null) {
                jdo.objectType_ = objectType_;
            }
            if (bidiFormat_ != null) {
                jdo.bidiFormat_ = bidiFormat_;
            }
            if (CDMSource_ != null) {
                jdo.CDMSource_ = CDMSource_;
            }
            if (label_ != null) {
                jdo.label_ = label_;
            }
            if (bidiFlag_ != null) {
                jdo.bidiFlag_ = bidiFlag_;
            }
            if (description_ != null) {
                jdo.description_ = description_;
            }
            if (guid_ != null) {
                jdo.guid_ = guid_;
            }
            if (adminState_ != null) {
                jdo.adminState_ = adminState_;
            }
            if (lastModifiedTime_ != null) {
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }
            if (sourceToken_ != null) {
                jdo.sourceToken_ = sourceToken_;
            }
            if (displayName_ != null) {
                jdo.displayName_ = displayName_;
            }
            if (lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }
            if (lastLifecycleStateTime_ != null) {
                jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
            }
            if (lastAuditTime_ != null) {
                jdo.lastAuditTime_ = lastAuditTime_;
            }
            if (lifecycleState_ != null) {
                jdo.lifecycleState_ = lifecycleState_;
            }
            if (primaryOwner_ != null) {
                jdo.primaryOwner_ = primaryOwner_;
            }
            if (assetID_ != null) {
                jdo.assetID_ = assetID_;
            }
            if (assetTag_ != null) {
                jdo.assetTag_ = assetTag_;
            }
            if (CICategory_ != null) {
                jdo.CICategory_ = CICategory_;
            }
            if (lastAuditState_ != null) {
                jdo.lastAuditState_ = lastAuditState_;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Only the contained listener and instance lists are passed on; host, configFile,
     * configContents and primaryOwner are left alone.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        removeOthers(listeners_, ctx);
        removeOthers(instances_, ctx);
    }

    /**
     * Same two lists, with the removed guids collected into the given set.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        removeOthers(listeners_, ctx, removedGuidSet);
        removeOthers(instances_, ctx, removedGuidSet);
    }

    /**
     * Deletion follows the same containment rule: listeners and instances only.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        deleteOthers(listeners_, ctx);
        deleteOthers(instances_, ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        deleteOthers(listeners_, ctx, removedGuidSet);
        deleteOthers(instances_, ctx, removedGuidSet);
    }

    /**
     * Only this jdo's flag is cleared; its children are not restored here.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep) {
        // A fresh TwoDimensionalMap starts the cycle tracking for a top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo otherObj,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already compared in this walk returns an empty result, which stops recursion when
        // references form a cycle.
        if (refMap.get(this, otherObj) != null) {
            return new ObjectCompareResults(this, otherObj);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, otherObj);
        refMap.put(this, otherObj, results);

        OracleServerJdo obj;
        try {
            // An argument of another type yields a result with no nested differences instead of an
            // exception.
            obj = (OracleServerJdo) otherObj;
        } catch (Exception ex) {
            return results;
        }

        // Lists are paired by similarJdo rather than by position. The first pass compares each
        // left element with its first similar right element and records unmatched left ones; the
        // second pass only records right elements with no similar left one. For left {A, B} and
        // right {A2, C}, with A similar to A2, differences within A and A2 are nested, B is
        // reported as left missing and C as right missing.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = listeners_;
        Collection right = obj.listeners_;

        // Nothing is recorded when both lists are null or empty.
        if ((left != null && left.size() != 0)
                || (right != null && right.size() != 0)) {
            boolean matchFound;
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    OracleListenerJdo jdoLeft = (OracleListenerJdo) leftIter.next();
                    matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            OracleListenerJdo jdoRight = (OracleListenerJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight,
                                        includeDynamic, includeDeep, refMap);
                                if (!nested.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }
                                // Matched right elements are not consumed, so one right element
                                // can pair with several left ones.
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(
                                "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = listeners, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,
                                null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    OracleListenerJdo jdoRight = (OracleListenerJdo) rightIter.next();
                    matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            OracleListenerJdo jdoLeft = (OracleListenerJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(
                                "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = listeners, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                jdoRight));
                    }
                }
            }
        }
        // The list entry is added only when some element differed.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("listeners", arrayCmp);
        }

        // A reference set on only one side is reported with null for the other side; set on both,
        // it is compared recursively with the same refMap.
        if (configFile_ == null && obj.configFile_ != null) {
            log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configFile");
            results.addNestedResults("configFile",
                    new ObjectCompareResults(null, obj.configFile_));
        } else if (configFile_ != null && obj.configFile_ == null) {
            log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configFile");
            results.addNestedResults("configFile",
                    new ObjectCompareResults(configFile_, null));
        } else if (configFile_ != null || obj.configFile_ != null) {
            ObjectCompareResults nested = configFile_.compareJdo(obj.configFile_,
                    includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                results.addNestedResults("configFile", nested);
            }
        }

        arrayCmp = new ArrayCompareResults();
        left = configContents_;
        right = obj.configContents_;

        if ((left != null && left.size() != 0)
                || (right != null && right.size() != 0)) {
            boolean matchFound;
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    LogicalContentJdo jdoLeft = (LogicalContentJdo) leftIter.next();
                    matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            LogicalContentJdo jdoRight = (LogicalContentJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight,
                                        includeDynamic, includeDeep, refMap);
                                if (!nested.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(
                                "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configContents, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,
                                null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    LogicalContentJdo jdoRight = (LogicalContentJdo) rightIter.next();
                    matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            LogicalContentJdo jdoLeft = (LogicalContentJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(
                                "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = configContents, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("configContents", arrayCmp);
        }

        arrayCmp = new ArrayCompareResults();
        left = instances_;
        right = obj.instances_;

        if ((left != null && left.size() != 0)
                || (right != null && right.size() != 0)) {
            boolean matchFound;
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    OracleInstanceJdo jdoLeft = (OracleInstanceJdo) leftIter.next();
                    matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            OracleInstanceJdo jdoRight = (OracleInstanceJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight,
                                        includeDynamic, includeDeep, refMap);
                                if (!nested.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(
                                "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = instances, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,
                                null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    OracleInstanceJdo jdoRight = (OracleInstanceJdo) rightIter.next();
                    matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            OracleInstanceJdo jdoLeft = (OracleInstanceJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug(
                                "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = instances, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("instances", arrayCmp);
        }

        if (host_ == null && obj.host_ != null) {
            log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = host");
            results.addNestedResults("host",
                    new ObjectCompareResults(null, obj.host_));
        } else if (host_ != null && obj.host_ == null) {
            log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = host");
            results.addNestedResults("host",
                    new ObjectCompareResults(host_, null));
        } else if (host_ != null || obj.host_ != null) {
            ObjectCompareResults nested = host_.compareJdo(obj.host_, includeDynamic,
                    includeDeep, refMap);
            if (!nested.isEmpty()) {
                results.addNestedResults("host", nested);
            }
        }

        // Primitive fields are compared with equals after the null cases, and a one-sided null
        // counts as a difference. contextIp, objectType, CDMSource, displayName, cmdbSource, pk,
        // version, runId, priority and deleted are not compared in this method.
        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(managedSystemName_, null));
            } else {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = managedSystemName");results.addNestedResults(
                            "managedSystemName",
                            new PrimitiveCompareResults(managedSystemName_,
                            obj.managedSystemName_));
                }
            }
        }
        // createdBy is compared, so two jdos created by different users differ here.
        if (createdBy_ != null || obj.createdBy_ != null) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(createdBy_, null));
            } else {
                if (!createdBy_.equals(obj.createdBy_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = createdBy");results.addNestedResults(
                            "createdBy",
                            new PrimitiveCompareResults(createdBy_,
                            obj.createdBy_));
                }
            }
        }
        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(bidiFormat_, null));
            } else {
                if (!bidiFormat_.equals(obj.bidiFormat_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = bidiFormat");results.addNestedResults(
                            "bidiFormat",
                            new PrimitiveCompareResults(bidiFormat_,
                            obj.bidiFormat_));
                }
            }
        }
        if (label_ != null || obj.label_ != null) {
            if (label_ == null) {
                results.addNestedResults("label",
                        new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label",
                        new PrimitiveCompareResults(label_, null));
            } else {
                if (!label_.equals(obj.label_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = label");results.addNestedResults(
                            "label",
                            new PrimitiveCompareResults(label_,
                            obj.label_));
                }
            }
        }
        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(bidiFlag_, null));
            } else {
                if (!bidiFlag_.equals(obj.bidiFlag_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = bidiFlag");results.addNestedResults(
                            "bidiFlag",
                            new PrimitiveCompareResults(bidiFlag_,
                            obj.bidiFlag_));
                }
            }
        }
        if (description_ != null || obj.description_ != null) {
            if (description_ == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(description_, null));
            } else {
                if (!description_.equals(obj.description_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = description");results.addNestedResults(
                            "description",
                            new PrimitiveCompareResults(description_,
                            obj.description_));
                }
            }
        }
        // Differing guids are reported like any other field, so comparing two separate jdos lists
        // their guid difference.
        if (guid_ != null || obj.guid_ != null) {
            if (guid_ == null) {
                results.addNestedResults("guid",
                        new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid",
                        new PrimitiveCompareResults(guid_, null));
            } else {
                if (!guid_.equals(obj.guid_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = guid");results.addNestedResults(
                            "guid",
                            new PrimitiveCompareResults(guid_,
                            obj.guid_));
                }
            }
        }
        if (adminState_ != null || obj.adminState_ != null) {
            if (adminState_ == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(adminState_, null));
            } else {
                if (!adminState_.equals(obj.adminState_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = adminState");results.addNestedResults(
                            "adminState",
                            new PrimitiveCompareResults(adminState_,
                            obj.adminState_));
                }
            }
        }
        // lastModifiedTime is included, so two jdos written at different times differ even when
        // their data agree.
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(lastModifiedTime_, null));
            } else {
                if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastModifiedTime");results.addNestedResults(
                            "lastModifiedTime",
                            new PrimitiveCompareResults(lastModifiedTime_,
                            obj.lastModifiedTime_));
                }
            }
        }
        if (sourceToken_ != null || obj.sourceToken_ != null) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(sourceToken_, null));
            } else {
                if (!sourceToken_.equals(obj.sourceToken_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = sourceToken");results.addNestedResults(
                            "sourceToken",
                            new PrimitiveCompareResults(sourceToken_,
                            obj.sourceToken_));
                }
            }
        }
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(lastModifiedBy_, null));
            } else {
                if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastModifiedBy");results.addNestedResults(
                            "lastModifiedBy",
                            new PrimitiveCompareResults(lastModifiedBy_,
                            obj.lastModifiedBy_));
                }
            }
        }
        if (lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null) {
            if (lastLifecycleStateTime_ == null) {
                results.addNestedResults("lastLifecycleStateTime",
                        new PrimitiveCompareResults(null, obj.lastLifecycleStateTime_));
            } else if (obj.lastLifecycleStateTime_ == null) {
                results.addNestedResults("lastLifecycleStateTime",
                        new PrimitiveCompareResults(lastLifecycleStateTime_, null));
            } else {
                if (!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastLifecycleStateTime");results.addNestedResults(
                            "lastLifecycleStateTime",
                            new PrimitiveCompareResults(lastLifecycleStateTime_,
                            obj.lastLifecycleStateTime_));
                }
            }
        }
        if (lastAuditTime_ != null || obj.lastAuditTime_ != null) {
            if (lastAuditTime_ == null) {
                results.addNestedResults("lastAuditTime",
                        new PrimitiveCompareResults(null, obj.lastAuditTime_));
            } else if (obj.lastAuditTime_ == null) {
                results.addNestedResults("lastAuditTime",
                        new PrimitiveCompareResults(lastAuditTime_, null));
            } else {
                if (!lastAuditTime_.equals(obj.lastAuditTime_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastAuditTime");results.addNestedResults(
                            "lastAuditTime",
                            new PrimitiveCompareResults(lastAuditTime_,
                            obj.lastAuditTime_));
                }
            }
        }
        if (lifecycleState_ != null || obj.lifecycleState_ != null) {
            if (lifecycleState_ == null) {
                results.addNestedResults("lifecycleState",
                        new PrimitiveCompareResults(null, obj.lifecycleState_));
            } else if (obj.lifecycleState_ == null) {
                results.addNestedResults("lifecycleState",
                        new PrimitiveCompareResults(lifecycleState_, null));
            } else {
                if (!lifecycleState_.equals(obj.lifecycleState_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lifecycleState");results.addNestedResults(
                            "lifecycleState",
                            new PrimitiveCompareResults(lifecycleState_,
                            obj.lifecycleState_));
                }
            }
        }
        // The owner is compared like configFile and host: a one-sided null is reported, and when
        // both are set they are compared recursively.
        if (primaryOwner_ == null && obj.primaryOwner_ != null) {
            log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner",
                    new ObjectCompareResults(null, obj.primaryOwner_));
        } else if (primaryOwner_ != null && obj.primaryOwner_ == null) {
            log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner",
                    new ObjectCompareResults(primaryOwner_, null));
        } else if (primaryOwner_ != null || obj.primaryOwner_ != null) {
            ObjectCompareResults nested = primaryOwner_.compareJdo(obj.primaryOwner_,
                    includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                results.addNestedResults("primaryOwner", nested);
            }
        }

        if (assetID_ != null || obj.assetID_ != null) {
            if (assetID_ == null) {
                results.addNestedResults("assetID",
                        new PrimitiveCompareResults(null, obj.assetID_));
            } else if (obj.assetID_ == null) {
                results.addNestedResults("assetID",
                        new PrimitiveCompareResults(assetID_, null));
            } else {
                if (!assetID_.equals(obj.assetID_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = assetID");results.addNestedResults(
                            "assetID",
                            new PrimitiveCompareResults(assetID_,
                            obj.assetID_));
                }
            }
        }
        if (assetTag_ != null || obj.assetTag_ != null) {
            if (assetTag_ == null) {
                results.addNestedResults("assetTag",
                        new PrimitiveCompareResults(null, obj.assetTag_));
            } else if (obj.assetTag_ == null) {
                results.addNestedResults("assetTag",
                        new PrimitiveCompareResults(assetTag_, null));
            } else {
                if (!assetTag_.equals(obj.assetTag_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = assetTag");results.addNestedResults(
                            "assetTag",
                            new PrimitiveCompareResults(assetTag_,
                            obj.assetTag_));
                }
            }
        }
        if (CICategory_ != null || obj.CICategory_ != null) {
            if (CICategory_ == null) {
                results.addNestedResults("CICategory",
                        new PrimitiveCompareResults(null, obj.CICategory_));
            } else if (obj.CICategory_ == null) {
                results.addNestedResults("CICategory",
                        new PrimitiveCompareResults(CICategory_, null));
            } else {
                if (!CICategory_.equals(obj.CICategory_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = CICategory");results.addNestedResults(
                            "CICategory",
                            new PrimitiveCompareResults(CICategory_,
                            obj.CICategory_));
                }
            }
        }
        if (lastAuditState_ != null || obj.lastAuditState_ != null) {
            if (lastAuditState_ == null) {
                results.addNestedResults("lastAuditState",
                        new PrimitiveCompareResults(null, obj.lastAuditState_));
            } else if (obj.lastAuditState_ == null) {
                results.addNestedResults("lastAuditState",
                        new PrimitiveCompareResults(lastAuditState_, null));
            } else {
                if (!lastAuditState_.equals(obj.lastAuditState_)) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo - Diff = lastAuditState");results.addNestedResults(
                            "lastAuditState",
                            new PrimitiveCompareResults(lastAuditState_,
                            obj.lastAuditState_));
                }
            }
        }
        // Has no nested entries when no difference was found at any level.
        return results;


    }

    /**
     * Reports whether a record with this guid exists at any nonzero version, whatever the
     * context's version is; the extra true argument is passed to runQuerySingle as given.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The guid string is bound to the single declared parameter.
        paramList.add(guid_);

        return (BaseJdo.runQuerySingle(
                filter,
                paramDecl,
                paramList,
                OracleServerJdo.class,
                ctx.getPersistenceManager(), true) != null);
    }
}
