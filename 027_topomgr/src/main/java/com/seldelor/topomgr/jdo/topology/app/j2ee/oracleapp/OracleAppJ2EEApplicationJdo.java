/*
 * Stores an application topology object as a persistent JDO, keeping its descriptors, JDBC pools
 * and drivers, connector modules, parent application, paths, state and routing id on top of the
 * attributes J2EEApplicationJdo already holds. Delta objects enter through persistJdo, which
 * computes GUIDs with the naming utility, persists the parent, finds or creates the matching JDO
 * and queues every change in a shared JdoUpdateMap through updateJdoByObj before the map is
 * written to the store. Lookups check JDOs already queued in that map before asking the store, and
 * key matching uses fileName, domain and name. Referenced child objects are persisted before the
 * reference to them is queued. copyJdo and compareJdo walk the same attribute set field by field.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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

/**
 * Each persisted attribute is a public field where null means unset: the getter throws
 * AttributeNotSetException on null and the matching has method tests for it. Collection attributes
 * are Vectors of child JDOs that the getters hand out as fresh arrays. The context constructor
 * stamps identity and audit data for a new row, while the no-argument constructor sets nothing and
 * leaves every field at its default.
 */
public class OracleAppJ2EEApplicationJdo extends J2EEApplicationJdo implements OracleAppJ2EEApplication {
    //--------- Methods inherited from BaseJdo
    /**
     * Get the name of the class represented by this JDO.
     * @return the name of the class
     */
    public String getClassName() {
        // Returns the model interface name held in OBJECT_CLASS_NAME rather than the JDO class
        // name, so this differs from getClass().getName().
        return OBJECT_CLASS_NAME;
    }

