/*
 * Stores, looks up, updates and compares the persistent record of a JDBC connection pool in a
 * versioned topology store, on top of the fields inherited from J2EEResourceJdo. The class adds
 * seventeen persistent fields: pool settings, plus references to a driver Jdo, an owning
 * application Jdo and a list of data source Jdos. persistJdo computes guids for an incoming model
 * object and, when configured, merges duplicate master records. It then finds or creates the
 * matching Jdo, by guid or by the domain-plus-name or server-plus-name keys, and has
 * updateJdoByObj queue each incoming attribute in a JdoUpdateMap, which is applied to the store in
 * one step; a prioritization checker can veto single attributes, and strings go through BiDi
 * normalization. compareJdo and compareJdoForMerge build field-by-field difference trees. The
 * static jdo* accessors and the switch methods route every field read and write through the JDO
 * state manager, using indices offset by the inherited field count.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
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
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements the model interface, so callers can read this Jdo like any model connection pool, and
 * PersistenceCapable, so the JDO runtime manages its persistent fields through the jdo* methods
 * further down.
 */
public class OracleAppJDBCConnectionPoolJdo extends J2EEResourceJdo implements OracleAppJDBCConnectionPool,
        PersistenceCapable {
          
    private static Logger log_ = LogFactory.getLogger(OracleAppJDBCConnectionPoolJdo.class);
    /**
     * Fully qualified name of the model interface, not of this Jdo class; getClassName returns it
     * and updateJdoByObj passes it to the BiDi normalizer as the owning class of factoryClass and
     * url.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool";
    public OracleAppJDBCDriverJdo jdbcDriver_;
    /**
     * Both String fields, this one and url_, are stored as updateJdoByObj queues them, after
     * purifyString with bound 192 and optional BiDi normalization.
     */
    public String factoryClass_;
    /**
     * Numeric and boolean settings are kept as wrapper objects so that null can mean not set; the
     * primitive getters turn null into AttributeNotSetException instead of a default value.
     */
    public Integer timeToLiveTimeout_;
    public Integer lowerThresholdLimit_;
    public Integer propertyCheckInterval_;
    public Integer minConnections_;
    public Integer maxConnectAttempts_;
    public Integer usedConnectionWaitTimeout_;
    public String url_;
    public Integer initialLimit_;
    public Integer abandonedConnectionTimeout_;
    public Integer inactivityTimeout_;
    /**
     * Holds data source Jdos; the setter and the add and remove methods below put a new Vector
     * here whenever they need a list and none exists.
     */
    public List jdbcDataSources_;
    public Integer connectionRetryInterval_;
    public Boolean implicitConnectionCache_;
    /**
     * Reference to the owning application Jdo; like jdbcDriver_ and jdbcDataSources_, its
     * accessors consult the state manager without first checking jdoFlags.
     */
    public OracleAppJ2EEApplicationJdo application_;
    public Integer numCachedStatements_;
    /**
     * Number of persistent fields managed by the superclasses, read once at class load; this
     * class's field ids start at this value and follow jdoFieldNames order.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Names of this class's persistent fields in alphabetical order; index i here is the same i
     * used in the switch statements and in jdoInheritedFieldCount + i inside the accessors, so all
     * three must change together.
     */
    private static String[] jdoFieldNames;
    /**
     * Field types, parallel to jdoFieldNames entry by entry.
     */
    private static Class[] jdoFieldTypes;
    /**
     * One flag per field, parallel to jdoFieldNames, handed to the JDO registry as given.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Superclass passed to the JDO registry so field numbering continues from J2EEResourceJdo's
     * fields.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Cached Class objects; each is filled lazily through class$ the first time the static
     * initializer needs it and reused after that.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo;
    static Class class$Ljava$lang$Integer;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJDBCDriverJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJDBCConnectionPoolJdo;
    private static final long serialVersionUID;

    // Registers the persistent field metadata of this class with the JDO implementation helper.
    static {
        serialVersionUID = 8136328797873804382L;
        // Must be read before any field id is handed out, since every id this class uses is offset
        // by it. Example: if J2EEResourceJdo manages 40 fields, abandonedConnectionTimeout_ gets
        // id 40 and usedConnectionWaitTimeout_ gets id 56.
        jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
        // Uses the cached Class when present, otherwise loads it by name and caches it; the same
        // pattern repeats for each type listed below.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
        // Alphabetical order fixes each field's relative number: abandonedConnectionTimeout_ is 0,
        // application_ is 1, jdbcDataSources_ is 7, url_ is 15 and usedConnectionWaitTimeout_ is
        // 16.
        jdoFieldNames = new String[]{"abandonedConnectionTimeout_", "application_", "connectionRetryInterval_",
                "factoryClass_", "implicitConnectionCache_", "inactivityTimeout_", "initialLimit_", "jdbcDataSources_",
                "jdbcDriver_", "lowerThresholdLimit_", "maxConnectAttempts_", "minConnections_", "numCachedStatements_",
                "propertyCheckInterval_", "timeToLiveTimeout_", "url_", "usedConnectionWaitTimeout_"};
        // Types listed in the same order as the names, so entry 1 is the application Jdo class,
        // entry 7 is List, entry 8 is the driver Jdo class and entries 3 and 15 are String.
        jdoFieldTypes = new Class[]{class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJ2EEApplicationJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJDBCDriverJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJDBCDriverJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJDBCDriverJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer"))};
        // Seventeen entries, one for each name above, in the same order.
        jdoFieldFlags = new byte[]{21, 26, 21, 21, 21, 21, 21, 10, 26, 21, 21, 21, 21, 21, 21, 21, 21};
        // Registers names, types, flags and superclass together with a prototype built by the
        // no-argument constructor; under the JDO helper contract, new instances can later be
        // created from that prototype.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJDBCConnectionPoolJdo
                != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJDBCConnectionPoolJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJDBCConnectionPoolJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new OracleAppJDBCConnectionPoolJdo());
    }

    /**
     * Reports the model interface name rather than this class's name; updateJdoByObj uses it as
     * the class argument of BiDi normalization.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    // -------------------------------------------------------------------------
    // public OracleAppJDBCConnectionPoolJdo(Guid guid, TopologyActionContext ctx)
    // -------------------------------------------------------------------------
    public OracleAppJDBCConnectionPoolJdo(
      Guid guid
    , TopologyActionContext ctx
    ) {
        // Creates a fresh Jdo stamped with the context's version, run id and priority. All steps
        // share one try, so a failure part way, such as a context without a request context, is
        // printed and logged and the instance is returned with the remaining stamps unset.
        super();
        
        try {
            // A null guid means a brand-new identity built from a generated unique id; both calls
            // in persistJdo pass a guid they already hold.
            if(null == guid) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            
            // The pk combines guid and version, so the guid must be set first; the same guid under
            // another context version gives a different pk.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            
            // Run id and priority come from the request; persistJdo later compares an existing
            // Jdo's values against the same request fields to decide whether to update them.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            
            // A new Jdo starts undeleted; for an existing deleted Jdo, persistJdo clears the flag
            // through a queued update instead.
            setDeleted(false);
            
            // Only a regular user's name is recorded as creator; both a missing session context
            // and a non-regular user fall back to "system".
            if(null != ctx.getSessionContext() && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }

            // Creation counts as the first modification, by the same user, at the current
            // wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Runs after all stamps are set; the no-argument constructor calls it as well, so
            // every instance has the attribute priority cache set up.
            setAttrPrioCache();
        }
        catch(Exception ex) {
            ex.printStackTrace();
            // Failures are printed to standard error and logged, but never rethrown, so callers
            // cannot tell from the result that construction stopped early.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    // -------------------------------------------------------
    // public OracleAppJDBCConnectionPoolJdo
    // -------------------------------------------------------
    public OracleAppJDBCConnectionPoolJdo() {
        // Used for the registered prototype and by jdoNewInstance; it sets no guid, pk or stamps,
        // only the attribute priority cache.
        super();

        setAttrPrioCache();
    }

    // ---------------------------------------------------------
    // public OracleAppJDBCDriver getJdbcDriver() 
    // ---------------------------------------------------------
    public OracleAppJDBCDriver getJdbcDriver() throws AttributeNotSetException {
        // Unset is reported as AttributeNotSetException rather than returned as null, so callers
        // check hasJdbcDriver first, as getAllAttributes does.
        if(null == jdoGetjdbcDriver_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetjdbcDriver_(this);
    }

    // ---------------------------------------------------------------
    // public void setJdbcDriver(OracleAppJDBCDriver jdbcDriver)
    // ---------------------------------------------------------------
    public void setJdbcDriver(OracleAppJDBCDriver jdbcDriver) {
        // The cast means only the driver Jdo class can be stored; any other implementation of the
        // driver interface throws ClassCastException, while null clears the reference.
        jdoSetjdbcDriver_(this, (OracleAppJDBCDriverJdo)jdbcDriver);
    }

    // ---------------------------------
    // public boolean hasJdbcDriver() 
    // ---------------------------------
    public boolean hasJdbcDriver() {
        // True exactly when getJdbcDriver would not throw.
        return null != jdoGetjdbcDriver_(this);
    }

    // ---------------------------------------------------------
    // public String getFactoryClass() 
    // ---------------------------------------------------------
    public String getFactoryClass() throws AttributeNotSetException {
        // Same null-means-unset rule as the driver; an empty string counts as set and is returned.
        if(null == jdoGetfactoryClass_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetfactoryClass_(this);
    }

    // ---------------------------------------------------------------
    // public void setFactoryClass(String factoryClass)
    // ---------------------------------------------------------------
    public void setFactoryClass(String factoryClass) {
        // Stored as given; purification and BiDi normalization happen only on the updateJdoByObj
        // path, not in this setter.
        jdoSetfactoryClass_(this, factoryClass);
    }

    // ---------------------------------
    // public boolean hasFactoryClass() 
    // ---------------------------------
    public boolean hasFactoryClass() {
        // Tests for null only, so an empty string makes this true.
        return null != jdoGetfactoryClass_(this);
    }

    // ---------------------------------------------------------
    // public int getTimeToLiveTimeout() 
    // ---------------------------------------------------------
    public int getTimeToLiveTimeout() throws AttributeNotSetException {
        // The null check comes first because the return statement unboxes the Integer; without it
        // an unset value would fail with NullPointerException instead.
        if(null == jdoGettimeToLiveTimeout_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGettimeToLiveTimeout_(this);
    }

    // ---------------------------------------------------------------
    // public void setTimeToLiveTimeout(int timeToLiveTimeout)
    // ---------------------------------------------------------------
    public void setTimeToLiveTimeout(int timeToLiveTimeout) {
        // Wraps the primitive, so this setter cannot clear the attribute; a value of 0 still
        // counts as set.
        jdoSettimeToLiveTimeout_(this, new Integer(timeToLiveTimeout));
    }

    // ---------------------------------
    // public boolean hasTimeToLiveTimeout() 
    // ---------------------------------
    public boolean hasTimeToLiveTimeout() {
        // hasX tests for null only, so 0 or a negative value counts as set.
        return null != jdoGettimeToLiveTimeout_(this);
    }

    // ---------------------------------------------------------
    // public int getLowerThresholdLimit() 
    // ---------------------------------------------------------
    public int getLowerThresholdLimit() throws AttributeNotSetException {
        // Same pattern as every int attribute here: null throws AttributeNotSetException,
        // otherwise the stored Integer is unboxed.
        if(null == jdoGetlowerThresholdLimit_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetlowerThresholdLimit_(this);
    }

    // ---------------------------------------------------------------
    // public void setLowerThresholdLimit(int lowerThresholdLimit)
    // ---------------------------------------------------------------
    public void setLowerThresholdLimit(int lowerThresholdLimit) {
        // Any int is accepted; no range check is made against the other limits of the pool.
        jdoSetlowerThresholdLimit_(this, new Integer(lowerThresholdLimit));
    }

    // ---------------------------------
    // public boolean hasLowerThresholdLimit() 
    // ---------------------------------
    public boolean hasLowerThresholdLimit() {
        return null != jdoGetlowerThresholdLimit_(this);
    }

    // ---------------------------------------------------------
    // public int getPropertyCheckInterval() 
    // ---------------------------------------------------------
    public int getPropertyCheckInterval() throws AttributeNotSetException {
        // Unboxes the stored Integer after the null check, like the other numeric getters.
        if(null == jdoGetpropertyCheckInterval_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetpropertyCheckInterval_(this);
    }

    // ---------------------------------------------------------------
    // public void setPropertyCheckInterval(int propertyCheckInterval)
    // ---------------------------------------------------------------
    public void setPropertyCheckInterval(int propertyCheckInterval) {
        jdoSetpropertyCheckInterval_(this, new Integer(propertyCheckInterval));
    }

    // ---------------------------------
    // public boolean hasPropertyCheckInterval() 
    // ---------------------------------
    public boolean hasPropertyCheckInterval() {
        return null != jdoGetpropertyCheckInterval_(this);
    }

    // ---------------------------------------------------------
    // public int getMinConnections() 
    // ---------------------------------------------------------
    public int getMinConnections() throws AttributeNotSetException {
        // minConnections is read through its own accessor; nothing here checks it against
        // initialLimit or any other limit.
        if(null == jdoGetminConnections_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetminConnections_(this);
    }

    // ---------------------------------------------------------------
    // public void setMinConnections(int minConnections)
    // ---------------------------------------------------------------
    public void setMinConnections(int minConnections) {
        // Stored as a new Integer; an earlier value is simply replaced.
        jdoSetminConnections_(this, new Integer(minConnections));
    }

    // ---------------------------------
    // public boolean hasMinConnections() 
    // ---------------------------------
    public boolean hasMinConnections() {
        return null != jdoGetminConnections_(this);
    }

    // ---------------------------------------------------------
    // public int getMaxConnectAttempts() 
    // ---------------------------------------------------------
    public int getMaxConnectAttempts() throws AttributeNotSetException {
        // Same rule: unset throws, set values are unboxed.
        if(null == jdoGetmaxConnectAttempts_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetmaxConnectAttempts_(this);
    }

    // ---------------------------------------------------------------
    // public void setMaxConnectAttempts(int maxConnectAttempts)
    // ---------------------------------------------------------------
    public void setMaxConnectAttempts(int maxConnectAttempts) {
        jdoSetmaxConnectAttempts_(this, new Integer(maxConnectAttempts));
    }

    // ---------------------------------
    // public boolean hasMaxConnectAttempts() 
    // ---------------------------------
    public boolean hasMaxConnectAttempts() {
        return null != jdoGetmaxConnectAttempts_(this);
    }

    // ---------------------------------------------------------
    // public int getUsedConnectionWaitTimeout() 
    // ---------------------------------------------------------
    public int getUsedConnectionWaitTimeout() throws AttributeNotSetException {
        // Same null check and unboxing as the other numeric attributes.
        if(null == jdoGetusedConnectionWaitTimeout_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetusedConnectionWaitTimeout_(this);
    }

    // ---------------------------------------------------------------
    // public void setUsedConnectionWaitTimeout(int usedConnectionWaitTimeout)
    // ---------------------------------------------------------------
    public void setUsedConnectionWaitTimeout(int usedConnectionWaitTimeout) {
        jdoSetusedConnectionWaitTimeout_(this, new Integer(usedConnectionWaitTimeout));
    }

    // ---------------------------------
    // public boolean hasUsedConnectionWaitTimeout() 
    // ---------------------------------
    public boolean hasUsedConnectionWaitTimeout() {
        return null != jdoGetusedConnectionWaitTimeout_(this);
    }

    // ---------------------------------------------------------
    // public String getUrl() 
    // ---------------------------------------------------------
    public String getUrl() throws AttributeNotSetException {
        // Returns the stored string as it is, which on the updateJdoByObj path has already been
        // purified and possibly BiDi normalized.
        if(null == jdoGeturl_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGeturl_(this);
    }

    // ---------------------------------------------------------------
    // public void setUrl(String url)
    // ---------------------------------------------------------------
    public void setUrl(String url) {
        // Stored as given; null clears the attribute.
        jdoSeturl_(this, url);
    }

    // ---------------------------------
    // public boolean hasUrl() 
    // ---------------------------------
    public boolean hasUrl() {
        return null != jdoGeturl_(this);
    }

    // ---------------------------------------------------------
    // public int getInitialLimit() 
    // ---------------------------------------------------------
    public int getInitialLimit() throws AttributeNotSetException {
        // Same null check and unboxing as the other numeric attributes.
        if(null == jdoGetinitialLimit_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetinitialLimit_(this);
    }

    // ---------------------------------------------------------------
    // public void setInitialLimit(int initialLimit)
    // ---------------------------------------------------------------
    public void setInitialLimit(int initialLimit) {
        jdoSetinitialLimit_(this, new Integer(initialLimit));
    }

    // ---------------------------------
    // public boolean hasInitialLimit() 
    // ---------------------------------
    public boolean hasInitialLimit() {
        return null != jdoGetinitialLimit_(this);
    }

    // ---------------------------------------------------------
    // public int getAbandonedConnectionTimeout() 
    // ---------------------------------------------------------
    public int getAbandonedConnectionTimeout() throws AttributeNotSetException {
        // Same null check and unboxing as the other numeric attributes.
        if(null == jdoGetabandonedConnectionTimeout_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetabandonedConnectionTimeout_(this);
    }

    // ---------------------------------------------------------------
    // public void setAbandonedConnectionTimeout(int abandonedConnectionTimeout)
    // ---------------------------------------------------------------
    public void setAbandonedConnectionTimeout(int abandonedConnectionTimeout) {
        jdoSetabandonedConnectionTimeout_(this, new Integer(abandonedConnectionTimeout));
    }

    // ---------------------------------
    // public boolean hasAbandonedConnectionTimeout() 
    // ---------------------------------
    public boolean hasAbandonedConnectionTimeout() {
        return null != jdoGetabandonedConnectionTimeout_(this);
    }

    // ---------------------------------------------------------
    // public int getInactivityTimeout() 
    // ---------------------------------------------------------
    public int getInactivityTimeout() throws AttributeNotSetException {
        // Same null check and unboxing as the other numeric attributes.
        if(null == jdoGetinactivityTimeout_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetinactivityTimeout_(this);
    }

    // ---------------------------------------------------------------
    // public void setInactivityTimeout(int inactivityTimeout)
    // ---------------------------------------------------------------
    public void setInactivityTimeout(int inactivityTimeout) {
        jdoSetinactivityTimeout_(this, new Integer(inactivityTimeout));
    }

    // ---------------------------------
    // public boolean hasInactivityTimeout() 
    // ---------------------------------
    public boolean hasInactivityTimeout() {
        return null != jdoGetinactivityTimeout_(this);
    }

    // ---------------------------------------------------------
    // public OracleAppJDBCDataSource[] getJdbcDataSources() 
    // ---------------------------------------------------------
    public OracleAppJDBCDataSource[] getJdbcDataSources() throws AttributeNotSetException {
        // Only a null list counts as unset; an empty list passes this check.
        if(null == jdoGetjdbcDataSources_(this)) {
            throw new AttributeNotSetException();
        }

        // Copies the list into a new array of the same size; an empty list gives a zero-length
        // array, so hasJdbcDataSources can be true while this returns no elements.
        OracleAppJDBCDataSource[] r = new OracleAppJDBCDataSource[jdoGetjdbcDataSources_(this).size()];
        Iterator iter = jdoGetjdbcDataSources_(this).iterator();

        // Fills the array in list order; an element that is not a data source makes the cast throw
        // ClassCastException.
        for(int i = 0; iter.hasNext(); ++i) {
            r[i] = (OracleAppJDBCDataSource)iter.next();
        }

        // The returned array is a separate object, so changing it does not change this Jdo's list.
        return r;
    }

    // ---------------------------------------------------------------
    // public void setJdbcDataSources(OracleAppJDBCDataSource[] jdbcDataSources)
    // ---------------------------------------------------------------
    public void setJdbcDataSources(OracleAppJDBCDataSource[] jdbcDataSources) {
        // Replaces the whole list with a new Vector before copying, so earlier entries are
        // dropped; unlike addJdbcDataSources, duplicates in the array are kept. A null array
        // throws NullPointerException after the list has already been replaced.
        jdoSetjdbcDataSources_(this, new Vector<OracleAppJDBCDataSource>());
        for(int i = 0; i < jdbcDataSources.length; ++i) {
            jdoGetjdbcDataSources_(this).add(jdbcDataSources[i]);
        }
    }

    // ---------------------------------
    // public boolean hasJdbcDataSources() 
    // ---------------------------------
    public boolean hasJdbcDataSources() {
        // True for an empty list as well.
        return null != jdoGetjdbcDataSources_(this);
    }

    // ---------------------------------------------------------
    // public boolean addJdbcDataSources(OracleAppJDBCDataSource)
    // ---------------------------------------------------------
    public boolean addJdbcDataSources(OracleAppJDBCDataSource obj) {
        // Creates the list on first use, so adding to an unset attribute makes it set.
        if(null == jdoGetjdbcDataSources_(this)) {
            jdoSetjdbcDataSources_(this, new Vector<OracleAppJDBCDataSource>());
        }

        // contains uses equals, so an element equal to one already present is rejected and false
        // is returned; true means the list grew by exactly one.
        if(false == jdoGetjdbcDataSources_(this).contains(obj)) {
            jdoGetjdbcDataSources_(this).add(obj);
            return true;
        }
        else {
            return false;
        }
    }

    // ---------------------------------------------------------
    // public boolean removeJdbcDataSources(OracleAppJDBCDataSource)
    // ---------------------------------------------------------
    public boolean removeJdbcDataSources(OracleAppJDBCDataSource obj) {
        // Also creates an empty list when none exists, so removing from an unset attribute leaves
        // hasJdbcDataSources returning true.
        if(null == jdoGetjdbcDataSources_(this)) {
            jdoSetjdbcDataSources_(this, new Vector<OracleAppJDBCDataSource>());
        }

        // Returns false when the element is absent; remove(Object) drops only the first element
        // equal to it.
        if(true == jdoGetjdbcDataSources_(this).contains(obj)) {
            jdoGetjdbcDataSources_(this).remove(obj);
            return true;
        }
        else {
            return false;
        }
    }

    // ---------------------------------------------------------
    // public int getConnectionRetryInterval() 
    // ---------------------------------------------------------
    public int getConnectionRetryInterval() throws AttributeNotSetException {
        // Same null check and unboxing as the other numeric attributes.
        if(null == jdoGetconnectionRetryInterval_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetconnectionRetryInterval_(this);
    }

    // ---------------------------------------------------------------
    // public void setConnectionRetryInterval(int connectionRetryInterval)
    // ---------------------------------------------------------------
    public void setConnectionRetryInterval(int connectionRetryInterval) {
        jdoSetconnectionRetryInterval_(this, new Integer(connectionRetryInterval));
    }

    // ---------------------------------
    // public boolean hasConnectionRetryInterval() 
    // ---------------------------------
    public boolean hasConnectionRetryInterval() {
        return null != jdoGetconnectionRetryInterval_(this);
    }

    // ---------------------------------------------------------
    // public boolean getImplicitConnectionCache() 
    // ---------------------------------------------------------
    public boolean getImplicitConnectionCache() throws AttributeNotSetException {
        // Unboxes the stored Boolean; an unset value throws rather than defaulting to false.
        if(null == jdoGetimplicitConnectionCache_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetimplicitConnectionCache_(this);
    }

    // ---------------------------------------------------------------
    // public void setImplicitConnectionCache(boolean implicitConnectionCache)
    // ---------------------------------------------------------------
    public void setImplicitConnectionCache(boolean implicitConnectionCache) {
        // Wraps the primitive, so false is stored as set, not as unset.
        jdoSetimplicitConnectionCache_(this, new Boolean(implicitConnectionCache));
    }

    // ---------------------------------
    // public boolean hasImplicitConnectionCache() 
    // ---------------------------------
    public boolean hasImplicitConnectionCache() {
        return null != jdoGetimplicitConnectionCache_(this);
    }

    // ---------------------------------------------------------
    // public OracleAppJ2EEApplication getApplication() 
    // ---------------------------------------------------------
    public OracleAppJ2EEApplication getApplication() throws AttributeNotSetException {
        // Unset throws, so hasApplication is the way to test for an owning application.
        if(null == jdoGetapplication_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetapplication_(this);
    }

    // ---------------------------------------------------------------
    // public void setApplication(OracleAppJ2EEApplication application)
    // ---------------------------------------------------------------
    public void setApplication(OracleAppJ2EEApplication application) {
        // Same cast rule as setJdbcDriver: only the application Jdo class, or null, can be stored.
        jdoSetapplication_(this, (OracleAppJ2EEApplicationJdo)application);
    }

    // ---------------------------------
    // public boolean hasApplication() 
    // ---------------------------------
    public boolean hasApplication() {
        return null != jdoGetapplication_(this);
    }

    // ---------------------------------------------------------
    // public int getNumCachedStatements() 
    // ---------------------------------------------------------
    public int getNumCachedStatements() throws AttributeNotSetException {
        // Same null check and unboxing as the other numeric attributes.
        if(null == jdoGetnumCachedStatements_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetnumCachedStatements_(this);
    }

    // ---------------------------------------------------------------
    // public void setNumCachedStatements(int numCachedStatements)
    // ---------------------------------------------------------------
    public void setNumCachedStatements(int numCachedStatements) {
        jdoSetnumCachedStatements_(this, new Integer(numCachedStatements));
    }

    // ---------------------------------
    // public boolean hasNumCachedStatements() 
    // ---------------------------------
    public boolean hasNumCachedStatements() {
        return null != jdoGetnumCachedStatements_(this);
    }

    // ------------------------------------------------------------------
    // public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    // ------------------------------------------------------------------
    public static Collection getAll(
	TopologyActionContext ctx, 
	boolean excludeSubclass) {

	// The persistence manager comes from the context, so the query runs in the caller's
	// transaction scope.
	PersistenceManager pm  = ctx.getPersistenceManager();

	// Delegates to the inherited query with this class and the context version; excludeSubclass is
	// passed through unchanged.
	return getAll(
	  OracleAppJDBCConnectionPoolJdo.class
	, ctx.getVersion()
	, excludeSubclass
	, pm);
    }

    // ------------------------------------------------------------------
    // public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    // ------------------------------------------------------------------
    public static Collection getAllWithRunId(
	TopologyActionContext ctx, 
	boolean excludeSubclass) {

	PersistenceManager pm  = ctx.getPersistenceManager();

	// Like getAll, but additionally restricted to the run id of the current request.
	return getAllWithRunId(
	  OracleAppJDBCConnectionPoolJdo.class
	, ctx.getVersion()
	, ctx.getRequestContext().getRunId()
	, excludeSubclass
	, pm);
    }

    // ------------------------------------------------------------------
    // public static void gcJdo(TopologyActionContext ctx)
    //-------------------------------------------------------------------
    public static void gcJdo(TopologyActionContext ctx)
    {
	// Delegates garbage collection of this class's Jdos at the context version to the inherited
	// gcJdo.
	gcJdo(OracleAppJDBCConnectionPoolJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns a map with all attributes
     * @return a Map containing all set and gettable attributes of this OracleAppJDBCConnectionPoolJdo
     */
    @Override
    public Map getAllAttributes() {
        // Starts from the inherited attributes and adds each set attribute of this class under its
        // name without the trailing underscore; unset attributes are left out rather than mapped
        // to null.
        Map m = super.getAllAttributes();

        // Each attribute has its own try, so an exception for one key is logged and the remaining
        // keys are still added.
        try {
            if (hasJdbcDriver()) {
                m.put("jdbcDriver", getJdbcDriver());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFactoryClass()) {
                m.put("factoryClass", getFactoryClass());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasTimeToLiveTimeout()) {
                // Int values are boxed again because the map holds objects; for example a
                // timeToLiveTimeout of 30 is stored as Integer 30.
                m.put("timeToLiveTimeout", new Integer(getTimeToLiveTimeout()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLowerThresholdLimit()) {
                m.put("lowerThresholdLimit", new Integer(getLowerThresholdLimit()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPropertyCheckInterval()) {
                m.put("propertyCheckInterval", new Integer(getPropertyCheckInterval()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMinConnections()) {
                m.put("minConnections", new Integer(getMinConnections()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxConnectAttempts()) {
                m.put("maxConnectAttempts", new Integer(getMaxConnectAttempts()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasUsedConnectionWaitTimeout()) {
                m.put("usedConnectionWaitTimeout", new Integer(getUsedConnectionWaitTimeout()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasUrl()) {
                m.put("url", getUrl());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInitialLimit()) {
                m.put("initialLimit", new Integer(getInitialLimit()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAbandonedConnectionTimeout()) {
                m.put("abandonedConnectionTimeout", new Integer(getAbandonedConnectionTimeout()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInactivityTimeout()) {
                m.put("inactivityTimeout", new Integer(getInactivityTimeout()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasJdbcDataSources()) {
                // Stores an array copy from getJdbcDataSources, so later changes to the map value
                // do not touch this Jdo's list.
                m.put("jdbcDataSources", getJdbcDataSources());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasConnectionRetryInterval()) {
                m.put("connectionRetryInterval", new Integer(getConnectionRetryInterval()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasImplicitConnectionCache()) {
                // Boxed as a Boolean, so false appears in the map when the attribute is set to
                // false.
                m.put("implicitConnectionCache", new Boolean(getImplicitConnectionCache()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasApplication()) {
                m.put("application", getApplication());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNumCachedStatements()) {
                m.put("numCachedStatements", new Integer(getNumCachedStatements()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // The map returned is the one built by the superclass, with this class's entries added.
        return m;
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#generateDisplayName()
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        // Uses the name alone when it is set and non-empty; otherwise falls back to the naming
        // rule chain and throws when even that yields nothing.
        String name = "";
        String str = "";
        boolean  attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled=false;
        disabled=false;
        
        // A missing name is recorded in attrNotSet; a set but empty name is caught by the equals
        // check below.
        if (hasName()){
            str="" + getName();
        } else {
            attrNotSet = true;
        }
        // Example: with no name, domain display "D", server display "S" and managedSystemName "M",
        // rule 0 builds "D", finds no name and calls rule 1, which builds "S", finds no name and
        // calls rule 2, which returns "M".
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set");
            name=generateDisplayNameWithNamingRule0();
            // An empty result comes back only when rule 3 also finds no managedSystemName.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            // Example: name "pool1" gives display name "pool1".
            name+=str;
        }
        // Both paths pass through purifyString with bound 192, the same bound getJdoKeys applies
        // to name keys.
        return purifyString(name, 192);
        }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Rule 0 is domain display name, a colon, then name; any missing or empty part abandons
        // what was built and returns rule 1's result instead.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean  attrNotSet = false;
        boolean disabled=false;
        boolean disabledExist=false;
        disabled=false;
        
        // Recurses into the domain Jdo's own generateDisplayName, which can throw
        // AttributeNotSetException out of this method.
        if (hasDomain()){
            str="" + ((BaseJdo)getDomain()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (!((disabled && disabledExist) || attrNotSet) && str != null && !str.equals("")) {
            name+=str;
        } else if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute domain is disabled and not set");
            
            }
        else {
            log_.debug("attribute domain not set or null value");
            // The partial name is discarded; rule 1's result is returned as is, without the domain
            // prefix.
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        disabled=false;
        
        // attrNotSet is still false here, because the domain step returns early whenever it sets
        // the flag.
        if (hasName()){
            str="" + getName();
        } else {
            attrNotSet = true;
        }
        if (!((disabled && disabledExist) || attrNotSet) && str != null && !str.equals("")) {
            // Example: domain display "D" and name "pool1" give "D:pool1".
            name+=":"+str;
        } else if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute name is disabled and not set");
            
            }
        else {
            log_.debug("attribute name not set or null value");
            // Reached when the name is missing or empty even though a domain was found; the domain
            // part is dropped again.
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        
        return name;
    }

   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        // Rule 1 is the server's display name, a colon, then name, falling back to rule 2 in the
        // same way when either part is missing or empty.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean  attrNotSet = false;
        boolean disabled=false;
        boolean disabledExist=false;
        disabled=false;
        
        if (hasServer()){
            // Recurses into the server Jdo's generateDisplayName, which can throw
            // AttributeNotSetException out of this method.
            str="" + ((BaseJdo)getServer()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (!((disabled && disabledExist) || attrNotSet) && str != null && !str.equals("")) {
            name+=str;
        } else if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute server is disabled and not set");
            
            }
        else {
            log_.debug("attribute server not set or null value");
            name=generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        disabled=false;
        
        if (hasName()){
            str="" + getName();
        } else {
            attrNotSet = true;
        }
        if (!((disabled && disabledExist) || attrNotSet) && str != null && !str.equals("")) {
            // Example: server display "S" and name "pool1" give "S:pool1".
            name+=":"+str;
        } else if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute name is disabled and not set");
            
            }
        else {
            log_.debug("attribute name not set or null value");
            // The server part is discarded and rule 2's result is returned.
            name=generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        
        return name;
    }

   private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        // Rule 2 is managedSystemName alone; when it is missing or empty, rule 3 is tried.
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean  attrNotSet = false;
        boolean disabled=false;
        boolean disabledExist=false;
        disabled=false;
        
        if (hasManagedSystemName()){
            str="" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (!((disabled && disabledExist) || attrNotSet) && str != null && !str.equals("")) {
            // Example: managedSystemName "M" gives display name "M".
            name+=str;
        } else if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
            
            }
        else {
            log_.debug("attribute managedSystemName not set or null value");
            // Rule 3's result, possibly empty, is returned without change.
            name=generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return name;
        }
        
        return name;
    }

   private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        // Last rule: it checks managedSystemName once more and, when that is absent or empty, logs
        // and returns the empty string, which generateDisplayName turns into
        // AttributeNotSetException.
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean  attrNotSet = false;
        boolean disabled=false;
        boolean disabledExist=false;
        disabled=false;
        
        if (hasManagedSystemName()){
            str="" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (!((disabled && disabledExist) || attrNotSet) && str != null && !str.equals("")) {
            name+=str;
        } else if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
            
            }
        else {
            log_.debug("attribute managedSystemName not set or null value");
            // last naming rule; the empty name is returned
            log_.info("unexpected error: cannot generate displayName");
        }
        
        // Returns the empty string when no value was found; no further rule exists.
        return name;
    }

    // persistence method

    /**
     * Obtain a Jdo for this object, persisting any attributes set.
     * @param obj The object to obtain a Jdo for
     * @param ctx The topology action context
     * @return The Jdo that compares with obj
     */
    public static OracleAppJDBCConnectionPoolJdo persistJdo(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool, TopologyActionContext)");
        OracleAppJDBCConnectionPoolJdo returnValue = null;
        // Starts a fresh source-token map, so the token-to-guid pairs recorded during this call
        // are not visible to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Obtain a Jdo for this object, persisting any attributes set.
     * @param obj The object to obtain a Jdo for
     * @param ctx The topology action context
     * @param stknGuidMap A map containing SourceToken to GUID mapping pairs.
     * @return The OracleAppJDBCConnectionPoolJdo Jdo that compares with obj
     */
    public static OracleAppJDBCConnectionPoolJdo persistJdo(OracleAppJDBCConnectionPool obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool, Map, TopologyActionContext)");

        // Runs the full persist in order: compute guids, optionally merge duplicate masters,
        // optionally correlate guids, build or update the Jdo graph, apply all queued updates,
        // then record guids.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // One update map collects every change from merging and from the Jdo graph, so
        // updatePersistentStore applies them together.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
           // guidMap is a list of per-object guid results, not a Map; later steps read top, master
           // and alias guids from it.
           guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            //client merging
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                //get the masters to merge if there is more than one

                List masterGuids = getGuidMasters(obj,guidMap); 
                // Merging runs only when the object resolves to more than one master guid; with
                // none or one there is nothing to reconcile.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList(); 
                    
                    for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid)masterGuids.get(i); 
                            // Loads each master's stored Jdo by guid, keeping the same index as in
                            // masterGuids; a null entry is skipped by the merge loop below.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx)); 
                    }

                    //determine durable master jdo
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos); 
                    // When no durable master can be chosen, the guid list stays as computed and
                    // nothing is merged.
                    if (durableJdo != null) {
                    
                    //remove the durableJdo from masterJdos
                    masterJdos.remove(durableJdo); 

                    //add durable guid to guid map.
                    GuidResult gResult = getGuidResult(guidMap, obj); 
                    // The durable guid's earlier entry is removed first, so it appears once, at
                    // index 0. Example: masters g1, g2, g3 with g2 durable give list g2, g1, g3,
                    // and g1's and g3's Jdos are merged into g2's.
                    List guids = gResult.getGuidList(); 
                    Guid durableGuid = durableJdo.getGuid(); 
                    guids.remove(durableGuid); 
                    guids.add(0, durableGuid); 

                    //merge all transient jdos to durable jdo
                    for (int i = 0; i < masterJdos.size(); i++) {

                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i); 
                        if (transientJdo != null) {
                           // Each remaining master is merged into the durable one, with its
                           // changes queued in updateMap rather than written at once.
                           MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0 , ctx); 
                        }
                    }
                    }
                }
            }

            // Guid aliasing is a configuration switch; when on, the computed guids are correlated
            // before any Jdo lookup and are recorded again at the end.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Should not come here but just in case an exception occurs
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Any failure in the steps above, including runtime errors, becomes
            // MissingKeyException with the message that was just logged.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Get a Jdo for all the objects.
        OracleAppJDBCConnectionPoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Applies everything queued in updateMap, including merge results, in one step after the
        // whole graph has been walked.
        updatePersistentStore(updateMap,ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        // now record the created guids.
        if (props.getTopomgrGuidAliasing()) {
           // Takes a JDBC connection from the Kodo persistence manager for the guid records and
           // closes it in finally even when updateGuids throws; a failure while closing is only
           // logged.
           Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
           try {
              updateGuids(guidMap, conn);
           } finally {
              try {
                 conn.close();
              } catch(Exception ex) {
                  log_.error("Unexpected error", ex );
              }
           }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool, Map, TopologyActionContext)");
        // Can be null when the graph walk did not produce a Jdo of this class.
        return jdo;
    }

    /**
    * Obtain a Jdo for this object, persisting any attributes set.
    * @param obj The object to obtain a Jdo for
    * @param guidMap A map of guids to objects
    * @param ctx The topology action context
    * @param processedObjs A Set of objects whose children have been processed.
    * @param updateMap A JdoUpdateMap of Jdo update objects
    * @return The Jdo that compares with obj
    */
    public static OracleAppJDBCConnectionPoolJdo persistJdo(OracleAppJDBCConnectionPool obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

	    // Stays null for a new object; for an existing one it takes the priorities stored with it,
	    // which updateJdoByObj hands to the prioritization checker.
	    String attrPriosFromDb = null;
        try {
            // The parent is persisted first, so it is already in updateMap when this object is
            // looked up and updated; only GuidExistsException from that step aborts, a missing
            // parent value is just logged.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
        }

        ctx.getAuditLog();
        
        ctx.getPersistenceManager();
        // Looks the object up by its top guid among Jdos already in updateMap, then in the store
        // by master guid; MissingKeyException here means no top guid could be computed.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        // *******************************
        // New Object
        // *******************************
        if (existingJdo == null) {
            // Get the master guid from the guid map
            Guid masterGuid = getTopGuid(guidMap, obj);

            // A new object needs a top guid to become its identity; without one nothing is created
            // and the call fails.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            // Construct a Jdo
            OracleAppJDBCConnectionPoolJdo jdo = new OracleAppJDBCConnectionPoolJdo(masterGuid, ctx);
            //populate stknGuidsMap and also add it to updateMap
            try {
                // A source token maps directly to the guid; objects without a token are collected
                // in one Set under the key "". Example: two token-less pools with guids g1 and g2
                // leave "" mapped to {g1, g2}.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }                
            } catch (AttributeNotSetException ex) {
                // Reading the source token can fail with AttributeNotSetException; that is logged
                // and creation continues without a token entry.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Registered as new before its attributes are filled, so findJdo calls made while its
            // references are persisted find it among updateMap's Jdos by guid instead of creating
            // another.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);                
			
            // Update the Jdo
			try {
            	// attrPriosFromDb is still null here, since a new object has no stored priorities.
            	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
            // **************************
            // Exisiting Object
            // **************************
        }
        else {
            // A no-op entry still places the existing Jdo in updateMap, so later findJdo calls in
            // this walk find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // take over the attribute priorities stored in the db, if any
            if(existingJdo != null && existingJdo.hasAttrPrios()){
                // Stored priorities are read only when the existing Jdo has them; otherwise the
                // variable stays null.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null) {				    
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);                    
                }
            }
            //populate stknGuidsMap
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            /*
             * An object that is seen again is no longer deleted.
             */
            if(existingJdo.getDeleted()) { 
                // Seeing the object again revives a deleted Jdo, through a queued update rather
                // than a direct set.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                }
            /* 
             * Mark object with the newest priority. Use PrimitiveUpdate over setPriority
             * During comparison priority could differ so always set it here.
             */
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {                
                // Priority is only ever lowered: with a stored 5 and an incoming 3 the update sets
                // 3, while an incoming 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }            
            
            // Three cases follow by class: the existing Jdo is this class or a subclass (normal
            // merge), a superclass of it (morph), or unrelated (refuse).
            if (!OracleAppJDBCConnectionPoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // ****************************************************
                // Case 2: Need to morph obj to OracleAppJDBCConnectionPoolJdo
                // ****************************************************
                if (existingJdo.getClass().isAssignableFrom(OracleAppJDBCConnectionPoolJdo.class)) {
                    // Example: an existing J2EEResourceJdo under the same guid is replaced by a
                    // Jdo of this class that keeps its guid and pk.
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                    // Create a new Jdo with the specified guid
                    OracleAppJDBCConnectionPoolJdo jdo; 
					
					try {
						jdo = new OracleAppJDBCConnectionPoolJdo(existingJdo.getGuid(), ctx);
						// The constructor derived a new pk from guid and version; copying the old
						// pk right after keeps the stored key unchanged.
						jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						throw new MissingKeyException();
					}
                    // Copy all Jdo attributes. This operation might result in
                    // Cascaded morphs of other Jdo attributes.
                    existingJdo.copyJdo(jdo, updateMap);

                    // Trigger the update of the object graph by morphing the old Jdo
                    morphJdo(existingJdo, jdo, updateMap);
					try {
	                    // Incoming values are applied to the new Jdo, not the old one, after the
	                    // copy and morph have been queued.
	                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

                } else {
                    // ***************************************
                    // Case 3: No Morph - refuse to update
                    // ***************************************
                    try {
                        // No update is made; the error names the guid, the expected class and the
                        // stored class. The re-lookup below then finds the foreign Jdo and its
                        // cast fails.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleAppJDBCConnectionPoolJdo", existingJdo.getClass().getName()}));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
            else {
                // *******************************************
                // Case 1 : Normal Merge into existing object
                // *******************************************
                try {
                    ((OracleAppJDBCConnectionPoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
                }
                //If updateJdoByObj, make sure later versions are set (if any updated)
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // runId is updated through the update map only when it differs, so an object
                    // seen twice in one run gets no second runId update.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
        }
        OracleAppJDBCConnectionPoolJdo objToReturn = null;
        
        BaseJdo bjdo=null;
        
        try {
            // Looks the Jdo up again rather than reusing a branch's local, so the caller gets
            // whatever updateMap now holds for the guid.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OracleAppJDBCConnectionPoolJdo)bjdo;
        }
        catch (ClassCastException ex) {
            // A Jdo of another class under this guid ends the call with GuidExistsException
            // carrying the existing Jdo's guid.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
				bjdo.getGuid();
            	throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {				
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {				
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
			} 
        }
        // On failure the key-based test lookup runs only for its logging, which reports each
        // mismatched key, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof OracleAppJDBCConnectionPoolJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "OracleAppJDBCConnectionPoolJdo"}));
        }   
        return objToReturn;
    }

	/**
	 * A wrapper method for persistJdo.
	 */
	public static OracleAppJDBCConnectionPoolJdo persistJdo3(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug( "ENTRY: persistJdo3(" + "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool" + ", TopologyActionContext, Map"); //$NON-NLS-1$ //$NON-NLS-2$

		OracleAppJDBCConnectionPoolJdo returnValue = null;
		// Same as persistJdo(obj, stknGuidMap, ctx), with map and context in the other order.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug( "EXIT:  persistJdo3(" + "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool" + ", TopologyActionContext, Map"); //$NON-NLS-1$ //$NON-NLS-2$
		return returnValue;
	}

	/**
	 * Method to find a JDO instance based on the GUID attribute of the supplied object.
	 */
	public static BaseJdo getJdoByGuid(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx)
	{
		try
		{
			// Only a guid already on the model object is used; nothing is computed, and an unset
			// or null guid gives null.
			if(!obj.hasGuid()) return null;
			if(obj.getGuid() == null) return null;
			return getJdoByGuid( obj.getGuid(), ctx);
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * This method looks up the JDO associated with the supplied model object by its master GUID.
	 * Returns null if no master GUID can be computed or the lookup fails.
	 */
	public static BaseJdo getJdo(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		java.util.Map dependencyMap = new java.util.HashMap(13);
		java.util.List guidMap = null;
		try {
			// Computes guids from the object's naming rules; any failure gives null rather than an
			// exception.
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion());
		}catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);//$NON-NLS-1$
			return null;
		}
		// Two null outcomes are told apart: no top guid at all is a missing key, while a top guid
		// without a master guid just means there is nothing stored to fetch.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if ( masterGuid == null )
		{
			if ( getTopGuid( guidMap, obj ) == null ) throw new MissingKeyException();
			return null;
		}
		try {
			// Store lookup failures are logged and treated as not found.
			return getJdoByGuidInternal(masterGuid, ctx);
		}catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);//$NON-NLS-1$
			return null;
		}
	}

	/**
	 * This method looks up the JDO associated with the supplied model object, using the supplied
	 * list of computed GUIDs.
	 */
	public static BaseJdo findJdo(OracleAppJDBCConnectionPool obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Look first among the already updated JDOs by the top GUID
		Guid guid = getTopGuid( guidMap, obj );

		// Without a top guid the object cannot be identified, so the lookup fails rather than
		// returning null.
		if ( guid == null )
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj})); //$NON-NLS-1$
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);//$NON-NLS-1$ //$NON-NLS-2$
		// Scans pending Jdos first, so an object created earlier in this walk but not yet stored
		// is found; a pending Jdo whose guid is unset is logged and skipped.
		java.util.Set updatedJdos = updateMap.getJdos();
		for ( java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				// The first pending Jdo with an equal guid wins, whatever its class.
				if ( j.getGuid().equals( guid ) )
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);//$NON-NLS-1$ //$NON-NLS-2$
					return j;
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}
		}

		// Then fall back to the master GUID
		guid = getMasterGuid(guidMap, obj);
		// Falls back to the store by master guid; no master guid means not found.
		if ( guid == null ) return null;
		return getJdoByGuidInternal(guid, ctx);
	}

	/**
	 * This method looks up the JDO associated with the supplied model object. The class-specific
	 * key match is tried first, then the superclass lookup. MissingKeyException is thrown only if
	 * both lookups lack keys.
	 */
	public static BaseJdo findJdo(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean missingKey = false;
		BaseJdo jdo = null;
		try
		{
			// A null result falls through to the superclass lookup as well; only a missing key is
			// remembered.
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if ( jdo != null ) return jdo;
		}
		catch(MissingKeyException mkex)
		{
			missingKey = true;
		}

		// Fall back to the superclass lookup.
		try {
			jdo = J2EEResourceJdo.findJdo(obj, ctx, updateMap);
			if ( jdo != null ) return jdo;
		} catch(MissingKeyException mkex) {
			// Throws only when both lookups lacked keys; a key problem in just one of them ends
			// with null. Example: the specific lookup throws, the superclass lookup returns null,
			// so the result is null.
			if ( missingKey ) throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool");
		}

		return null;
	}

	/**
	 * This method looks up the JDO associated with the supplied model object by comparing its keys
	 * against the already updated JDOs, falling back to the GUID lookup.
	 */
	public static BaseJdo findSpecificJdo(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
    Map objKeys = null;
		try
		{
			java.util.Set updatedJdos = updateMap.getJdos();
			// Keys are resolved once and reused for every candidate; only pending Jdos of this
			// class are compared.
			objKeys = getJdoKeys( obj, ctx, updateMap);
			for ( java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
			{
				BaseJdo j = (BaseJdo)iter.next();
				if ( j instanceof OracleAppJDBCConnectionPoolJdo )
				{
					// The first pending Jdo matching on either key pair is returned, before any
					// guid lookup.
					if ( ((OracleAppJDBCConnectionPoolJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) )
					{
						return j;
					}
				}
			}
			// Without a key match among pending Jdos, falls back to the guid lookup in getJdo.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
			return null;
		} finally {
			// Clears the key map on every exit, including exceptions; it was built only for this
			// call.
			if(objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	public static BaseJdo findJdoTest(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Diagnostic twin of findJdo: it uses sameJdoTest, which logs every mismatch, and lets
		// MissingKeyException from either lookup propagate.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if ( jdo != null ) return jdo;

		return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
	}
	public static BaseJdo findSpecificJdoTest(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		java.util.Set updatedJdos = updateMap.getJdos();
		for ( java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
		{
			BaseJdo j = (BaseJdo)iter.next();
			// Filters pending Jdos by the model interface before comparing keys.
			if ( j instanceof OracleAppJDBCConnectionPool )
			{
				if ( ((OracleAppJDBCConnectionPoolJdo)j).sameJdoTest( obj, ctx, updateMap ) )
				{
					return j;
				}
			}
		}

		// Falls back to the guid lookup in getJdo when no pending Jdo matches.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;

		return null;
	}

	/**
	 * Compares an Jdo to its corresponding model attributes.
	 *
	 * "this" is the pre-existing, persistent instance,
	 * the parameter is a transient version of the object to persist.
	 *
	 * @return true if the parameter is the same as this Jdo based on keys, false otherwise.
	 */
	 public boolean sameJdo(OracleAppJDBCConnectionPool obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
	 {
		 // Two alternative keys are tried: domain with name, then server with name; matching
		 // either is enough. A key part that is absent from objKeys makes that pair fail.
		 boolean notSame = false;

		 // first key: domain and name
		 if ( !notSame )
		 {
			 if ( objKeys.get( "domain" ) != null ) //$NON-NLS-1$
			 {
				 BaseJdo objVal = (BaseJdo)objKeys.get( "domain" ); //$NON-NLS-1$
				 // findLatestValue prefers a value queued in updateMap for this Jdo, so a pending
				 // change is compared instead of the stored field.
				 BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap); //$NON-NLS-1$
				 if ( !jdoCompare( objVal, jdoVal ) )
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
			 if ( objKeys.get( "name" ) != null ) //$NON-NLS-1$
			 {
				 String objVal = (String)objKeys.get( "name" ); //$NON-NLS-1$
				 String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
				 // stringCompare gets the purified name from getJdoKeys on one side and the latest
				 // name of this Jdo on the other.
				 if ( !stringCompare( objVal, jdoVal ) )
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
			 return true;
		 }

		 // Reset so the second key pair is judged on its own.
		 notSame = false;

		 // second key: server and name
		 if ( !notSame )
		 {
			 if ( objKeys.get( "server" ) != null ) //$NON-NLS-1$
			 {
				 BaseJdo objVal = (BaseJdo)objKeys.get( "server" ); //$NON-NLS-1$
				 // The server, too, is taken as its latest queued value when one exists.
				 BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap); //$NON-NLS-1$
				 if ( !jdoCompare( objVal, jdoVal ) )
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
			 if ( objKeys.get( "name" ) != null ) //$NON-NLS-1$
			 {
				 String objVal = (String)objKeys.get( "name" ); //$NON-NLS-1$
				 String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
				 if ( !stringCompare( objVal, jdoVal ) )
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
			 // Example: objKeys {server: S, name: "p"} against this Jdo on server S named "p"
			 // fails the first pair for lack of a domain and matches the second.
			 return true;
		 }

		 return false;
	 }
	 public boolean sameJdoTest(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	 {
		 // Looser than sameJdo: an attribute the object lacks is skipped rather than failing its
		 // pair, so an object with neither domain nor name matches the first pair outright. Each
		 // mismatch is logged with a new Exception to capture the stack.
		 boolean notSame = false;

		 // first key: domain and name
		 if ( !notSame )
		 {
			 try
			 {
				 if ( obj.hasDomain() )
				 {
					 // The domain is resolved to its Jdo here; MissingKeyException from that
					 // lookup propagates out of this method.
					 BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
					 BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap); //$NON-NLS-1$
					 if ( !jdoCompare( objVal, jdoVal ) )
					 {
						 notSame = true;
						 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", jdoVal, objVal} ), new Exception());
					 }
				 }
			 }
			 catch(AttributeNotSetException ex)
			 {
				 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
				 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "domain"} ), new Exception());
				 // An unreadable domain fails the first pair, and the name check below is then
				 // skipped.
				 notSame = true;
			 }
		 }
		 try
		 {
			 if ( !notSame && obj.hasName())
			 {
				// Purified with bound 192 before comparing, as the stored name key is.
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", jdoVal, objVal} ), new Exception());
				}
			 }
		 }
		 catch(AttributeNotSetException ex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "name"} ), new Exception());
			 notSame = true;
		 }
		 if ( !notSame )
		 {
			 return true;
		 }

		 // Reset so the server pair gets its own verdict.
		 notSame = false;

		 // second key: server and name
		 if ( !notSame )
		 {
			 try
			 {
				 if ( obj.hasServer() )
				 {
					 // The server is resolved through J2EEServerJdo.findJdo; MissingKeyException
					 // from it propagates.
					 BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
					 BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap); //$NON-NLS-1$
					 if ( !jdoCompare( objVal, jdoVal ) )
					 {
						 notSame = true;
						 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", jdoVal, objVal} ), new Exception());
					 }
				 }
			 }
			 catch(AttributeNotSetException ex)
			 {
				 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
				 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "server"} ), new Exception());
				 notSame = true;
			 }
		 }
		 try
		 {
			 if ( !notSame && obj.hasName())
			 {
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
				if ( !stringCompare(objVal, jdoVal) )
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", jdoVal, objVal} ), new Exception());
				}
			 }
		 }
		 catch(AttributeNotSetException ex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "name"} ), new Exception());
			 notSame = true;
		 }
		 if ( !notSame )
		 {
			 return true;
		 }

		 return false;
	 }

	 public static Map getJdoKeys(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	 {
		 // Keys the object's own values: domain and server are resolved to their Jdos, name is
		 // purified. A key that cannot be resolved is left out, which makes sameJdo treat its pair
		 // as not matching.
		 Map keys = new HashMap(13);
		 try
		 {
			 if ( obj.hasDomain() )
			 {
				 // A null result from findJdo is stored as null, which sameJdo handles the same as
				 // a missing key.
				 keys.put( "domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap) ); //$NON-NLS-1$
			 }
		 }
		 catch(AttributeNotSetException ex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "domain"} ), new Exception());
		 }
		 catch(MissingKeyException mkex)
		 {
			 // A missing key while resolving the domain drops only that entry; the other keys are
			 // still gathered.
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex ); //$NON-NLS-1$
		 }
		 try
		 {
			 // The name is purified with bound 192 so it compares against stored names that were
			 // purified the same way.
			 if(obj.hasName()) keys.put("name", purifyString(obj.getName(), 192)); //$NON-NLS-1$
		 }
		 catch(AttributeNotSetException ex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "name"} ), new Exception());
		 }
		 try
		 {
			 if ( obj.hasServer() )
			 {
				 // Resolved within the same updateMap, so a server created earlier in this walk
				 // counts as a key.
				 keys.put( "server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap) ); //$NON-NLS-1$
			 }
		 }
		 catch(AttributeNotSetException ex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "server"} ), new Exception());
		 }
		 catch(MissingKeyException mkex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex ); //$NON-NLS-1$
		 }
		 try
		 {
			 if(obj.hasName()) keys.put("name", purifyString(obj.getName(), 192)); //$NON-NLS-1$
		 }
		 catch(AttributeNotSetException ex)
		 {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); //$NON-NLS-1$
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool", "name"} ), new Exception());
		 }
		 // The map may be empty when the object has none of the key attributes; sameJdo then
		 // returns false for both pairs.
		 return keys;
	 }

	 public boolean similarJdo(OracleAppJDBCConnectionPoolJdo obj)
	 {
		 // Similarity uses the name alone: a null name on either side, even on both, means not
		 // similar; equal names are similar whatever the other attributes hold.
		 if(obj == null)
		 {
			 return false;
		 }

		 boolean notSimilar = false;

		 // check key
		 if(!notSimilar)
		 {
			 if( (SoftwareResourceJdo.jdoGetname_(this) == null) || (SoftwareResourceJdo.jdoGetname_(obj) == null) )
			 {
				 notSimilar = true;
			 }
			 else
			 {
				 if(!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj)))
				 {
					 notSimilar = true;
				 }
			 }
		 }
		 if(notSimilar) return false;

		 return true;
	 }

	// Copies the connection pool's settings into the update map during a topology update,
	// honouring BiDi handling and prioritization between data sources.
	// AP Start
	public void updateJdoByObj(OracleAppJDBCConnectionPool obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {

		
		// attrsThatWereSet comes from updateMap, so it is shared across the walk; each attribute
		// written below is recorded in it, lowercased, with the data source id that wrote it.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The class name is appended before the processed check, so it is added even when the
		// method returns early; checkPrioritization receives this list.
		classNames
				.add("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool");

		// -99999 is the id recorded in attrsThatWereSet when no checker is present.
		int incomingDataSourceId = -99999; // used if no ApplicationPrioritizationChecker object is available
		Guid mssGuid = ctx.getMssGuid();
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		// Without a checker every set attribute is written; with one, the context's guid is mapped
		// to an incoming data source id and the stored priorities are parsed for comparison.
		if(apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);			
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// AP End
		if (processedObjs.contains(obj)) {
			// Returns before any write when obj was already handled in this walk, so a shared
			// object is not updated twice.
			return;
		}

		try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// The Jdo's own stored format takes precedence; the branches below only fill
			// bidiFormat in when it is still null.
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}

			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();

				// Flag 2 takes the object's stated format, flag 1 asks the engine to detect one,
				// flags 3 and 4 switch normalization off; any of these skips the request-format
				// fallback.
				if (bidiFlag == 2) {
					endLookup = true;

					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if (bidiFlag == 1) {
					endLookup = true;

					if (bidiFormat == null) {
						bidiFormat = BiDiEngine
								.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if (bidiFlag == 3
						|| bidiFlag == 4) {
					endLookup = true;
					// With flag 3 or 4, a format can still be kept and written back below, but no
					// string is normalized.
					bidiTransform = false;
				}
			}

			// Without a flag decision, the request's format is used only when the Jdo has none; a
			// request without a format turns normalization off even if the Jdo has a format.
			if (endLookup == false) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

				if (ctxBidiFormat == null) {
					bidiTransform = false;
				}
				else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}

			// The chosen format is written back onto the incoming object only if the engine
			// accepts it; otherwise the object's format is cleared. Example: no flag, no Jdo
			// format, valid request format: the object gets the request's format and strings are
			// normalized with it.
			if (bidiFormat != null
					&& BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			}
			else {
				obj.setBidiFormat(null);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Inherited attributes are handled by the superclass first, with the same maps and
			// priorities, before this class's attributes.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, attrPriosFromDb);

			try {
				if (obj.hasJdbcDriver() == true) {
					BaseJdo bj = null;

					try {
						// The driver is persisted before the prioritization check, so it is stored
						// even when this pool's reference to it is not written.
						bj = (OracleAppJDBCDriverJdo) persistOther(obj
								.getJdbcDriver(), guidMap, ctx, processedObjs,
								updateMap, stknGuidMap);
					}
					catch (GuidExistsException ex) {
						log_.error(
								TopomgrLocalizedMessages.getString("Jdo.E.1"),
								ex);
						throw ex;
					}

					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						// The checker decides per attribute name whether the incoming data source
						// may overwrite what the stored priorities record for it.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
														   attrsAndDataSourcesInDb, 
														   classNames, 
														   "jdbcDriver");
					}
					
					if (shouldWrite)
					{
						// Queued as an object update rather than set directly, so it is applied
						// together with the rest of updateMap.
						updateMap.add(this, new JdoObjectUpdate(this,
								"jdbcDriver", bj, false, null, false));
						String tmp = "jdbcDriver";
						// Keys are lowercased: "jdbcDriver" is recorded as "jdbcdriver".
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End			

				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// Each attribute has its own try, so AttributeNotSetException on one is logged and
				// the next attribute is still processed.
				if (obj.hasFactoryClass()) {
					// Purified with bound 192 before BiDi normalization, so normalization works on
					// the stored form.
					String strVal = purifyString(obj.getFactoryClass(), 192);

					if (bidiTransform == true) {
						log_.debug("BiDi Transf of factoryClass");
						// Normalization is told the attribute name and class name as well as the
						// chosen format.
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "factoryClass",
										this.getClassName(), bidiFormat);
					}

					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
															   attrsAndDataSourcesInDb, 
															   classNames, 
															   "factoryClass");
					}
					
					if (shouldWrite)
					{
							// The queued value is the purified, possibly normalized string, not
							// the raw model value.
							updateMap.add(this, new JdoPrimitiveUpdate(this,
									"factoryClass", strVal));
							String tmp = "factoryClass";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End									
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasTimeToLiveTimeout()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
															   attrsAndDataSourcesInDb, 
															   classNames, 
															   "timeToLiveTimeout");
					}
					
					if (shouldWrite)
					{
						// Example: an incoming timeToLiveTimeout of 30 queues Integer 30 and
						// records "timetolivetimeout" with the incoming data source id, or with
						// -99999 when no checker is present.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"timeToLiveTimeout", new Integer(obj
										.getTimeToLiveTimeout())));
						String tmp = "timeToLiveTimeout";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End			
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLowerThresholdLimit()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "lowerThresholdLimit");
					}
					
					if (shouldWrite)
					{
						// Same pattern as every numeric attribute: check priority, queue a
						// primitive update, record the lowercased name.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"lowerThresholdLimit", new Integer(obj
										.getLowerThresholdLimit())));
						String tmp = "lowerThresholdLimit";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasPropertyCheckInterval()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "propertyCheckInterval");
					}
					
					if (shouldWrite)
					{
						// The value is read from the model object only after the priority check
						// passes.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"propertyCheckInterval", new Integer(obj
										.getPropertyCheckInterval())));
						String tmp = "propertyCheckInterval";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End									
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasMinConnections()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "minConnections");
					}
					
					if (shouldWrite)
					{
						// Recorded as "minconnections" in attrsThatWereSet.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"minConnections", new Integer(obj
										.getMinConnections())));
						String tmp = "minConnections";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End										
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasMaxConnectAttempts()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "maxConnectAttempts");
					}
					
					if (shouldWrite)
					{
					
						// Recorded as "maxconnectattempts" in attrsThatWereSet.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"maxConnectAttempts", new Integer(obj
										.getMaxConnectAttempts())));
						String tmp = "maxConnectAttempts";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End									
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasUsedConnectionWaitTimeout()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "usedConnectionWaitTimeout");
					}
					
					if (shouldWrite)
					{
						// Recorded as "usedconnectionwaittimeout" in attrsThatWereSet.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"usedConnectionWaitTimeout", new Integer(obj
										.getUsedConnectionWaitTimeout())));
						String tmp = "usedConnectionWaitTimeout";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}	
					// AP End									
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasUrl()) {
					// Purified with bound 192 before normalization, like factoryClass.
					String strVal = purifyString(obj.getUrl(), 192);

					if (bidiTransform == true) {
						log_.debug("BiDi Transf of url");
						strVal = BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "url", this
										.getClassName(), bidiFormat);
					}

					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "url");
					}
					
					if (shouldWrite)
					{
						// The queued url is the purified, possibly normalized value.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "url",
								strVal));
						String tmp = "url";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}	
					// AP End	
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasInitialLimit()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "initialLimit");
					}
					
					if (shouldWrite)
					{
					
						// Recorded as "initiallimit" in attrsThatWereSet.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"initialLimit", new Integer(obj
										.getInitialLimit())));
						String tmp = "initialLimit";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End										
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasAbandonedConnectionTimeout()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "abandonedConnectionTimeout");
					}
					if (shouldWrite)
					{	
						// Recorded as "abandonedconnectiontimeout" in attrsThatWereSet.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"abandonedConnectionTimeout", new Integer(obj
										.getAbandonedConnectionTimeout())));
						String tmp = "abandonedConnectionTimeout";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End									
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasInactivityTimeout()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "inactivityTimeout");
					}
					if (shouldWrite)
					{	
						// Recorded as "inactivitytimeout" in attrsThatWereSet.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"inactivityTimeout", new Integer(obj
										.getInactivityTimeout())));
						String tmp = "inactivityTimeout";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End									
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// The whole list is replaced: each non-null element is persisted and collected in
				// input order, nulls are skipped with a warning, and the result is queued as one
				// array update. Example: [ds1, null, ds2] gives a warning and the list [jdo of
				// ds1, jdo of ds2].
				if (obj.hasJdbcDataSources() == true) {
					OracleAppJDBCDataSource[] array = obj.getJdbcDataSources();
					List newSet = new Vector();
					// A null array leaves newSet empty, so an allowed write queues an empty list.
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_
										.warning(TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.W.15",
														new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource" }));
							}
							else {
								try {
									// Elements are persisted before the prioritization check, so
									// they are stored even when the list update itself is vetoed.
									BaseJdo bj = persistOther(array[i], guidMap,
											ctx, processedObjs, updateMap,
											stknGuidMap);
									// The cast requires persistOther to return a data source Jdo;
									// anything else throws ClassCastException, which the outer
									// handler turns into MissingKeyException.
									newSet.add((OracleAppJDBCDataSourceJdo) bj);
								}
								catch (GuidExistsException ex) {
									log_
											.error(
													TopomgrLocalizedMessages
															.getString("Jdo.E.1"),
													ex);
									throw ex;
								}
							}
						}
					}

					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "jdbcDataSources");
					}
					if (shouldWrite)
					{							
						// Queued as an array of the persisted Jdos in the order collected above.
						updateMap.add(this, new JdoArrayUpdate(this,
								"jdbcDataSources", newSet.toArray(new OracleAppJDBCDataSource[0]),
								false, null, false));
						String tmp = "jdbcDataSources";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End										
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasConnectionRetryInterval()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "connectionRetryInterval");
					}
					if (shouldWrite)
					{							
						// Recorded as "connectionretryinterval" in attrsThatWereSet.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"connectionRetryInterval", new Integer(obj
										.getConnectionRetryInterval())));
						String tmp = "connectionRetryInterval";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End										
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasImplicitConnectionCache()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "implicitConnectionCache");
					}
					if (shouldWrite)
					{							
						// Queued as a Boolean, so false is written as a real value.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"implicitConnectionCache", new Boolean(obj
										.getImplicitConnectionCache())));
						String tmp = "implicitConnectionCache";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End										
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasApplication()) {
					BaseJdo bj = null;

					try {
						// The application is persisted before the prioritization check, like the
						// driver.
						bj = (OracleAppJ2EEApplicationJdo) persistOther(obj
								.getApplication(), guidMap, ctx, processedObjs,
								updateMap, stknGuidMap);
					}
					catch (GuidExistsException ex) {
						log_.error(
								TopomgrLocalizedMessages.getString("Jdo.E.1"),
								ex);
						throw ex;
					}
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "application");
					}
					
					if (shouldWrite)
					{
						// Queued as an object update of the persisted application Jdo.
						updateMap.add(this, new JdoObjectUpdate(this,
								"application", bj, false, null, false));
						String tmp = "application";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasNumCachedStatements()) {
					// AP Start
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
													   attrsAndDataSourcesInDb, 
													   classNames, 
													   "numCachedStatements");
					}
					if (shouldWrite)
					{								

						// Recorded as "numcachedstatements" in attrsThatWereSet.
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"numCachedStatements", new Integer(obj
										.getNumCachedStatements())));
						String tmp = "numCachedStatements";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
					// AP End										
				}
			}
			catch (AttributeNotSetException ex) {
				// Normal operation -- attribute not present
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}
		catch (Exception ex) {
			// Outer handler: MissingKeyException and GuidExistsException pass through unchanged;
			// every other failure, including a ClassCastException from the casts above, becomes
			// MissingKeyException after logging.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			}
			else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			}
			else {
				throw new MissingKeyException(TopomgrLocalizedMessages
						.getString("Jdo.E.3"));
			}
		}

		return;
	}

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Inherited fields are copied first; a target of another class then gets only those, plus
        // a logged error.
        super.copyJdo(copyToJdo,updateMap);
        if(!(copyToJdo instanceof OracleAppJDBCConnectionPoolJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        OracleAppJDBCConnectionPoolJdo jdo = (OracleAppJDBCConnectionPoolJdo)copyToJdo;
        try {
            // Only non-null values are copied, so a target value is never cleared by this method.
            if (jdoGetjdbcDriver_(this)!=null) jdoSetjdbcDriver_(jdo,jdoGetjdbcDriver_(this));
            if (jdoGetfactoryClass_(this)!=null) jdoSetfactoryClass_(jdo,jdoGetfactoryClass_(this));
            if (jdoGettimeToLiveTimeout_(this)!=null) jdoSettimeToLiveTimeout_(jdo,jdoGettimeToLiveTimeout_(this));
            if (jdoGetlowerThresholdLimit_(this)!=null) jdoSetlowerThresholdLimit_(jdo,jdoGetlowerThresholdLimit_(this));
            if (jdoGetpropertyCheckInterval_(this)!=null) jdoSetpropertyCheckInterval_(jdo,jdoGetpropertyCheckInterval_(this));
            if (jdoGetminConnections_(this)!=null) jdoSetminConnections_(jdo,jdoGetminConnections_(this));
            if (jdoGetmaxConnectAttempts_(this)!=null) jdoSetmaxConnectAttempts_(jdo,jdoGetmaxConnectAttempts_(this));
            if (jdoGetusedConnectionWaitTimeout_(this)!=null) jdoSetusedConnectionWaitTimeout_(jdo,jdoGetusedConnectionWaitTimeout_(this));
            if (jdoGeturl_(this)!=null) jdoSeturl_(jdo,jdoGeturl_(this));
            if (jdoGetinitialLimit_(this)!=null) jdoSetinitialLimit_(jdo,jdoGetinitialLimit_(this));
            if (jdoGetabandonedConnectionTimeout_(this)!=null) jdoSetabandonedConnectionTimeout_(jdo,jdoGetabandonedConnectionTimeout_(this));
            if (jdoGetinactivityTimeout_(this)!=null) jdoSetinactivityTimeout_(jdo,jdoGetinactivityTimeout_(this));
            // The same List object is handed to the target's setter; no new list is built here.
            if (jdoGetjdbcDataSources_(this)!=null) jdoSetjdbcDataSources_(jdo,jdoGetjdbcDataSources_(this));
            if (jdoGetconnectionRetryInterval_(this)!=null) jdoSetconnectionRetryInterval_(jdo,jdoGetconnectionRetryInterval_(this));
            if (jdoGetimplicitConnectionCache_(this)!=null) jdoSetimplicitConnectionCache_(jdo,jdoGetimplicitConnectionCache_(this));
            if (jdoGetapplication_(this)!=null) jdoSetapplication_(jdo,jdoGetapplication_(this));
            if (jdoGetnumCachedStatements_(this)!=null) jdoSetnumCachedStatements_(jdo,jdoGetnumCachedStatements_(this));
        } catch (Exception ex) {
            // A failure stops the remaining copies; fields copied before it stay copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        // All four reference-removal methods only delegate; this class adds nothing to removal or
        // deletion of references.
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted state through undelete; attributes are left as they
		// are.
		this.undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// A fresh map per top-level call; nested compares share it to recognise pairs already
		// visited.
		return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)	
	{
        // Check if there is circular reference
        if ( refMap.get(this, o) != null )
            return new ObjectCompareResults(this, o);
            
		// The inherited fields are compared first and this class's differences are appended to the
		// same result.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		OracleAppJDBCConnectionPoolJdo obj = null;

		try {
			// Comparing against a Jdo of another class yields only the inherited differences.
			obj = (OracleAppJDBCConnectionPoolJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// References get a one-sided result when only one side has a value and a recursive compare
		// when both do; two nulls add nothing.
		if ( jdoGetjdbcDriver_(this) == null && jdoGetjdbcDriver_(obj) != null )
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDriver");
			results.addNestedResults("jdbcDriver",new ObjectCompareResults(null,jdoGetjdbcDriver_(obj)));
		}
		else if ( jdoGetjdbcDriver_(this) != null && jdoGetjdbcDriver_(obj) == null )
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDriver");
			results.addNestedResults("jdbcDriver", new ObjectCompareResults(jdoGetjdbcDriver_(this), null));
		}
 		else if ( jdoGetjdbcDriver_(this)  != null || jdoGetjdbcDriver_(obj) != null ) {
			// Reached only when both drivers are set, because the one-sided cases were handled
			// above; only a non-empty nested result is added.
			ObjectCompareResults r = jdoGetjdbcDriver_(this).compareJdo(jdoGetjdbcDriver_(obj), includeDynamic, includeDeep, refMap);
			if ( !r.isEmpty() )
				results.addNestedResults("jdbcDriver", r);
		}
		// Each value attribute yields a result only when at least one side is set and they differ;
		// Integer.equals compares values, so 5 and 5 match.
		if ( jdoGetfactoryClass_(this) != null || jdoGetfactoryClass_(obj) != null)
		{
			if ( jdoGetfactoryClass_(this) == null )
				results.addNestedResults("factoryClass",
					new PrimitiveCompareResults(null, jdoGetfactoryClass_(obj)));
			else if ( jdoGetfactoryClass_(obj) == null )
				results.addNestedResults("factoryClass",
					new PrimitiveCompareResults(jdoGetfactoryClass_(this), null));
			else if ( ! ( jdoGetfactoryClass_(this).equals(jdoGetfactoryClass_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = factoryClass");
				results.addNestedResults("factoryClass", 
					new PrimitiveCompareResults(jdoGetfactoryClass_(this), jdoGetfactoryClass_(obj)));
			}
		}

		if ( jdoGettimeToLiveTimeout_(this) != null || jdoGettimeToLiveTimeout_(obj) != null)
		{
			if ( jdoGettimeToLiveTimeout_(this) == null )
				results.addNestedResults("timeToLiveTimeout",
					new PrimitiveCompareResults(null, jdoGettimeToLiveTimeout_(obj)));
			else if ( jdoGettimeToLiveTimeout_(obj) == null )
				results.addNestedResults("timeToLiveTimeout",
					new PrimitiveCompareResults(jdoGettimeToLiveTimeout_(this), null));
			else if ( ! ( jdoGettimeToLiveTimeout_(this).equals(jdoGettimeToLiveTimeout_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = timeToLiveTimeout");
				results.addNestedResults("timeToLiveTimeout", 
					new PrimitiveCompareResults(jdoGettimeToLiveTimeout_(this), jdoGettimeToLiveTimeout_(obj)));
			}
		}

		if ( jdoGetlowerThresholdLimit_(this) != null || jdoGetlowerThresholdLimit_(obj) != null)
		{
			if ( jdoGetlowerThresholdLimit_(this) == null )
				results.addNestedResults("lowerThresholdLimit",
					new PrimitiveCompareResults(null, jdoGetlowerThresholdLimit_(obj)));
			else if ( jdoGetlowerThresholdLimit_(obj) == null )
				results.addNestedResults("lowerThresholdLimit",
					new PrimitiveCompareResults(jdoGetlowerThresholdLimit_(this), null));
			else if ( ! ( jdoGetlowerThresholdLimit_(this).equals(jdoGetlowerThresholdLimit_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = lowerThresholdLimit");
				results.addNestedResults("lowerThresholdLimit", 
					new PrimitiveCompareResults(jdoGetlowerThresholdLimit_(this), jdoGetlowerThresholdLimit_(obj)));
			}
		}

		if ( jdoGetpropertyCheckInterval_(this) != null || jdoGetpropertyCheckInterval_(obj) != null)
		{
			if ( jdoGetpropertyCheckInterval_(this) == null )
				results.addNestedResults("propertyCheckInterval",
					new PrimitiveCompareResults(null, jdoGetpropertyCheckInterval_(obj)));
			else if ( jdoGetpropertyCheckInterval_(obj) == null )
				results.addNestedResults("propertyCheckInterval",
					new PrimitiveCompareResults(jdoGetpropertyCheckInterval_(this), null));
			else if ( ! ( jdoGetpropertyCheckInterval_(this).equals(jdoGetpropertyCheckInterval_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = propertyCheckInterval");
				results.addNestedResults("propertyCheckInterval", 
					new PrimitiveCompareResults(jdoGetpropertyCheckInterval_(this), jdoGetpropertyCheckInterval_(obj)));
			}
		}

		if ( jdoGetminConnections_(this) != null || jdoGetminConnections_(obj) != null)
		{
			if ( jdoGetminConnections_(this) == null )
				results.addNestedResults("minConnections",
					new PrimitiveCompareResults(null, jdoGetminConnections_(obj)));
			else if ( jdoGetminConnections_(obj) == null )
				results.addNestedResults("minConnections",
					new PrimitiveCompareResults(jdoGetminConnections_(this), null));
			else if ( ! ( jdoGetminConnections_(this).equals(jdoGetminConnections_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = minConnections");
				results.addNestedResults("minConnections", 
					new PrimitiveCompareResults(jdoGetminConnections_(this), jdoGetminConnections_(obj)));
			}
		}

		if ( jdoGetmaxConnectAttempts_(this) != null || jdoGetmaxConnectAttempts_(obj) != null)
		{
			if ( jdoGetmaxConnectAttempts_(this) == null )
				results.addNestedResults("maxConnectAttempts",
					new PrimitiveCompareResults(null, jdoGetmaxConnectAttempts_(obj)));
			else if ( jdoGetmaxConnectAttempts_(obj) == null )
				results.addNestedResults("maxConnectAttempts",
					new PrimitiveCompareResults(jdoGetmaxConnectAttempts_(this), null));
			else if ( ! ( jdoGetmaxConnectAttempts_(this).equals(jdoGetmaxConnectAttempts_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = maxConnectAttempts");
				results.addNestedResults("maxConnectAttempts", 
					new PrimitiveCompareResults(jdoGetmaxConnectAttempts_(this), jdoGetmaxConnectAttempts_(obj)));
			}
		}

		if ( jdoGetusedConnectionWaitTimeout_(this) != null || jdoGetusedConnectionWaitTimeout_(obj) != null)
		{
			if ( jdoGetusedConnectionWaitTimeout_(this) == null )
				results.addNestedResults("usedConnectionWaitTimeout",
					new PrimitiveCompareResults(null, jdoGetusedConnectionWaitTimeout_(obj)));
			else if ( jdoGetusedConnectionWaitTimeout_(obj) == null )
				results.addNestedResults("usedConnectionWaitTimeout",
					new PrimitiveCompareResults(jdoGetusedConnectionWaitTimeout_(this), null));
			else if ( ! ( jdoGetusedConnectionWaitTimeout_(this).equals(jdoGetusedConnectionWaitTimeout_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = usedConnectionWaitTimeout");
				results.addNestedResults("usedConnectionWaitTimeout", 
					new PrimitiveCompareResults(jdoGetusedConnectionWaitTimeout_(this), jdoGetusedConnectionWaitTimeout_(obj)));
			}
		}

		if ( jdoGeturl_(this) != null || jdoGeturl_(obj) != null)
		{
			if ( jdoGeturl_(this) == null )
				results.addNestedResults("url",
					new PrimitiveCompareResults(null, jdoGeturl_(obj)));
			else if ( jdoGeturl_(obj) == null )
				results.addNestedResults("url",
					new PrimitiveCompareResults(jdoGeturl_(this), null));
			else if ( ! ( jdoGeturl_(this).equals(jdoGeturl_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = url");
				results.addNestedResults("url", 
					new PrimitiveCompareResults(jdoGeturl_(this), jdoGeturl_(obj)));
			}
		}

		if ( jdoGetinitialLimit_(this) != null || jdoGetinitialLimit_(obj) != null)
		{
			if ( jdoGetinitialLimit_(this) == null )
				results.addNestedResults("initialLimit",
					new PrimitiveCompareResults(null, jdoGetinitialLimit_(obj)));
			else if ( jdoGetinitialLimit_(obj) == null )
				results.addNestedResults("initialLimit",
					new PrimitiveCompareResults(jdoGetinitialLimit_(this), null));
			else if ( ! ( jdoGetinitialLimit_(this).equals(jdoGetinitialLimit_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = initialLimit");
				results.addNestedResults("initialLimit", 
					new PrimitiveCompareResults(jdoGetinitialLimit_(this), jdoGetinitialLimit_(obj)));
			}
		}

		if ( jdoGetabandonedConnectionTimeout_(this) != null || jdoGetabandonedConnectionTimeout_(obj) != null)
		{
			if ( jdoGetabandonedConnectionTimeout_(this) == null )
				results.addNestedResults("abandonedConnectionTimeout",
					new PrimitiveCompareResults(null, jdoGetabandonedConnectionTimeout_(obj)));
			else if ( jdoGetabandonedConnectionTimeout_(obj) == null )
				results.addNestedResults("abandonedConnectionTimeout",
					new PrimitiveCompareResults(jdoGetabandonedConnectionTimeout_(this), null));
			else if ( ! ( jdoGetabandonedConnectionTimeout_(this).equals(jdoGetabandonedConnectionTimeout_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = abandonedConnectionTimeout");
				results.addNestedResults("abandonedConnectionTimeout", 
					new PrimitiveCompareResults(jdoGetabandonedConnectionTimeout_(this), jdoGetabandonedConnectionTimeout_(obj)));
			}
		}

		if ( jdoGetinactivityTimeout_(this) != null || jdoGetinactivityTimeout_(obj) != null)
		{
			if ( jdoGetinactivityTimeout_(this) == null )
				results.addNestedResults("inactivityTimeout",
					new PrimitiveCompareResults(null, jdoGetinactivityTimeout_(obj)));
			else if ( jdoGetinactivityTimeout_(obj) == null )
				results.addNestedResults("inactivityTimeout",
					new PrimitiveCompareResults(jdoGetinactivityTimeout_(this), null));
			else if ( ! ( jdoGetinactivityTimeout_(this).equals(jdoGetinactivityTimeout_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = inactivityTimeout");
				results.addNestedResults("inactivityTimeout", 
					new PrimitiveCompareResults(jdoGetinactivityTimeout_(this), jdoGetinactivityTimeout_(obj)));
			}
		}

		// Data sources are paired by similarJdo on name, not by position. Example: left {A, B},
		// right {B2, C} with B and B2 named alike give a nested result for B if they differ, a
		// left-only entry for A and a right-only entry for C.
		ArrayCompareResults arrayCmp =  new ArrayCompareResults();
		Collection left = jdoGetjdbcDataSources_(this), right = jdoGetjdbcDataSources_(obj);
		// When both lists are absent or empty the comparison is skipped, so null and an empty list
		// compare equal.
		if ( left != null && left.size() != 0 || right != null && right.size() != 0 ) {
			if ( left != null ) {
				java.util.Iterator leftIter = left.iterator();
				while (leftIter.hasNext() ) {
					OracleAppJDBCDataSourceJdo jdoLeft = (OracleAppJDBCDataSourceJdo)leftIter.next();
					boolean matchFound = false;
					if ( right != null ) {
						java.util.Iterator rightIter = right.iterator();
						while ( rightIter.hasNext() ) {
							OracleAppJDBCDataSourceJdo jdoRight = (OracleAppJDBCDataSourceJdo) rightIter.next();
							if ( jdoLeft.similarJdo(jdoRight) ) {
								ObjectCompareResults r =
											    jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep,refMap);
								if ( ! r.isEmpty() )
									arrayCmp.addNestedResultsMatch(r);
								// Stops at the first similar element, so further right elements
								// with the same name are not paired with this left one.
								matchFound = true;
								break;
							}
						}
					}
					if ( ! matchFound ) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDataSources, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// The second pass only reports right elements without a match; matched pairs were
			// already compared in the first pass.
			if ( right != null ) {
				java.util.Iterator rightIter = right.iterator();
				while ( rightIter.hasNext() ) {
					OracleAppJDBCDataSourceJdo jdoRight = (OracleAppJDBCDataSourceJdo)rightIter.next();
					boolean matchFound = false;
					if ( left != null ) {
						java.util.Iterator leftIter = left.iterator();
						while (leftIter.hasNext() ) {
							OracleAppJDBCDataSourceJdo jdoLeft = (OracleAppJDBCDataSourceJdo)leftIter.next();
							if ( jdoRight.similarJdo(jdoLeft) ) {
								matchFound = true;
								break;
							}
						}
					}
					if ( ! matchFound ) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDataSources, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		// The array result is attached only when it holds at least one entry.
		if (!arrayCmp.isEmpty() )
			results.addNestedResults("jdbcDataSources",arrayCmp);
		if ( jdoGetconnectionRetryInterval_(this) != null || jdoGetconnectionRetryInterval_(obj) != null)
		{
			if ( jdoGetconnectionRetryInterval_(this) == null )
				results.addNestedResults("connectionRetryInterval",
					new PrimitiveCompareResults(null, jdoGetconnectionRetryInterval_(obj)));
			else if ( jdoGetconnectionRetryInterval_(obj) == null )
				results.addNestedResults("connectionRetryInterval",
					new PrimitiveCompareResults(jdoGetconnectionRetryInterval_(this), null));
			else if ( ! ( jdoGetconnectionRetryInterval_(this).equals(jdoGetconnectionRetryInterval_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = connectionRetryInterval");
				results.addNestedResults("connectionRetryInterval", 
					new PrimitiveCompareResults(jdoGetconnectionRetryInterval_(this), jdoGetconnectionRetryInterval_(obj)));
			}
		}

		if ( jdoGetimplicitConnectionCache_(this) != null || jdoGetimplicitConnectionCache_(obj) != null)
		{
			if ( jdoGetimplicitConnectionCache_(this) == null )
				results.addNestedResults("implicitConnectionCache",
					new PrimitiveCompareResults(null, jdoGetimplicitConnectionCache_(obj)));
			else if ( jdoGetimplicitConnectionCache_(obj) == null )
				results.addNestedResults("implicitConnectionCache",
					new PrimitiveCompareResults(jdoGetimplicitConnectionCache_(this), null));
			else if ( ! ( jdoGetimplicitConnectionCache_(this).equals(jdoGetimplicitConnectionCache_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = implicitConnectionCache");
				results.addNestedResults("implicitConnectionCache", 
					new PrimitiveCompareResults(jdoGetimplicitConnectionCache_(this), jdoGetimplicitConnectionCache_(obj)));
			}
		}

		if ( jdoGetapplication_(this) == null && jdoGetapplication_(obj) != null )
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = application");
			results.addNestedResults("application",new ObjectCompareResults(null,jdoGetapplication_(obj)));
		}
		else if ( jdoGetapplication_(this) != null && jdoGetapplication_(obj) == null )
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
		}
 		else if ( jdoGetapplication_(this)  != null || jdoGetapplication_(obj) != null ) {
			// Reached only when both applications are set; the nested compare shares refMap with
			// this call.
			ObjectCompareResults r = jdoGetapplication_(this).compareJdo(jdoGetapplication_(obj), includeDynamic, includeDeep, refMap);
			if ( !r.isEmpty() )
				results.addNestedResults("application", r);
		}
		if ( jdoGetnumCachedStatements_(this) != null || jdoGetnumCachedStatements_(obj) != null)
		{
			if ( jdoGetnumCachedStatements_(this) == null )
				results.addNestedResults("numCachedStatements",
					new PrimitiveCompareResults(null, jdoGetnumCachedStatements_(obj)));
			else if ( jdoGetnumCachedStatements_(obj) == null )
				results.addNestedResults("numCachedStatements",
					new PrimitiveCompareResults(jdoGetnumCachedStatements_(this), null));
			else if ( ! ( jdoGetnumCachedStatements_(this).equals(jdoGetnumCachedStatements_(obj)) ) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = numCachedStatements");
				results.addNestedResults("numCachedStatements", 
					new PrimitiveCompareResults(jdoGetnumCachedStatements_(this), jdoGetnumCachedStatements_(obj)));
			}
		}

		// Contains inherited differences followed by this class's, each under its attribute name.
		return results;
	}



	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean includeDynamic,boolean includeDeep)
	{
		// Starts a fresh map for the merge comparison, as compareJdo does for its own.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

    /**
     * Compares this OracleAppJDBCConnectionPoolJdo with the given bean for merging.
     *
     * 1) If the pair is already present in the map, an empty result for the pair is returned.
     * 2) The super bean's fields are compared first.
     * 3) If the given bean is of this type, this bean's properties, referenced beans and
     *    data sources are compared and the differences appended to the result.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdo2compare, boolean compareDynamic, boolean compareDeep, TwoDimensionalMap mergeBeansMap) {
        ObjectCompareResults compareRes;

        // A pair already in the map returns an empty result for the pair instead of comparing it
        // again.
        if (mergeBeansMap.get(this, jdo2compare) != null) {
            // already merge-instance
            return new ObjectCompareResults(this, jdo2compare);
        }

        // Inherited fields are compared with the merge variant first.
        compareRes = super.compareJdoForMerge(jdo2compare, compareDynamic, compareDeep, mergeBeansMap);

        OracleAppJDBCConnectionPoolJdo jdo2compareSpec;
        try {
            // A Jdo of another class gets only the inherited results.
            jdo2compareSpec = (OracleAppJDBCConnectionPoolJdo) jdo2compare;
        } catch (Exception e) {
            // not of this type: only the super bean's results apply
            return compareRes;
        }

        // check jdbcDriver
        if (jdoGetjdbcDriver_(this) != null || jdoGetjdbcDriver_(jdo2compareSpec) != null) {
            if (jdoGetjdbcDriver_(this) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDriver");
                compareRes.addNestedResults("jdbcDriver", new ObjectCompareResults(null, jdoGetjdbcDriver_(jdo2compareSpec)));
            } else if (jdoGetjdbcDriver_(jdo2compareSpec) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDriver");
                compareRes.addNestedResults("jdbcDriver", new ObjectCompareResults(jdoGetjdbcDriver_(this), null));
            } else {
                // Both drivers set: recurses with compareJdoForMerge, sharing the map.
                ObjectCompareResults r = jdoGetjdbcDriver_(this).compareJdoForMerge(jdoGetjdbcDriver_(jdo2compareSpec), compareDynamic, compareDeep, mergeBeansMap);
                if (!r.isEmpty()) {
                    compareRes.addNestedResults("jdbcDriver", r);
                }
            }
        }
        // String factoryClass
        if (jdoGetfactoryClass_(this) != null || jdoGetfactoryClass_(jdo2compareSpec) != null) {
            // Value attributes follow the same rules as in compareJdo: one side null, or both set
            // and unequal, adds a result.
            if (jdoGetfactoryClass_(this) == null) {
                compareRes.addNestedResults("factoryClass", new PrimitiveCompareResults(null, jdoGetfactoryClass_(jdo2compareSpec)));
            } else if (jdoGetfactoryClass_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("factoryClass", new PrimitiveCompareResults(jdoGetfactoryClass_(this), null));
            } else if (!jdoGetfactoryClass_(this).equals(jdoGetfactoryClass_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = factoryClass");
                compareRes.addNestedResults("factoryClass", new PrimitiveCompareResults(jdoGetfactoryClass_(this), jdoGetfactoryClass_(jdo2compareSpec)));
            }
        }
        // Integer timeToLiveTimeout
        if (jdoGettimeToLiveTimeout_(this) != null || jdoGettimeToLiveTimeout_(jdo2compareSpec) != null) {
            if (jdoGettimeToLiveTimeout_(this) == null) {
                compareRes.addNestedResults("timeToLiveTimeout", new PrimitiveCompareResults(null, jdoGettimeToLiveTimeout_(jdo2compareSpec)));
            } else if (jdoGettimeToLiveTimeout_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("timeToLiveTimeout", new PrimitiveCompareResults(jdoGettimeToLiveTimeout_(this), null));
            } else if (!jdoGettimeToLiveTimeout_(this).equals(jdoGettimeToLiveTimeout_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = timeToLiveTimeout");
                compareRes.addNestedResults("timeToLiveTimeout", new PrimitiveCompareResults(jdoGettimeToLiveTimeout_(this), jdoGettimeToLiveTimeout_(jdo2compareSpec)));
            }
        }
        // Integer lowerThresholdLimit
        if (jdoGetlowerThresholdLimit_(this) != null || jdoGetlowerThresholdLimit_(jdo2compareSpec) != null) {
            if (jdoGetlowerThresholdLimit_(this) == null) {
                compareRes.addNestedResults("lowerThresholdLimit", new PrimitiveCompareResults(null, jdoGetlowerThresholdLimit_(jdo2compareSpec)));
            } else if (jdoGetlowerThresholdLimit_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("lowerThresholdLimit", new PrimitiveCompareResults(jdoGetlowerThresholdLimit_(this), null));
            } else if (!jdoGetlowerThresholdLimit_(this).equals(jdoGetlowerThresholdLimit_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = lowerThresholdLimit");
                compareRes.addNestedResults("lowerThresholdLimit", new PrimitiveCompareResults(jdoGetlowerThresholdLimit_(this), jdoGetlowerThresholdLimit_(jdo2compareSpec)));
            }
        }
        // Integer propertyCheckInterval
        if (jdoGetpropertyCheckInterval_(this) != null || jdoGetpropertyCheckInterval_(jdo2compareSpec) != null) {
            if (jdoGetpropertyCheckInterval_(this) == null) {
                compareRes.addNestedResults("propertyCheckInterval", new PrimitiveCompareResults(null, jdoGetpropertyCheckInterval_(jdo2compareSpec)));
            } else if (jdoGetpropertyCheckInterval_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("propertyCheckInterval", new PrimitiveCompareResults(jdoGetpropertyCheckInterval_(this), null));
            } else if (!jdoGetpropertyCheckInterval_(this).equals(jdoGetpropertyCheckInterval_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = propertyCheckInterval");
                compareRes.addNestedResults("propertyCheckInterval", new PrimitiveCompareResults(jdoGetpropertyCheckInterval_(this), jdoGetpropertyCheckInterval_(jdo2compareSpec)));
            }
        }
        // Integer minConnections
        if (jdoGetminConnections_(this) != null || jdoGetminConnections_(jdo2compareSpec) != null) {
            if (jdoGetminConnections_(this) == null) {
                compareRes.addNestedResults("minConnections", new PrimitiveCompareResults(null, jdoGetminConnections_(jdo2compareSpec)));
            } else if (jdoGetminConnections_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("minConnections", new PrimitiveCompareResults(jdoGetminConnections_(this), null));
            } else if (!jdoGetminConnections_(this).equals(jdoGetminConnections_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = minConnections");
                compareRes.addNestedResults("minConnections", new PrimitiveCompareResults(jdoGetminConnections_(this), jdoGetminConnections_(jdo2compareSpec)));
            }
        }
        // Integer maxConnectAttempts
        if (jdoGetmaxConnectAttempts_(this) != null || jdoGetmaxConnectAttempts_(jdo2compareSpec) != null) {
            if (jdoGetmaxConnectAttempts_(this) == null) {
                compareRes.addNestedResults("maxConnectAttempts", new PrimitiveCompareResults(null, jdoGetmaxConnectAttempts_(jdo2compareSpec)));
            } else if (jdoGetmaxConnectAttempts_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("maxConnectAttempts", new PrimitiveCompareResults(jdoGetmaxConnectAttempts_(this), null));
            } else if (!jdoGetmaxConnectAttempts_(this).equals(jdoGetmaxConnectAttempts_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = maxConnectAttempts");
                compareRes.addNestedResults("maxConnectAttempts", new PrimitiveCompareResults(jdoGetmaxConnectAttempts_(this), jdoGetmaxConnectAttempts_(jdo2compareSpec)));
            }
        }
        // Integer usedConnectionWaitTimeout
        if (jdoGetusedConnectionWaitTimeout_(this) != null || jdoGetusedConnectionWaitTimeout_(jdo2compareSpec) != null) {
            if (jdoGetusedConnectionWaitTimeout_(this) == null) {
                compareRes.addNestedResults("usedConnectionWaitTimeout", new PrimitiveCompareResults(null, jdoGetusedConnectionWaitTimeout_(jdo2compareSpec)));
            } else if (jdoGetusedConnectionWaitTimeout_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("usedConnectionWaitTimeout", new PrimitiveCompareResults(jdoGetusedConnectionWaitTimeout_(this), null));
            } else if (!jdoGetusedConnectionWaitTimeout_(this).equals(jdoGetusedConnectionWaitTimeout_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = usedConnectionWaitTimeout");
                compareRes.addNestedResults("usedConnectionWaitTimeout", new PrimitiveCompareResults(jdoGetusedConnectionWaitTimeout_(this), jdoGetusedConnectionWaitTimeout_(jdo2compareSpec)));
            }
        }
        // String url
        if (jdoGeturl_(this) != null || jdoGeturl_(jdo2compareSpec) != null) {
            if (jdoGeturl_(this) == null) {
                compareRes.addNestedResults("url", new PrimitiveCompareResults(null, jdoGeturl_(jdo2compareSpec)));
            } else if (jdoGeturl_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("url", new PrimitiveCompareResults(jdoGeturl_(this), null));
            } else if (!jdoGeturl_(this).equals(jdoGeturl_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = url");
                compareRes.addNestedResults("url", new PrimitiveCompareResults(jdoGeturl_(this), jdoGeturl_(jdo2compareSpec)));
            }
        }
        // Integer initialLimit
        if (jdoGetinitialLimit_(this) != null || jdoGetinitialLimit_(jdo2compareSpec) != null) {
            if (jdoGetinitialLimit_(this) == null) {
                compareRes.addNestedResults("initialLimit", new PrimitiveCompareResults(null, jdoGetinitialLimit_(jdo2compareSpec)));
            } else if (jdoGetinitialLimit_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("initialLimit", new PrimitiveCompareResults(jdoGetinitialLimit_(this), null));
            } else if (!jdoGetinitialLimit_(this).equals(jdoGetinitialLimit_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = initialLimit");
                compareRes.addNestedResults("initialLimit", new PrimitiveCompareResults(jdoGetinitialLimit_(this), jdoGetinitialLimit_(jdo2compareSpec)));
            }
        }
        // Integer abandonedConnectionTimeout
        if (jdoGetabandonedConnectionTimeout_(this) != null || jdoGetabandonedConnectionTimeout_(jdo2compareSpec) != null) {
            if (jdoGetabandonedConnectionTimeout_(this) == null) {
                compareRes.addNestedResults("abandonedConnectionTimeout", new PrimitiveCompareResults(null, jdoGetabandonedConnectionTimeout_(jdo2compareSpec)));
            } else if (jdoGetabandonedConnectionTimeout_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("abandonedConnectionTimeout", new PrimitiveCompareResults(jdoGetabandonedConnectionTimeout_(this), null));
            } else if (!jdoGetabandonedConnectionTimeout_(this).equals(jdoGetabandonedConnectionTimeout_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = abandonedConnectionTimeout");
                compareRes.addNestedResults("abandonedConnectionTimeout", new PrimitiveCompareResults(jdoGetabandonedConnectionTimeout_(this), jdoGetabandonedConnectionTimeout_(jdo2compareSpec)));
            }
        }
        // Integer inactivityTimeout
        if (jdoGetinactivityTimeout_(this) != null || jdoGetinactivityTimeout_(jdo2compareSpec) != null) {
            if (jdoGetinactivityTimeout_(this) == null) {
                compareRes.addNestedResults("inactivityTimeout", new PrimitiveCompareResults(null, jdoGetinactivityTimeout_(jdo2compareSpec)));
            } else if (jdoGetinactivityTimeout_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("inactivityTimeout", new PrimitiveCompareResults(jdoGetinactivityTimeout_(this), null));
            } else if (!jdoGetinactivityTimeout_(this).equals(jdoGetinactivityTimeout_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = inactivityTimeout");
                compareRes.addNestedResults("inactivityTimeout", new PrimitiveCompareResults(jdoGetinactivityTimeout_(this), jdoGetinactivityTimeout_(jdo2compareSpec)));
            }
        }
        // Collection of OracleAppJDBCDataSourceJdo jdbcDataSources
        ArrayCompareResults jdbcDataSources_sComp = new ArrayCompareResults();
        Collection thisCollOfjdbcDataSources_ = jdoGetjdbcDataSources_(this);
        Collection jdo2compareCollOfjdbcDataSources_ = jdoGetjdbcDataSources_(jdo2compareSpec);
        // Same name-based pairing as compareJdo, but matched pairs are compared with
        // compareJdoForMerge.
        if ((thisCollOfjdbcDataSources_ != null && thisCollOfjdbcDataSources_.size() != 0)
                || (jdo2compareCollOfjdbcDataSources_ != null && jdo2compareCollOfjdbcDataSources_.size() != 0)) {
            // check for items from both lists
            if (thisCollOfjdbcDataSources_ != null) {
                Iterator thisjdbcDataSources_sIt = thisCollOfjdbcDataSources_.iterator();
                while (thisjdbcDataSources_sIt.hasNext()) {
                    OracleAppJDBCDataSourceJdo tempThisjdbcDataSources_ = (OracleAppJDBCDataSourceJdo) thisjdbcDataSources_sIt.next();

                    // set once a similar data source is found on the other side
                    boolean isAlreadyMerged = false;

                    if (jdo2compareCollOfjdbcDataSources_ != null) {
                        Iterator jdo2compareCollOfjdbcDataSources_It = jdo2compareCollOfjdbcDataSources_.iterator();
                        while (jdo2compareCollOfjdbcDataSources_It.hasNext()) {
                            OracleAppJDBCDataSourceJdo tempJdo2compareCollOfjdbcDataSources_ = (OracleAppJDBCDataSourceJdo) jdo2compareCollOfjdbcDataSources_It.next();
                            if (tempThisjdbcDataSources_.similarJdo(tempJdo2compareCollOfjdbcDataSources_)) {
                                // Only a non-empty result for a matched pair is added.
                                ObjectCompareResults res = tempThisjdbcDataSources_.compareJdoForMerge(tempJdo2compareCollOfjdbcDataSources_, compareDynamic, compareDeep, mergeBeansMap);
                                if (!res.isEmpty()) {
                                    jdbcDataSources_sComp.addNestedResultsMatch(res);
                                }
                                isAlreadyMerged = true;
                                break;
                            }
                        }
                    }
                    // A left element with no similar right element is reported once, as left-only.
                    if (!isAlreadyMerged) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDataSources, left missing");
                        jdbcDataSources_sComp.addNestedResultsLeft(new ObjectCompareResults(tempThisjdbcDataSources_, null));
                    }
                }
            }
            if (jdo2compareCollOfjdbcDataSources_ != null) {
                Iterator jdo2compareCollOfjdbcDataSources_It = jdo2compareCollOfjdbcDataSources_.iterator();
                while (jdo2compareCollOfjdbcDataSources_It.hasNext()) {
                    OracleAppJDBCDataSourceJdo tempJdo2compareCollOfjdbcDataSources_ = (OracleAppJDBCDataSourceJdo) jdo2compareCollOfjdbcDataSources_It.next();

                    // set once a similar data source is found on this side
                    boolean isAlreadyMerged = false;

                    if (thisCollOfjdbcDataSources_ != null) {
                        Iterator thisjdbcDataSources_sIt = thisCollOfjdbcDataSources_.iterator();
                        while (thisjdbcDataSources_sIt.hasNext()) {
                            OracleAppJDBCDataSourceJdo tempThisjdbcDataSources_ = (OracleAppJDBCDataSourceJdo) thisjdbcDataSources_sIt.next();
                            // The right-side pass only looks for a similar element; it does not
                            // compare contents again.
                            if (tempJdo2compareCollOfjdbcDataSources_.similarJdo(tempThisjdbcDataSources_)) {
                                isAlreadyMerged = true;
                                break;
                            }
                        }
                    }
                    if (!isAlreadyMerged) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = jdbcDataSources, right missing");
                        jdbcDataSources_sComp.addNestedResultsRight(new ObjectCompareResults(null, tempJdo2compareCollOfjdbcDataSources_));
                    }
                }
            }
        }
        // Attached only when the array result holds at least one entry.
        if (!jdbcDataSources_sComp.isEmpty()) {
            compareRes.addNestedResults("jdbcDataSources", jdbcDataSources_sComp);
        }

        // Integer connectionRetryInterval
        if (jdoGetconnectionRetryInterval_(this) != null || jdoGetconnectionRetryInterval_(jdo2compareSpec) != null) {
            if (jdoGetconnectionRetryInterval_(this) == null) {
                compareRes.addNestedResults("connectionRetryInterval", new PrimitiveCompareResults(null, jdoGetconnectionRetryInterval_(jdo2compareSpec)));
            } else if (jdoGetconnectionRetryInterval_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("connectionRetryInterval", new PrimitiveCompareResults(jdoGetconnectionRetryInterval_(this), null));
            } else if (!jdoGetconnectionRetryInterval_(this).equals(jdoGetconnectionRetryInterval_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = connectionRetryInterval");
                compareRes.addNestedResults("connectionRetryInterval", new PrimitiveCompareResults(jdoGetconnectionRetryInterval_(this), jdoGetconnectionRetryInterval_(jdo2compareSpec)));
            }
        }
        // Boolean implicitConnectionCache
        if (jdoGetimplicitConnectionCache_(this) != null || jdoGetimplicitConnectionCache_(jdo2compareSpec) != null) {
            if (jdoGetimplicitConnectionCache_(this) == null) {
                compareRes.addNestedResults("implicitConnectionCache", new PrimitiveCompareResults(null, jdoGetimplicitConnectionCache_(jdo2compareSpec)));
            } else if (jdoGetimplicitConnectionCache_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("implicitConnectionCache", new PrimitiveCompareResults(jdoGetimplicitConnectionCache_(this), null));
            } else if (!jdoGetimplicitConnectionCache_(this).equals(jdoGetimplicitConnectionCache_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = implicitConnectionCache");
                compareRes.addNestedResults("implicitConnectionCache", new PrimitiveCompareResults(jdoGetimplicitConnectionCache_(this), jdoGetimplicitConnectionCache_(jdo2compareSpec)));
            }
        }
        // check application
        if (jdoGetapplication_(this) != null || jdoGetapplication_(jdo2compareSpec) != null) {
            if (jdoGetapplication_(this) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = application");
                compareRes.addNestedResults("application", new ObjectCompareResults(null, jdoGetapplication_(jdo2compareSpec)));
            } else if (jdoGetapplication_(jdo2compareSpec) == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = application");
                compareRes.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
            } else {
                // Both applications set: recurses with the merge variant and the same map.
                ObjectCompareResults r = jdoGetapplication_(this).compareJdoForMerge(jdoGetapplication_(jdo2compareSpec), compareDynamic, compareDeep, mergeBeansMap);
                if (!r.isEmpty()) {
                    compareRes.addNestedResults("application", r);
                }
            }
        }
        // Integer numCachedStatements
        if (jdoGetnumCachedStatements_(this) != null || jdoGetnumCachedStatements_(jdo2compareSpec) != null) {
            if (jdoGetnumCachedStatements_(this) == null) {
                compareRes.addNestedResults("numCachedStatements", new PrimitiveCompareResults(null, jdoGetnumCachedStatements_(jdo2compareSpec)));
            } else if (jdoGetnumCachedStatements_(jdo2compareSpec) == null) {
                compareRes.addNestedResults("numCachedStatements", new PrimitiveCompareResults(jdoGetnumCachedStatements_(this), null));
            } else if (!jdoGetnumCachedStatements_(this).equals(jdoGetnumCachedStatements_(jdo2compareSpec))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo - Diff = numCachedStatements");
                compareRes.addNestedResults("numCachedStatements", new PrimitiveCompareResults(jdoGetnumCachedStatements_(this), jdoGetnumCachedStatements_(jdo2compareSpec)));
            }
        }
        // Contains inherited merge differences followed by this class's.
        return compareRes;
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter for a record of this class with this guid and a nonzero version.
        String queryFilter = "guid_ == guidParam && version_ != 0";
        String declaration = "java.lang.String guidParam";
        String guidParam = SoftwareResourceJdo.jdoGetguid_(this);
        List vars = new Vector();
        // The guid fills the single declared parameter, guidParam.
        vars.add(guidParam);
        Object result = runQuerySingle(queryFilter, declaration, vars, OracleAppJDBCConnectionPoolJdo.class, ctx.getPersistenceManager(), true);
        // Any match counts; the returned object itself is not inspected.
        if (result != null) {
            return true;
        }
        return false;
    }

    static Class class$(String className) {
        try {
            // Loads by name through Class.forName; a missing class is rethrown as
            // NoClassDefFoundError, so the static initializer fails instead of registering partial
            // metadata.
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Creates an empty instance bound to the given state manager; LOAD_REQUIRED is positive in
        // the JDO API, so the flag-checking accessors ask the state manager until a field is
        // loaded.
        OracleAppJDBCConnectionPoolJdo result = new OracleAppJDBCConnectionPoolJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        // Key fields are taken from the object id, so the instance has its identity before any
        // field is loaded.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as above, but without an object id, so no key fields are set.
        OracleAppJDBCConnectionPoolJdo result = new OracleAppJDBCConnectionPoolJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // Seventeen fields here plus the inherited count; a subclass would number its own fields
        // from this total.
        return 17 + J2EEResourceJdo.jdoGetManagedFieldCount();
    }

    @Override public void jdoReplaceField(int field_id) {
        // Converts the absolute field id to this class's relative number; a negative result
        // belongs to a superclass. Example: with 40 inherited fields, id 55 becomes 15, which is
        // url_.
        int field_number = field_id - jdoInheritedFieldCount;
        if (field_number < 0) {
            super.jdoReplaceField(field_id);
            return;
        }
        switch (field_number) {
            case 0:
                this.abandonedConnectionTimeout_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 1:
                this.application_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 2:
                this.connectionRetryInterval_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 3:
                // String fields use the state manager's string calls; all other fields go through
                // the object calls and are cast to the field's type.
                this.factoryClass_ = this.jdoStateManager.replacingStringField(
                    this, field_id);
                break;
            case 4:
                this.implicitConnectionCache_ = (java.lang.Boolean) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 5:
                this.inactivityTimeout_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 6:
                this.initialLimit_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 7:
                this.jdbcDataSources_ = (java.util.List) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 8:
                this.jdbcDriver_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 9:
                this.lowerThresholdLimit_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 10:
                this.maxConnectAttempts_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 11:
                this.minConnections_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 12:
                this.numCachedStatements_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 13:
                this.propertyCheckInterval_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 14:
                this.timeToLiveTimeout_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 15:
                this.url_ = this.jdoStateManager.replacingStringField(
                    this, field_id);
                break;
            case 16:
                this.usedConnectionWaitTimeout_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            default:
                // A relative number of 17 or more is not a field of this class and is rejected.
                throw new IllegalArgumentException();
        }
    }
    
    @Override public void jdoReplaceFields(int[] field_ids) {
        // Replaces fields one by one in the order given; an invalid id throws part way through.
        for (int i = 0; i < field_ids.length; i++) {
            jdoReplaceField(field_ids[i]);
        }
    }
    
    @Override public void jdoProvideField(int field_id) {
        // Mirror of jdoReplaceField: hands the current value of the numbered field to the state
        // manager, with the same numbering.
        int field_number = field_id - jdoInheritedFieldCount;
        if (field_number < 0) {
            super.jdoProvideField(field_id);
            return;
        }
        switch (field_number) {
            case 0:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.abandonedConnectionTimeout_);
                break;
            case 1:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.application_);
                break;
            case 2:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.connectionRetryInterval_);
                break;
            case 3:
                this.jdoStateManager.providedStringField(
                    this, field_id, this.factoryClass_);
                break;
            case 4:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.implicitConnectionCache_);
                break;
            case 5:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.inactivityTimeout_);
                break;
            case 6:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.initialLimit_);
                break;
            case 7:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.jdbcDataSources_);
                break;
            case 8:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.jdbcDriver_);
                break;
            case 9:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.lowerThresholdLimit_);
                break;
            case 10:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.maxConnectAttempts_);
                break;
            case 11:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.minConnections_);
                break;
            case 12:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.numCachedStatements_);
                break;
            case 13:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.propertyCheckInterval_);
                break;
            case 14:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.timeToLiveTimeout_);
                break;
            case 15:
                this.jdoStateManager.providedStringField(
                    this, field_id, this.url_);
                break;
            case 16:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.usedConnectionWaitTimeout_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    @Override public void jdoProvideFields(int[] field_ids) {
        for (int i = 0; i < field_ids.length; i++) {
            jdoProvideField(field_ids[i]);
        }
    }
    
    protected void jdoCopyField(
        OracleAppJDBCConnectionPoolJdo other, int field_id
    ) {
        // Copies the raw field value from another instance, bypassing the state manager, with the
        // same numbering.
        int field_number = field_id - jdoInheritedFieldCount;
        if (field_number < 0) {
            super.jdoCopyField(other, field_id);
            return;
        }
        switch (field_number) {
            case 0:
                this.abandonedConnectionTimeout_ = other.abandonedConnectionTimeout_;
                break;
            case 1:
                this.application_ = other.application_;
                break;
            case 2:
                this.connectionRetryInterval_ = other.connectionRetryInterval_;
                break;
            case 3:
                this.factoryClass_ = other.factoryClass_;
                break;
            case 4:
                this.implicitConnectionCache_ = other.implicitConnectionCache_;
                break;
            case 5:
                this.inactivityTimeout_ = other.inactivityTimeout_;
                break;
            case 6:
                this.initialLimit_ = other.initialLimit_;
                break;
            case 7:
                this.jdbcDataSources_ = other.jdbcDataSources_;
                break;
            case 8:
                this.jdbcDriver_ = other.jdbcDriver_;
                break;
            case 9:
                this.lowerThresholdLimit_ = other.lowerThresholdLimit_;
                break;
            case 10:
                this.maxConnectAttempts_ = other.maxConnectAttempts_;
                break;
            case 11:
                this.minConnections_ = other.minConnections_;
                break;
            case 12:
                this.numCachedStatements_ = other.numCachedStatements_;
                break;
            case 13:
                this.propertyCheckInterval_ = other.propertyCheckInterval_;
                break;
            case 14:
                this.timeToLiveTimeout_ = other.timeToLiveTimeout_;
                break;
            case 15:
                this.url_ = other.url_;
                break;
            case 16:
                this.usedConnectionWaitTimeout_ = other.usedConnectionWaitTimeout_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    @Override public void jdoCopyFields(Object other, int[] field_ids) {
        OracleAppJDBCConnectionPoolJdo o = (OracleAppJDBCConnectionPoolJdo) other;
        // Both instances must share a state manager and it must not be null; since the equality
        // check runs first, two instances without a manager fail with IllegalStateException.
        if (o.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        // Copies field by field in the order given.
        for (int i = 0; i < field_ids.length; i++) {
            jdoCopyField(o, field_ids[i]);
        }
    }

    public static final java.lang.Integer jdoGetabandonedConnectionTimeout_(
        OracleAppJDBCConnectionPoolJdo o) {
        // Reads the field directly when jdoFlags is zero or negative, when there is no state
        // manager, or when the field is already loaded; otherwise the state manager supplies it,
        // given the current value.
        if (o.jdoFlags <= 0) {
            return o.abandonedConnectionTimeout_;
        }
        if (o.jdoStateManager == null) {
            return o.abandonedConnectionTimeout_;
        }
        // The id is jdoInheritedFieldCount + 0, matching abandonedConnectionTimeout_'s position in
        // jdoFieldNames.
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 0)) {
            return o.abandonedConnectionTimeout_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 0,
            o.abandonedConnectionTimeout_);
    }

    public static final void jdoSetabandonedConnectionTimeout_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        // Writes directly only when jdoFlags is exactly 0 or there is no state manager; otherwise
        // the state manager receives old and new values so it can record the change.
        if (o.jdoFlags == 0) {
            o.abandonedConnectionTimeout_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.abandonedConnectionTimeout_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 0,
            o.abandonedConnectionTimeout_, v);
    }

    public static final com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo jdoGetapplication_(
        OracleAppJDBCConnectionPoolJdo o) {
        // Unlike the Integer accessors, the reference and list accessors skip the jdoFlags
        // shortcut and ask the state manager whenever one is attached and the field is not loaded.
        if (o.jdoStateManager == null) {
            return o.application_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 1)) {
            return o.application_;
        }
        return (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 1,
            o.application_);
    }

    public static final void jdoSetapplication_(
        OracleAppJDBCConnectionPoolJdo o, com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo v) {
        // Writes directly only without a state manager; otherwise the change always goes through
        // setObjectField.
        if (o.jdoStateManager == null) {
            o.application_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 1,
            o.application_, v);
    }

    public static final java.lang.Integer jdoGetconnectionRetryInterval_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.connectionRetryInterval_;
        }
        if (o.jdoStateManager == null) {
            return o.connectionRetryInterval_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 2)) {
            return o.connectionRetryInterval_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 2,
            o.connectionRetryInterval_);
    }

    public static final void jdoSetconnectionRetryInterval_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.connectionRetryInterval_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.connectionRetryInterval_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 2,
            o.connectionRetryInterval_, v);
    }

    public static final java.lang.String jdoGetfactoryClass_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.factoryClass_;
        }
        if (o.jdoStateManager == null) {
            return o.factoryClass_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 3)) {
            return o.factoryClass_;
        }
        // The string accessors use getStringField and setStringField instead of the object calls.
        return (java.lang.String) o.jdoStateManager.getStringField(
            o, jdoInheritedFieldCount + 3,
            o.factoryClass_);
    }

    public static final void jdoSetfactoryClass_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.String v) {
        if (o.jdoFlags == 0) {
            o.factoryClass_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.factoryClass_ = v;
            return;
        }
        o.jdoStateManager.setStringField(
            o, jdoInheritedFieldCount + 3,
            o.factoryClass_, v);
    }

    public static final java.lang.Boolean jdoGetimplicitConnectionCache_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.implicitConnectionCache_;
        }
        if (o.jdoStateManager == null) {
            return o.implicitConnectionCache_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 4)) {
            return o.implicitConnectionCache_;
        }
        return (java.lang.Boolean) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 4,
            o.implicitConnectionCache_);
    }

    public static final void jdoSetimplicitConnectionCache_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Boolean v) {
        if (o.jdoFlags == 0) {
            o.implicitConnectionCache_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.implicitConnectionCache_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 4,
            o.implicitConnectionCache_, v);
    }

    public static final java.lang.Integer jdoGetinactivityTimeout_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.inactivityTimeout_;
        }
        if (o.jdoStateManager == null) {
            return o.inactivityTimeout_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 5)) {
            return o.inactivityTimeout_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 5,
            o.inactivityTimeout_);
    }

    public static final void jdoSetinactivityTimeout_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.inactivityTimeout_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.inactivityTimeout_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 5,
            o.inactivityTimeout_, v);
    }

    public static final java.lang.Integer jdoGetinitialLimit_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.initialLimit_;
        }
        if (o.jdoStateManager == null) {
            return o.initialLimit_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 6)) {
            return o.initialLimit_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 6,
            o.initialLimit_);
    }

    public static final void jdoSetinitialLimit_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.initialLimit_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.initialLimit_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 6,
            o.initialLimit_, v);
    }

    public static final java.util.List jdoGetjdbcDataSources_(
        OracleAppJDBCConnectionPoolJdo o) {
        // The list is returned as held or as supplied by the state manager; callers such as
        // addJdbcDataSources modify that same list object.
        if (o.jdoStateManager == null) {
            return o.jdbcDataSources_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 7)) {
            return o.jdbcDataSources_;
        }
        return (java.util.List) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 7,
            o.jdbcDataSources_);
    }

    public static final void jdoSetjdbcDataSources_(
        OracleAppJDBCConnectionPoolJdo o, java.util.List v) {
        // Same rule as the other reference setters: direct write only without a state manager.
        if (o.jdoStateManager == null) {
            o.jdbcDataSources_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 7,
            o.jdbcDataSources_, v);
    }

    public static final com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo jdoGetjdbcDriver_(
        OracleAppJDBCConnectionPoolJdo o) {
        // Id jdoInheritedFieldCount + 8, matching jdbcDriver_'s position in jdoFieldNames.
        if (o.jdoStateManager == null) {
            return o.jdbcDriver_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 8)) {
            return o.jdbcDriver_;
        }
        return (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 8,
            o.jdbcDriver_);
    }

    public static final void jdoSetjdbcDriver_(
        OracleAppJDBCConnectionPoolJdo o, com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo v) {
        if (o.jdoStateManager == null) {
            o.jdbcDriver_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 8,
            o.jdbcDriver_, v);
    }

    public static final java.lang.Integer jdoGetlowerThresholdLimit_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.lowerThresholdLimit_;
        }
        if (o.jdoStateManager == null) {
            return o.lowerThresholdLimit_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 9)) {
            return o.lowerThresholdLimit_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 9,
            o.lowerThresholdLimit_);
    }

    public static final void jdoSetlowerThresholdLimit_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.lowerThresholdLimit_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.lowerThresholdLimit_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 9,
            o.lowerThresholdLimit_, v);
    }

    public static final java.lang.Integer jdoGetmaxConnectAttempts_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.maxConnectAttempts_;
        }
        if (o.jdoStateManager == null) {
            return o.maxConnectAttempts_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 10)) {
            return o.maxConnectAttempts_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 10,
            o.maxConnectAttempts_);
    }

    public static final void jdoSetmaxConnectAttempts_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.maxConnectAttempts_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.maxConnectAttempts_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 10,
            o.maxConnectAttempts_, v);
    }

    public static final java.lang.Integer jdoGetminConnections_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.minConnections_;
        }
        if (o.jdoStateManager == null) {
            return o.minConnections_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 11)) {
            return o.minConnections_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 11,
            o.minConnections_);
    }

    public static final void jdoSetminConnections_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.minConnections_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.minConnections_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 11,
            o.minConnections_, v);
    }

    public static final java.lang.Integer jdoGetnumCachedStatements_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.numCachedStatements_;
        }
        if (o.jdoStateManager == null) {
            return o.numCachedStatements_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 12)) {
            return o.numCachedStatements_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 12,
            o.numCachedStatements_);
    }

    public static final void jdoSetnumCachedStatements_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.numCachedStatements_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.numCachedStatements_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 12,
            o.numCachedStatements_, v);
    }

    public static final Integer jdoGetpropertyCheckInterval_(OracleAppJDBCConnectionPoolJdo objPC) {
        // Same rule as the longer accessors above, folded into one condition; the id is
        // jdoInheritedFieldCount + 13.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null ||
                objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13))
            return objPC.propertyCheckInterval_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.propertyCheckInterval_);
    }

    public static final void jdoSetpropertyCheckInterval_(OracleAppJDBCConnectionPoolJdo objPC, Integer propertyCheckInterval_) {
        // Same rule as the longer setters: direct write when jdoFlags is 0 or there is no state
        // manager.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.propertyCheckInterval_ = propertyCheckInterval_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.propertyCheckInterval_, propertyCheckInterval_);
    }

    public static final Integer jdoGettimeToLiveTimeout_(OracleAppJDBCConnectionPoolJdo objPC) {
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null ||
                objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14))
            return objPC.timeToLiveTimeout_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.timeToLiveTimeout_);
    }

    public static final void jdoSettimeToLiveTimeout_(OracleAppJDBCConnectionPoolJdo objPC, Integer timeToLiveTimeout_) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.timeToLiveTimeout_ = timeToLiveTimeout_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.timeToLiveTimeout_, timeToLiveTimeout_);
    }

    public static final String jdoGeturl_(OracleAppJDBCConnectionPoolJdo objPC) {
        // Id jdoInheritedFieldCount + 15; strings go through getStringField.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null ||
                objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15))
            return objPC.url_;
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.url_);
    }

    public static final void jdoSeturl_(OracleAppJDBCConnectionPoolJdo objPC, String url_) {
        // Direct write when jdoFlags is 0 or no state manager is attached; otherwise
        // setStringField records the change.
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.url_ = url_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.url_, url_);
    }

    public static final Integer jdoGetusedConnectionWaitTimeout_(OracleAppJDBCConnectionPoolJdo objPC) {
        // Id jdoInheritedFieldCount + 16, the last field of this class.
        if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null ||
                objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 16))
            return objPC.usedConnectionWaitTimeout_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.usedConnectionWaitTimeout_);
    }

    public static final void jdoSetusedConnectionWaitTimeout_(OracleAppJDBCConnectionPoolJdo objPC, Integer usedConnectionWaitTimeout_) {
        if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
            objPC.usedConnectionWaitTimeout_ = usedConnectionWaitTimeout_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.usedConnectionWaitTimeout_, usedConnectionWaitTimeout_);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before default serialization, so the JDO runtime can prepare the
        // instance's fields before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reading uses default deserialization only; nothing else is restored here.
        in.defaultReadObject();
    }
}
