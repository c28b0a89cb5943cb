/*
 * Persists, finds and compares one kind of topology record, a J2EE application with sixteen
 * persistent fields of its own, through JDO. An incoming model object enters through the
 * persistJdo overloads. They compute its GUIDs, may merge duplicate master records, find or create
 * the matching JDO, and let updateJdoByObj queue one change per field in a JdoUpdateMap that is
 * written to the store afterwards. The find methods search that pending map first and the database
 * second, matching on fileName, domain and name. The static tables and jdo* methods at the end
 * route every field read and write through the JDO StateManager by field number, so jdoFieldNames
 * order must agree with the switch cases and accessor offsets.
 */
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import java.util.ArrayList;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Extends J2EEApplicationJdo. Most operations here run the superclass version first for the
 * inherited fields and then handle the sixteen fields declared below. The class also implements
 * the model interface, so persistJdo can hand the same object back wherever an
 * OracleAppJ2EEApplication is expected.
 */
public class OracleAppJ2EEApplicationJdo extends J2EEApplicationJdo
        implements OracleAppJ2EEApplication, PersistenceCapable {

    /**
     * Shared by every instance and static method. Most failures in this class are logged here and
     * then swallowed or converted, rather than passed on unchanged.
     */
    private static Logger log_ = LogFactory
            .getLogger(OracleAppJ2EEApplicationJdo.class);

    /**
     * Interface name returned by getClassName. It is also passed to the BiDi normalizer as the
     * class of every attribute normalized in updateJdoByObj, so it names the model type rather
     * than this JDO class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication";

    /**
     * The persistent fields are public so the static jdoGet/jdoSet accessors below can reach them
     * on any instance. Other code should still go through those accessors, because a direct read
     * can see a value the state manager has not loaded yet.
     */
    public java.lang.String archivePath_;

    public LogicalContentJdo proprietaryDeploymentDescriptor_;

    public LogicalContentJdo dataSourcesDescriptor_;

    /**
     * Self-typed reference to another record of this class. updateJdoByObj fills it by persisting
     * the incoming parent through the same recursion as every other referenced object.
     */
    public OracleAppJ2EEApplicationJdo parentApplication_;

    public java.lang.String nameAsParent_;

    /**
     * A Boolean object rather than a primitive, so null can stand for an unset attribute;
     * hasOhsRouting tests exactly that.
     */
    public java.lang.Boolean ohsRouting_;

    public java.lang.String webSite_;

    /**
     * The getter casts each element to OracleAppConnectorModule and the compare methods cast to
     * OracleAppConnectorModuleJdo, so the list must hold objects that satisfy both.
     */
    public java.util.List connectorModules_;

    public LogicalContentJdo deploymentDescriptor_;

    public java.lang.String childApplicationNames_;

    public java.lang.String applicationRootDirectoryPath_;

    public java.lang.String routingId_;

    public java.lang.String state_;

    /**
     * Holds connection pool elements under the same rules as connectorModules_: the getter casts
     * to the model type and the compare methods cast to the JDO type.
     */
    public java.util.List jdbcConnectionPools_;

    /**
     * Holds JDBC driver elements under the same casting rules as the other two lists.
     */
    public java.util.List jdbcDrivers_;

    public LogicalContentJdo metricRulesDescriptor_;

    /**
     * Count of managed fields owned by the superclasses. Every field number used in this class is
     * this count plus the field's position in jdoFieldNames, so it must be set before any state
     * manager call; the static block sets it first.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Field names in the order that fixes their relative field numbers: position 0 is
     * applicationRootDirectoryPath_ and position 15 is webSite_. The switch cases in
     * jdoReplaceField, jdoProvideField and jdoCopyField and the offsets in the accessors all
     * follow this alphabetical order.
     */
    private static java.lang.String[] jdoFieldNames;

    /**
     * Declared type of each field, in the same position as its name in jdoFieldNames.
     */
    private static java.lang.Class[] jdoFieldTypes;

    /**
     * Per-field flags handed to the JDO runtime at registration, one per entry of jdoFieldNames in
     * the same position.
     */
    private static byte[] jdoFieldFlags;

    /**
     * Persistence-capable superclass passed at registration, so the runtime can chain this class's
     * field numbering after J2EEApplicationJdo's.
     */
    private static java.lang.Class jdoPersistenceCapableSuperclass;

    /**
     * Lazily filled Class caches. Each use tests the field for null and calls class$ only then, so
     * every later use gets the same Class object without another lookup by name.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEApplicationJdo;

    static Class class$Ljava$lang$String;

    static Class class$Ljava$util$List;

    static Class class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo;

    static Class class$Ljava$lang$Boolean;

    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo;

    static {
        // Read before anything else in the block, because the registration below and every field
        // number computed later depend on it.
        jdoInheritedFieldCount = J2EEApplicationJdo.jdoGetManagedFieldCount();

        // Resolves the superclass Class through the cache pattern: the first use loads it by name
        // and stores it, and later uses read the stored value.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEApplicationJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEApplicationJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEApplicationJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo"));

        // Sixteen names. jdoGetManagedFieldCount adds the same 16 to the superclass count, so a
        // new field needs an entry here, in the type and flag arrays, in each switch and in a new
        // accessor pair.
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

        // Types in jdoFieldNames order: three Strings, the connectorModules_ List, two
        // LogicalContentJdo descriptors, two more Lists, the metric descriptor, nameAsParent_, the
        // Boolean, the self-typed parent, the proprietary descriptor, then three Strings for
        // routingId_, state_ and webSite_.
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

        // One flag per field, in jdoFieldNames order, and the same length of 16 as the name and
        // type arrays.
        jdoFieldFlags = (new byte[] { 21, 21, 21, 10, 26, 26, 10, 10, 26, 21, 21, 26, 26, 21, 21, 21 });

        // Registers the class, its field metadata and a prototype instance with JDOImplHelper, so
        // the runtime can later create instances through jdoNewInstance. Building the prototype
        // runs the no-argument constructor, and so setAttrPrioCache, during class initialization.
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

    /**
     * Reports the model interface name, not this JDO class name, to callers that identify records
     * by type.
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for a persist run. Identity comes from guid, or from a freshly generated
     * unique id when guid is null; the primary key combines that GUID with the context version, so
     * the same GUID at another version gets another key.
     */
    public OracleAppJ2EEApplicationJdo(com.seldelor.platform.model.Guid guid,
                               TopologyActionContext ctx) {
        // Any failure in this sequence is printed, logged and swallowed, leaving a partly built
        // object. For example, a null ctx lets the GUID be set but throws at getVersion, so the
        // key, version, runId, priority and audit fields all stay unset.
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // setGuid must come first, because constructPk reads the GUID back through getGuid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            // Priority and runId copy the request's values; persistJdo later compares both with an
            // existing record's values to decide whether that record needs updating.
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session whose user is a regular user is credited by name. No session, or a
            // session that is not a regular user, records "system" as creator.
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with its last modifier equal to its creator, and a modification
            // time of now in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception exp) {
            exp.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), exp);
        }
    }

    /**
     * Used by the JDO runtime through the prototype and jdoNewInstance. Identity, key and audit
     * fields stay unset; only the attribute priority cache is prepared.
     */
    public OracleAppJ2EEApplicationJdo() {
        setAttrPrioCache();
    }

    /**
     * Throws AttributeNotSetException instead of returning null, so callers test hasArchivePath
     * first, as getAllAttributes does. Every getter in this group keeps the same rule.
     */
    public java.lang.String getArchivePath() throws AttributeNotSetException {
        if (jdoGetarchivePath_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetarchivePath_(this);
    }

    /**
     * Passing null clears the attribute, after which hasArchivePath reports false and
     * getArchivePath throws.
     */
    public void setArchivePath(java.lang.String archivePath) {
        jdoSetarchivePath_(this, archivePath);
    }

    public boolean hasArchivePath() {
        return jdoGetarchivePath_(this) != null;
    }

    /**
     * Returns the stored descriptor JDO typed as the model interface.
     */
    public com.seldelor.platform.model.topology.core.LogicalContent getProprietaryDeploymentDescriptor()
            throws AttributeNotSetException {
        if (jdoGetproprietaryDeploymentDescriptor_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetproprietaryDeploymentDescriptor_(this);
    }

    /**
     * The cast accepts only LogicalContentJdo instances; a model object that is not such a JDO
     * throws ClassCastException here rather than being persisted. Null passes the cast and clears
     * the attribute.
     */
    public void setProprietaryDeploymentDescriptor(
            com.seldelor.platform.model.topology.core.LogicalContent descriptor) {
        jdoSetproprietaryDeploymentDescriptor_(this,
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) descriptor);
    }

    public boolean hasProprietaryDeploymentDescriptor() {
        return jdoGetproprietaryDeploymentDescriptor_(this) != null;
    }

    /**
     * Same contract as the other descriptor getters: an unset value throws
     * AttributeNotSetException instead of returning null.
     */
    public com.seldelor.platform.model.topology.core.LogicalContent getDataSourcesDescriptor()
            throws AttributeNotSetException {
        if (jdoGetdataSourcesDescriptor_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdataSourcesDescriptor_(this);
    }

    /**
     * Same cast rule as setProprietaryDeploymentDescriptor: anything but a LogicalContentJdo or
     * null throws ClassCastException.
     */
    public void setDataSourcesDescriptor(
            com.seldelor.platform.model.topology.core.LogicalContent descriptor) {
        jdoSetdataSourcesDescriptor_(this,
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) descriptor);
    }

    public boolean hasDataSourcesDescriptor() {
        return jdoGetdataSourcesDescriptor_(this) != null;
    }

    /**
     * Returns the parent record; an application with no parent throws AttributeNotSetException, so
     * test hasParentApplication first.
     */
    public com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication getParentApplication()
            throws AttributeNotSetException {
        if (jdoGetparentApplication_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetparentApplication_(this);
    }

    /**
     * The cast requires a record of this JDO class; another implementation of the interface throws
     * ClassCastException. Null clears the parent.
     */
    public void setParentApplication(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication parent) {
        jdoSetparentApplication_(
                this,
                (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo) parent);
    }

    public boolean hasParentApplication() {
        return jdoGetparentApplication_(this) != null;
    }

    /**
     * Same contract as the other String getters: null in the field means unset and throws.
     */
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
     * Unboxes the stored Boolean. The null test comes first because unboxing null would throw
     * NullPointerException instead of the expected AttributeNotSetException.
     */
    public boolean getOhsRouting() throws AttributeNotSetException {
        if (jdoGetohsRouting_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetohsRouting_(this).booleanValue();
    }

    /**
     * Boxes the primitive, so a value stored through this setter is never null; clearing the
     * attribute needs the static field accessor.
     */
    public void setOhsRouting(boolean ohsRouting) {
        jdoSetohsRouting_(this, new java.lang.Boolean(ohsRouting));
    }

    public boolean hasOhsRouting() {
        return jdoGetohsRouting_(this) != null;
    }

    /**
     * Same contract as the other String getters: null in the field means unset and throws.
     */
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
     * Copies the list into a new array in iteration order. An empty list gives an empty array, and
     * a null list throws AttributeNotSetException. Each element is cast, so an element of another
     * type throws ClassCastException.
     */
    public com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule[] getConnectorModules()
            throws AttributeNotSetException {
        if (jdoGetconnectorModules_(this) == null)
            throw new AttributeNotSetException();
        // The array is sized from one size() call and filled by a separate iterator over the same
        // list, so the list must not change between the two.
        com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule result[] = new com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule[jdoGetconnectorModules_(
                this).size()];
        java.util.Iterator iter = jdoGetconnectorModules_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule) iter
                    .next();
            i++;
        }
        return result;
    }

    /**
     * Replaces the whole list with a new Vector and adds every element, duplicates and nulls
     * included, unlike addConnectorModules. A null array throws NullPointerException at
     * modules.length after the old list has already been replaced by an empty one.
     */
    public void setConnectorModules(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule modules[]) {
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
     * Creates the list on first use, then adds obj only if the list holds no equal element, and
     * returns whether it was added. For example, adding the same module twice returns true, then
     * false, and leaves one entry.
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

    /**
     * On a null list this first installs an empty one, so hasConnectorModules turns true even
     * though nothing is removed and false is returned. Only one equal occurrence is removed.
     */
    public boolean removeConnectorModules(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule obj) {
        if (jdoGetconnectorModules_(this) == null)
            jdoSetconnectorModules_(this,
                    new java.util.Vector<com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule>());
        if (jdoGetconnectorModules_(this).contains(obj)) {
            jdoGetconnectorModules_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Same contract as the other descriptor getters: an unset value throws
     * AttributeNotSetException.
     */
    public com.seldelor.platform.model.topology.core.LogicalContent getDeploymentDescriptor()
            throws AttributeNotSetException {
        if (jdoGetdeploymentDescriptor_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdeploymentDescriptor_(this);
    }

    /**
     * Same cast rule as the other descriptor setters: only a LogicalContentJdo or null is
     * accepted.
     */
    public void setDeploymentDescriptor(
            com.seldelor.platform.model.topology.core.LogicalContent descriptor) {
        jdoSetdeploymentDescriptor_(this,
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) descriptor);
    }

    public boolean hasDeploymentDescriptor() {
        return jdoGetdeploymentDescriptor_(this) != null;
    }

    /**
     * A single String, not a list; the getter returns it as stored, with no splitting.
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

    /**
     * Same contract as the other String getters: null in the field means unset and throws.
     */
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

    /**
     * Same contract as the other String getters: null in the field means unset and throws.
     */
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

    /**
     * Same contract as the other String getters: null in the field means unset and throws.
     */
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
     * Copies the pool list into a new array under the same rules as getConnectorModules: empty
     * gives an empty array, null throws, and an element of another type throws ClassCastException.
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

    /**
     * Replaces the pool list with a new Vector holding every element, duplicates and nulls
     * included. A null array throws after the old list has been replaced.
     */
    public void setJdbcConnectionPools(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool pools[]) {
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
     * Adds obj only if no equal pool is present, creating the list on first use; returns false for
     * a duplicate.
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

    /**
     * Installs an empty list when none exists, then removes one equal occurrence if present and
     * reports whether it did.
     */
    public boolean removeJdbcConnectionPools(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool obj) {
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
     * Driver list copy with the same rules as the other list getters.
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

    /**
     * Replaces the driver list; nulls and duplicates are kept, and a null array throws after the
     * list has been replaced.
     */
    public void setJdbcDrivers(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver drivers[]) {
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
     * Adds a driver only when no equal one is present; returns true only when the list grew.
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

    /**
     * Installs an empty list when none exists, so hasJdbcDrivers becomes true even when this
     * returns false.
     */
    public boolean removeJdbcDrivers(
            com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver obj) {
        if (jdoGetjdbcDrivers_(this) == null)
            jdoSetjdbcDrivers_(this,
                    new java.util.Vector<com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver>());
        if (jdoGetjdbcDrivers_(this).contains(obj)) {
            jdoGetjdbcDrivers_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Same contract as the other descriptor getters.
     */
    public com.seldelor.platform.model.topology.core.LogicalContent getMetricRulesDescriptor()
            throws AttributeNotSetException {
        if (jdoGetmetricRulesDescriptor_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmetricRulesDescriptor_(this);
    }

    /**
     * Same cast rule as the other descriptor setters: only a LogicalContentJdo or null is
     * accepted.
     */
    public void setMetricRulesDescriptor(
            com.seldelor.platform.model.topology.core.LogicalContent descriptor) {
        jdoSetmetricRulesDescriptor_(this,
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) descriptor);
    }

    public boolean hasMetricRulesDescriptor() {
        return jdoGetmetricRulesDescriptor_(this) != null;
    }

    /**
     * Returns every stored record of this class at the context version through the inherited
     * query; excludeSubclass is passed through to leave out records of subclasses.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleAppJ2EEApplicationJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    /**
     * Same query as getAll, further restricted to records carrying the request's runId.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OracleAppJ2EEApplicationJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /**
     * Delegates cleanup of this class's records at the context version to the inherited gcJdo,
     * passing this class so only its records are considered.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(OracleAppJ2EEApplicationJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Fixed serialization id; writeObject and readObject at the end of the class use default
     * serialization for the fields.
     */
    private static final long serialVersionUID = 2843212344371445410L;

/**
 * Starts from the superclass map and adds each attribute that is set, keyed by its name without
 * the trailing underscore. Unset attributes are left out rather than mapped to null. List
 * attributes go in as arrays from the getters, and ohsRouting as a Boolean.
 */
public Map getAllAttributes () {
   Map attrs = super.getAllAttributes();
   // Because has is tested before get, the catch runs only if a getter throws although has
   // reported a value; the error is logged and the remaining attributes are still added.
   try { if (hasArchivePath()) attrs.put("archivePath", getArchivePath()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasProprietaryDeploymentDescriptor()) attrs.put("proprietaryDeploymentDescriptor", getProprietaryDeploymentDescriptor()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasDataSourcesDescriptor()) attrs.put("dataSourcesDescriptor", getDataSourcesDescriptor()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasParentApplication()) attrs.put("parentApplication", getParentApplication()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasNameAsParent()) attrs.put("nameAsParent", getNameAsParent()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasOhsRouting()) attrs.put("ohsRouting", new Boolean(getOhsRouting())); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasWebSite()) attrs.put("webSite", getWebSite()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasConnectorModules()) attrs.put("connectorModules", getConnectorModules()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasDeploymentDescriptor()) attrs.put("deploymentDescriptor", getDeploymentDescriptor()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasChildApplicationNames()) attrs.put("childApplicationNames", getChildApplicationNames()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasApplicationRootDirectoryPath()) attrs.put("applicationRootDirectoryPath", getApplicationRootDirectoryPath()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasRoutingId()) attrs.put("routingId", getRoutingId()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasState()) attrs.put("state", getState()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasJdbcConnectionPools()) attrs.put("jdbcConnectionPools", getJdbcConnectionPools()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasJdbcDrivers()) attrs.put("jdbcDrivers", getJdbcDrivers()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasMetricRulesDescriptor()) attrs.put("metricRulesDescriptor", getMetricRulesDescriptor()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
return attrs;
}



/**
   * generate a display name based on the attributes of the objects.
   *
   **/
public String generateDisplayName() throws AttributeNotSetException {
  // The display name is the name attribute alone when it is set and not empty. Otherwise the
  // naming rules take over: rule 0 builds from domain, fileName and name, rule 1 from parent,
  // fileName and name, and rule 2 uses managedSystemName.
  log_.debug("generateDisplayName() start");
  String name = "";
  String value = "";
  boolean attrNotSet = false;
  log_.debug("temporary hack");
  boolean disabled = false;
  disabled=false;
  // The "" + prefix turns the value into a String.
  if(hasName()) {
    value = "" + this.getName();
  } else {
    attrNotSet = true;
  }
  // The double negation means: use the naming rules unless name is set and not empty. For example,
  // name "payroll" yields "payroll", and an empty name goes to rule 0.
  if (!(!attrNotSet && (value != null) && !value.equals(""))){
    log_.debug("attribute name not set");
    name = generateDisplayNameWithNamingRule0();
    // Only an empty result from the whole rule chain throws. Rule 2 returns "" when
    // managedSystemName is unset, and that is what leads here.
    if (name == null || name.equals("")) {
      log_.debug("name is null or empty str.  throw AttributeNotSetException");
      throw new AttributeNotSetException("DisplayName cannot be generated.");
    }
  } else {
    name = name + value;
  }
  // Both branches end in purifyString with the limit 192, the same limit used for stored String
  // attributes.
  return this.purifyString(name, 192);
}
 
/**
 * Rule 0 joins the domain's own display name, fileName and name with ":", for example
 * "dom1:app.ear:payroll". The first part that is unset or empty abandons the text built so far and
 * returns rule 1's result instead.
 */
private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
  log_.debug("generateDisplayNameWithNamingRule0() start");
  String name = "";
  String value = "";
  boolean attrNotSet = false;
  boolean disabled = false;
  boolean disabledExist = false;
  disabled=false;
  // The domain's part comes from its own generateDisplayName. If that throws
  // AttributeNotSetException, the exception leaves this method instead of leading to rule 1.
  if(hasDomain()) {
    value = "" + ((BaseJdo)this.getDomain()).generateDisplayName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute domain is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute domain not set or null value");
    name = generateDisplayNameWithNamingRule1();
    log_.debug("name0="+name);
    return name;
  } else {
    name = name + value;
  }
  // attrNotSet is never reset, but every step that sets it returns before the next step starts, so
  // each step judges only its own attribute.
  disabled=false;
  if(hasFileName()) {
    value = "" + this.getFileName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute fileName is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute fileName not set or null value");
    name = generateDisplayNameWithNamingRule1();
    log_.debug("name0="+name);
    return name;
  } else {
    // Parts after the first are joined with ":"; the first part is appended without a separator.
    name = name + ":" + value;
  }
  disabled=false;
  if(hasName()) {
    value = "" + this.getName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute name is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute name not set or null value");
    name = generateDisplayNameWithNamingRule1();
    log_.debug("name0="+name);
    return name;
  } else {
    name = name + ":" + value;
  }
  return name;
}
 
/**
 * Rule 1 has the same shape as rule 0, with the parent's display name in place of the domain's,
 * and falls back to rule 2. For example, parent "host1", fileName "app.ear" and name "payroll"
 * give "host1:app.ear:payroll".
 */
private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{
  log_.debug("generateDisplayNameWithNamingRule1() start");
  String name = "";
  String value = "";
  boolean attrNotSet = false;
  boolean disabled = false;
  boolean disabledExist = false;
  disabled=false;
  // The parent's part comes from its own generateDisplayName, so an AttributeNotSetException there
  // leaves this method rather than falling back.
  if(hasParent()) {
    value = "" + ((BaseJdo)this.getParent()).generateDisplayName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute parent is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute parent not set or null value");
    name = generateDisplayNameWithNamingRule2();
    log_.debug("name1="+name);
    return name;
  } else {
    name = name + value;
  }
  disabled=false;
  if(hasFileName()) {
    value = "" + this.getFileName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute fileName is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute fileName not set or null value");
    name = generateDisplayNameWithNamingRule2();
    log_.debug("name1="+name);
    return name;
  } else {
    // The fileName step works as in rule 0: joined with ":" when present, otherwise rule 2
    // replaces the whole result.
    name = name + ":" + value;
  }
  disabled=false;
  if(hasName()) {
    value = "" + this.getName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute name is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute name not set or null value");
    name = generateDisplayNameWithNamingRule2();
    log_.debug("name1="+name);
    return name;
  } else {
    // Reached only when parent, fileName and name all contributed, giving three parts joined by
    // two colons.
    name = name + ":" + value;
  }
  return name;
}
 
/**
 * Rule 2, the last rule, returns managedSystemName unchanged. When that is unset or empty it logs
 * at info level and returns "", which generateDisplayName turns into AttributeNotSetException.
 */
private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException{
  log_.debug("generateDisplayNameWithNamingRule2() start");
  String name = "";
  String value = "";
  boolean attrNotSet = false;
  boolean disabled = false;
  boolean disabledExist = false;
  disabled=false;
  if(hasManagedSystemName()) {
    value = "" + this.getManagedSystemName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute managedSystemName is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute managedSystemName not set or null value");
    log_.info("unexpected error: cannot generate displayName");
  } else {
    name = name + value;
  }
  return name;
}

/**
 * Entry point for a single object. It starts with an empty source-token map, which the persist run
 * fills with the GUIDs it assigns; the caller cannot see that map afterwards.
 */
public static OracleAppJ2EEApplicationJdo persistJdo(OracleAppJ2EEApplication obj, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication, TopologyActionContext)");
  OracleAppJ2EEApplicationJdo returnValue = null;
  returnValue = persistJdo(obj, new HashMap(), ctx);
  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication, TopologyActionContext)");
  return returnValue;
}

 /**
  * Runs a full persist cycle for one object: compute GUIDs, optionally merge duplicate masters,
  * queue every change, write them, then update stored GUID aliases. Order matters: the changes are
  * queued against the GUIDs computed here, and updateGuids runs only after updatePersistentStore
  * has written the records.
  */
 public static OracleAppJ2EEApplicationJdo persistJdo(OracleAppJ2EEApplication obj, Map stknGuidMap, TopologyActionContext ctx)
   throws AccessException, MissingKeyException, GuidExistsException {
  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication, Map, TopologyActionContext)");
  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  HashMap dependencyMap = new HashMap(13);
  List guidMap = null;
  // One JdoUpdateMap collects every change of this call, merge changes included, so all of them
  // reach the store through the single updatePersistentStore call below.
  JdoUpdateMap updateMap = new JdoUpdateMap();
  try
  {

   // guidMap is a List despite its name; the getTopGuid, getMasterGuid and getGuidResult helpers
   // look up this object's GUIDs in it. The object's dependencies are gathered into dependencyMap
   // while the GUIDs are computed.
   guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
   //topomgr guid aliasing, merge preprocessing
   if (
                        props.getReconciliationEnhancementsEnabled()
                        && props.getReconciliationMergeEnabled() )
   { //reconciliation enhancements are enabled
    //get the list of guids associated with this CI that are master CIs.  The list may hold more than one;
    //if so, the other master CIs are merged into the durable one
    java.util.List masterGuids = getGuidMasters(obj, guidMap);
     // Merging happens only when more than one master GUID belongs to this object; with none or
     // one there is nothing to fold together.
     if ( (masterGuids != null) && (masterGuids.size() > 1))
     {
      // masterJdos keeps the order of masterGuids; the merge loop below skips any null entry.
      java.util.ArrayList masterJdos = new java.util.ArrayList();
      for (int i=0; i<masterGuids.size(); i++)
      {//iterate over a list of master guids
       Guid aMasterGuid = (Guid)masterGuids.get(i);
       //retrieve CIs associated with these master guids
       masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
      }//for
      // MergeUtility picks the record that survives. If it returns null, nothing is merged and
      // processing goes on as if there were a single master.
      BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
      if (durableJdo != null) {
      //now delete that jdo from the list
      masterJdos.remove(durableJdo);


      GuidResult gResult = getGuidResult(guidMap, obj);

      java.util.List guids = gResult.getGuidList();
      //Reorganize the list of guids contained in this result set.
      //The Durable GUID MUST be used in the processing below.
      Guid durableGuid = durableJdo.getGuid();
      // Moves the durable GUID to the front of this object's GUID list, so the rest of this call
      // works with the durable identity. For example, [g2, g1, g3] with durable g1 becomes [g1,
      // g2, g3]. If the durable GUID was not in the list, remove changes nothing and the list
      // grows by one.
      guids.remove(durableGuid);
       guids.add(0, durableGuid);
      //iterate over the master CIs other than the durable one and shift their attributes/relationships to the durableCI
      for (int i=0; i<masterJdos.size(); i++)
      {//for each of the non durable Master CIs

       // Each remaining entry is a master record that does not survive.
       BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);//this is the non durable CI
       if (transientJdo != null)
       {
          // Folds the non-durable master into the durable one. The changes are only queued in
          // updateMap and are written with everything else below.
          MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
       }//if
      }//for
      }
     }//if
   }//if

   //now correlate all the guids
    if (props.getTopomgrGuidAliasing())
    {
      // Correlation sees the GUID list as reordered by the merge step.
      correlateGuids(guidMap, ctx.getVersion());
    }

  }
  catch(Throwable ex)
  {
    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    // Any failure in GUID computation, merging or correlation ends the call before anything is
    // queued for this object or written.
    throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
  }

  // Call the persist method that takes the computed GUID list.
  OracleAppJ2EEApplicationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

  // Not much has happened in persistJDO besides creating Jdo objects and registering them in
  // the JdoUpdateMap. The line below will make them persistent!
  updatePersistentStore(updateMap, ctx, stknGuidMap);

  // GUID aliases are updated only after the records themselves are in the store.
  log_.debug("Updating GUIDs");
  //topomgr guid aliasing: update the stored GUIDs
  if (props.getTopomgrGuidAliasing())
  {
    // Takes the JDBC connection behind the Kodo persistence manager so updateGuids can work in
    // SQL. The finally block closes it whether or not updateGuids throws, and a failure to close
    // is only logged.
    java.sql.Connection conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
    try
    {
      updateGuids(guidMap, conn);
    }
    finally
    {
      try{conn.close();}catch(Exception ex) {log_.error("Unexpected error",ex);}
    }
  }
  log_.debug("Updating GUIDs - done");
  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication, Map, TopologyActionContext)");
  return jdo;
}

/**
 * Recursive worker, used for this object and, through persistOther, for the objects it references.
 * It makes sure a JDO exists for obj, registers it in updateMap and queues its field changes.
 * processedObjs, updateMap and stknGuidMap are shared by the whole recursion.
 */
public static OracleAppJ2EEApplicationJdo persistJdo(OracleAppJ2EEApplication obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException
{
try {
        // The parent is persisted first, so its JDO is already registered in updateMap when this
        // object is looked up and updated. An unset parent is logged and skipped; a GUID conflict
        // is logged and rethrown.
        if(obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
}catch (AttributeNotSetException ex) {
  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch(GuidExistsException ex) {
  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    throw ex;
        }

  ctx.getAuditLog();
  ctx.getPersistenceManager();

  OracleAppJ2EEApplicationJdo jdo = null;
  // Searches the pending changes first and the store second; null means no record exists and one
  // is created below.
  BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
  String attrPriosFromDb = null;
  if (existingJdo == null) {
        // Without a top GUID no identity can be given to a new record, so the object is rejected
        // with MissingKeyException.
        Guid masterGuid = getTopGuid(guidMap, obj);
        if(masterGuid==null) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
                throw new MissingKeyException();
        }
        // The new JDO takes the top GUID as its own; its constructor derives the primary key from
        // that GUID and the context version.
        jdo = new OracleAppJ2EEApplicationJdo(masterGuid, ctx);

                try {
                        // An object with a source token maps that token to its GUID. An object
                        // without one has its GUID added to a Set stored under the empty-string
                        // key, so the map holds a Guid or a Set of Guids depending on the key.
                        if (obj.hasSourceToken()) {
                                stknGuidMap.put(obj.getSourceToken(), masterGuid);
                        } else {
                                if(stknGuidMap.containsKey("")) {
                                        Set guidSet = (Set)stknGuidMap.get("");
                                        guidSet.add(masterGuid);
                                        // The remove and put leave the same Set under the same
                                        // key; the add before them has already changed it.
                                        stknGuidMap.remove("");
                                        stknGuidMap.put("", guidSet);
                                } else {
                                        Set guidSet = new HashSet();
                                        guidSet.add(masterGuid);
                                        stknGuidMap.put("", guidSet);
                                }
                        }
                } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

        // The JDO is registered as new before its fields are filled, so lookups made during
        // updateJdoByObj's recursion find it in updateMap instead of creating a second record.
        updateMap.add(jdo, new JdoNewUpdate(jdo));

        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        try {
                // Fills the new record from obj; with attrPriosFromDb still null there are no
                // stored priorities to compare against.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
        }
  } else {
        // The no-op entry places the existing record in updateMap, where the second lookup at the
        // end of this method and any recursive lookups will find it.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    //fetch attribute priorities from the DB, to compare with current source so that it can be used as update lock
    if(existingJdo!= null && existingJdo.hasAttrPrios()) {
        // The stored attribute priorities go to updateJdoByObj, where they decide for each
        // attribute whether the incoming source may overwrite the stored value.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null)
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }

                try {
                        if (obj.hasSourceToken()) {
                                // Same source-token bookkeeping as for a new record, using the
                                // existing record's GUID.
                                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                        } else {
                                if(stknGuidMap.containsKey("")) {
                                        Set guidSet = (Set)stknGuidMap.get("");
                                        guidSet.add(existingJdo.getGuid());
                                        stknGuidMap.remove("");
                                        stknGuidMap.put("", guidSet);
                                } else {
                                        Set guidSet = new HashSet();
                                        guidSet.add(existingJdo.getGuid());
                                        stknGuidMap.put("", guidSet);
                                }
                        }
                } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

        // A record that shows up again is undeleted by queueing deleted = false.
        if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }
        // A lower number wins: a request priority of 2 against a stored 5 queues priority 2, while
        // 7 against 5 leaves the stored 5.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }
    // Three cases by class. The stored record is this class or a subclass and is updated in place;
    // it is a superclass record and is morphed into this class; or it is an unrelated class, which
    // is only logged.
    if (OracleAppJ2EEApplicationJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Do Update
        try {
                        ((OracleAppJ2EEApplicationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
        }
        // runId is queued only when it differs, and only in this branch; a morphed record gets the
        // request's runId from its new JDO's constructor.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
    } else if (existingJdo.getClass().isAssignableFrom(OracleAppJ2EEApplicationJdo.class)) { //currently dealing with an object with a superclass
      // Morphing builds a JDO of this class with the stored GUID and key, copies the old record's
      // fields into it, swaps it in through morphJdo and then applies the incoming values to it.
      log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
      OracleAppJ2EEApplicationJdo oldJdo = null;
      try {
        // The constructor computes a key from GUID and version; setPk then replaces it with the
        // stored key, so the morphed record keeps its identity in the store.
        oldJdo = new OracleAppJ2EEApplicationJdo(existingJdo.getGuid(), ctx);
        oldJdo.setPk(existingJdo.getPk());
      } catch(AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        throw new MissingKeyException();
      }
      // copyJdo runs on the superclass record, so only the fields that class knows are copied.
      // This class's own fields start empty and are filled by updateJdoByObj below.
      existingJdo.copyJdo(oldJdo, updateMap);

      // Morph jdos
      morphJdo(existingJdo, oldJdo, updateMap);

      jdo = oldJdo;
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
        } else {
          try {
            // The record is left as it is; the lookup below then finds a JDO of another class and
            // the cast fails.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "OracleAppJ2EEApplicationJdo", existingJdo.getClass().getName()}));
          } catch(AttributeNotSetException ex) {
       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
        }
  }

  OracleAppJ2EEApplicationJdo objToReturn = null;
  BaseJdo foundJdo = null;
  try {
     // Looks the object up again now that updateMap holds it, returning whichever JDO with this
     // GUID the pending map or the store yields.
     foundJdo = findJdo(obj, guidMap, ctx, updateMap);
     objToReturn = (OracleAppJ2EEApplicationJdo)foundJdo;
        } catch(ClassCastException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                foundJdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch(GuidExistsException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
        }

  // On no result, findJdoTest runs the test lookups, whose key comparisons log every mismatch;
  // then Jdo.E.6 is logged and null is returned.
  if (objToReturn == null || !(objToReturn instanceof OracleAppJ2EEApplicationJdo)) {
          findJdoTest(obj, ctx, updateMap);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"OracleAppJ2EEApplicationJdo"}));
  }
  return objToReturn;
}

	// **************************************************************************************
	// ************************************ STATICS *****************************************
	// **************************************************************************************

	/**
	 * Persist the named object (and attributes) into a JDO based on the interface-alone representation.
	 *
	 *@param obj
	 *@exception AccessException
	 *@exception MissingKeyException
	 *@exception GuidExistsException
	 */
	public static OracleAppJ2EEApplicationJdo persistJdo3(OracleAppJ2EEApplication obj, TopologyActionContext ctx,
			java.util.Map stknGuidMap)
	       throws AccessException, MissingKeyException, GuidExistsException
	{
		// Wraps persistJdo with a caller-supplied source-token map, so the caller can read the
		// token to GUID entries after the call.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication, TopologyActionContext, Map");
		OracleAppJ2EEApplicationJdo returnValue = null;
		returnValue= persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication, TopologyActionContext, Map");
		return returnValue;
	}

	// ************************** Methods to dereference Jdos *******************************

	/**
	 * Looks up the Jdo based on the supplied Guid.
	 *
	 *@param obj
	 *@param ctx
	 */
	public static BaseJdo getJdoByGuid(OracleAppJ2EEApplication obj, TopologyActionContext ctx) {
		try {
			// An object with no GUID, or a null one, gives null rather than an exception.
			if (!obj.hasGuid() || null== obj.getGuid())
				return null;
			else
				return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Looks up the Jdo based on the supplied (unique) keys.
	 *
	 *@param obj
	 *@param ctx
	 *@param updateMap
	 *@exception MissingKeyException
	 */
	public static BaseJdo getJdo(OracleAppJ2EEApplication obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	  throws MissingKeyException
	{
		// Key-based lookup that goes straight to the store; updateMap is accepted but not searched
		// here.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			// GUID computation failures count as not found rather than as a missing key.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// Use the guid map, if possible.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID but a top GUID means the object has an identity that is not stored yet,
		// so null is returned. Neither GUID means the keys do not identify the object, so
		// MissingKeyException is thrown.
		if (null== masterGuid) {
			if (null== getTopGuid(guidMap, obj))
				throw new MissingKeyException();
			else
				return null;
		} else {
			// Store failures are logged and reported as not found.
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		}
	}

	// ****************************** Methods to find Jdos **********************************

	/**
	 * find Jdo in the set of outstanding management actions. Try using the supplied guid map first.
	 *
	 *@param obj
	 *@param guidMap
	 *@param ctx
	 *@param updateMap
	 *@exception MissingKeyException
	 */
	public static BaseJdo findJdo(OracleAppJ2EEApplication obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// The top GUID is the one compared against pending JDOs; without it the object cannot be
		// matched at all.
		Guid guid = getTopGuid(guidMap, obj);
		if (null== guid) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		} else {
			log_.debug("Looking for object " + obj + " with GUID " + guid);
			// Linear scan of every pending JDO, comparing GUIDs; a JDO whose GUID is unset is
			// logged and skipped.
			java.util.Set updatedJdos = updateMap.getJdos();
			java.util.Iterator iter = updatedJdos.iterator();
			while(iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				try {
					if (j.getGuid().equals(guid)) {
						log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
						// Found it!
						return j;
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}

			// Not in managment actions ... look in db.
			Guid masterGuid = getMasterGuid(guidMap, obj);
			if (null== masterGuid) {
				return null;
			} else {
				return getJdoByGuidInternal(masterGuid, ctx);
			}
		}
	}

	/**
	 * overloaded find method for OracleAppJ2EEApplication
	 *
	 *@param obj
	 *@param ctx
	 *@param updateMap
	 */
	public static BaseJdo findJdo(OracleAppJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean missingKey = false;

		// first do this class

		try {
			// Searches by this class's keys first. A MissingKeyException here is remembered rather
			// than thrown, so the superclass search still runs.
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (null != jdo)
				return jdo;
		} catch ( MissingKeyException mkex )	{
			missingKey = true;
		}

		// then do the superclass

		try {
			return com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo.findJdo( obj, ctx, updateMap );
		} catch (MissingKeyException mkex) {
			// MissingKeyException escapes only when both searches lacked keys; if only the
			// superclass search did, the result is null. For example, when this class's search
			// throws and the superclass finds X, X is returned.
			if (missingKey)
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication");
			
			// last resort
			return null;
		}
	}

	/**
	 * find Jdo in the set of outstanding management actions ... prior to looking in db.
	 *
	 *@param obj
	 *@param ctx
	 *@param updateMap
	 *@exception MissingKeyException
	 */
	public static BaseJdo findSpecificJdo(OracleAppJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Map objKeys = null;
		try {
			
			java.util.Set updatedJdos = updateMap.getJdos();
			// The keys are computed once and then compared against every pending JDO.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			// Do this class
			java.util.Iterator iter = updatedJdos.iterator();
			while(iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				// Only pending JDOs of this class are compared, and the first one whose keys all
				// match is returned.
				if (j instanceof OracleAppJ2EEApplicationJdo && ((OracleAppJ2EEApplicationJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}
			
			// Fall back to the lookup by keys in the database.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			// Falls back to getJdo, which ignores the keys and looks the object up by master GUID
			// in the store.
			if (null != jdo) {
				return jdo;
			}
			
			// last resort
			return null;
		} finally {
			// The key map is cleared on every exit, whether the method returns or throws.
			if (null != objKeys) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	/**
		 * find JdoTest in the set of outstanding management actions ... prior to looking in db.
		 * for testing
		 *
		 *@param obj
		 *@param ctx
		 *@param updateMap
		 *@exception MissingKeyException
		 */
		public static BaseJdo findJdoTest(OracleAppJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
		{
			// first do this class

			BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			// Tries this class's test lookup first and, without a match, the superclass's; unlike
			// findJdo, a MissingKeyException from either call propagates.
			if (null != jdo)
				return jdo;
			
			// then do the superclass

			return com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo.findJdoTest( obj, ctx, updateMap );
		}

		/**
		 * similar to findSpecificJdo, but for testing (uses keys from the object, 
		 * rather than from the jdo keys map
		 *
		 *@param obj
		 *@param ctx
		 *@param updateMap
		 *@exception MissingKeyException
		 */
		public static BaseJdo findSpecificJdoTest(OracleAppJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
		{
			
			java.util.Set updatedJdos = updateMap.getJdos();
			java.util.Iterator iter = updatedJdos.iterator();
			while(iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				// The instanceof test is against the model interface, which every JDO of this
				// class implements, and is followed by a cast to this JDO class.
				if (j instanceof OracleAppJ2EEApplication && ((OracleAppJ2EEApplicationJdo)j).sameJdoTest(obj, ctx, updateMap))
						return j;
			}
			
			// Fall back to the lookup by keys in the database.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			// Falls back to the GUID-based store lookup, as findSpecificJdo does.
			if (null != jdo) {
				return jdo;
			}
			
			// last resort
			return null;
		}	


	// **************************************************************************************
	// ************************************** JDO *******************************************
	// **************************************************************************************

	// ****************************** JDO key comparison ************************************

	/**
	 * Compares two jdo objects' keys for equality of attribute values and relationship
	 * associations
	 *
	 *@param obj
	 *@param objKeys
	 *@param ctx
	 *@param updateMap
	 */
	public boolean sameJdo(OracleAppJ2EEApplication obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Matches only when fileName, domain and name are all present in objKeys and each equals
		// this JDO's latest value, as findLatestValue resolves it from the stored field and the
		// changes queued in updateMap. A key absent from objKeys counts as a mismatch, so an
		// object without a domain never matches.
		boolean notSame = false;

		// Do this class
		// fileName

		if (! notSame) {
			if (objKeys.get("fileName") != null) {
				String objVal = (String)objKeys.get("fileName");
				// The field is read through SoftwareModuleJdo's static accessor, the class whose
				// accessor handles fileName_.
				String jdoVal = (String)findLatestValue(this, "fileName", com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
				if (! stringCompare(objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}


		// domain

		if (! notSame) {
			if (objKeys.get("domain") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("domain");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
				// Domains are compared as JDOs through jdoCompare, because getJdoKeys stores the
				// resolved domain JDO rather than the model object.
				if (! jdoCompare(objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}


		// name

		if (! notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetname_(this), updateMap);
				if (! stringCompare(objVal, jdoVal))
					notSame = true;
			} else {
				notSame = true;
			}
		}


		// Reached with notSame false only if all three comparisons ran and matched.
		if (! notSame)
			return true;

		return false;
	}
	
	/**
		 * Compares two jdo objects' keys for equality of attribute values and relationship
		 * associations ... This is for testing!!!
		 *
		 *@param obj
		 *@param ctx
		 *@param updateMap
		 */
		public boolean sameJdoTest(OracleAppJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)		throws MissingKeyException  {
					
			// Unlike sameJdo, attributes unset on obj are skipped, so an object with none of the
			// three keys matches any JDO of this class. Each mismatch is logged with a new
			// Exception to record the call stack.
			boolean notSame = false;
	
			// Do this class
			// fileName
	
			if (!notSame) {
				try {
					if (obj.hasFileName()) {
						// The value is purified the same way getJdoKeys does it, so both lookups
						// compare the same form.
						String objVal = purifyString(obj.getFileName(),192);
						String jdoVal = (String)findLatestValue(this, "fileName", com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
						if (!stringCompare(objVal, jdoVal)) {
							notSame = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", jdoVal, objVal}), new Exception());
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", "fileName"}), new Exception());
					notSame = true;
				}
			}
	
	
			// domain
	
	
			try {
				if (!notSame && obj.hasDomain()) {
					// Resolves the domain JDO on every call instead of taking it from a key map. A
					// MissingKeyException from this call propagates, since only
					// AttributeNotSetException is caught.
					BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", "domain"}), new Exception());
				notSame = true;
			}
	
	
			// name
	
			try {
				if (!notSame && obj.hasName()) {
					// The name comparison runs only when the previous steps found no difference.
					String objVal = purifyString(obj.getName(),192);
					String jdoVal = (String)findLatestValue(this, "name", com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", "name"}), new Exception());
				notSame = true;
			}
	
	
			if (! notSame)
				return true;
	
			return false;
		}


	/**
	 * Construct a map of the key values of this object.  These are used to compare with 
	 * attributes of other objects
	 *
	 *@param obj
	 *@param ctx
	 *@param updateMap
	 */
	public static Map getJdoKeys(OracleAppJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Builds the values sameJdo reads: purified fileName and name, and the domain as its JDO
		// found through J2EEDomainJdo.findJdo. Unset attributes are left out, and a domain that
		// cannot be found for lack of keys is logged and left out too, which makes sameJdo report
		// a mismatch.
		Map keys = new HashMap(13);

		// Do this class
		// fileName

		try {
			if (obj.hasFileName())
				keys.put("fileName", purifyString(obj.getFileName(),192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", "fileName"}), new Exception());
		}


		// domain

		try {
			if (obj.hasDomain())
				keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", "domain"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}


		// name

		try {
			if (obj.hasName())
				keys.put("name", purifyString(obj.getName(),192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", "name"}), new Exception());
		}


		return keys;
	}

	/**
	 * Compares two jdos for common identifying characteristics.
	 *
	 *@param obj
	 */
	public boolean similarJdo(OracleAppJ2EEApplicationJdo obj) {
		// Pairs instances by name alone: both names must be non-null and equal. Two records named
		// "payroll" are similar whatever their other fields; two records without names are not.
		if (null== obj)
			return false;
					
		boolean notSimilar = false;

		// Do this class
		// name

		if (! notSimilar) {
			if (com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetname_(this) != null && com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetname_(obj) != null) {
				if (! com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetname_(this).equals(com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetname_(obj)))
					notSimilar = true;
			} else {
				notSimilar = true;
			}
		}


		if (! notSimilar)
			return true;

		return false;
	}

	// *************************************************************************************

  public void updateJdoByObj(OracleAppJ2EEApplication obj,List guidMap,
  TopologyActionContext ctx,Set processedObjs,JdoUpdateMap updateMap,
  Map stknGuidMap,
  String attrPriosFromDb)  throws MissingKeyException, 
  GuidExistsException {
    
    // set up variables used for data source prioritization
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    // classNames is shared through updateMap; each call appends this interface name before the
    // processedObjs test, and the list goes to every checkPrioritization call below.
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication");
    // mssGuid identifies the incoming data source. Without apc_ the source id stays -99999, no
    // priority checks run, and every set attribute is written.
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId =-99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      // Turns the priorities read from the database into attribute to data source entries, which
      // checkPrioritization compares with the incoming source.
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    // Returns at once for an object already in processedObjs, before any BiDi or field work.
    if (processedObjs.contains(obj)) {
      return;
    }

    try {
      
    // bidi params initial values
    String bidiFormat = null;
    boolean endLookup = false;
    boolean bidiTransform = true;
    
    // highest priority: bidi format on instance; lowest priority: no transformation
    if (this.hasBidiFormat()) {
      bidiFormat = this.getBidiFormat();
    }

    if (obj.hasBidiFlag()) {
      int bidiFlag = obj.getBidiFlag();
      // For example, flag 2 with no stored format and obj format F uses F; with a stored format S,
      // S is kept although obj carries F.
      if (bidiFlag == 2) { 
        // instance with bidi format
        endLookup = true;
        if ((bidiFormat == null) && 
            (obj.hasBidiFormat())) {
          // setting, if nothing precedes this one in the hierarchy
          bidiFormat = obj.getBidiFormat();
        }
      }  else {
        if (bidiFlag == 1) {
          // no specified format; use detection algorithm 
          // for determining the format of the data,
          // overrides BiDi Format if BiDi Format was not set yet
          endLookup = true;
          // Detection runs only when no stored format exists.
          if (bidiFormat == null) {
            bidiFormat = 
              BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if (bidiFlag == 3 || bidiFlag == 4) {
          // The processing that follows will set the format on the
          // target object, but not transform the data
          endLookup = true;     
          // With flag 3 or 4 any stored format is still written onto obj below, but no attribute
          // is normalized.
          bidiTransform = false;     
        }      
      }
    }

    // Reached when obj has no flag or a flag other than 1 to 4; the context must then supply a
    // format, and without one no data is transformed.
    if (!endLookup) {
      // check that there is a bidi-format in the operation context
      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

      // if the operation ctx didn't specify a format
      // then don't transform data
      if (ctxBidiFormat == null) {
        // Without a context format a stored format is still kept for setBidiFormat below, but
        // nothing is normalized.
        bidiTransform = false;
      } else 
        // no override
        if (bidiFormat == null)     
          bidiFormat = ctxBidiFormat;
    }
    
    // The chosen format is written onto the incoming object, or cleared when absent or invalid, so
    // the superclass update called next receives obj with this format set.
    if ((bidiFormat != null) && 
        (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) 
      obj.setBidiFormat(bidiFormat);
    else obj.setBidiFormat(null);



     log_.debug("Prioritization: updateJdoByObj calling super update.");
      // Inherited attributes are queued before this class's own, through the same updateMap and
      // processedObjs.
      super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,
      attrPriosFromDb);

      try {
        // Each String attribute follows the same steps: purify to the 192 limit, normalize for
        // BiDi when enabled, ask the priority checker whether this source may overwrite, then
        // queue the change and record the source.
        if (obj.hasArchivePath()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getArchivePath(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of archivePath");
            // Normalization takes the attribute name and the model class name along with the
            // chosen format.
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"archivePath",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          // checkPrioritization decides from the incoming source id, the stored sources and the
          // class name list whether this attribute may be written; without apc_ the write always
          // goes ahead.
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"archivePath");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"archivePath",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "archivePath";
            // Sources are recorded under the lower-cased attribute name, so "archivePath" becomes
            // "archivepath", with the incoming data source id as value.
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        // An attribute that throws although has reported it set is logged, and only that attribute
        // is skipped.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasProprietaryDeploymentDescriptor()) {
          BaseJdo bj = null;
      
          try {
            // A referenced descriptor is persisted first through persistOther, which returns its
            // JDO, so the queued reference points at a JDO rather than the model object. A GUID
            // conflict in that recursion is logged and rethrown.
            bj = (LogicalContentJdo)persistOther(
              obj.getProprietaryDeploymentDescriptor(),guidMap,ctx,processedObjs,updateMap,
              stknGuidMap);
          } catch (GuidExistsException ex) {
            // propagate assertion error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

            throw ex;          
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "proprietaryDeploymentDescriptor");
          }
          // The reference is queued only if this source may write it; the descriptor itself is
          // persisted either way.
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoObjectUpdate(this,"proprietaryDeploymentDescriptor",
            bj,false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "proprietaryDeploymentDescriptor";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasDataSourcesDescriptor()) {
          BaseJdo bj = null;
      
          try {
            // Same pattern as the proprietary descriptor: persist the referenced descriptor, then
            // queue the reference if allowed.
            bj = (LogicalContentJdo)persistOther(
              obj.getDataSourcesDescriptor(),guidMap,ctx,processedObjs,updateMap,
              stknGuidMap);
          } catch (GuidExistsException ex) {
            // propagate assertion error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

            throw ex;          
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "dataSourcesDescriptor");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoObjectUpdate(this,"dataSourcesDescriptor",
            bj,false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "dataSourcesDescriptor";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasParentApplication()) {
          BaseJdo bj = null;
      
          try {
            // The parent application goes through the same persistOther recursion as descriptors;
            // a record of another class fails the cast to this JDO class.
            bj = (OracleAppJ2EEApplicationJdo)persistOther(
              obj.getParentApplication(),guidMap,ctx,processedObjs,updateMap,
              stknGuidMap);
          } catch (GuidExistsException ex) {
            // propagate assertion error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

            throw ex;          
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "parentApplication");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoObjectUpdate(this,"parentApplication",
            bj,false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "parentApplication";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasNameAsParent()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getNameAsParent(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of nameAsParent");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"nameAsParent",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"nameAsParent");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"nameAsParent",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "nameAsParent";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        // The Boolean gets no purifying or BiDi step; getOhsRouting is read only when the write is
        // allowed and is boxed for the queued update.
        if (obj.hasOhsRouting()) {
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"ohsRouting");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"ohsRouting",new Boolean(obj.getOhsRouting())));
    
            // track that this data item was set using a particular data source
    
            tmp = "ohsRouting";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasWebSite()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getWebSite(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of webSite");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"webSite",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"webSite");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"webSite",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "webSite";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasConnectorModules()) {
          // Each module is persisted through persistOther and collected in order; the list update
          // replaces the stored modules only if the priority check allows it.
          OracleAppConnectorModule[] array = obj.getConnectorModules();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0;i < array.length;++i) {
              // Null elements are skipped with a warning, so [m1, null, m2] queues [m1, m2].
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] 
                  { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule" }));
              } else {
                try {
                  BaseJdo bj = persistOther(array[i],guidMap,ctx, 
                    processedObjs,updateMap,stknGuidMap);
                  // The returned JDO must be a module JDO, or the cast throws and the outer
                  // handler reports MissingKeyException.
                  newSet.add((OracleAppConnectorModuleJdo)bj); 
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

                  throw ex;          
                }
              }

            }
          }
          // The priority check comes after every element has been persisted, so a rejected write
          // still leaves the modules themselves persisted or queued.
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "connectorModules");
          }
          // The collected modules are queued as one array update with Federates.class as the
          // relation class argument; the pool and driver updates pass null there. An empty array
          // queues an empty list.
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoArrayUpdate(this,"connectorModules",
            (OracleAppConnectorModule[])newSet.toArray(
            new OracleAppConnectorModule[0]),
            false,
            Federates.class,
            false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "connectorModules";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasDeploymentDescriptor()) {
          BaseJdo bj = null;
      
          try {
            // Same pattern as the other descriptors.
            bj = (LogicalContentJdo)persistOther(
              obj.getDeploymentDescriptor(),guidMap,ctx,processedObjs,updateMap,
              stknGuidMap);
          } catch (GuidExistsException ex) {
            // propagate assertion error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

            throw ex;          
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "deploymentDescriptor");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoObjectUpdate(this,"deploymentDescriptor",
            bj,false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "deploymentDescriptor";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasChildApplicationNames()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getChildApplicationNames(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of childApplicationNames");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"childApplicationNames",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"childApplicationNames");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"childApplicationNames",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "childApplicationNames";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasApplicationRootDirectoryPath()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getApplicationRootDirectoryPath(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of applicationRootDirectoryPath");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"applicationRootDirectoryPath",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"applicationRootDirectoryPath");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"applicationRootDirectoryPath",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "applicationRootDirectoryPath";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasRoutingId()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getRoutingId(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of routingId");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"routingId",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"routingId");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"routingId",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "routingId";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasState()) {
          // retrieve value of field to persist
          String strVal = purifyString(obj.getState(),192);
          if (bidiTransform) {
          
            // bidi: normalize incoming data
            log_.debug("BiDi Transf of state");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
              strVal,"state",getClassName(),bidiFormat);
          
          }

          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,"state");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoPrimitiveUpdate(this,"state",strVal));
    
            // track that this data item was set using a particular data source
    
            tmp = "state";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasJdbcConnectionPools()) {
          // Same element handling as connectorModules: nulls skipped with a warning, each pool
          // persisted, all queued as one array update if allowed.
          OracleAppJDBCConnectionPool[] array = obj.getJdbcConnectionPools();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0;i < array.length;++i) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] 
                  { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool" }));
              } else {
                try {
                  BaseJdo bj = persistOther(array[i],guidMap,ctx, 
                    processedObjs,updateMap,stknGuidMap);
                  newSet.add((OracleAppJDBCConnectionPoolJdo)bj); 
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

                  throw ex;          
                }
              }

            }
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "jdbcConnectionPools");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoArrayUpdate(this,"jdbcConnectionPools",
            (OracleAppJDBCConnectionPool[])newSet.toArray(
            new OracleAppJDBCConnectionPool[0]),
            false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "jdbcConnectionPools";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasJdbcDrivers()) {
          // Same element handling as the other lists, for drivers.
          OracleAppJDBCDriver[] array = obj.getJdbcDrivers();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0;i < array.length;++i) {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] 
                  { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver" }));
              } else {
                try {
                  BaseJdo bj = persistOther(array[i],guidMap,ctx, 
                    processedObjs,updateMap,stknGuidMap);
                  newSet.add((OracleAppJDBCDriverJdo)bj); 
                } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

                  throw ex;          
                }
              }

            }
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "jdbcDrivers");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoArrayUpdate(this,"jdbcDrivers",
            (OracleAppJDBCDriver[])newSet.toArray(
            new OracleAppJDBCDriver[0]),
            false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "jdbcDrivers";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try {
        if (obj.hasMetricRulesDescriptor()) {
          BaseJdo bj = null;
      
          try {
            // Same pattern as the other descriptors.
            bj = (LogicalContentJdo)persistOther(
              obj.getMetricRulesDescriptor(),guidMap,ctx,processedObjs,updateMap,
              stknGuidMap);
          } catch (GuidExistsException ex) {
            // propagate assertion error
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

            throw ex;          
          }
          boolean shouldWrite = true;
          String tmp;
          Integer tmpInt;
      
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
              attrsAndDataSourcesInDb,classNames,
              "metricRulesDescriptor");
          }
          if (shouldWrite) {

            // add change with value to updateMap
            updateMap.add(this,new JdoObjectUpdate(this,"metricRulesDescriptor",
            bj,false,
            null,false
            )); 
    
            // track that this data item was set using a particular data source
    
            tmp = "metricRulesDescriptor";
            tmp = tmp.toLowerCase();
            tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
    
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      return;
    } catch (Exception ex) {
      // Outer handler for the whole update: MissingKeyException and GuidExistsException are
      // rethrown unchanged, and any other exception, such as a failed cast or a BiDi error,
      // becomes MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException)ex;
      if (ex instanceof GuidExistsException)
        throw (GuidExistsException)ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }

  }

  /**
   * Copies this JDO's values onto copyToJdo; persistJdo calls it on a superclass record while
   * morphing. Superclass fields are copied first.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    super.copyJdo(copyToJdo, updateMap);


    // A target of another class receives only the superclass fields, and an error is logged.
    if (!(copyToJdo instanceof OracleAppJ2EEApplicationJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    OracleAppJ2EEApplicationJdo jdo = (OracleAppJ2EEApplicationJdo)copyToJdo;
    try {

      // Only non-null values are copied, so a field that is null here leaves the target's value in
      // place.
      if (jdoGetarchivePath_(this) != null) {
        jdoSetarchivePath_(jdo, jdoGetarchivePath_(this));
      }

      if (jdoGetproprietaryDeploymentDescriptor_(this) != null) {
        jdoSetproprietaryDeploymentDescriptor_(jdo, jdoGetproprietaryDeploymentDescriptor_(this));
      }

      if (jdoGetdataSourcesDescriptor_(this) != null) {
        jdoSetdataSourcesDescriptor_(jdo, jdoGetdataSourcesDescriptor_(this));
      }

      if (jdoGetparentApplication_(this) != null) {
        jdoSetparentApplication_(jdo, jdoGetparentApplication_(this));
      }

      if (jdoGetnameAsParent_(this) != null) {
        jdoSetnameAsParent_(jdo, jdoGetnameAsParent_(this));
      }

      if (jdoGetohsRouting_(this) != null) {
        jdoSetohsRouting_(jdo, jdoGetohsRouting_(this));
      }

      if (jdoGetwebSite_(this) != null) {
        jdoSetwebSite_(jdo, jdoGetwebSite_(this));
      }


      // The list object itself is passed to the target's setter, not a new list built from its
      // elements.
      if (jdoGetconnectorModules_(this) != null) {
        jdoSetconnectorModules_(jdo, jdoGetconnectorModules_(this));
      }

      if (jdoGetdeploymentDescriptor_(this) != null) {
        jdoSetdeploymentDescriptor_(jdo, jdoGetdeploymentDescriptor_(this));
      }

      if (jdoGetchildApplicationNames_(this) != null) {
        jdoSetchildApplicationNames_(jdo, jdoGetchildApplicationNames_(this));
      }

      if (jdoGetapplicationRootDirectoryPath_(this) != null) {
        jdoSetapplicationRootDirectoryPath_(jdo, jdoGetapplicationRootDirectoryPath_(this));
      }

      if (jdoGetroutingId_(this) != null) {
        jdoSetroutingId_(jdo, jdoGetroutingId_(this));
      }

      if (jdoGetstate_(this) != null) {
        jdoSetstate_(jdo, jdoGetstate_(this));
      }

      if (jdoGetjdbcConnectionPools_(this) != null) {
        jdoSetjdbcConnectionPools_(jdo, jdoGetjdbcConnectionPools_(this));
      }

      if (jdoGetjdbcDrivers_(this) != null) {
        jdoSetjdbcDrivers_(jdo, jdoGetjdbcDrivers_(this));
      }

      if (jdoGetmetricRulesDescriptor_(this) != null) {
        jdoSetmetricRulesDescriptor_(jdo, jdoGetmetricRulesDescriptor_(this));
      }
    }
    catch (Exception ex) {
      // An exception stops copying at that field; fields copied before it stay copied.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }


  /**
   * No references of this class's own are removed here; the call only delegates.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);


  }


  /**
   * Delegates with the set of removed GUIDs; this class adds no handling of its own.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);


  }



  /**
   * Delegates only; this class's references are left to the superclass handling.
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);


  }



  /**
   * Delegates only, passing the removed GUID set through.
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);


  }







  @Override
public void restoreJdo(TopologyActionContext ctx) {

    // Restoring only clears the deleted state through undelete; ctx is not used.
    undelete();
  }
  @Override
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // A new reference map starts each top-level comparison, so pairs from earlier comparisons do
    // not cut this one short.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

	 /**
	  * Compares this object with another one field by field and collects the differences.
	  *
	  * @param o the object to compare with
	  * @param includeDynamic boolean
	  * @param includeDeep boolean
	  * @param refMap pairs of objects already being compared
	  * @return ObjectCompareResults
	  */
	 @Override
	 public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	 {
		// A pair already present in refMap returns an empty result at once, which ends recursion
		// through references that lead back to a pair being compared.
		if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
	 
	 	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
	 	OracleAppJ2EEApplicationJdo obj = null;
	 	
	 	try {
	 		// If o is not of this class, the superclass differences are returned alone.
	 		obj = (OracleAppJ2EEApplicationJdo) o;
	 	}
	 	catch (Exception e) {
	 		return results;
	 	}

				// String and Boolean fields add no entry when both are null or equal. Otherwise
				// they add a PrimitiveCompareResults with this side's value first and o's second,
				// null standing for an unset side; for example "a.ear" against unset gives
				// ("a.ear", null).
				if (jdoGetarchivePath_(this) != null  || jdoGetarchivePath_(obj) != null)
				{
					if (jdoGetarchivePath_(this) == null) results.addNestedResults("archivePath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetarchivePath_(obj)));
					else if (jdoGetarchivePath_(obj) == null) results.addNestedResults("archivePath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetarchivePath_(this), null));
					else if (!jdoGetarchivePath_(this).equals(jdoGetarchivePath_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = archivePath");
						
						results.addNestedResults("archivePath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetarchivePath_(this), jdoGetarchivePath_(obj)));
					}
				}

				// Reference fields: one side null records the other side alone; both set compare
				// recursively; both null record nothing.
				if (jdoGetproprietaryDeploymentDescriptor_(this) == null && jdoGetproprietaryDeploymentDescriptor_(obj) != null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = proprietaryDeploymentDescriptor");
					
					results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(null, jdoGetproprietaryDeploymentDescriptor_(obj)));
				}
				else if (jdoGetproprietaryDeploymentDescriptor_(this) != null && jdoGetproprietaryDeploymentDescriptor_(obj) == null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = proprietaryDeploymentDescriptor");
					
					results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(jdoGetproprietaryDeploymentDescriptor_(this), null));
				}
				else if (jdoGetproprietaryDeploymentDescriptor_(this) != null || jdoGetproprietaryDeploymentDescriptor_(obj) != null)
				{
					// Reached only with both sides non-null, since the two branches above take
					// every case with exactly one null.
					ObjectCompareResults r = jdoGetproprietaryDeploymentDescriptor_(this).compareJdo(jdoGetproprietaryDeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
					
					if (!r.isEmpty()) results.addNestedResults("proprietaryDeploymentDescriptor", r);
				}

				if (jdoGetdataSourcesDescriptor_(this) == null && jdoGetdataSourcesDescriptor_(obj) != null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = dataSourcesDescriptor");
					
					results.addNestedResults("dataSourcesDescriptor", new ObjectCompareResults(null, jdoGetdataSourcesDescriptor_(obj)));
				}
				else if (jdoGetdataSourcesDescriptor_(this) != null && jdoGetdataSourcesDescriptor_(obj) == null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = dataSourcesDescriptor");
					
					results.addNestedResults("dataSourcesDescriptor", new ObjectCompareResults(jdoGetdataSourcesDescriptor_(this), null));
				}
				else if (jdoGetdataSourcesDescriptor_(this) != null || jdoGetdataSourcesDescriptor_(obj) != null)
				{
					ObjectCompareResults r = jdoGetdataSourcesDescriptor_(this).compareJdo(jdoGetdataSourcesDescriptor_(obj), includeDynamic, includeDeep, refMap);
					
					if (!r.isEmpty()) results.addNestedResults("dataSourcesDescriptor", r);
				}

				if (jdoGetparentApplication_(this) == null && jdoGetparentApplication_(obj) != null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = parentApplication");
					
					results.addNestedResults("parentApplication", new ObjectCompareResults(null, jdoGetparentApplication_(obj)));
				}
				else if (jdoGetparentApplication_(this) != null && jdoGetparentApplication_(obj) == null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = parentApplication");
					
					results.addNestedResults("parentApplication", new ObjectCompareResults(jdoGetparentApplication_(this), null));
				}
				else if (jdoGetparentApplication_(this) != null || jdoGetparentApplication_(obj) != null)
				{
					ObjectCompareResults r = jdoGetparentApplication_(this).compareJdo(jdoGetparentApplication_(obj), includeDynamic, includeDeep, refMap);
					
					if (!r.isEmpty()) results.addNestedResults("parentApplication", r);
				}

				if (jdoGetnameAsParent_(this) != null  || jdoGetnameAsParent_(obj) != null)
				{
					if (jdoGetnameAsParent_(this) == null) results.addNestedResults("nameAsParent", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetnameAsParent_(obj)));
					else if (jdoGetnameAsParent_(obj) == null) results.addNestedResults("nameAsParent", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetnameAsParent_(this), null));
					else if (!jdoGetnameAsParent_(this).equals(jdoGetnameAsParent_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = nameAsParent");
						
						results.addNestedResults("nameAsParent", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetnameAsParent_(this), jdoGetnameAsParent_(obj)));
					}
				}

				if (jdoGetohsRouting_(this) != null  || jdoGetohsRouting_(obj) != null)
				{
					if (jdoGetohsRouting_(this) == null) results.addNestedResults("ohsRouting", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetohsRouting_(obj)));
					else if (jdoGetohsRouting_(obj) == null) results.addNestedResults("ohsRouting", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetohsRouting_(this), null));
					else if (!jdoGetohsRouting_(this).equals(jdoGetohsRouting_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = ohsRouting");
						
						results.addNestedResults("ohsRouting", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetohsRouting_(this), jdoGetohsRouting_(obj)));
					}
				}

				if (jdoGetwebSite_(this) != null  || jdoGetwebSite_(obj) != null)
				{
					if (jdoGetwebSite_(this) == null) results.addNestedResults("webSite", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetwebSite_(obj)));
					else if (jdoGetwebSite_(obj) == null) results.addNestedResults("webSite", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetwebSite_(this), null));
					else if (!jdoGetwebSite_(this).equals(jdoGetwebSite_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = webSite");
						
						results.addNestedResults("webSite", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetwebSite_(this), jdoGetwebSite_(obj)));
					}
				}

				// List fields are compared as sets, pairing elements by similarJdo of the element
				// class rather than by position.
				com.seldelor.comparison.ArrayCompareResults connectorCmp = new com.seldelor.comparison.ArrayCompareResults();

				java.util.Collection connectorLeftList = jdoGetconnectorModules_(this);
				java.util.Collection connectorRightList = jdoGetconnectorModules_(obj);
				
				if ((connectorLeftList != null && connectorLeftList.size() != 0) || (connectorRightList != null && connectorRightList.size() != 0))
				{
					// Left pass: each left element is paired with the first similar right element
					// and compared with it; an unpaired left element is recorded as left-only. For
					// example, with left [A, B] and right [B2, C], where B and B2 are similar, B
					// is compared with B2 and A is left-only.
					if (connectorLeftList != null)
						for (java.util.Iterator leftIter = connectorLeftList.iterator(); leftIter.hasNext(); )
						{
							boolean matchFound = false;
							OracleAppConnectorModuleJdo jdoLeft = (OracleAppConnectorModuleJdo) leftIter.next();
							
							if (connectorRightList != null)
								for (java.util.Iterator rightIter = connectorRightList.iterator(); rightIter.hasNext(); )
								{
									OracleAppConnectorModuleJdo jdoRight = (OracleAppConnectorModuleJdo) rightIter.next();
									
									if (jdoLeft.similarJdo(jdoRight))
									{
										matchFound = true;
										
										ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
										
										if (!r.isEmpty()) connectorCmp.addNestedResultsMatch(r);
										
										break;
									}
								}

							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = connectorModules, left missing");
								
								connectorCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					
					// Right pass: only unmatched right elements are recorded, since matched pairs
					// were already compared in the left pass. In the example above C is recorded
					// as right-only.
					if (connectorRightList != null)
						for (java.util.Iterator rightIter = connectorRightList.iterator(); rightIter.hasNext(); )
						{
							boolean matchFound = false;
							OracleAppConnectorModuleJdo jdoRight = (OracleAppConnectorModuleJdo) rightIter.next();
							
							if (connectorLeftList != null)
								for (java.util.Iterator leftIter = connectorLeftList.iterator(); leftIter.hasNext(); )
								{
									OracleAppConnectorModuleJdo jdoLeft = (OracleAppConnectorModuleJdo) leftIter.next();
									
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										
										break;
									}
								}

							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = connectorModules, right missing");
								
								connectorCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
				}

				// The list result is attached only when some element differed or was unmatched.
				if (!connectorCmp.isEmpty()) results.addNestedResults("connectorModules", connectorCmp);

				if (jdoGetdeploymentDescriptor_(this) == null && jdoGetdeploymentDescriptor_(obj) != null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = deploymentDescriptor");
					
					results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(null, jdoGetdeploymentDescriptor_(obj)));
				}
				else if (jdoGetdeploymentDescriptor_(this) != null && jdoGetdeploymentDescriptor_(obj) == null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = deploymentDescriptor");
					
					results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(jdoGetdeploymentDescriptor_(this), null));
				}
				else if (jdoGetdeploymentDescriptor_(this) != null || jdoGetdeploymentDescriptor_(obj) != null)
				{
					ObjectCompareResults r = jdoGetdeploymentDescriptor_(this).compareJdo(jdoGetdeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
					
					if (!r.isEmpty()) results.addNestedResults("deploymentDescriptor", r);
				}

				if (jdoGetchildApplicationNames_(this) != null  || jdoGetchildApplicationNames_(obj) != null)
				{
					if (jdoGetchildApplicationNames_(this) == null) results.addNestedResults("childApplicationNames", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetchildApplicationNames_(obj)));
					else if (jdoGetchildApplicationNames_(obj) == null) results.addNestedResults("childApplicationNames", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetchildApplicationNames_(this), null));
					else if (!jdoGetchildApplicationNames_(this).equals(jdoGetchildApplicationNames_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = childApplicationNames");
						
						results.addNestedResults("childApplicationNames", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetchildApplicationNames_(this), jdoGetchildApplicationNames_(obj)));
					}
				}

				if (jdoGetapplicationRootDirectoryPath_(this) != null  || jdoGetapplicationRootDirectoryPath_(obj) != null)
				{
					if (jdoGetapplicationRootDirectoryPath_(this) == null) results.addNestedResults("applicationRootDirectoryPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetapplicationRootDirectoryPath_(obj)));
					else if (jdoGetapplicationRootDirectoryPath_(obj) == null) results.addNestedResults("applicationRootDirectoryPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationRootDirectoryPath_(this), null));
					else if (!jdoGetapplicationRootDirectoryPath_(this).equals(jdoGetapplicationRootDirectoryPath_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = applicationRootDirectoryPath");
						
						results.addNestedResults("applicationRootDirectoryPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetapplicationRootDirectoryPath_(this), jdoGetapplicationRootDirectoryPath_(obj)));
					}
				}

				if (jdoGetroutingId_(this) != null  || jdoGetroutingId_(obj) != null)
				{
					if (jdoGetroutingId_(this) == null) results.addNestedResults("routingId", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetroutingId_(obj)));
					else if (jdoGetroutingId_(obj) == null) results.addNestedResults("routingId", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetroutingId_(this), null));
					else if (!jdoGetroutingId_(this).equals(jdoGetroutingId_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = routingId");
						
						results.addNestedResults("routingId", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetroutingId_(this), jdoGetroutingId_(obj)));
					}
				}

				if (jdoGetstate_(this) != null  || jdoGetstate_(obj) != null)
				{
					if (jdoGetstate_(this) == null) results.addNestedResults("state", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetstate_(obj)));
					else if (jdoGetstate_(obj) == null) results.addNestedResults("state", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstate_(this), null));
					else if (!jdoGetstate_(this).equals(jdoGetstate_(obj)))
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = state");
						
						results.addNestedResults("state", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetstate_(this), jdoGetstate_(obj)));
					}
				}

				// Pools are compared with the same two-pass pairing as connectorModules.
				com.seldelor.comparison.ArrayCompareResults poolCmp = new com.seldelor.comparison.ArrayCompareResults();

				java.util.Collection poolLeftList = jdoGetjdbcConnectionPools_(this);
				java.util.Collection poolRightList = jdoGetjdbcConnectionPools_(obj);
				
				if ((poolLeftList != null && poolLeftList.size() != 0) || (poolRightList != null && poolRightList.size() != 0))
				{
					if (poolLeftList != null)
						for (java.util.Iterator leftIter = poolLeftList.iterator(); leftIter.hasNext(); )
						{
							boolean matchFound = false;
							OracleAppJDBCConnectionPoolJdo jdoLeft = (OracleAppJDBCConnectionPoolJdo) leftIter.next();
							
							if (poolRightList != null)
								for (java.util.Iterator rightIter = poolRightList.iterator(); rightIter.hasNext(); )
								{
									OracleAppJDBCConnectionPoolJdo jdoRight = (OracleAppJDBCConnectionPoolJdo) rightIter.next();
									
									if (jdoLeft.similarJdo(jdoRight))
									{
										matchFound = true;
										
										ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
										
										if (!r.isEmpty()) poolCmp.addNestedResultsMatch(r);
										
										break;
									}
								}

							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcConnectionPools, left missing");
								
								poolCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					
					if (poolRightList != null)
						for (java.util.Iterator rightIter = poolRightList.iterator(); rightIter.hasNext(); )
						{
							boolean matchFound = false;
							OracleAppJDBCConnectionPoolJdo jdoRight = (OracleAppJDBCConnectionPoolJdo) rightIter.next();
							
							if (poolLeftList != null)
								for (java.util.Iterator leftIter = poolLeftList.iterator(); leftIter.hasNext(); )
								{
									OracleAppJDBCConnectionPoolJdo jdoLeft = (OracleAppJDBCConnectionPoolJdo) leftIter.next();
									
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										
										break;
									}
								}

							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcConnectionPools, right missing");
								
								poolCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
				}

				if (!poolCmp.isEmpty()) results.addNestedResults("jdbcConnectionPools", poolCmp);

				// Drivers are compared with the same two-pass pairing.
				com.seldelor.comparison.ArrayCompareResults driverCmp = new com.seldelor.comparison.ArrayCompareResults();

				java.util.Collection driverLeftList = jdoGetjdbcDrivers_(this);
				java.util.Collection driverRightList = jdoGetjdbcDrivers_(obj);
				
				if ((driverLeftList != null && driverLeftList.size() != 0) || (driverRightList != null && driverRightList.size() != 0))
				{
					if (driverLeftList != null)
						for (java.util.Iterator leftIter = driverLeftList.iterator(); leftIter.hasNext(); )
						{
							boolean matchFound = false;
							OracleAppJDBCDriverJdo jdoLeft = (OracleAppJDBCDriverJdo) leftIter.next();
							
							if (driverRightList != null)
								for (java.util.Iterator rightIter = driverRightList.iterator(); rightIter.hasNext(); )
								{
									OracleAppJDBCDriverJdo jdoRight = (OracleAppJDBCDriverJdo) rightIter.next();
									
									if (jdoLeft.similarJdo(jdoRight))
									{
										matchFound = true;
										
										ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
										
										if (!r.isEmpty()) driverCmp.addNestedResultsMatch(r);
										
										break;
									}
								}

							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcDrivers, left missing");
								
								driverCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
							}
						}
					
					if (driverRightList != null)
						for (java.util.Iterator rightIter = driverRightList.iterator(); rightIter.hasNext(); )
						{
							boolean matchFound = false;
							OracleAppJDBCDriverJdo jdoRight = (OracleAppJDBCDriverJdo) rightIter.next();
							
							if (driverLeftList != null)
								for (java.util.Iterator leftIter = driverLeftList.iterator(); leftIter.hasNext(); )
								{
									OracleAppJDBCDriverJdo jdoLeft = (OracleAppJDBCDriverJdo) leftIter.next();
									
									if (jdoRight.similarJdo(jdoLeft))
									{
										matchFound = true;
										
										break;
									}
								}

							if (!matchFound)
							{
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcDrivers, right missing");
								
								driverCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
							}
						}
				}

				if (!driverCmp.isEmpty()) results.addNestedResults("jdbcDrivers", driverCmp);

				// Same three-way rule as the other reference fields.
				if (jdoGetmetricRulesDescriptor_(this) == null && jdoGetmetricRulesDescriptor_(obj) != null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = metricRulesDescriptor");
					
					results.addNestedResults("metricRulesDescriptor", new ObjectCompareResults(null, jdoGetmetricRulesDescriptor_(obj)));
				}
				else if (jdoGetmetricRulesDescriptor_(this) != null && jdoGetmetricRulesDescriptor_(obj) == null)
				{
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = metricRulesDescriptor");
					
					results.addNestedResults("metricRulesDescriptor", new ObjectCompareResults(jdoGetmetricRulesDescriptor_(this), null));
				}
				else if (jdoGetmetricRulesDescriptor_(this) != null || jdoGetmetricRulesDescriptor_(obj) != null)
				{
					ObjectCompareResults r = jdoGetmetricRulesDescriptor_(this).compareJdo(jdoGetmetricRulesDescriptor_(obj), includeDynamic, includeDeep, refMap);
					
					if (!r.isEmpty()) results.addNestedResults("metricRulesDescriptor", r);
				}

	 	return results;
	 }

        // Supplies a new reference map and delegates to the four-argument overload.
        @Override
        public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
                // A new reference map starts each top-level merge comparison.
                TwoDimensionalMap refMap = new TwoDimensionalMap();
                return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        }

    /**
     * Compares the fields of this application with those of another instance
     * during a merge and records the differences as nested results.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // If this object has already been compared simply return a match result to avoid getting
        // into an infinite loop with bi-directional references.
        if ( refMap.get(this, o) != null )
        {
            // Same cycle guard as compareJdo: a pair already in refMap gives an empty result.
            return new ObjectCompareResults(this, o);
        }
        
        // Starts from the superclass's merge comparison, so inherited differences come first in
        // the result.
        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );
        
        // Cast 'o' to "this" class type to access class specific public methods.
        OracleAppJ2EEApplicationJdo obj = null;
        try
        {
            // If o is not of this class, the superclass differences are returned alone.
            obj = (OracleAppJ2EEApplicationJdo) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // Same null and equality rule for String fields as in compareJdo.
        if ( jdoGetarchivePath_(this) != null || jdoGetarchivePath_(obj) != null )
        {
            if ( jdoGetarchivePath_(this) == null )
                results.addNestedResults("archivePath", new PrimitiveCompareResults(null, jdoGetarchivePath_(obj)) );
            else if ( jdoGetarchivePath_(obj) == null )
                results.addNestedResults("archivePath", new PrimitiveCompareResults(jdoGetarchivePath_(this), null) );
            else if ( ! jdoGetarchivePath_(this).equals( jdoGetarchivePath_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = archivePath" );
                results.addNestedResults("archivePath", new PrimitiveCompareResults(jdoGetarchivePath_(this), jdoGetarchivePath_(obj)) );
            }
        }
        
        if ( jdoGetproprietaryDeploymentDescriptor_(this) == null && jdoGetproprietaryDeploymentDescriptor_(obj) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = proprietaryDeploymentDescriptor" );
            results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(null, jdoGetproprietaryDeploymentDescriptor_(obj)) );
        }
        else if ( jdoGetproprietaryDeploymentDescriptor_(this) != null && jdoGetproprietaryDeploymentDescriptor_(obj) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = proprietaryDeploymentDescriptor" );
            results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(jdoGetproprietaryDeploymentDescriptor_(this), null) );
        }
        else if ( jdoGetproprietaryDeploymentDescriptor_(this) != null || jdoGetproprietaryDeploymentDescriptor_(obj) != null )
        {
            // Recursion uses compareJdoForMerge, so nested records are compared under the merge
            // rules too.
            ObjectCompareResults r = jdoGetproprietaryDeploymentDescriptor_(this).compareJdoForMerge(jdoGetproprietaryDeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
            if ( ! r.isEmpty() )
                results.addNestedResults("proprietaryDeploymentDescriptor", r );
        }
        
        if ( jdoGetdataSourcesDescriptor_(this) == null && jdoGetdataSourcesDescriptor_(obj) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = dataSourcesDescriptor" );
            results.addNestedResults("dataSourcesDescriptor", new ObjectCompareResults(null, jdoGetdataSourcesDescriptor_(obj)) );
        }
        else if ( jdoGetdataSourcesDescriptor_(this) != null && jdoGetdataSourcesDescriptor_(obj) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = dataSourcesDescriptor" );
            results.addNestedResults("dataSourcesDescriptor", new ObjectCompareResults(jdoGetdataSourcesDescriptor_(this), null) );
        }
        else if ( jdoGetdataSourcesDescriptor_(this) != null || jdoGetdataSourcesDescriptor_(obj) != null )
        {
            ObjectCompareResults r = jdoGetdataSourcesDescriptor_(this).compareJdoForMerge(jdoGetdataSourcesDescriptor_(obj), includeDynamic, includeDeep, refMap);
            if ( ! r.isEmpty() )
                results.addNestedResults("dataSourcesDescriptor", r );
        }
        
        if ( jdoGetparentApplication_(this) == null && jdoGetparentApplication_(obj) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = parentApplication" );
            results.addNestedResults("parentApplication", new ObjectCompareResults(null, jdoGetparentApplication_(obj)) );
        }
        else if ( jdoGetparentApplication_(this) != null && jdoGetparentApplication_(obj) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = parentApplication" );
            results.addNestedResults("parentApplication", new ObjectCompareResults(jdoGetparentApplication_(this), null) );
        }
        else if ( jdoGetparentApplication_(this) != null || jdoGetparentApplication_(obj) != null )
        {
            ObjectCompareResults r = jdoGetparentApplication_(this).compareJdoForMerge(jdoGetparentApplication_(obj), includeDynamic, includeDeep, refMap);
            if ( ! r.isEmpty() )
                results.addNestedResults("parentApplication", r );
        }
        
        if ( jdoGetnameAsParent_(this) != null || jdoGetnameAsParent_(obj) != null )
        {
            if ( jdoGetnameAsParent_(this) == null )
                results.addNestedResults("nameAsParent", new PrimitiveCompareResults(null, jdoGetnameAsParent_(obj)) );
            else if ( jdoGetnameAsParent_(obj) == null )
                results.addNestedResults("nameAsParent", new PrimitiveCompareResults(jdoGetnameAsParent_(this), null) );
            else if ( ! jdoGetnameAsParent_(this).equals( jdoGetnameAsParent_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = nameAsParent" );
                results.addNestedResults("nameAsParent", new PrimitiveCompareResults(jdoGetnameAsParent_(this), jdoGetnameAsParent_(obj)) );
            }
        }
        
        if ( jdoGetohsRouting_(this) != null || jdoGetohsRouting_(obj) != null )
        {
            if ( jdoGetohsRouting_(this) == null )
                results.addNestedResults("ohsRouting", new PrimitiveCompareResults(null, jdoGetohsRouting_(obj)) );
            else if ( jdoGetohsRouting_(obj) == null )
                results.addNestedResults("ohsRouting", new PrimitiveCompareResults(jdoGetohsRouting_(this), null) );
            else if ( ! jdoGetohsRouting_(this).equals( jdoGetohsRouting_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = ohsRouting" );
                results.addNestedResults("ohsRouting", new PrimitiveCompareResults(jdoGetohsRouting_(this), jdoGetohsRouting_(obj)) );
            }
        }
        
        if ( jdoGetwebSite_(this) != null || jdoGetwebSite_(obj) != null )
        {
            if ( jdoGetwebSite_(this) == null )
                results.addNestedResults("webSite", new PrimitiveCompareResults(null, jdoGetwebSite_(obj)) );
            else if ( jdoGetwebSite_(obj) == null )
                results.addNestedResults("webSite", new PrimitiveCompareResults(jdoGetwebSite_(this), null) );
            else if ( ! jdoGetwebSite_(this).equals( jdoGetwebSite_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = webSite" );
                results.addNestedResults("webSite", new PrimitiveCompareResults(jdoGetwebSite_(this), jdoGetwebSite_(obj)) );
            }
        }
        
        // l and r are reused later for the pool and driver lists, which is why the reference-field
        // results below are named r1.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection l = jdoGetconnectorModules_(this);
        Collection r = jdoGetconnectorModules_(obj);
        if ( (l != null && l.size() != 0) || (r != null && r.size() != 0) )
        {
            if ( l != null )
            {
                for ( Iterator lIter = l.iterator(); lIter.hasNext(); )
                {
                    OracleAppConnectorModuleJdo jdoL = (OracleAppConnectorModuleJdo) lIter.next();

                    boolean matchFound = false;
                    if ( r != null )
                    {
                        for ( Iterator rIter = r.iterator(); rIter.hasNext(); )
                        {
                            OracleAppConnectorModuleJdo jdoR = (OracleAppConnectorModuleJdo) rIter.next();

                            if ( jdoL.similarJdo(jdoR) )
                            {
                                matchFound = true;
                                // Matched elements are compared with compareJdoForMerge rather
                                // than compareJdo.
                                ObjectCompareResults cmpResults = jdoL.compareJdoForMerge(jdoR, includeDynamic, includeDeep, refMap);
                                if ( ! cmpResults.isEmpty() )
                                    arrayCmp.addNestedResultsMatch(cmpResults);
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = connectorModules, left missing" );
                        arrayCmp.addNestedResultsLeft( new ObjectCompareResults(jdoL, null) );
                    }
                }
            }
            if ( r != null )
            {
                for ( Iterator rIter = r.iterator(); rIter.hasNext(); )
                {
                    OracleAppConnectorModuleJdo jdoR = (OracleAppConnectorModuleJdo) rIter.next();

                    boolean matchFound = false;
                    if ( l != null )
                    {
                        for ( Iterator lIter = l.iterator(); lIter.hasNext(); )
                        {
                            OracleAppConnectorModuleJdo jdoL = (OracleAppConnectorModuleJdo) lIter.next();

                            if ( jdoR.similarJdo(jdoL) )
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = connectorModules, right missing" );
                        arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, jdoR) );
                    }
                }
            }
        }
        if ( ! arrayCmp.isEmpty() )
        {
            results.addNestedResults("connectorModules", arrayCmp);
        }
        
        
        if ( jdoGetdeploymentDescriptor_(this) == null && jdoGetdeploymentDescriptor_(obj) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = deploymentDescriptor" );
            results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(null, jdoGetdeploymentDescriptor_(obj)) );
        }
        else if ( jdoGetdeploymentDescriptor_(this) != null && jdoGetdeploymentDescriptor_(obj) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = deploymentDescriptor" );
            results.addNestedResults("deploymentDescriptor", new ObjectCompareResults(jdoGetdeploymentDescriptor_(this), null) );
        }
        else if ( jdoGetdeploymentDescriptor_(this) != null || jdoGetdeploymentDescriptor_(obj) != null )
        {
            ObjectCompareResults r1 = jdoGetdeploymentDescriptor_(this).compareJdoForMerge(jdoGetdeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
            if ( ! r1.isEmpty() )
                results.addNestedResults("deploymentDescriptor", r1 );
        }
        
        if ( jdoGetchildApplicationNames_(this) != null || jdoGetchildApplicationNames_(obj) != null )
        {
            if ( jdoGetchildApplicationNames_(this) == null )
                results.addNestedResults("childApplicationNames", new PrimitiveCompareResults(null, jdoGetchildApplicationNames_(obj)) );
            else if ( jdoGetchildApplicationNames_(obj) == null )
                results.addNestedResults("childApplicationNames", new PrimitiveCompareResults(jdoGetchildApplicationNames_(this), null) );
            else if ( ! jdoGetchildApplicationNames_(this).equals( jdoGetchildApplicationNames_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = childApplicationNames" );
                results.addNestedResults("childApplicationNames", new PrimitiveCompareResults(jdoGetchildApplicationNames_(this), jdoGetchildApplicationNames_(obj)) );
            }
        }
        
        if ( jdoGetapplicationRootDirectoryPath_(this) != null || jdoGetapplicationRootDirectoryPath_(obj) != null )
        {
            if ( jdoGetapplicationRootDirectoryPath_(this) == null )
                results.addNestedResults("applicationRootDirectoryPath", new PrimitiveCompareResults(null, jdoGetapplicationRootDirectoryPath_(obj)) );
            else if ( jdoGetapplicationRootDirectoryPath_(obj) == null )
                results.addNestedResults("applicationRootDirectoryPath", new PrimitiveCompareResults(jdoGetapplicationRootDirectoryPath_(this), null) );
            else if ( ! jdoGetapplicationRootDirectoryPath_(this).equals( jdoGetapplicationRootDirectoryPath_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = applicationRootDirectoryPath" );
                results.addNestedResults("applicationRootDirectoryPath", new PrimitiveCompareResults(jdoGetapplicationRootDirectoryPath_(this), jdoGetapplicationRootDirectoryPath_(obj)) );
            }
        }
        
        if ( jdoGetroutingId_(this) != null || jdoGetroutingId_(obj) != null )
        {
            if ( jdoGetroutingId_(this) == null )
                results.addNestedResults("routingId", new PrimitiveCompareResults(null, jdoGetroutingId_(obj)) );
            else if ( jdoGetroutingId_(obj) == null )
                results.addNestedResults("routingId", new PrimitiveCompareResults(jdoGetroutingId_(this), null) );
            else if ( ! jdoGetroutingId_(this).equals( jdoGetroutingId_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = routingId" );
                results.addNestedResults("routingId", new PrimitiveCompareResults(jdoGetroutingId_(this), jdoGetroutingId_(obj)) );
            }
        }
        
        if ( jdoGetstate_(this) != null || jdoGetstate_(obj) != null )
        {
            if ( jdoGetstate_(this) == null )
                results.addNestedResults("state", new PrimitiveCompareResults(null, jdoGetstate_(obj)) );
            else if ( jdoGetstate_(obj) == null )
                results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), null) );
            else if ( ! jdoGetstate_(this).equals( jdoGetstate_(obj) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = state" );
                results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), jdoGetstate_(obj)) );
            }
        }
        
        // A new ArrayCompareResults is needed for each list, since the previous one may already be
        // attached to results.
        arrayCmp = new ArrayCompareResults();
        l = jdoGetjdbcConnectionPools_(this);
        r = jdoGetjdbcConnectionPools_(obj);
        if ( (l != null && l.size() != 0) || (r != null && r.size() != 0) )
        {
            if ( l != null )
            {
                for ( Iterator lIter = l.iterator(); lIter.hasNext(); )
                {
                    OracleAppJDBCConnectionPoolJdo jdoL = (OracleAppJDBCConnectionPoolJdo) lIter.next();

                    boolean matchFound = false;
                    if ( r != null )
                    {
                        for ( Iterator rIter = r.iterator(); rIter.hasNext(); )
                        {
                            OracleAppJDBCConnectionPoolJdo jdoR = (OracleAppJDBCConnectionPoolJdo) rIter.next();

                            if ( jdoL.similarJdo(jdoR) )
                            {
                                matchFound = true;
                                ObjectCompareResults cmpResults = jdoL.compareJdoForMerge(jdoR, includeDynamic, includeDeep, refMap);
                                if ( ! cmpResults.isEmpty() )
                                    arrayCmp.addNestedResultsMatch(cmpResults);
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcConnectionPools, left missing" );
                        arrayCmp.addNestedResultsLeft( new ObjectCompareResults(jdoL, null) );
                    }
                }
            }
            if ( r != null )
            {
                for ( Iterator rIter = r.iterator(); rIter.hasNext(); )
                {
                    OracleAppJDBCConnectionPoolJdo jdoR = (OracleAppJDBCConnectionPoolJdo) rIter.next();

                    boolean matchFound = false;
                    if ( l != null )
                    {
                        for ( Iterator lIter = l.iterator(); lIter.hasNext(); )
                        {
                            OracleAppJDBCConnectionPoolJdo jdoL = (OracleAppJDBCConnectionPoolJdo) lIter.next();

                            if ( jdoR.similarJdo(jdoL) )
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcConnectionPools, right missing" );
                        arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, jdoR) );
                    }
                }
            }
        }
        if ( ! arrayCmp.isEmpty() )
        {
            results.addNestedResults("jdbcConnectionPools", arrayCmp);
        }
        
        // Drivers reuse the same variables and pairing as the pools above.
        arrayCmp = new ArrayCompareResults();
        l = jdoGetjdbcDrivers_(this);
        r = jdoGetjdbcDrivers_(obj);
        if ( (l != null && l.size() != 0) || (r != null && r.size() != 0) )
        {
            if ( l != null )
            {
                for ( Iterator lIter = l.iterator(); lIter.hasNext(); )
                {
                    OracleAppJDBCDriverJdo jdoL = (OracleAppJDBCDriverJdo) lIter.next();

                    boolean matchFound = false;
                    if ( r != null )
                    {
                        for ( Iterator rIter = r.iterator(); rIter.hasNext(); )
                        {
                            OracleAppJDBCDriverJdo jdoR = (OracleAppJDBCDriverJdo) rIter.next();

                            if ( jdoL.similarJdo(jdoR) )
                            {
                                matchFound = true;
                                ObjectCompareResults cmpResults = jdoL.compareJdoForMerge(jdoR, includeDynamic, includeDeep, refMap);
                                if ( ! cmpResults.isEmpty() )
                                    arrayCmp.addNestedResultsMatch(cmpResults);
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcDrivers, left missing" );
                        arrayCmp.addNestedResultsLeft( new ObjectCompareResults(jdoL, null) );
                    }
                }
            }
            if ( r != null )
            {
                for ( Iterator rIter = r.iterator(); rIter.hasNext(); )
                {
                    OracleAppJDBCDriverJdo jdoR = (OracleAppJDBCDriverJdo) rIter.next();

                    boolean matchFound = false;
                    if ( l != null )
                    {
                        for ( Iterator lIter = l.iterator(); lIter.hasNext(); )
                        {
                            OracleAppJDBCDriverJdo jdoL = (OracleAppJDBCDriverJdo) lIter.next();

                            if ( jdoR.similarJdo(jdoL) )
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = jdbcDrivers, right missing" );
                        arrayCmp.addNestedResultsRight( new ObjectCompareResults(null, jdoR) );
                    }
                }
            }
        }
        if ( ! arrayCmp.isEmpty() )
        {
            results.addNestedResults("jdbcDrivers", arrayCmp);
        }
        
        if ( jdoGetmetricRulesDescriptor_(this) == null && jdoGetmetricRulesDescriptor_(obj) != null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = metricRulesDescriptor" );
            results.addNestedResults("metricRulesDescriptor", new ObjectCompareResults(null, jdoGetmetricRulesDescriptor_(obj)) );
        }
        else if ( jdoGetmetricRulesDescriptor_(this) != null && jdoGetmetricRulesDescriptor_(obj) == null )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo - Diff = metricRulesDescriptor" );
            results.addNestedResults("metricRulesDescriptor", new ObjectCompareResults(jdoGetmetricRulesDescriptor_(this), null) );
        }
        else if ( jdoGetmetricRulesDescriptor_(this) != null || jdoGetmetricRulesDescriptor_(obj) != null )
        {
            // Same three-way rule as the other reference fields, under the merge comparison.
            ObjectCompareResults r1 = jdoGetmetricRulesDescriptor_(this).compareJdoForMerge(jdoGetmetricRulesDescriptor_(obj), includeDynamic, includeDeep, refMap);
            if ( ! r1.isEmpty() )
                results.addNestedResults("metricRulesDescriptor", r1 );
        }
        
        return results;
    }

    /**
     * Checks whether any stored record with this GUID has a version other than 0, using a
     * single-result JDOQL query with the GUID as parameter.
     */
    public boolean versionedJdoExists(TopologyActionContext actionContext) {
        String queryString = "guid_ == guidParam && version_ != 0";
        String varDeclaration = "java.lang.String guidParam";
        Vector vec = new Vector();
        // The GUID is read through SoftwareModuleJdo's static accessor, the class whose accessor
        // handles guid_.
        vec.add(SoftwareModuleJdo.jdoGetguid_(this));
        return (runQuerySingle(queryString, varDeclaration, vec, OracleAppJ2EEApplicationJdo.class,
                               actionContext.getPersistenceManager(), true) != null) ? true : false;
    }

    /**
     * Loads a class by name for the Class caches, turning ClassNotFoundException into
     * NoClassDefFoundError so the static initializer needs no checked-exception handling.
     */
    static Class class$(String klass)
        throws NoClassDefFoundError {
        try {
            return Class.forName(klass);
        } catch (ClassNotFoundException cnf) {
            throw new NoClassDefFoundError(cnf.getMessage());
        }
    }

    /**
     * Called by the runtime through the registered prototype to create an instance bound to sm.
     * Setting jdoFlags to 1 makes the String and Boolean accessors skip their direct shortcuts,
     * which need jdoFlags <= 0 to read and == 0 to write, and ask the state manager. The key
     * fields are then filled from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleAppJ2EEApplicationJdo result = new OracleAppJ2EEApplicationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable)result;
    }

    /**
     * Same as the other overload but without an object id, so key fields stay unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OracleAppJ2EEApplicationJdo result = new OracleAppJ2EEApplicationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return (PersistenceCapable)result;
    }

   protected static int jdoGetManagedFieldCount() {
           // 16 is the length of jdoFieldNames; a subclass adds its own count to this total, the
           // way the static block here takes the superclass count.
           return 16 + J2EEApplicationJdo.jdoGetManagedFieldCount();
   }

    /**
     * Field numbers below jdoInheritedFieldCount belong to superclasses and are passed up the
     * chain; the rest index this class's fields in jdoFieldNames order. With 40 inherited fields,
     * index 41 gives i = 1, which is archivePath_.
     */
    public void jdoReplaceField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
           super.jdoReplaceField(index);
           return;
        }
        // Each case stores the value the state manager supplies for that field number; a number
        // past the sixteen fields throws IllegalArgumentException.
        switch (i) {
            case 0: this.applicationRootDirectoryPath_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;
            case 1: this.archivePath_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;
            case 2: this.childApplicationNames_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;
            case 3: this.connectorModules_ = 
                (java.util.List)jdoStateManager.replacingObjectField(this, index); return;
            case 4: this.dataSourcesDescriptor_ = 
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)jdoStateManager.replacingObjectField(this, index); return;
            case 5: this.deploymentDescriptor_ = 
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)jdoStateManager.replacingObjectField(this, index); return;
            case 6: this.jdbcConnectionPools_ = 
                (java.util.List)jdoStateManager.replacingObjectField(this, index); return;
            case 7: this.jdbcDrivers_ = 
                (java.util.List)jdoStateManager.replacingObjectField(this, index); return;
            case 8: this.metricRulesDescriptor_ = 
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)jdoStateManager.replacingObjectField(this, index); return;
            case 9: this.nameAsParent_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;
            case 10: this.ohsRouting_ = 
                (java.lang.Boolean)jdoStateManager.replacingObjectField(this, index); return;
            case 11: this.parentApplication_ = 
                (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo)jdoStateManager.replacingObjectField(this, index); return;
            case 12: this.proprietaryDeploymentDescriptor_ = 
                (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)jdoStateManager.replacingObjectField(this, index); return;
            case 13: this.routingId_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;
            case 14: this.state_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;
            case 15: this.webSite_ = 
                (java.lang.String)jdoStateManager.replacingStringField(this, index); return;

            default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies jdoReplaceField to each number in turn, so superclass and own fields can be
        // mixed in one call.
        for (int i = 0; i < fieldNumbers.length; i ++) {
            this.jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Mirror of jdoReplaceField: hands each field's current value to the state manager under the
     * same numbering.
     */
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
           super.jdoProvideField(index);
           return;
        }
        switch (i) {
            case 0: jdoStateManager.providedStringField(this, index, this.applicationRootDirectoryPath_); return;
            case 1: jdoStateManager.providedStringField(this, index, this.archivePath_); return;
            case 2: jdoStateManager.providedStringField(this, index, this.childApplicationNames_); return;
            case 3: jdoStateManager.providedObjectField(this, index, this.connectorModules_); return;
            case 4: jdoStateManager.providedObjectField(this, index, this.dataSourcesDescriptor_); return;
            case 5: jdoStateManager.providedObjectField(this, index, this.deploymentDescriptor_); return;
            case 6: jdoStateManager.providedObjectField(this, index, this.jdbcConnectionPools_); return;
            case 7: jdoStateManager.providedObjectField(this, index, this.jdbcDrivers_); return;
            case 8: jdoStateManager.providedObjectField(this, index, this.metricRulesDescriptor_); return;
            case 9: jdoStateManager.providedStringField(this, index, this.nameAsParent_); return;
            case 10: jdoStateManager.providedObjectField(this, index, this.ohsRouting_); return;
            case 11: jdoStateManager.providedObjectField(this, index, this.parentApplication_); return;
            case 12: jdoStateManager.providedObjectField(this, index, this.proprietaryDeploymentDescriptor_); return;
            case 13: jdoStateManager.providedStringField(this, index, this.routingId_); return;
            case 14: jdoStateManager.providedStringField(this, index, this.state_); return;
            case 15: jdoStateManager.providedStringField(this, index, this.webSite_); return;

            default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Provides each listed field in turn, in the order given.
        for (int i = 0; i < fieldNumbers.length; i ++) {
            this.jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies one field from result into this instance, despite the parameter name; superclass
     * numbers go up the chain.
     */
    protected void jdoCopyField(OracleAppJ2EEApplicationJdo result, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
           super.jdoCopyField(result, index);
           return;
        }
        switch (i) {
            case 0: this.applicationRootDirectoryPath_ = result.applicationRootDirectoryPath_; return;
            case 1: this.archivePath_ = result.archivePath_; return;
            case 2: this.childApplicationNames_ = result.childApplicationNames_; return;
            case 3: this.connectorModules_ = result.connectorModules_; return;
            case 4: this.dataSourcesDescriptor_ = result.dataSourcesDescriptor_; return;
            case 5: this.deploymentDescriptor_ = result.deploymentDescriptor_; return;
            case 6: this.jdbcConnectionPools_ = result.jdbcConnectionPools_; return;
            case 7: this.jdbcDrivers_ = result.jdbcDrivers_; return;
            case 8: this.metricRulesDescriptor_ = result.metricRulesDescriptor_; return;
            case 9: this.nameAsParent_ = result.nameAsParent_; return;
            case 10: this.ohsRouting_ = result.ohsRouting_; return;
            case 11: this.parentApplication_ = result.parentApplication_; return;
            case 12: this.proprietaryDeploymentDescriptor_ = result.proprietaryDeploymentDescriptor_; return;
            case 13: this.routingId_ = result.routingId_; return;
            case 14: this.state_ = result.state_; return;
            case 15: this.webSite_ = result.webSite_; return;

            default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share one non-null state manager: a different manager throws
     * IllegalArgumentException, and a shared null one throws IllegalStateException. Values flow
     * from o into this instance.
     */
    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        OracleAppJ2EEApplicationJdo result = (OracleAppJ2EEApplicationJdo)o;
        if (result.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }

        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fieldNumbers.length; i ++) {
            this.jdoCopyField(result, fieldNumbers[i]);
        }
    }

   /**
    * String read: jdoFlags <= 0 or no state manager means the field is read directly. Otherwise a
    * loaded field is returned as it is, and an unloaded one is fetched through getStringField with
    * field number jdoInheritedFieldCount + 0.
    */
   public static final String jdoGetapplicationRootDirectoryPath_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoFlags <= 0)
          return objPC.applicationRootDirectoryPath_;
       StateManager stateManager = objPC.jdoStateManager;
       if (stateManager == null)
           return objPC.applicationRootDirectoryPath_;
       if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
           return objPC.applicationRootDirectoryPath_;
       return (String)stateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.applicationRootDirectoryPath_);
   }

   /**
    * Direct write only when jdoFlags is 0 or there is no state manager; otherwise setStringField
    * gets both the old and the new value.
    */
   public static final void jdoSetapplicationRootDirectoryPath_(OracleAppJ2EEApplicationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.applicationRootDirectoryPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.applicationRootDirectoryPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.applicationRootDirectoryPath_, val);
   }

   /**
    * Same read rule as the other String fields, at offset 1.
    */
   public static final String jdoGetarchivePath_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoFlags <= 0)
          return objPC.archivePath_;
       StateManager stateManager = objPC.jdoStateManager;
       if (stateManager == null)
           return objPC.archivePath_;
       if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
           return objPC.archivePath_;
       return (String)stateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.archivePath_);
   }

   /**
    * Same write rule as the other String fields, at offset 1.
    */
   public static final void jdoSetarchivePath_(OracleAppJ2EEApplicationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.archivePath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.archivePath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.archivePath_, val);
   }

   /**
    * Offset 2, same read rule as the other String fields.
    */
   public static final String jdoGetchildApplicationNames_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoFlags <= 0)
          return objPC.childApplicationNames_;
       StateManager stateManager = objPC.jdoStateManager;
       if (stateManager == null)
           return objPC.childApplicationNames_;
       if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
           return objPC.childApplicationNames_;
       return (String)stateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.childApplicationNames_);
   }

   /**
    * Offset 2, same write rule as the other String fields.
    */
   public static final void jdoSetchildApplicationNames_(OracleAppJ2EEApplicationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.childApplicationNames_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.childApplicationNames_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.childApplicationNames_, val);
   }

   /**
    * Object-valued accessors have no jdoFlags shortcut: whenever a state manager is present, every
    * read goes through isLoaded and, if needed, getObjectField. Offset 3.
    */
   public static final List jdoGetconnectorModules_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.connectorModules_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
           return objPC.connectorModules_;
       return (java.util.List)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.connectorModules_);
   }

   /**
    * Without a state manager the list is stored directly; otherwise setObjectField receives the
    * old and the new list.
    */
   public static final void jdoSetconnectorModules_(OracleAppJ2EEApplicationJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.connectorModules_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.connectorModules_, val);
   }

   /**
    * Offset 4, object read rule.
    */
   public static final LogicalContentJdo jdoGetdataSourcesDescriptor_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.dataSourcesDescriptor_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
           return objPC.dataSourcesDescriptor_;
       return (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.dataSourcesDescriptor_);
   }

   /**
    * Offset 4, object write rule.
    */
   public static final void jdoSetdataSourcesDescriptor_(OracleAppJ2EEApplicationJdo objPC, LogicalContentJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.dataSourcesDescriptor_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.dataSourcesDescriptor_, val);
   }

   /**
    * Offset 5, object read rule.
    */
   public static final LogicalContentJdo jdoGetdeploymentDescriptor_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.deploymentDescriptor_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
           return objPC.deploymentDescriptor_;
       return (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.deploymentDescriptor_);
   }

   /**
    * Offset 5, object write rule.
    */
   public static final void jdoSetdeploymentDescriptor_(OracleAppJ2EEApplicationJdo objPC, LogicalContentJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.deploymentDescriptor_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.deploymentDescriptor_, val);
   }

   /**
    * Offset 6, object read rule.
    */
   public static final List jdoGetjdbcConnectionPools_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.jdbcConnectionPools_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
           return objPC.jdbcConnectionPools_;
       return (java.util.List)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.jdbcConnectionPools_);
   }

   /**
    * Offset 6, object write rule.
    */
   public static final void jdoSetjdbcConnectionPools_(OracleAppJ2EEApplicationJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.jdbcConnectionPools_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.jdbcConnectionPools_, val);
   }

   /**
    * Offset 7, object read rule.
    */
   public static final List jdoGetjdbcDrivers_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.jdbcDrivers_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
           return objPC.jdbcDrivers_;
       return (java.util.List)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.jdbcDrivers_);
   }

   /**
    * Offset 7, object write rule.
    */
   public static final void jdoSetjdbcDrivers_(OracleAppJ2EEApplicationJdo objPC, List val) {
        if (objPC.jdoStateManager == null) {
            objPC.jdbcDrivers_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.jdbcDrivers_, val);
   }

   /**
    * Offset 8, object read rule.
    */
   public static final LogicalContentJdo jdoGetmetricRulesDescriptor_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.metricRulesDescriptor_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
           return objPC.metricRulesDescriptor_;
       return (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.metricRulesDescriptor_);
   }

   /**
    * Offset 8, object write rule.
    */
   public static final void jdoSetmetricRulesDescriptor_(OracleAppJ2EEApplicationJdo objPC, LogicalContentJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.metricRulesDescriptor_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.metricRulesDescriptor_, val);
   }

   /**
    * Offset 9, String read rule with the jdoFlags shortcut.
    */
   public static final String jdoGetnameAsParent_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoFlags <= 0)
          return objPC.nameAsParent_;
       StateManager stateManager = objPC.jdoStateManager;
       if (stateManager == null)
           return objPC.nameAsParent_;
       if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
           return objPC.nameAsParent_;
       return (String)stateManager.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.nameAsParent_);
   }

   /**
    * Offset 9, String write rule with the jdoFlags shortcut.
    */
   public static final void jdoSetnameAsParent_(OracleAppJ2EEApplicationJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.nameAsParent_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.nameAsParent_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.nameAsParent_, val);
   }

   /**
    * The Boolean goes through the object-field calls but keeps the jdoFlags shortcuts of the
    * String fields. Offset 10.
    */
   public static final Boolean jdoGetohsRouting_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoFlags <= 0)
          return objPC.ohsRouting_;
       StateManager stateManager = objPC.jdoStateManager;
       if (stateManager == null)
           return objPC.ohsRouting_;
       if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
           return objPC.ohsRouting_;
       return (java.lang.Boolean)stateManager.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.ohsRouting_);
   }

   /**
    * Offset 10; a direct write needs jdoFlags == 0 or no state manager.
    */
   public static final void jdoSetohsRouting_(OracleAppJ2EEApplicationJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.ohsRouting_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.ohsRouting_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.ohsRouting_, val);
   }

   /**
    * Offset 11, object read rule, for the self-typed parent.
    */
   public static final OracleAppJ2EEApplicationJdo jdoGetparentApplication_(OracleAppJ2EEApplicationJdo objPC) {
       if (objPC.jdoStateManager == null)
           return objPC.parentApplication_;
       if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
           return objPC.parentApplication_;
       return (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 11, objPC.parentApplication_);
   }

   /**
    * Offset 11, object write rule.
    */
   public static final void jdoSetparentApplication_(OracleAppJ2EEApplicationJdo objPC, OracleAppJ2EEApplicationJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.parentApplication_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 11, objPC.parentApplication_, val);
   }

    /**
     * Offset 12, object read rule; only the parameter names differ from the accessors above.
     */
    public static final com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo jdoGetproprietaryDeploymentDescriptor_(OracleAppJ2EEApplicationJdo _id) {
        if (_id.jdoStateManager == null) {
            return _id.proprietaryDeploymentDescriptor_;
        }
        if (_id.jdoStateManager.isLoaded(_id, jdoInheritedFieldCount + 12)) {
            return _id.proprietaryDeploymentDescriptor_;
        }
        return (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) _id.jdoStateManager.getObjectField(_id, jdoInheritedFieldCount + 12, _id.proprietaryDeploymentDescriptor_);
    }

    /**
     * Offset 12, object write rule.
     */
    public static final void jdoSetproprietaryDeploymentDescriptor_(OracleAppJ2EEApplicationJdo _id, com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo _val) {
        if (_id.jdoStateManager == null) {
            _id.proprietaryDeploymentDescriptor_ = _val;
            return;
        }
        _id.jdoStateManager.setObjectField(_id, jdoInheritedFieldCount + 12, _id.proprietaryDeploymentDescriptor_, _val);
    }

    /**
     * Offset 13, String read rule with the jdoFlags shortcut.
     */
    public static final String jdoGetroutingId_(OracleAppJ2EEApplicationJdo _id) {
        if (_id.jdoFlags <= 0) {
            return _id.routingId_;
        }
        if (_id.jdoStateManager == null) {
            return _id.routingId_;
        }
        if (_id.jdoStateManager.isLoaded(_id, jdoInheritedFieldCount + 13)) {
            return _id.routingId_;
        }
        return (String) _id.jdoStateManager.getStringField(_id, jdoInheritedFieldCount + 13, _id.routingId_);
    }

    /**
     * Offset 13, String write rule with the jdoFlags shortcut.
     */
    public static final void jdoSetroutingId_(OracleAppJ2EEApplicationJdo _id, String _val) {
        if (_id.jdoFlags == 0) {
            _id.routingId_ = _val;
            return;
        }
        if (_id.jdoStateManager == null) {
            _id.routingId_ = _val;
            return;
        }
        _id.jdoStateManager.setStringField(_id, jdoInheritedFieldCount + 13, _id.routingId_, _val);
    }

    /**
     * Offset 14, String read rule.
     */
    public static final String jdoGetstate_(OracleAppJ2EEApplicationJdo _id) {
        if (_id.jdoFlags <= 0) {
            return _id.state_;
        }
        if (_id.jdoStateManager == null) {
            return _id.state_;
        }
        if (_id.jdoStateManager.isLoaded(_id, jdoInheritedFieldCount + 14)) {
            return _id.state_;
        }
        return (String) _id.jdoStateManager.getStringField(_id, jdoInheritedFieldCount + 14, _id.state_);
    }

    /**
     * Offset 14, String write rule.
     */
    public static final void jdoSetstate_(OracleAppJ2EEApplicationJdo _id, String _val) {
        if (_id.jdoFlags == 0) {
            _id.state_ = _val;
            return;
        }
        if (_id.jdoStateManager == null) {
            _id.state_ = _val;
            return;
        }
        _id.jdoStateManager.setStringField(_id, jdoInheritedFieldCount + 14, _id.state_, _val);
    }

    /**
     * Offset 15, the last of the sixteen fields, String read rule.
     */
    public static final String jdoGetwebSite_(OracleAppJ2EEApplicationJdo _id) {
        if (_id.jdoFlags <= 0) {
            return _id.webSite_;
        }
        if (_id.jdoStateManager == null) {
            return _id.webSite_;
        }
        if (_id.jdoStateManager.isLoaded(_id, jdoInheritedFieldCount + 15)) {
            return _id.webSite_;
        }
        return (String) _id.jdoStateManager.getStringField(_id, jdoInheritedFieldCount + 15, _id.webSite_);
    }

    /**
     * Offset 15, String write rule.
     */
    public static final void jdoSetwebSite_(OracleAppJ2EEApplicationJdo _id, String _val) {
        if (_id.jdoFlags == 0) {
            _id.webSite_ = _val;
            return;
        }
        if (_id.jdoStateManager == null) {
            _id.webSite_ = _val;
            return;
        }
        _id.jdoStateManager.setStringField(_id, jdoInheritedFieldCount + 15, _id.webSite_, _val);
    }

    private void writeObject(ObjectOutputStream _out) throws IOException {
        // jdoPreSerialize runs before default serialization, giving the state manager a chance to
        // fill in fields before they are written.
        jdoPreSerialize();
        _out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream _in) throws IOException, ClassNotFoundException {
        // Default deserialization only; nothing here attaches the instance to a state manager.
        _in.defaultReadObject();
    }
}
