package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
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

/**
 * Persistent form of an OracleAppJ2EEApplication. Every attribute is nullable, and null means "not
 * set": each getter throws AttributeNotSetException for null and each has method tests for null.
 */
public class OracleAppJ2EEApplicationJdo extends J2EEApplicationJdo
        implements OracleAppJ2EEApplication, PersistenceCapable {

    private static Logger log_ = LogFactory
            .getLogger(OracleAppJ2EEApplicationJdo.class);

    /**
     * getClassName reports this model interface name, not the name of this Jdo class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication";

    /**
     * Read and write these fields through the jdoGet/jdoSet accessors, as the methods below do, so
     * the persistence manager sees each load and change.
     */
    public java.lang.String archivePath_;

    public LogicalContentJdo proprietaryDeploymentDescriptor_;

    public LogicalContentJdo dataSourcesDescriptor_;

    public OracleAppJ2EEApplicationJdo parentApplication_;

    public java.lang.String nameAsParent_;

    public java.lang.Boolean ohsRouting_;

    public java.lang.String webSite_;

    public java.util.List connectorModules_;

    public LogicalContentJdo deploymentDescriptor_;

    public java.lang.String childApplicationNames_;

    public java.lang.String applicationRootDirectoryPath_;

    public java.lang.String routingId_;

    public java.lang.String state_;

    public java.util.List jdbcConnectionPools_;

    public java.util.List jdbcDrivers_;

    public LogicalContentJdo metricRulesDescriptor_;

    private static int jdoInheritedFieldCount;

    private static java.lang.String[] jdoFieldNames;

    private static java.lang.Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    private static java.lang.Class jdoPersistenceCapableSuperclass;

    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEApplicationJdo;

    static Class class$Ljava$lang$String;

    static Class class$Ljava$util$List;

    static Class class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo;

    static Class class$Ljava$lang$Boolean;

    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo;

    static {
        // Field numbers for this class start after the superclass's managed fields, so this count
        // must come from the superclass before registration.
        jdoInheritedFieldCount = J2EEApplicationJdo.jdoGetManagedFieldCount();

        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEApplicationJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEApplicationJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEApplicationJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo"));

        // The names are in alphabetical order. jdoFieldNames, jdoFieldTypes and jdoFieldFlags are
        // parallel by index, so a field added, removed or renamed must be changed at the same
        // position in all three.
        jdoFieldNames = (new java.lang.String[] {
                "applicationRootDirectoryPath_",
                "archivePath_",
                "childApplicationNames_",
                "connectorModules_",
                "dataSourcesDescriptor_",
                "deploymentDescriptor_",
                "jdbcConnectionPools_",
                "jdbcDrivers_",
                "metricRulesDescriptor_",
                "nameAsParent_",
                "ohsRouting_",
                "parentApplication_",
                "proprietaryDeploymentDescriptor_",
                "routingId_",
                "state_",
                "webSite_"
        });

        // Types follow jdoFieldNames entry by entry. For example, index 3 is connectorModules_ and
        // so List, and index 11 is parentApplication_ and so this class.
        jdoFieldTypes = (new java.lang.Class[] {
                (class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String"))),
                (class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String"))),
                (class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String"))),
                (class$Ljava$util$List != null ? class$Ljava$util$List
                        : (class$Ljava$util$List = class$("java.util.List"))),
                (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null ? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
                        : (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo = class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo"))),
                (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null ? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
                        : (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo = class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo"))),
                (class$Ljava$util$List != null ? class$Ljava$util$List
                        : (class$Ljava$util$List = class$("java.util.List"))),
                (class$Ljava$util$List != null ? class$Ljava$util$List
                        : (class$Ljava$util$List = class$("java.util.List"))),
                (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null ? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
                        : (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo = class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo"))),
                (class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String"))),
                (class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                        : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
                (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo
                        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo"))),
                (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null ? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
                        : (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo = class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo"))),
                (class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String"))),
                (class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String"))),
                (class$Ljava$lang$String != null ? class$Ljava$lang$String
                        : (class$Ljava$lang$String = class$("java.lang.String")))
        });

        // Sixteen flags, one per entry in jdoFieldNames and in the same order.
        jdoFieldFlags = (new byte[] { 21, 21, 21, 10, 26, 26, 10, 10, 26, 21, 21, 26, 26, 21, 21, 21 });

        // Registration passes a prototype made with the no-argument constructor, so that
        // constructor must work without a context.
        JDOImplHelper
                .registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo != null
                                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo
                                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo")),
                        jdoFieldNames,
                        jdoFieldTypes,
                        jdoFieldFlags,
                        jdoPersistenceCapableSuperclass,
                        new OracleAppJ2EEApplicationJdo());
    }

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new instance for the version and run in ctx. A null guid gets a freshly generated
     * one.
     */
    public OracleAppJ2EEApplicationJdo(com.seldelor.platform.model.Guid guid,
                               TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key joins the guid with the context version, so the same guid in another
            // version is a separate record.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular-user session is recorded as the creator. No session, or a non-regular
            // user, records "system".
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new object starts with its last modifier equal to its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception exp) {
            exp.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), exp);
        }
    }

    /**
     * Used for the registration prototype. It sets only the attribute priority cache, with no
     * guid, key or version.
     */
    public OracleAppJ2EEApplicationJdo() {
        setAttrPrioCache();
    }

    public java.lang.String getArchivePath() throws AttributeNotSetException {
        if (jdoGetarchivePath_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetarchivePath_(this);
    }

    public void setArchivePath(java.lang.String archivePath) {
        jdoSetarchivePath_(this, archivePath);
    }

    public boolean hasArchivePath() {
        return jdoGetarchivePath_(this) != null;
    }

    public com.seldelor.platform.model.topology.core.LogicalContent getProprietaryDeploymentDescriptor()
            throws AttributeNotSetException {
        if (jdoGetproprietaryDeploymentDescriptor_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetproprietaryDeploymentDescriptor_(this);
    }

    public void setProprietaryDeploymentDescriptor(
            com.seldelor.platform.model.topology.core.LogicalContent descriptor) {
        // The cast requires a LogicalContentJdo. Another LogicalContent implementation throws
        // ClassCastException, while null passes the cast and clears the attribute.
        jdoSetproprietaryDeploymentDescriptor_(this,
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) descriptor);
    }

    public boolean hasProprietaryDeploymentDescriptor() {
        return jdoGetproprietaryDeploymentDescriptor_(this) != null;
    }

    public com.seldelor.platform.model.topology.core.LogicalContent getDataSourcesDescriptor()
            throws AttributeNotSetException {
        if (jdoGetdataSourcesDescriptor_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdataSourcesDescriptor_(this);
    }

    public void setDataSourcesDescriptor(
            com.seldelor.platform.model.topology.core.LogicalContent descriptor) {
        jdoSetdataSourcesDescriptor_(this,
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) descriptor);
    }

    public boolean hasDataSourcesDescriptor() {
        return jdoGetdataSourcesDescriptor_(this) != null;
    }

    public com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication getParentApplication()
            throws AttributeNotSetException {
        if (jdoGetparentApplication_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetparentApplication_(this);
    }

    public void setParentApplication(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication parent) {
        // The parent must be an OracleAppJ2EEApplicationJdo or null. Null clears it, so
        // hasParentApplication then returns false.
        jdoSetparentApplication_(
                this,
                (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo) parent);
    }

    public boolean hasParentApplication() {
        return jdoGetparentApplication_(this) != null;
    }

    public java.lang.String getNameAsParent() throws AttributeNotSetException {
        if (jdoGetnameAsParent_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetnameAsParent_(this);
    }

    public void setNameAsParent(java.lang.String nameAsParent) {
        jdoSetnameAsParent_(this, nameAsParent);
    }

    public boolean hasNameAsParent() {
        return jdoGetnameAsParent_(this) != null;
    }

    /**
     * The value is stored boxed, so "not set" (null) stays distinct from false.
     */
    public boolean getOhsRouting() throws AttributeNotSetException {
        if (jdoGetohsRouting_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetohsRouting_(this).booleanValue();
    }

    public void setOhsRouting(boolean ohsRouting) {
        // Always stores a non-null Boolean, so after any call hasOhsRouting is true, even for
        // false.
        jdoSetohsRouting_(this, new java.lang.Boolean(ohsRouting));
    }

    public boolean hasOhsRouting() {
        return jdoGetohsRouting_(this) != null;
    }

    public java.lang.String getWebSite() throws AttributeNotSetException {
        if (jdoGetwebSite_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetwebSite_(this);
    }

    public void setWebSite(java.lang.String webSite) {
        jdoSetwebSite_(this, webSite);
    }

    public boolean hasWebSite() {
        return jdoGetwebSite_(this) != null;
    }

    /**
     * Returns a new array in list order. Changing the array does not change the stored list. An
     * empty list gives a zero-length array rather than an exception.
     */
    public com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule[] getConnectorModules()
            throws AttributeNotSetException {
        if (jdoGetconnectorModules_(this) == null)
            throw new AttributeNotSetException();
        com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule result[] = new com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule[jdoGetconnectorModules_(
                this).size()];
        java.util.Iterator iter = jdoGetconnectorModules_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            // A list element that is not an OracleAppConnectorModule throws ClassCastException
            // here.
            result[i] = (com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule) iter
                    .next();
            i++;
        }
        return result;
    }

    public void setConnectorModules(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule modules[]) {
        // Replaces the whole list. Duplicates in the array are kept, unlike addConnectorModules. A
        // null array throws NullPointerException after the list has already been replaced by an
        // empty one.
        jdoSetconnectorModules_(this,
                new java.util.Vector<com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule>());
        for (int i = 0; i < modules.length; i++) {
            jdoGetconnectorModules_(this).add(modules[i]);
        }
    }

    public boolean hasConnectorModules() {
        return jdoGetconnectorModules_(this) != null;
    }

    /**
     * Returns false, and adds nothing, when an equal module is already in the list. The list is
     * created on first use.
     */
    public boolean addConnectorModules(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule obj) {
        if (jdoGetconnectorModules_(this) == null)
            jdoSetconnectorModules_(this,
                    new java.util.Vector<com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule>());
        if (!jdoGetconnectorModules_(this).contains(obj)) {
            jdoGetconnectorModules_(this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeConnectorModules(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule obj) {
        // Creates an empty list even when there is nothing to remove, so hasConnectorModules is
        // true after this call.
        if (jdoGetconnectorModules_(this) == null)
            jdoSetconnectorModules_(this,
                    new java.util.Vector<com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule>());
        if (jdoGetconnectorModules_(this).contains(obj)) {
            // Vector.remove drops only the first equal element. A duplicate stored through
            // setConnectorModules stays in the list.
            jdoGetconnectorModules_(this).remove(obj);
            return true;
        }
        return false;
    }

    public com.seldelor.platform.model.topology.core.LogicalContent getDeploymentDescriptor()
            throws AttributeNotSetException {
        if (jdoGetdeploymentDescriptor_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdeploymentDescriptor_(this);
    }

    public void setDeploymentDescriptor(
            com.seldelor.platform.model.topology.core.LogicalContent descriptor) {
        jdoSetdeploymentDescriptor_(this,
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) descriptor);
    }

    public boolean hasDeploymentDescriptor() {
        return jdoGetdeploymentDescriptor_(this) != null;
    }

    /**
     * A single string, not a list. Its format is whatever the caller stored.
     */
    public java.lang.String getChildApplicationNames()
            throws AttributeNotSetException {
        if (jdoGetchildApplicationNames_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetchildApplicationNames_(this);
    }

    public void setChildApplicationNames(java.lang.String childApplicationNames) {
        jdoSetchildApplicationNames_(this, childApplicationNames);
    }

    public boolean hasChildApplicationNames() {
        return jdoGetchildApplicationNames_(this) != null;
    }

    public java.lang.String getApplicationRootDirectoryPath()
            throws AttributeNotSetException {
        if (jdoGetapplicationRootDirectoryPath_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetapplicationRootDirectoryPath_(this);
    }

    public void setApplicationRootDirectoryPath(
            java.lang.String applicationRootDirectoryPath) {
        jdoSetapplicationRootDirectoryPath_(this, applicationRootDirectoryPath);
    }

    public boolean hasApplicationRootDirectoryPath() {
        return jdoGetapplicationRootDirectoryPath_(this) != null;
    }

    public java.lang.String getRoutingId() throws AttributeNotSetException {
        if (jdoGetroutingId_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetroutingId_(this);
    }

    public void setRoutingId(java.lang.String routingId) {
        jdoSetroutingId_(this, routingId);
    }

    public boolean hasRoutingId() {
        return jdoGetroutingId_(this) != null;
    }

    public java.lang.String getState() throws AttributeNotSetException {
        if (jdoGetstate_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetstate_(this);
    }

    public void setState(java.lang.String state) {
        jdoSetstate_(this, state);
    }

    public boolean hasState() {
        return jdoGetstate_(this) != null;
    }

    /**
     * Same copy-out behaviour as getConnectorModules: a new array in list order, zero-length when
     * empty.
     */
    public com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool[] getJdbcConnectionPools()
            throws AttributeNotSetException {
        if (jdoGetjdbcConnectionPools_(this) == null)
            throw new AttributeNotSetException();
        com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool result[] = new com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool[jdoGetjdbcConnectionPools_(
                this).size()];
        java.util.Iterator iter = jdoGetjdbcConnectionPools_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool) iter
                    .next();
            i++;
        }
        return result;
    }

    public void setJdbcConnectionPools(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool pools[]) {
        // Replaces the whole list and keeps duplicates. A null array leaves an empty list and then
        // throws NullPointerException.
        jdoSetjdbcConnectionPools_(this,
                new java.util.Vector<com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool>());
        for (int i = 0; i < pools.length; i++) {
            jdoGetjdbcConnectionPools_(this).add(pools[i]);
        }
    }

    public boolean hasJdbcConnectionPools() {
        return jdoGetjdbcConnectionPools_(this) != null;
    }

    /**
     * Duplicate-checked with equals. Returns true only when the pool was actually added.
     */
    public boolean addJdbcConnectionPools(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool obj) {
        if (jdoGetjdbcConnectionPools_(this) == null)
            jdoSetjdbcConnectionPools_(this,
                    new java.util.Vector<com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool>());
        if (!jdoGetjdbcConnectionPools_(this).contains(obj)) {
            jdoGetjdbcConnectionPools_(this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeJdbcConnectionPools(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool obj) {
        // Creates an empty list when none exists, so hasJdbcConnectionPools becomes true even if
        // nothing is removed.
        if (jdoGetjdbcConnectionPools_(this) == null)
            jdoSetjdbcConnectionPools_(this,
                    new java.util.Vector<com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool>());
        if (jdoGetjdbcConnectionPools_(this).contains(obj)) {
            jdoGetjdbcConnectionPools_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * A new array in list order, zero-length when empty. A foreign element type throws
     * ClassCastException.
     */
    public com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver[] getJdbcDrivers()
            throws AttributeNotSetException {
        if (jdoGetjdbcDrivers_(this) == null)
            throw new AttributeNotSetException();
        com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver result[] = new com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver[jdoGetjdbcDrivers_(
                this).size()];
        java.util.Iterator iter = jdoGetjdbcDrivers_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver) iter
                    .next();
            i++;
        }
        return result;
    }

    public void setJdbcDrivers(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver drivers[]) {
        // Replaces the whole list and keeps duplicates. A null array leaves an empty list and then
        // throws NullPointerException.
        jdoSetjdbcDrivers_(this,
                new java.util.Vector<com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver>());
        for (int i = 0; i < drivers.length; i++) {
            jdoGetjdbcDrivers_(this).add(drivers[i]);
        }
    }

    public boolean hasJdbcDrivers() {
        return jdoGetjdbcDrivers_(this) != null;
    }

    /**
     * Duplicate-checked with equals. Returns false when an equal driver is already present.
     */
    public boolean addJdbcDrivers(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver obj) {
        if (jdoGetjdbcDrivers_(this) == null)
            jdoSetjdbcDrivers_(this,
                    new java.util.Vector<com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver>());
        if (!jdoGetjdbcDrivers_(this).contains(obj)) {
            jdoGetjdbcDrivers_(this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeJdbcDrivers(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver obj) {
        // Creates an empty list when none exists. Only the first equal element is removed.
        if (jdoGetjdbcDrivers_(this) == null)
            jdoSetjdbcDrivers_(this,
                    new java.util.Vector<com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver>());
        if (jdoGetjdbcDrivers_(this).contains(obj)) {
            jdoGetjdbcDrivers_(this).remove(obj);
            return true;
        }
        return false;
    }

    public com.seldelor.platform.model.topology.core.LogicalContent getMetricRulesDescriptor()
            throws AttributeNotSetException {
        if (jdoGetmetricRulesDescriptor_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmetricRulesDescriptor_(this);
    }

    public void setMetricRulesDescriptor(
            com.seldelor.platform.model.topology.core.LogicalContent descriptor) {
        jdoSetmetricRulesDescriptor_(this,
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) descriptor);
    }

    public boolean hasMetricRulesDescriptor() {
        return jdoGetmetricRulesDescriptor_(this) != null;
    }

    /**
     * Passes this class and the context version to the inherited query. excludeSubclass is passed
     * through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleAppJ2EEApplicationJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    /**
     * Like getAll, but also passes the run id from the request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OracleAppJ2EEApplicationJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /**
     * Passes this class, the context version and the context itself to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(OracleAppJ2EEApplicationJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Changing this value makes previously serialized instances incompatible.
     */
    private static final long serialVersionUID = 2843212344371445410L;
}