    //--------- Internal Constructor
    public OracleAppJ2EEApplicationJdo(Guid guid,
                                       TopologyActionContext ctx) {
        //----- If we are passed a null guid, assume we need to construct one
        try {
            // Either way the GUID is in place before constructPk reads it back through getGuid, so
            // the order of these calls must be kept.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the GUID and the context version. The JDO's own
            // version is set from the same context value, so the key and the version field agree.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id, priority and context IP come from the request context. persistJdo later
            // compares this priority and run id against those of later requests.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            // New JDOs start undeleted. A deleted flag matters later because persistJdo treats it
            // as permission to overwrite stored values.
            setDeleted(false);
            // The creator is the session user only when a session exists and reports a regular
            // user. In every other case, including a null session, the creator is recorded as
            // system.
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // The last-modified user starts equal to the creator, and the time is taken from the
            // system clock in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            //---- Catch Any Exception
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),
                       ex);
        }
    }

    //--------- External Constructor
    public OracleAppJ2EEApplicationJdo() {
    }

    //--------- To Object getters/setters methods for each persisted attribute

    /**
    * Deployment descriptor.
    */
    public LogicalContent getDeploymentDescriptor() throws AttributeNotSetException {
        // Like every getter below, this treats a null field as unset and throws instead of
        // returning null. Callers therefore test hasDeploymentDescriptor first, as
        // getAllAttributes does.
        if (deploymentDescriptor_ == null) {
            throw new AttributeNotSetException();
        }
        return deploymentDescriptor_;
    }
    
    public void setDeploymentDescriptor(LogicalContent value) {
        // The argument must be a LogicalContentJdo or null, because any other LogicalContent
        // implementation fails the cast with ClassCastException. Passing null makes the attribute
        // unset again.
        deploymentDescriptor_ = (LogicalContentJdo) value;
    }
    
    public boolean hasDeploymentDescriptor() {
        return deploymentDescriptor_ != null;
    }
    
    /**
    * JDBC Connection Pools.
    */
    public OracleAppJDBCConnectionPool[] getJdbcConnectionPools() throws AttributeNotSetException {
        // A null list means unset, while an empty list is set but holds nothing.
        // hasJdbcConnectionPools tells the two apart.
        if (jdbcConnectionPools_ == null) {
            throw new AttributeNotSetException();
        }
        // Copies the list into a new array sized to the list, so replacing array slots does not
        // alter the stored list, though the elements are the same objects. Every element must be
        // an OracleAppJDBCConnectionPool or the cast throws ClassCastException.
        OracleAppJDBCConnectionPool[] pools = new OracleAppJDBCConnectionPool[jdbcConnectionPools_.size()];
        Iterator iter = jdbcConnectionPools_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            pools[i] = (OracleAppJDBCConnectionPool)iter.next();
            i++;
        }
        return pools;
    }
    
    public void setJdbcConnectionPools(OracleAppJDBCConnectionPool[] pools) {
        // Replaces rather than merges: the old list is dropped and a new Vector is filled in array
        // order, nulls included. A null array throws NullPointerException, and an empty array
        // leaves the attribute set but empty.
        jdbcConnectionPools_ = new Vector();
        for (int i = 0; i < pools.length; i++) {
            jdbcConnectionPools_.add(pools[i]);
        }
    }
    
    public boolean hasJdbcConnectionPools() {
        return (jdbcConnectionPools_ != null);
    }
    
    /**
     * Creates the list on first use. Membership uses the elements' equals, so a pool equal to one
     * already present is not added again and false is returned; true means the list grew by one.
     */
    public boolean addJdbcConnectionPools(OracleAppJDBCConnectionPool obj) {
        if (jdbcConnectionPools_ == null) {
            jdbcConnectionPools_ = new Vector();
        }
        if (jdbcConnectionPools_.contains(obj) == false) {
            jdbcConnectionPools_.add(obj);
            return true;
        }
        return false;
    }
    
    public boolean removeJdbcConnectionPools(OracleAppJDBCConnectionPool obj) {
        // The list is created even when removing, so after this call hasJdbcConnectionPools
        // reports true even if nothing was removed. The result is true only when an equal element
        // was present and has been removed.
        if (jdbcConnectionPools_ == null) {
            jdbcConnectionPools_ = new Vector();
        }
        if (jdbcConnectionPools_.contains(obj)) {
            jdbcConnectionPools_.remove(obj);
            return true;
        }
        return false;
    }
    
    /**
    * DataSource descriptor.
    */
    public LogicalContent getDataSourcesDescriptor() throws AttributeNotSetException {
        if (dataSourcesDescriptor_ == null) {
            throw new AttributeNotSetException();
        }
        return dataSourcesDescriptor_;
    }
    
    public void setDataSourcesDescriptor(LogicalContent value) {
        dataSourcesDescriptor_ = (LogicalContentJdo) value;
    }
    
    public boolean hasDataSourcesDescriptor() {
        return dataSourcesDescriptor_ != null;
    }
    
    /**
    * OHS routing enabled.
    */
    public boolean getOhsRouting() throws AttributeNotSetException {
        // ohsRouting_ is a Boolean so that null can mark it unset, and the return statement
        // unboxes it.
        if (ohsRouting_ == null) {
            throw new AttributeNotSetException();
        }
        return ohsRouting_;
    }
    
    public void setOhsRouting(boolean value) {
        // Boxes the primitive. Once this setter is called the attribute stays set, because it
        // cannot store null.
        ohsRouting_ = (new Boolean(value));
    }
    
    public boolean hasOhsRouting() {
        return ohsRouting_ != null;
    }
    
    /**
    * JDBC Drivers.
    */
    public OracleAppJDBCDriver[] getJdbcDrivers() throws AttributeNotSetException {
        // Same null-means-unset and copy-out rules as getJdbcConnectionPools, with each element
        // cast to OracleAppJDBCDriver.
        if (jdbcDrivers_ == null) {
            throw new AttributeNotSetException();
        }
        OracleAppJDBCDriver[] drivers = new OracleAppJDBCDriver[jdbcDrivers_.size()];
        Iterator iter = jdbcDrivers_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            drivers[i] = (OracleAppJDBCDriver)iter.next();
            i++;
        }
        return drivers;
    }
    
    public void setJdbcDrivers(OracleAppJDBCDriver[] drivers) {
        // Replaces the whole driver list with the array's contents in order. A null array throws
        // NullPointerException.
        jdbcDrivers_ = new Vector();
        for (int i = 0; i < drivers.length; i++) {
            jdbcDrivers_.add(drivers[i]);
        }
    }
    
    public boolean hasJdbcDrivers() {
        return (jdbcDrivers_ != null);
    }
    
    /**
     * Adds the driver only if no equal element is present, creating the list first when it is
     * unset, and returns whether it was added.
     */
    public boolean addJdbcDrivers(OracleAppJDBCDriver obj) {
        if (jdbcDrivers_ == null) {
            jdbcDrivers_ = new Vector();
        }
        if (jdbcDrivers_.contains(obj) == false) {
            jdbcDrivers_.add(obj);
            return true;
        }
        return false;
    }
    
    public boolean removeJdbcDrivers(OracleAppJDBCDriver obj) {
        // As with the pool list, removal creates an empty list when the attribute is unset, so it
        // becomes set even if nothing was removed.
        if (jdbcDrivers_ == null) {
            jdbcDrivers_ = new Vector();
        }
        if (jdbcDrivers_.contains(obj)) {
            jdbcDrivers_.remove(obj);
            return true;
        }
        return false;
    }
    
    /**
    * Application directory.
    */
    public String getApplicationRootDirectoryPath() throws AttributeNotSetException {
        // Any non-null string, even one of length zero, counts as set for this and the other
        // String attributes.
        if (applicationRootDirectoryPath_ == null) {
            throw new AttributeNotSetException();
        }
        return applicationRootDirectoryPath_;
    }
    
    public void setApplicationRootDirectoryPath(String value) {
        applicationRootDirectoryPath_ = value;
    }
    
    public boolean hasApplicationRootDirectoryPath() {
        return applicationRootDirectoryPath_ != null;
    }
    
    /**
    * Child applications.
    */
    public String getChildApplicationNames() throws AttributeNotSetException {
        // Although the name is plural, this attribute is one String value under the same
        // null-means-unset rule, and updateJdoByObj purifies it like the other strings.
        if (childApplicationNames_ == null) {
            throw new AttributeNotSetException();
        }
        return childApplicationNames_;
    }
    
    public void setChildApplicationNames(String value) {
        childApplicationNames_ = value;
    }
    
    public boolean hasChildApplicationNames() {
        return childApplicationNames_ != null;
    }
    
    /**
    * Connector Modules.
    */
    public OracleAppConnectorModule[] getConnectorModules() throws AttributeNotSetException {
        // Same copy-out pattern as the pool and driver getters, with each element cast to
        // OracleAppConnectorModule.
        if (connectorModules_ == null) {
            throw new AttributeNotSetException();
        }
        OracleAppConnectorModule[] modules = new OracleAppConnectorModule[connectorModules_.size()];
        Iterator iter = connectorModules_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            modules[i] = (OracleAppConnectorModule)iter.next();
            i++;
        }
        return modules;
    }
    
    /**
     * Replaces the module list with the array's contents in order. A null array throws
     * NullPointerException.
     */
    public void setConnectorModules(OracleAppConnectorModule[] modules) {
        connectorModules_ = new Vector();
        for (int i = 0; i < modules.length; i++) {
            connectorModules_.add(modules[i]);
        }
    }
    
    public boolean hasConnectorModules() {
        return (connectorModules_ != null);
    }
    
    /**
     * Adds a module only when no equal one is present, creating the list first if needed, and
     * returns whether the list grew.
     */
    public boolean addConnectorModules(OracleAppConnectorModule obj) {
        if (connectorModules_ == null) {
            connectorModules_ = new Vector();
        }
        if (connectorModules_.contains(obj) == false) {
            connectorModules_.add(obj);
            return true;
        }
        return false;
    }
    
    public boolean removeConnectorModules(OracleAppConnectorModule obj) {
        // Creates an empty list when the attribute is unset, so the attribute reads as set
        // afterwards even when nothing was removed.
        if (connectorModules_ == null) {
            connectorModules_ = new Vector();
        }
        if (connectorModules_.contains(obj)) {
            connectorModules_.remove(obj);
            return true;
        }
        return false;
    }
    
    /**
    * Parent Application.
    */
    public OracleAppJ2EEApplication getParentApplication() throws AttributeNotSetException {
        if (parentApplication_ == null) {
            throw new AttributeNotSetException();
        }
        return parentApplication_;
    }
    
    public void setParentApplication(OracleAppJ2EEApplication value) {
        // The value must be an OracleAppJ2EEApplicationJdo or null, because any other
        // implementation of the interface fails the cast.
        parentApplication_ = (OracleAppJ2EEApplicationJdo) value;
    }
    
    public boolean hasParentApplication() {
        return parentApplication_ != null;
    }
    
    /**
    * Web site.
    */
    public String getWebSite() throws AttributeNotSetException {
        if (webSite_ == null) {
            throw new AttributeNotSetException();
        }
        return webSite_;
    }
    
    public void setWebSite(String value) {
        webSite_ = value;
    }
    
    public boolean hasWebSite() {
        return webSite_ != null;
    }
    
    /**
    * Archive path.
    */
    public String getArchivePath() throws AttributeNotSetException {
        if (archivePath_ == null) {
            throw new AttributeNotSetException();
        }
        return archivePath_;
    }
    
    public void setArchivePath(String value) {
        archivePath_ = value;
    }
    
    public boolean hasArchivePath() {
        return archivePath_ != null;
    }
    
    /**
    * Name of the application as a parent.
    */
    public String getNameAsParent() throws AttributeNotSetException {
        if (nameAsParent_ == null) {
            throw new AttributeNotSetException();
        }
        return nameAsParent_;
    }
    
    public void setNameAsParent(String value) {
        nameAsParent_ = value;
    }
    
    public boolean hasNameAsParent() {
        return nameAsParent_ != null;
    }
    
    /**
    * Proprietary deployment descriptor.
    */
    public LogicalContent getProprietaryDeploymentDescriptor() throws AttributeNotSetException {
        if (proprietaryDeploymentDescriptor_ == null) {
            throw new AttributeNotSetException();
        }
        return proprietaryDeploymentDescriptor_;
    }
    
    public void setProprietaryDeploymentDescriptor(LogicalContent value) {
        // Same cast rule as setDeploymentDescriptor: only a LogicalContentJdo or null is accepted.
        proprietaryDeploymentDescriptor_ = (LogicalContentJdo) value;
    }
    
    public boolean hasProprietaryDeploymentDescriptor() {
        return proprietaryDeploymentDescriptor_ != null;
    }
    
    /**
    * Metric rules descriptor.
    */
    public LogicalContent getMetricRulesDescriptor() throws AttributeNotSetException {
        if (metricRulesDescriptor_ == null) {
            throw new AttributeNotSetException();
        }
        return metricRulesDescriptor_;
    }
    
    public void setMetricRulesDescriptor(LogicalContent value) {
        // Only a LogicalContentJdo or null is accepted; any other LogicalContent throws
        // ClassCastException.
        metricRulesDescriptor_ = (LogicalContentJdo) value;
    }
    
    public boolean hasMetricRulesDescriptor() {
        return metricRulesDescriptor_ != null;
    }
    
    /**
    * State.
    */
    public String getState() throws AttributeNotSetException {
        // The stored text is returned as is. No set of allowed values is checked here, and
        // updateJdoByObj only purifies and may BiDi-transform it.
        if (state_ == null) {
            throw new AttributeNotSetException();
        }
        return state_;
    }
    
    public void setState(String value) {
        state_ = value;
    }
    
    public boolean hasState() {
        return state_ != null;
    }
    
    /**
    * Routing id.
    */
    public String getRoutingId() throws AttributeNotSetException {
        if (routingId_ == null) {
            throw new AttributeNotSetException();
        }
        return routingId_;
    }
    
    public void setRoutingId(String value) {
        routingId_ = value;
    }
    
    public boolean hasRoutingId() {
        return routingId_ != null;
    }
    

    //-------------- JDO Accessors Methods
    //----- NOTE: These methods allow external access to this class
    //----- without having to cast to this class

    //----- Can be used to get all JDOs of this type from the database
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the inherited static lookup with this class, the context's version and its
        // PersistenceManager. excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleAppJ2EEApplicationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    //----- Can be used to get all JDOs of this type in current run from the database
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Like getAll, but also restricted to the run id of the current request, which the
        // constructor and persistJdo stamp on the JDOs they touch.
        return getAllWithRunId(OracleAppJ2EEApplicationJdo.class,
                               ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass,
                               pm);
    }

    //----- Can be used to garbage collect JDOs of this type
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is delegated with this class and the context version. Which JDOs
        // qualify is decided by the inherited gcJdo.
        gcJdo(OracleAppJ2EEApplicationJdo.class, ctx.getVersion(), ctx);
    }

    //----- Get a map of all the attributes on this object
    public Map getAllAttributes() {
        // Starts from the superclass map and adds each set attribute of this class under its field
        // name, leaving unset ones out rather than mapping them to null. Arrays come from the
        // getters, so they are fresh copies, and ohsRouting is stored boxed. Each attribute has
        // its own try, so one failure is logged without losing the rest, and each get runs only
        // after its has check succeeded.
        Map m = super.getAllAttributes();
        try {
            if (hasDeploymentDescriptor()) {
                m.put("deploymentDescriptor", getDeploymentDescriptor());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasJdbcConnectionPools()) {
                m.put("jdbcConnectionPools", getJdbcConnectionPools());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDataSourcesDescriptor()) {
                m.put("dataSourcesDescriptor", getDataSourcesDescriptor());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasOhsRouting()) {
                m.put("ohsRouting", new Boolean(getOhsRouting()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasJdbcDrivers()) {
                m.put("jdbcDrivers", getJdbcDrivers());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasApplicationRootDirectoryPath()) {
                m.put("applicationRootDirectoryPath", getApplicationRootDirectoryPath());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasChildApplicationNames()) {
                m.put("childApplicationNames", getChildApplicationNames());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasConnectorModules()) {
                m.put("connectorModules", getConnectorModules());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParentApplication()) {
                m.put("parentApplication", getParentApplication());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasWebSite()) {
                m.put("webSite", getWebSite());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasArchivePath()) {
                m.put("archivePath", getArchivePath());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNameAsParent()) {
                m.put("nameAsParent", getNameAsParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasProprietaryDeploymentDescriptor()) {
                m.put("proprietaryDeploymentDescriptor", getProprietaryDeploymentDescriptor());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMetricRulesDescriptor()) {
                m.put("metricRulesDescriptor", getMetricRulesDescriptor());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasState()) {
                m.put("state", getState());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoutingId()) {
                m.put("routingId", getRoutingId());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    //----- Generates a display name for this object from its name.
    //----- The purifyString function strips invalid characters and
    //----- limits the length of the display name.
    public String generateDisplayName()
            throws AttributeNotSetException {
        // Builds the name by string concatenation, so a null name would become the four-letter
        // text null. The result is passed through purifyString with 192 as its length limit.
        String name = "";
        String str = "";

        str = "" + (getName());
        name = name + str;

        //----- Strip invalid characters and truncate the string
        return purifyString(name, 192);
    }

    //--------- Methods for persisting and retrieving Jdo Objects

/**
     * Persist Jdo objects.
     */
    static public OracleAppJ2EEApplicationJdo persistJdo(OracleAppJ2EEApplication obj,
                                                         TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        // Convenience form: the source-token map is created here and then discarded. Callers that
        // need the token-to-GUID results use persistJdo2 instead.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Persist Jdo objects and get a map of source tokens to guids
     */
    static public OracleAppJ2EEApplicationJdo persistJdo(OracleAppJ2EEApplication obj,
                                                         Map stknGuidMap,
                                                         TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        //----- Get the GUID of the top level object by invoking NamingUtility object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // dependencyMap is only scratch input for computeGuidResults. guidMap receives the GUID
        // results that every later lookup through getTopGuid, getMasterGuid and findJdo reads.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any Throwable here, errors included, is logged and not rethrown, which leaves
            // guidMap null for the steps below.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With GUID aliasing on, correlations are created before any JDO is looked up and
            // updateGuids runs after the store update, so the two calls bracket the whole persist.
            if (Props.getTopomgrGuidAliasing()) {
                //----- Create Guid correlations for aliasing
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                       ex);
        }
        //----- Create the persistent object or update existing persistent object.
        //----- If there are other objects that must also be persisted, call the
        //----- persitence method of those objects before persisting this one.
        //----- updateJdoByObj will be called on the master object and it in turn
        //----- will call persistJdo on any of its children who need to be persisted.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // One processedObjs set and one JdoUpdateMap are shared by the whole recursive walk over
        // the parent, children and references. Nothing reaches the store until
        // updatePersistentStore applies the collected updates right after this call returns.
        OracleAppJ2EEApplicationJdo jdo = persistJdo(obj,
                                                     guidMap,
                                                     ctx,
                                                     new HashSet(),
                                                     updateMap,
                                                     stknGuidMap);
        //----- Update the persistent store
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Persist Jdo objects.
     */
    static public OracleAppJ2EEApplicationJdo persistJdo(OracleAppJ2EEApplication obj,
                                                         List guidMap,
                                                         TopologyActionContext ctx,
                                                         Set processedObjs,
                                                         JdoUpdateMap updateMap,
                                                         Map stknGuidMap)
        throws AccessException, MissingKeyException {
        //----- If the object has a Parent in the ontology persist the parent
        try {
            //----- Persist the parent before creating this object instance
            if (obj.hasParent()) {
                // The parent is persisted first, so its JDO is queued in the shared update map
                // ahead of this one. A parent that cannot be read is logged and processing
                // continues without it.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        //----- Check to see if the object already exists.
        //----- NOTE: an existing Jdo of a superclass can be morphed to
        //----- OracleAppJ2EEApplicationJdo, if necessary, when processing the delta object
        //
        //----- Try various approaches to finding the corresponding Jdo in the persistent store
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        //----- Create a new or update an existing Jdo
        if (existingJdo == null) {
            // Reached when findJdo found nothing in either the update map or the store. The top
            // GUID of the correlation set becomes the new JDO's GUID; without one there is no
            // identity to store under, so MissingKeyException is thrown after logging.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                       new Object[]{obj}));
                throw new MissingKeyException();
            }
            // The context constructor stamps version, run id, priority, creator and timestamps
            // from ctx, so none of these come from the delta object.
            OracleAppJ2EEApplicationJdo jdo = new OracleAppJ2EEApplicationJdo(masterGuid, ctx);
            //----- Update source token map
            try {
                // An object with a source token maps that token straight to its GUID. Objects
                // without one have their GUIDs gathered into a single Set stored under the
                // empty-string key, so values in stknGuidMap are either a Guid or a Set and
                // readers must check which.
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                           ex);
            }
            //----- Need to register with Update Map to allow dependents to proceed
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            //----- Populate the new Jdo object with the values in the delta object
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // The JDO was registered with JdoNewUpdate just before this call, so children
            // persisted recursively can find it in the update map instead of creating a duplicate.
            // overwrite is true because a new JDO has no values to protect, and updateNow is
            // false, so field values travel only through the update map.
            jdo.updateJdoByObj(obj,
                               guidMap,
                               ctx,
                               processedObjs,
                               updateMap,
                               stknGuidMap,
                               false,
                               true);
        } else {
            //----- Need to register with Update Map to allow dependents to proceed
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            //----- Update source token map
            try {
                // Same token bookkeeping as in the new-object branch, but using the GUID of the
                // JDO that already exists.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                           ex);
            }
            //----- An existing Jdo was found in the persistent store. Set values from the delta
            //----- object. Priority and the deleted flag is used to determine if values for
            //----- the object should be overwritten.
            boolean overwrite = (existingJdo.getDeleted() ||
                                 ctx.getRequestContext().getPriority() <=
                                 existingJdo.getPriority());
            //----- If we are persisting a deleted object, unflag it for deletion.
            if (existingJdo.getDeleted()) {
                // overwrite, computed just above, is true when the stored JDO is flagged deleted
                // or the request's priority number is not greater than the stored one. For
                // example, request priority 2 against stored 5 overwrites, while 7 against 5 does
                // not, so only fields that are still null get delta values. A deleted JDO that is
                // persisted again is queued to have its flag cleared.
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The stored priority is lowered only for a strictly smaller request number: 2 against
            // 5 stores 2, while 5 against 5 leaves it alone. Smaller numbers therefore win both
            // here and in the overwrite test.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "priority",
                                                     new Integer(ctx.getRequestContext().getPriority())));
            }
            //----- The Jdo that was found is an instance of OracleAppJ2EEApplicationJdo
            if (OracleAppJ2EEApplicationJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((OracleAppJ2EEApplicationJdo) existingJdo).updateJdoByObj(obj,
                                                                           guidMap,
                                                                           ctx,
                                                                           processedObjs,
                                                                           updateMap,
                                                                           stknGuidMap,
                                                                           false,
                                                                           overwrite);
                // The run id is restamped after the update so getAllWithRunId finds this JDO in
                // the current run. This happens only in the same-class branch.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId", new Long(
                            ctx.getRequestContext().getRunId())));
                }
            }
            //----- This Jdo is a superclass of OracleAppJ2EEApplicationJdo
            else if (existingJdo.getClass().isAssignableFrom(OracleAppJ2EEApplicationJdo.class)) {
                // The stored JDO's class is a superclass of this one, so it cannot hold this
                // class's fields and is replaced by a new JDO of this class.
                log_.debug("Need to morph - Object exists with super class " +
                           existingJdo.getClass());
                //---- We need to morph the jdo into our class type.
                //---- We will create a new jdo of our type with our content and then
                //---- copy and then morph the superclass jdo.
                //----- First create the new jdo object
                OracleAppJ2EEApplicationJdo jdo;
                try {
                    // The new JDO takes over the stored GUID and primary key, replacing the key
                    // the constructor derived from the context version. If the GUID cannot be
                    // read, the method throws MissingKeyException because the morph cannot go
                    // ahead without it.
                    jdo = new OracleAppJ2EEApplicationJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                               ex);
                    throw new MissingKeyException();
                }
                //----- Now copy the old jdo to the new jdo and morph the old jdo
                existingJdo.copyJdo(jdo, updateMap);
                // The order matters. copyJdo first gives the new JDO the old JDO's values, then
                // morphJdo queues the replacement in the update map, and updateJdoByObj runs last
                // so delta values, subject to overwrite, land on top of the copied ones.
                morphJdo(existingJdo, jdo, updateMap);
                //----- Now we have the new jdo with the same content as the old jdo. So we update
                //----- the info in the new jdo.
                jdo.updateJdoByObj(obj,
                                   guidMap,
                                   ctx,
                                   processedObjs,
                                   updateMap,
                                   stknGuidMap,
                                   false,
                                   overwrite);
            }
            //----- This Jdo is not a parent or sub-class of OracleAppJ2EEApplicationJdo
            else {
                // The stored JDO's class is unrelated to this one. It is queued for deletion, and
                // a fresh JDO of this class is built under the same GUID and filled from the
                // delta; nothing is copied from the old JDO in this branch.
                log_.debug("Want class OracleAppJ2EEApplicationJdo, got " +
                           existingJdo.getClass().getName());
                //----- Flag the jdo to be deleted
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                //----- Create a new jdo of our class type and update with the info.
                try {
                    OracleAppJ2EEApplicationJdo jdo = new OracleAppJ2EEApplicationJdo(existingJdo.getGuid(),
                                                                                       ctx);
                    jdo.updateJdoByObj(obj,
                                       guidMap,
                                       ctx,
                                       processedObjs,
                                       updateMap,
                                       stknGuidMap,
                                       false,
                                       overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                               ex);
                }
            }
        }
        //----- Try various approaches to finding the corresponding Jdo in the updateMap.
        //----- The Jdo that is associated with the object we are processing should be
        //----- in the updateMap
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The result is looked up again because in the morph and replace branches the JDO to
        // return was created inside the branch. Only an instance of this class is returned;
        // otherwise findJdoTest runs with its result unused, an error is logged and null is
        // returned.
        OracleAppJ2EEApplicationJdo objToReturn = (foundJdo instanceof OracleAppJ2EEApplicationJdo) ? (OracleAppJ2EEApplicationJdo) foundJdo : null;
        if (objToReturn == null ||
            !(objToReturn instanceof OracleAppJ2EEApplicationJdo)) {
            //----- Try the other approaches again just to see what turns up
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                                   new Object[]{"OracleAppJ2EEApplicationJdo"}));
        }
        return objToReturn;
    }

    /**
     * Persist Jdo objects and return a map of source tokens to guids
     */
    static public Map persistJdo2(OracleAppJ2EEApplication obj,
                                  TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        //----- Create a stknGuidMap which will be populated with all objects
        //----- and stkns in this create/update call
        Map stknGuidMap = new HashMap();
        // Runs the full persist with a fresh map and returns it. The map then holds source tokens
        // mapped to GUIDs, plus a Set of GUIDs under the empty-string key for objects that had no
        // token.
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Get Jdo with the guid that corresponds to the specified object.
     * The guid in the object is used.
     */
    static public BaseJdo getJdoByGuid(OracleAppJ2EEApplication obj,
                                       TopologyActionContext ctx) {
        // Uses only the GUID carried on the model object, without any naming-utility correlation.
        // Returns null when that GUID is unset, null or cannot be read.
        try {
            //----- Use Top guid
            if (obj.hasGuid() &&
                obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                       ex);
        }
        return null;
    }

    static public BaseJdo getJdo(OracleAppJ2EEApplication obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
        throws MissingKeyException {
        //----- Get the GUID of the top level object by invoking NamingUtility object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Unlike findJdo, this computes the GUID results itself and never consults the update map
        // it is given, so it only sees JDOs reachable through getJdoByGuidInternal.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                       ex);
            return null;
        }
        //----- Get the master guid - i.e. the guid associated with a correlation
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A missing master GUID splits two cases. If there is no top GUID either, the object has
        // no usable key and MissingKeyException is thrown; if a top GUID exists, there is simply
        // nothing to fetch and null is returned.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            // Lookup failures of any kind are logged and turned into a null result rather than
            // thrown.
            BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
            if (jdo != null) {
                return jdo;
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                       ex);
        }
        return null;
    }

    /**
     * Find a Jdo that best matches the specified object.
     * The findJdo methods are different from the getJdo methods in that
     * they try other approaches to find the jdo besides getting it directly
     * by guid.
     */
    static public BaseJdo findJdo(OracleAppJ2EEApplication obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException {
        //----- Get the guid of the top in the correlation set
        Guid guid = getTopGuid(guidMap, obj);
        // A missing top GUID is an error here rather than a null result, because neither search
        // below can run without it.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                   new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        //----- Check to see if object to be added is in updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // Queued JDOs are matched by exact GUID equality with the top GUID, which is how a JDO
        // registered earlier in the same persist is found before it exists in the store. The scan
        // is linear in the number of queued JDOs, and a JDO whose GUID cannot be read is logged
        // and skipped.
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                           ex);
            }
        }
        //----- The Jdo is not in the updateMap.
        //
        //----- Get the master guid - i.e. the guid associated with the correlation
        //----- Jdo previously put in persistent store will have the correlated guid.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The store lookup uses the correlated master GUID rather than the top GUID. With no
        // master GUID there is nothing stored to fetch, so null is returned.
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find a Jdo that best matches the specified object.
     * The findJdo methods are different from the getJdo methods in that
     * they try other approaches to find the jdo besides getting it directly
     * by guid.
     */
    static public BaseJdo findJdo(OracleAppJ2EEApplication obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Tries the key-based search for this class first, then the superclass search. A JDO from
        // either search is returned, and if neither finds one the result is null.
        // MissingKeyException reaches the caller only when both searches throw it, for example
        // when the object lacks a key for this class and for the parent class.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            //----- Since find for this jdo did not work, try the parent jdo
            missingKey = true;
        }
        //----- Try the parent
        try {
            BaseJdo jdo = J2EEApplicationJdo.findJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // If only the parent search lacks a key, this class's search has already come back
            // empty without error, so null is returned instead of an exception.
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication");
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Find a Jdo that best matches the specified object.
     * The findJdo methods are different from the getJdo methods in that
     * they try other approaches to find the jdo besides getting it directly
     * by guid.
     */
    static public BaseJdo findSpecificJdo(OracleAppJ2EEApplication obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
        throws MissingKeyException {
        Map objKeys = null;
        try {
            //----- Check in jdo in updateMap
            Set updatedJdos = updateMap.getJdos();
            //----- Get the set of Jdo Keys for the object we are looking for
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // The object's keys are computed once and compared with every queued JDO of this class
            // through sameJdo; a queued JDO of another class never matches here. If no queued JDO
            // matches, getJdo searches the store, and its MissingKeyException propagates to
            // findJdo.
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof OracleAppJ2EEApplicationJdo &&
                    ((OracleAppJ2EEApplicationJdo) j).sameJdo(obj, objKeys, ctx,
                                                              updateMap)) {
                    return j;
                }
            }
            //----- Check using single jdo lookup
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            //----- No jdo found
            return null;
        } finally {
            //----- Make jdoKeys eligible for GC
            if (objKeys != null) {
                // The finally block empties the key map on every exit path, exceptions included,
                // and the map may hold resolved domain JDOs.
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Find a Jdo that best matches the specified object.
     * The findJdo methods are different from the getJdo methods in that
     * they try other approaches to find the jdo besides getting it directly
     * by guid.
     */
    static public BaseJdo findJdoTest(OracleAppJ2EEApplication obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Mirrors findJdo without the missing-key bookkeeping. Any MissingKeyException propagates
        // directly, and the superclass search runs whenever this class's search returns null.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        //----- Try the parent
        return J2EEApplicationJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Find a Jdo that best matches the specified object.
     * The findJdo methods are different from the getJdo methods in that
     * they try other approaches to find the jdo besides getting it directly
     * by guid.
     */
    static public BaseJdo findSpecificJdoTest(OracleAppJ2EEApplication obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
        throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Queued JDOs are compared with sameJdoTest, which logs each key that differs. The
            // store fallback is the same getJdo that findSpecificJdo uses.
            if (j instanceof OracleAppJ2EEApplication &&
                ((OracleAppJ2EEApplicationJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    //--------- Methods for key handling
    public boolean sameJdo(OracleAppJ2EEApplication obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {
        // A match needs all three keys, fileName, domain and name, present in objKeys and equal to
        // this JDO's latest values; findLatestValue is given both the field and the update map.
        // The checks run in that order and stop at the first failure. For example, keys with
        // fileName and name but no domain give false even when both match.
        boolean notSame = false;
        if (notSame == false) {

            if (objKeys.get("fileName") != null) {
                String objVal = (String) objKeys.get("fileName");
                // The key side was purified by getJdoKeys with limit 192. The JDO side is whatever
                // findLatestValue returns for fileName.
                String jdoVal = (String) findLatestValue(this,
                                                         "fileName", fileName_, updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                /* if the object has no key quit the search */
                notSame = true;
            }
        }
        if (notSame == false) {

            if (objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("domain");
                // Domain is compared as a JDO with jdoCompare. The key side was resolved by
                // J2EEDomainJdo.findJdo in getJdoKeys, and a domain that resolved to null never
                // gets here because objKeys.get returns null for it.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
                                                           "domain", domain_, updateMap);
                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                /* if the object has no key quit the search */
                notSame = true;
            }
        }
        if (notSame == false) {

            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this,
                                                         "name", name_, updateMap);
                if (stringCompare(objVal, jdoVal) == false) {
                    notSame = true;
                }
            } else {
                /* if the object has no key quit the search */
                notSame = true;
            }
        }
        if (notSame == false) {
            //----- This is the same object
            return true;
        }
        //----- This is not the same object
        return false;
    }

    public boolean sameJdoTest(OracleAppJ2EEApplication obj,
                               TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Unlike sameJdo, keys are read from the delta object, and a key the object lacks is
        // skipped rather than failing the match; only a mismatch or an unreadable key makes the
        // result false. For example, an object with only name x set matches a JDO whose latest
        // name is x, whatever its fileName. Each mismatch is logged with a new Exception so the
        // log carries a stack trace.
        boolean notSame = false;
        if (notSame == false) {
            try {

                if (obj.hasFileName()) {
                    String objVal = purifyString(obj.getFileName(), 192);
                    String jdoVal = (String) findLatestValue(this,
                                                             "fileName", fileName_, updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                               new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication",
                                                                                            jdoVal,
                                                                                            objVal}),
                                   new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication",
                                                                                    "fileName"}),
                           new Exception());
                /* if the object has no key quit the search */
                notSame = true;
            }
        }
        try {

            if (notSame == false) {
                if (obj.hasDomain()) {

                    // The delta's domain is resolved to a JDO before comparing. A
                    // MissingKeyException from that lookup is not caught here and leaves the
                    // method.
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(),
                                                           ctx, updateMap);

                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
                                                               "domain", domain_, updateMap);
                    if (jdoCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                               new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication",
                                                                                            jdoVal,
                                                                                            objVal}),
                                   new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication",
                                                                                "domain"}),
                       new Exception());
            /* if the object has no key quit the search */
            notSame = true;
        }
        try {
            if (notSame == false) {
                if (obj.hasName()) {
                    // Purified with the same limit of 192 as in getJdoKeys, so the object-side
                    // value is formed the same way in both matching methods.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this,
                                                             "name", name_, updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                               new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication",
                                                                                            jdoVal,
                                                                                            objVal}),
                                   new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication",
                                                                                "name"}),
                       new Exception());
            /* if the object has no key quit the search */
            notSame = true;
        }
        if (notSame == false) {
            //----- This is the same object
            return true;
        }
        //----- This is not the same object
        return false;
    }

    /**
     * Keys are added only for attributes set on the object, and sameJdo treats a missing key as no
     * match. Strings are purified with limit 192, and domain is stored as the JDO found by
     * J2EEDomainJdo.findJdo, possibly null. Failures are logged per key, and the remaining keys
     * are still collected.
     */
    public static Map getJdoKeys(OracleAppJ2EEApplication obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasFileName()) {
                keys.put("fileName",
                         purifyString(obj.getFileName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication",
                                                                                "fileName"}),
                       new Exception());
        }
        try {
            // A MissingKeyException from the domain lookup is logged and the domain key is left
            // out. sameJdo then fails on that key later, instead of key collection being aborted
            // here.
            if (obj.hasDomain()) {
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(),
                                                         ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication",
                                                                                "domain"}),
                       new Exception());
        } catch (MissingKeyException mkex) {
            //----- An exception details this already
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name",
                         purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication",
                                                                                "name"}),
                       new Exception());
        }
        return keys;
    }

    /**
     * Similarity is decided by name alone: both names must be non-null and equal. A null name on
     * either side, or a null argument, gives false, so two unnamed JDOs are never similar.
     */
    public boolean similarJdo(OracleAppJ2EEApplicationJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (notSimilar == false) {
            if (name_ != null &&
                obj.name_ != null) {
                if (name_.equals(obj.name_) == false) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            //----- These are similar jdos
            return true;
        }
        //----- These are not similar jdos
        return false;
    }

    //--------- Method to update the values in a Jdo object given a delta value object
    public void updateJdoByObj(OracleAppJ2EEApplication obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
                               boolean updateNow, boolean overwrite)
        throws MissingKeyException {
        //---- If this object has been persisted lets never do it
        //---- again in the same invocation
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            //----- Get BiDi settings and cache. We will use this jdo's settings
            //----- if they exist and if not then we use the settings from context
            String bidiFormat = null;
            // The BiDi format is taken from this JDO if it has one, otherwise from the request,
            // otherwise from a fixed default string. It is written onto the delta, together with
            // flag 3, before the superclass update runs.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // bidiFlag holds the request's flag, read before the delta's flag is overwritten. The
            // string steps below transform a value only when this request flag differs from 3 and
            // the delta has a BiDi format.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            //----- Now populate the values in this object with values from the delta object
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                                 updateNow, overwrite);
            //----- For each of the OracleAppJ2EEApplication attributes that are set on the OO delta
            //----- object, set them in the Jdo object.
            //----- We determine if each value in the delta object should overwrite the value
            //----- in the existing object. Note: if the JDO itself was just created, then its value
            //----- will be null so the delta value will be used.
            try {
                // Reference attributes follow one pattern. The referenced object is persisted
                // through persistOther whatever overwrite says, then this JDO's reference is
                // queued as a JdoObjectUpdate only when the field is still null or overwrite is
                // true. The field itself changes here only when updateNow is true; otherwise the
                // update map applies it later.
                if (obj.hasDeploymentDescriptor()) {

                    BaseJdo bj = (LogicalContentJdo)
                    persistOther(obj.getDeploymentDescriptor(),
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap);
                    if (deploymentDescriptor_ == null || overwrite) {
                        updateMap.add(this,
                                      new JdoObjectUpdate(this,
                                                          "deploymentDescriptor",
                                                          bj,
                                                          false,
                                                          null,
                                                          false));
                        if (updateNow) {
                            deploymentDescriptor_ = (LogicalContentJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                // Collection attributes are rebuilt from the delta array, not merged with the
                // stored list. Null elements are warned about and skipped, and the others are
                // persisted in order. For example, a delta of pool1, null, pool2 yields a
                // two-element list; a null array yields an empty list.
                if (obj.hasJdbcConnectionPools()) {
                    //----- Get the objs
                    OracleAppJDBCConnectionPool[] array = obj.getJdbcConnectionPools();
                    //----- Store the jdos in a vector
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                                                                         new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool"}));
                                continue;
                            }
                            BaseJdo bj = persistOther(array[i],
                                                      guidMap,
                                                      ctx,
                                                      processedObjs,
                                                      updateMap,
                                                      stknGuidMap);
                            newSet.add((OracleAppJDBCConnectionPoolJdo) bj);
                        }
                    }
                    // The new list is written whole through JdoArrayUpdate when the stored list is
                    // null or overwrite is on, replacing every stored element. With updateNow, the
                    // in-memory field takes the same Vector of JDOs.
                    if (jdbcConnectionPools_ == null || overwrite) {
                        updateMap.add(this,
                                      new JdoArrayUpdate(this,
                                                         "jdbcConnectionPools",
                                                         newSet.toArray(
                                                                 new OracleAppJDBCConnectionPool[0]),
                                                         false,
                                                         null,
                                                         false));
                        if (updateNow) {
                            log_.debug("Updating Now " + "jdbcConnectionPools");
                            jdbcConnectionPools_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                if (obj.hasDataSourcesDescriptor()) {

                    BaseJdo bj = (LogicalContentJdo)
                    persistOther(obj.getDataSourcesDescriptor(),
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap);
                    if (dataSourcesDescriptor_ == null || overwrite) {
                        updateMap.add(this,
                                      new JdoObjectUpdate(this,
                                                          "dataSourcesDescriptor",
                                                          bj,
                                                          false,
                                                          null,
                                                          false));
                        if (updateNow) {
                            dataSourcesDescriptor_ = (LogicalContentJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                // Primitive attributes persist no children. The boxed value is queued as a
                // JdoPrimitiveUpdate under the same null-or-overwrite rule.
                if (obj.hasOhsRouting()) {
                    if (ohsRouting_ == null || overwrite) {
                        //----- create JdoPrimitiveUpdate
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "ohsRouting",
                                                             new Boolean(obj.getOhsRouting())));
                        if (updateNow) {
                            ohsRouting_ = new Boolean(obj.getOhsRouting());
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                if (obj.hasJdbcDrivers()) {
                    //----- Get the objs
                    OracleAppJDBCDriver[] array = obj.getJdbcDrivers();
                    //----- Store the jdos in a vector
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                                                                         new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver"}));
                                continue;
                            }
                            BaseJdo bj = persistOther(array[i],
                                                      guidMap,
                                                      ctx,
                                                      processedObjs,
                                                      updateMap,
                                                      stknGuidMap);
                            newSet.add((OracleAppJDBCDriverJdo) bj);
                        }
                    }
                    if (jdbcDrivers_ == null || overwrite) {
                        updateMap.add(this,
                                      new JdoArrayUpdate(this,
                                                         "jdbcDrivers",
                                                         newSet.toArray(
                                                                 new OracleAppJDBCDriver[0]),
                                                         false,
                                                         null,
                                                         false));
                        if (updateNow) {
                            log_.debug("Updating Now " + "jdbcDrivers");
                            jdbcDrivers_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                // String attributes are first purified with limit 192, then BiDi-transformed when
                // the delta has a format and the request flag is not 3. The queued value, and with
                // updateNow the field, hold the transformed text. The same sequence repeats for
                // the string attributes below.
                if (obj.hasApplicationRootDirectoryPath()) {
                    if (applicationRootDirectoryPath_ == null || overwrite) {
                        //----- create JdoPrimitiveUpdate
                        String strVal = purifyString(obj.getApplicationRootDirectoryPath(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "applicationRootDirectoryPath");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                         obj.
                                                                                 getBidiFormat(),
                                                                         null);
                        }
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "applicationRootDirectoryPath",
                                                             strVal));
                        if (updateNow) {
                            applicationRootDirectoryPath_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                if (obj.hasChildApplicationNames()) {
                    if (childApplicationNames_ == null || overwrite) {
                        //----- create JdoPrimitiveUpdate
                        String strVal = purifyString(obj.getChildApplicationNames(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "childApplicationNames");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                         obj.
                                                                                 getBidiFormat(),
                                                                         null);
                        }
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "childApplicationNames",
                                                             strVal));
                        if (updateNow) {
                            childApplicationNames_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                if (obj.hasConnectorModules()) {
                    //----- Get the objs
                    OracleAppConnectorModule[] array = obj.getConnectorModules();
                    //----- Store the jdos in a vector
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                                                                         new Object[]{"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule"}));
                                continue;
                            }
                            BaseJdo bj = persistOther(array[i],
                                                      guidMap,
                                                      ctx,
                                                      processedObjs,
                                                      updateMap,
                                                      stknGuidMap);
                            newSet.add((OracleAppConnectorModuleJdo) bj);
                        }
                    }
                    // The connector module array update is given Federates.class as its relation
                    // argument, where the pool and driver updates pass null.
                    if (connectorModules_ == null || overwrite) {
                        updateMap.add(this,
                                      new JdoArrayUpdate(this,
                                                         "connectorModules",
                                                         newSet.toArray(
                                                                 new OracleAppConnectorModule[0]),
                                                         false,
                                                         Federates.class,
                                                         false));
                        if (updateNow) {
                            log_.debug("Updating Now " + "connectorModules");
                            connectorModules_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                if (obj.hasParentApplication()) {

                    // The parent application is of this same class, so the persisted result is
                    // cast to this JDO type before the reference is queued.
                    BaseJdo bj = (OracleAppJ2EEApplicationJdo)
                    persistOther(obj.getParentApplication(),
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap);
                    if (parentApplication_ == null || overwrite) {
                        updateMap.add(this,
                                      new JdoObjectUpdate(this,
                                                          "parentApplication",
                                                          bj,
                                                          false,
                                                          null,
                                                          false));
                        if (updateNow) {
                            parentApplication_ = (OracleAppJ2EEApplicationJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                if (obj.hasWebSite()) {
                    if (webSite_ == null || overwrite) {
                        //----- create JdoPrimitiveUpdate
                        String strVal = purifyString(obj.getWebSite(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "webSite");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                         obj.
                                                                                 getBidiFormat(),
                                                                         null);
                        }
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "webSite",
                                                             strVal));
                        if (updateNow) {
                            webSite_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                if (obj.hasArchivePath()) {
                    if (archivePath_ == null || overwrite) {
                        //----- create JdoPrimitiveUpdate
                        String strVal = purifyString(obj.getArchivePath(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "archivePath");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                         obj.
                                                                                 getBidiFormat(),
                                                                         null);
                        }
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "archivePath",
                                                             strVal));
                        if (updateNow) {
                            archivePath_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                if (obj.hasNameAsParent()) {
                    if (nameAsParent_ == null || overwrite) {
                        //----- create JdoPrimitiveUpdate
                        String strVal = purifyString(obj.getNameAsParent(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "nameAsParent");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                         obj.
                                                                                 getBidiFormat(),
                                                                         null);
                        }
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "nameAsParent",
                                                             strVal));
                        if (updateNow) {
                            nameAsParent_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                if (obj.hasProprietaryDeploymentDescriptor()) {

                    BaseJdo bj = (LogicalContentJdo)
                    persistOther(obj.getProprietaryDeploymentDescriptor(),
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap);
                    if (proprietaryDeploymentDescriptor_ == null || overwrite) {
                        updateMap.add(this,
                                      new JdoObjectUpdate(this,
                                                          "proprietaryDeploymentDescriptor",
                                                          bj,
                                                          false,
                                                          null,
                                                          false));
                        if (updateNow) {
                            proprietaryDeploymentDescriptor_ = (LogicalContentJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                if (obj.hasMetricRulesDescriptor()) {

                    BaseJdo bj = (LogicalContentJdo)
                    persistOther(obj.getMetricRulesDescriptor(),
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap);
                    if (metricRulesDescriptor_ == null || overwrite) {
                        updateMap.add(this,
                                      new JdoObjectUpdate(this,
                                                          "metricRulesDescriptor",
                                                          bj,
                                                          false,
                                                          null,
                                                          false));
                        if (updateNow) {
                            metricRulesDescriptor_ = (LogicalContentJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                if (obj.hasState()) {
                    if (state_ == null || overwrite) {
                        //----- create JdoPrimitiveUpdate
                        String strVal = purifyString(obj.getState(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "state");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                         obj.
                                                                                 getBidiFormat(),
                                                                         null);
                        }
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "state",
                                                             strVal));
                        if (updateNow) {
                            state_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
            try {
                if (obj.hasRoutingId()) {
                    if (routingId_ == null || overwrite) {
                        //----- create JdoPrimitiveUpdate
                        String strVal = purifyString(obj.getRoutingId(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf of" + "routingId");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                         obj.
                                                                                 getBidiFormat(),
                                                                         null);
                        }
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "routingId",
                                                             strVal));
                        if (updateNow) {
                            routingId_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                           ex);
            }
        } catch (Exception ex) {
            // Any exception escaping the attribute steps is logged. A MissingKeyException is
            // rethrown as is, and every other exception is wrapped in a new MissingKeyException,
            // so callers see one checked type.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    //--------- Copy the attributes of this Jdo into another Jdo
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Superclass fields are copied first, even when the target turns out to be of another
        // class. In that case the error is logged and this class's fields are not copied.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof OracleAppJ2EEApplicationJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        OracleAppJ2EEApplicationJdo jdo = (OracleAppJ2EEApplicationJdo) copyToJdo;
        try {
            // Only non-null fields are copied, so a value the target already holds survives
            // wherever this JDO's is unset. Lists and referenced JDOs are assigned by reference,
            // so after the copy both JDOs share the same Vector objects; the update map is not
            // used for these fields.
            if (deploymentDescriptor_ != null) {
                jdo.deploymentDescriptor_ = deploymentDescriptor_;
            }
            if (jdbcConnectionPools_ != null) {
                jdo.jdbcConnectionPools_ = jdbcConnectionPools_;
            }
            if (dataSourcesDescriptor_ != null) {
                jdo.dataSourcesDescriptor_ = dataSourcesDescriptor_;
            }
            if (ohsRouting_ != null) {
                jdo.ohsRouting_ = ohsRouting_;
            }
            if (jdbcDrivers_ != null) {
                jdo.jdbcDrivers_ = jdbcDrivers_;
            }
            if (applicationRootDirectoryPath_ != null) {
                jdo.applicationRootDirectoryPath_ = applicationRootDirectoryPath_;
            }
            if (childApplicationNames_ != null) {
                jdo.childApplicationNames_ = childApplicationNames_;
            }
            if (connectorModules_ != null) {
                jdo.connectorModules_ = connectorModules_;
            }
            if (parentApplication_ != null) {
                jdo.parentApplication_ = parentApplication_;
            }
            if (webSite_ != null) {
                jdo.webSite_ = webSite_;
            }
            if (archivePath_ != null) {
                jdo.archivePath_ = archivePath_;
            }
            if (nameAsParent_ != null) {
                jdo.nameAsParent_ = nameAsParent_;
            }
            if (proprietaryDeploymentDescriptor_ != null) {
                jdo.proprietaryDeploymentDescriptor_ = proprietaryDeploymentDescriptor_;
            }
            if (metricRulesDescriptor_ != null) {
                jdo.metricRulesDescriptor_ = metricRulesDescriptor_;
            }
            if (state_ != null) {
                jdo.state_ = state_;
            }
            if (routingId_ != null) {
                jdo.routingId_ = routingId_;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * This and the next three reference methods delegate unchanged to the superclass; this class
     * adds no cleanup of its own.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only clears the deleted state through undelete and leaves attribute values as they
     * are.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    //--------- Method to compare JDOs
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep) {
        // Starts a fresh pair map for a top-level comparison, which the four-argument form threads
        // through every nested compare.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this JDO with o field by field and nests each difference under the field name. When
     * refMap already holds an entry for this pair, an empty result is returned at once, which
     * stops recursion through circular references.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        //----- Check to see if this is a circular/forward reference
        if (refMap.get(this, o) != null) {
            //----- No need to recurse further. This compare has already been
            //----- calculated by a reference further up the call stack.
            //----- Return this null compare. The compare at the original object
            //----- reference will contain all of the actual differences.
            return new ObjectCompareResults(this, o);
        }
        //----- Perform base class compare
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        OracleAppJ2EEApplicationJdo obj;
        try {
            // When o is not of this class the cast fails, and only the superclass differences are
            // returned.
            obj = (OracleAppJ2EEApplicationJdo) o;
        } catch (Exception ex) {
            return results;
        }
        //----- Perform compares between the strong hierarchy objects of the two objects
        ObjectCompareResults diff;
        ArrayCompareResults arrayCmp;
        Collection left;
        Collection right;

        // Reference fields have three cases. If one side is null, the other side is recorded as
        // added or removed. If both are non-null, compareJdo recurses with the same refMap and the
        // result is recorded only if it is not empty. If both are null, nothing is recorded.
        if (deploymentDescriptor_ == null &&
            obj.deploymentDescriptor_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                       "deploymentDescriptor");
            results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(null,
                                                                                      obj.
                                                                                              deploymentDescriptor_));
        } else if (deploymentDescriptor_ != null &&
                   obj.deploymentDescriptor_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                       "deploymentDescriptor");
            results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(deploymentDescriptor_,
                                                                                      null));
        } else if (deploymentDescriptor_ != null ||
                   obj.deploymentDescriptor_ != null) {
            diff = deploymentDescriptor_.compareJdo(obj.deploymentDescriptor_,
                                                    includeDynamic,
                                                    includeDeep,
                                                    refMap);
            if (diff.isEmpty() == false) {
                results.addNestedResults("deploymentDescriptor", diff);
            }
        }

        arrayCmp = new ArrayCompareResults();
        left = jdbcConnectionPools_;
        right = obj.jdbcConnectionPools_;
        // Collections are skipped when both sides are null or empty, and otherwise paired by the
        // elements' similarJdo. For example, left pools A and B and right pools B2 and C, where B
        // and B2 are similar: B is compared with B2 as a match, A is reported left-only and C
        // right-only. Each left element pairs with the first similar right element, and the second
        // pass compares nothing; it only finds right elements with no similar left one.
        if ((left != null && left.size() != 0) ||
            (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    OracleAppJDBCConnectionPoolJdo jdoLeft = (OracleAppJDBCConnectionPoolJdo) leftIter.
                            next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            OracleAppJDBCConnectionPoolJdo jdoRight = (OracleAppJDBCConnectionPoolJdo) rightIter.
                                    next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                diff = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (diff.isEmpty() == false) {
                                    arrayCmp.addNestedResultsMatch(diff);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                                   "jdbcConnectionPools" + ", left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            //----- Catch the objects on the right side that are not on the left
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    OracleAppJDBCConnectionPoolJdo jdoRight = (OracleAppJDBCConnectionPoolJdo) rightIter.
                            next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            OracleAppJDBCConnectionPoolJdo jdoLeft = (OracleAppJDBCConnectionPoolJdo) leftIter.
                                    next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                                   "jdbcConnectionPools" + ", right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // A collection result is attached only when some difference was found.
        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("jdbcConnectionPools", arrayCmp);
        }

        if (dataSourcesDescriptor_ == null &&
            obj.dataSourcesDescriptor_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                       "dataSourcesDescriptor");
            results.addNestedResults("dataSourcesDescriptor", new ObjectCompareResults(null,
                                                                                       obj.
                                                                                               dataSourcesDescriptor_));
        } else if (dataSourcesDescriptor_ != null &&
                   obj.dataSourcesDescriptor_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                       "dataSourcesDescriptor");
            results.addNestedResults("dataSourcesDescriptor", new ObjectCompareResults(dataSourcesDescriptor_,
                                                                                       null));
        } else if (dataSourcesDescriptor_ != null ||
                   obj.dataSourcesDescriptor_ != null) {
            diff = dataSourcesDescriptor_.compareJdo(obj.dataSourcesDescriptor_,
                                                     includeDynamic,
                                                     includeDeep,
                                                     refMap);
            if (diff.isEmpty() == false) {
                results.addNestedResults("dataSourcesDescriptor", diff);
            }
        }


        // Primitive and string fields: a null on one side records the pair as a
        // PrimitiveCompareResults, two set values are compared with equals, and two nulls count as
        // equal.
        if (ohsRouting_ != null ||
            obj.ohsRouting_ != null) {
            if (ohsRouting_ == null) {
                results.addNestedResults("ohsRouting",
                                         new PrimitiveCompareResults(null,
                                                                     obj.ohsRouting_));
            } else if (obj.ohsRouting_ == null) {
                results.addNestedResults("ohsRouting",
                                         new PrimitiveCompareResults(ohsRouting_, null));
            } else {
                if (!ohsRouting_.equals(obj.ohsRouting_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                               "ohsRouting");
                    results.addNestedResults("ohsRouting",
                                             new PrimitiveCompareResults(ohsRouting_,
                                                                         obj.ohsRouting_));
                }
            }
        }

        arrayCmp = new ArrayCompareResults();
        left = jdbcDrivers_;
        right = obj.jdbcDrivers_;
        // Drivers use the same two-pass pairing as pools, through the driver JDOs' own similarJdo.
        if ((left != null && left.size() != 0) ||
            (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    OracleAppJDBCDriverJdo jdoLeft = (OracleAppJDBCDriverJdo) leftIter.
                            next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            OracleAppJDBCDriverJdo jdoRight = (OracleAppJDBCDriverJdo) rightIter.
                                    next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                diff = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (diff.isEmpty() == false) {
                                    arrayCmp.addNestedResultsMatch(diff);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                                   "jdbcDrivers" + ", left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            //----- Catch the objects on the right side that are not on the left
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    OracleAppJDBCDriverJdo jdoRight = (OracleAppJDBCDriverJdo) rightIter.
                            next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            OracleAppJDBCDriverJdo jdoLeft = (OracleAppJDBCDriverJdo) leftIter.
                                    next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                                   "jdbcDrivers" + ", right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("jdbcDrivers", arrayCmp);
        }

        if (applicationRootDirectoryPath_ != null ||
            obj.applicationRootDirectoryPath_ != null) {
            if (applicationRootDirectoryPath_ == null) {
                results.addNestedResults("applicationRootDirectoryPath",
                                         new PrimitiveCompareResults(null,
                                                                     obj.applicationRootDirectoryPath_));
            } else if (obj.applicationRootDirectoryPath_ == null) {
                results.addNestedResults("applicationRootDirectoryPath",
                                         new PrimitiveCompareResults(applicationRootDirectoryPath_, null));
            } else {
                if (!applicationRootDirectoryPath_.equals(obj.applicationRootDirectoryPath_)) {
                    log_.
                            debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                                  "applicationRootDirectoryPath");
                    results.addNestedResults("applicationRootDirectoryPath",
                                             new PrimitiveCompareResults(applicationRootDirectoryPath_,
                                                                         obj.applicationRootDirectoryPath_));
                }
            }
        }

        if (childApplicationNames_ != null ||
            obj.childApplicationNames_ != null) {
            if (childApplicationNames_ == null) {
                results.addNestedResults("childApplicationNames",
                                         new PrimitiveCompareResults(null,
                                                                     obj.childApplicationNames_));
            } else if (obj.childApplicationNames_ == null) {
                results.addNestedResults("childApplicationNames",
                                         new PrimitiveCompareResults(childApplicationNames_, null));
            } else {
                if (!childApplicationNames_.equals(obj.childApplicationNames_)) {
                    log_.
                            debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                                  "childApplicationNames");
                    results.addNestedResults("childApplicationNames",
                                             new PrimitiveCompareResults(childApplicationNames_,
                                                                         obj.childApplicationNames_));
                }
            }
        }

        arrayCmp = new ArrayCompareResults();
        left = connectorModules_;
        right = obj.connectorModules_;
        // Connector modules are paired the same way, and differences between matched modules come
        // from their own compareJdo.
        if ((left != null && left.size() != 0) ||
            (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    OracleAppConnectorModuleJdo jdoLeft = (OracleAppConnectorModuleJdo) leftIter.
                            next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            OracleAppConnectorModuleJdo jdoRight = (OracleAppConnectorModuleJdo) rightIter.
                                    next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                diff = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (diff.isEmpty() == false) {
                                    arrayCmp.addNestedResultsMatch(diff);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                                   "connectorModules" + ", left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            //----- Catch the objects on the right side that are not on the left
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    OracleAppConnectorModuleJdo jdoRight = (OracleAppConnectorModuleJdo) rightIter.
                            next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            OracleAppConnectorModuleJdo jdoLeft = (OracleAppConnectorModuleJdo) leftIter.
                                    next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                                   "connectorModules" + ", right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("connectorModules", arrayCmp);
        }

        if (parentApplication_ == null &&
            obj.parentApplication_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                       "parentApplication");
            results.addNestedResults("parentApplication", new ObjectCompareResults(null,
                                                                                   obj.
                                                                                           parentApplication_));
        } else if (parentApplication_ != null &&
                   obj.parentApplication_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                       "parentApplication");
            results.addNestedResults("parentApplication", new ObjectCompareResults(parentApplication_,
                                                                                   null));
        } else if (parentApplication_ != null ||
                   obj.parentApplication_ != null) {
            // The parent application is compared recursively with the shared refMap, whose pair
            // check at the top of this method ends the walk when the pair is already present.
            diff = parentApplication_.compareJdo(obj.parentApplication_, includeDynamic, includeDeep, refMap);
            if (diff.isEmpty() == false) {
                results.addNestedResults("parentApplication", diff);
            }
        }


        if (webSite_ != null ||
            obj.webSite_ != null) {
            if (webSite_ == null) {
                results.addNestedResults("webSite",
                                         new PrimitiveCompareResults(null,
                                                                     obj.webSite_));
            } else if (obj.webSite_ == null) {
                results.addNestedResults("webSite",
                                         new PrimitiveCompareResults(webSite_, null));
            } else {
                if (!webSite_.equals(obj.webSite_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                               "webSite");
                    results.addNestedResults("webSite",
                                             new PrimitiveCompareResults(webSite_,
                                                                         obj.webSite_));
                }
            }
        }

        if (archivePath_ != null ||
            obj.archivePath_ != null) {
            if (archivePath_ == null) {
                results.addNestedResults("archivePath",
                                         new PrimitiveCompareResults(null,
                                                                     obj.archivePath_));
            } else if (obj.archivePath_ == null) {
                results.addNestedResults("archivePath",
                                         new PrimitiveCompareResults(archivePath_, null));
            } else {
                if (!archivePath_.equals(obj.archivePath_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                               "archivePath");
                    results.addNestedResults("archivePath",
                                             new PrimitiveCompareResults(archivePath_,
                                                                         obj.archivePath_));
                }
            }
        }

        if (nameAsParent_ != null ||
            obj.nameAsParent_ != null) {
            if (nameAsParent_ == null) {
                results.addNestedResults("nameAsParent",
                                         new PrimitiveCompareResults(null,
                                                                     obj.nameAsParent_));
            } else if (obj.nameAsParent_ == null) {
                results.addNestedResults("nameAsParent",
                                         new PrimitiveCompareResults(nameAsParent_, null));
            } else {
                if (!nameAsParent_.equals(obj.nameAsParent_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                               "nameAsParent");
                    results.addNestedResults("nameAsParent",
                                             new PrimitiveCompareResults(nameAsParent_,
                                                                         obj.nameAsParent_));
                }
            }
        }

        if (proprietaryDeploymentDescriptor_ == null &&
            obj.proprietaryDeploymentDescriptor_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                       "proprietaryDeploymentDescriptor");
            results.addNestedResults("proprietaryDeploymentDescriptor",
                                     new ObjectCompareResults(null,
                                                              obj.proprietaryDeploymentDescriptor_));
        } else if (proprietaryDeploymentDescriptor_ != null &&
                   obj.proprietaryDeploymentDescriptor_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                       "proprietaryDeploymentDescriptor");
            results.addNestedResults("proprietaryDeploymentDescriptor",
                                     new ObjectCompareResults(proprietaryDeploymentDescriptor_,
                                                              null));
        } else if (proprietaryDeploymentDescriptor_ != null ||
                   obj.proprietaryDeploymentDescriptor_ != null) {
            diff = proprietaryDeploymentDescriptor_.compareJdo(obj.proprietaryDeploymentDescriptor_,
                                                               includeDynamic,
                                                               includeDeep,
                                                               refMap);
            if (diff.isEmpty() == false) {
                results.addNestedResults("proprietaryDeploymentDescriptor", diff);
            }
        }

        if (metricRulesDescriptor_ == null &&
            obj.metricRulesDescriptor_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                       "metricRulesDescriptor");
            results.addNestedResults("metricRulesDescriptor", new ObjectCompareResults(null,
                                                                                       obj.
                                                                                               metricRulesDescriptor_));
        } else if (metricRulesDescriptor_ != null &&
                   obj.metricRulesDescriptor_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                       "metricRulesDescriptor");
            results.addNestedResults("metricRulesDescriptor", new ObjectCompareResults(metricRulesDescriptor_,
                                                                                       null));
        } else if (metricRulesDescriptor_ != null ||
                   obj.metricRulesDescriptor_ != null) {
            diff = metricRulesDescriptor_.compareJdo(obj.metricRulesDescriptor_,
                                                     includeDynamic,
                                                     includeDeep,
                                                     refMap);
            if (diff.isEmpty() == false) {
                results.addNestedResults("metricRulesDescriptor", diff);
            }
        }

        if (state_ != null ||
            obj.state_ != null) {
            if (state_ == null) {
                results.addNestedResults("state",
                                         new PrimitiveCompareResults(null,
                                                                     obj.state_));
            } else if (obj.state_ == null) {
                results.addNestedResults("state",
                                         new PrimitiveCompareResults(state_, null));
            } else {
                if (!state_.equals(obj.state_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                               "state");
                    results.addNestedResults("state",
                                             new PrimitiveCompareResults(state_,
                                                                         obj.state_));
                }
            }
        }

        if (routingId_ != null ||
            obj.routingId_ != null) {
            if (routingId_ == null) {
                results.addNestedResults("routingId",
                                         new PrimitiveCompareResults(null,
                                                                     obj.routingId_));
            } else if (obj.routingId_ == null) {
                results.addNestedResults("routingId",
                                         new PrimitiveCompareResults(routingId_, null));
            } else {
                if (!routingId_.equals(obj.routingId_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = " +
                               "routingId");
                    results.addNestedResults("routingId",
                                             new PrimitiveCompareResults(routingId_,
                                                                         obj.routingId_));
                }
            }
        }

        // The result holds the superclass differences plus every field of this class that
        // differed.
        return results;
    }

    /**
     * Queries for a JDO of this class with this GUID and a non-zero version, returning true when
     * one is found. For example, if the only stored row with this GUID has version 0, the result
     * is false. The filter string names the fields guid_ and version_, so renaming them breaks the
     * query.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        //----- Query the PersistenceManager for a versioned jdo with this guid
        //----- Create the filter string
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        return runQuerySingle(filter, paramDecl, paramList,
                              OracleAppJ2EEApplicationJdo.class,
                              ctx.getPersistenceManager(),
                              true) != null;
    }

    //---- Define and initialize the Logger
    private static Logger log_;

    static {
        // The logger is set in a static initializer, so the static persist and find methods can
        // log before any instance exists.
        log_ = LogFactory.getLogger(OracleAppJ2EEApplicationJdo.class);
    }

    //-----------Type Constant
    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication";

    //---------- Persisted Attributes
    public LogicalContentJdo deploymentDescriptor_;

    /**
     * Elements are OracleAppJDBCConnectionPoolJdo instances as updateJdoByObj puts them there, and
     * compareJdo casts them to that type.
     */
    public List jdbcConnectionPools_;

    public LogicalContentJdo dataSourcesDescriptor_;

    /**
     * Boxed so that null can mean unset.
     */
    public Boolean ohsRouting_;

    /**
     * Elements are OracleAppJDBCDriverJdo instances, cast to that type by compareJdo.
     */
    public List jdbcDrivers_;

    public String applicationRootDirectoryPath_;

    public String childApplicationNames_;

    /**
     * Elements are OracleAppConnectorModuleJdo instances, cast to that type by compareJdo.
     */
    public List connectorModules_;

    /**
     * Refers to another JDO of this same class, and compareJdo recurses into it.
     */
    public OracleAppJ2EEApplicationJdo parentApplication_;

    public String webSite_;

    public String archivePath_;

    public String nameAsParent_;

    public LogicalContentJdo proprietaryDeploymentDescriptor_;

    public LogicalContentJdo metricRulesDescriptor_;

    public String state_;

    public String routingId_;

}
