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

public class OracleAppJDBCConnectionPoolJdo extends J2EEResourceJdo implements OracleAppJDBCConnectionPool,
        PersistenceCapable {
          
    private static Logger log_ = LogFactory.getLogger(OracleAppJDBCConnectionPoolJdo.class);
    /**
     * This is the model interface name, not this implementation class's name. getClassName reports
     * it.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool";
    /**
     * Accessors read and write these fields only through the jdoGet/jdoSet helpers, never
     * directly.
     */
    public OracleAppJDBCDriverJdo jdbcDriver_;
    public String factoryClass_;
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
    public List jdbcDataSources_;
    public Integer connectionRetryInterval_;
    public Boolean implicitConnectionCache_;
    public OracleAppJ2EEApplicationJdo application_;
    public Integer numCachedStatements_;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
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
        // Changing this value makes previously serialized instances fail to deserialize into this
        // class.
        serialVersionUID = 8136328797873804382L;
        // This class's fields are numbered after the superclass's managed fields. The inherited
        // count must be read before registration so the two sets of numbers do not overlap.
        jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
        // Each class$ field caches a Class object the first time it is needed. Later uses reuse
        // the cached value instead of looking the class up by name again.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
        // The three arrays registered below run in parallel: the entry at index i of
        // jdoFieldNames, jdoFieldTypes and jdoFieldFlags describes the same field. Names are in
        // alphabetical order, not declaration order, so a new persistent field must be inserted at
        // its sorted position in all three arrays at once. There are 17 entries here.
        jdoFieldNames = new String[]{"abandonedConnectionTimeout_", "application_", "connectionRetryInterval_",
                "factoryClass_", "implicitConnectionCache_", "inactivityTimeout_", "initialLimit_", "jdbcDataSources_",
                "jdbcDriver_", "lowerThresholdLimit_", "maxConnectAttempts_", "minConnections_", "numCachedStatements_",
                "propertyCheckInterval_", "timeToLiveTimeout_", "url_", "usedConnectionWaitTimeout_"};
        // Each type must line up with the name at the same index in jdoFieldNames. For example,
        // index 1 is application_ with OracleAppJ2EEApplicationJdo, and index 7 is
        // jdbcDataSources_ with List.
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
        // Must have exactly as many entries as jdoFieldNames, in the same order.
        jdoFieldFlags = new byte[]{21, 26, 21, 21, 21, 21, 21, 10, 26, 21, 21, 21, 21, 21, 21, 21, 21};
        // Registration passes a fresh instance built by the no-argument constructor. That
        // constructor therefore runs during class initialisation and must not depend on a context.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJDBCConnectionPoolJdo
                != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJDBCConnectionPoolJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$oracleapp$OracleAppJDBCConnectionPoolJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new OracleAppJDBCConnectionPoolJdo());
    }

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
        super();
        
        // Any exception in this block is printed and logged but not rethrown. The caller can then
        // get an object with only the attributes that were set before the failure.
        try {
            // A null guid means a new object, so an identifier is generated for it.
            if(null == guid) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            
            // The key is built from the guid, so the guid must already be set. ctx must be
            // non-null here, and so must its request context two lines down.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            
            setDeleted(false);
            
            // Without a session context, or for a non-regular user, the creator is recorded as
            // "system".
            if(null != ctx.getSessionContext() && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }

            // At creation the last modifier is the creator. The time is milliseconds since the
            // epoch.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Both constructors call this, so it must be safe to run on an object with no context
            // data.
            setAttrPrioCache();
        }
        catch(Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    // -------------------------------------------------------
    // public OracleAppJDBCConnectionPoolJdo
    // -------------------------------------------------------
    public OracleAppJDBCConnectionPoolJdo() {
        super();

        // Used for registration and by the persistence layer. Guid, key and audit fields stay
        // unset until they are loaded or assigned.
        setAttrPrioCache();
    }

    // ---------------------------------------------------------
    // public OracleAppJDBCDriver getJdbcDriver() 
    // ---------------------------------------------------------
    public OracleAppJDBCDriver getJdbcDriver() throws AttributeNotSetException {
        // An unset attribute is reported by exception rather than by returning null. Callers who
        // cannot handle that should check hasJdbcDriver first.
        if(null == jdoGetjdbcDriver_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetjdbcDriver_(this);
    }

    // ---------------------------------------------------------------
    // public void setJdbcDriver(OracleAppJDBCDriver jdbcDriver)
    // ---------------------------------------------------------------
    public void setJdbcDriver(OracleAppJDBCDriver jdbcDriver) {
        // Only the Jdo implementation can be stored. Any other OracleAppJDBCDriver implementation
        // throws ClassCastException. A null argument passes the cast and clears the attribute.
        jdoSetjdbcDriver_(this, (OracleAppJDBCDriverJdo)jdbcDriver);
    }

    // ---------------------------------
    // public boolean hasJdbcDriver() 
    // ---------------------------------
    public boolean hasJdbcDriver() {
        return null != jdoGetjdbcDriver_(this);
    }

    // ---------------------------------------------------------
    // public String getFactoryClass() 
    // ---------------------------------------------------------
    public String getFactoryClass() throws AttributeNotSetException {
        if(null == jdoGetfactoryClass_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetfactoryClass_(this);
    }

    // ---------------------------------------------------------------
    // public void setFactoryClass(String factoryClass)
    // ---------------------------------------------------------------
    public void setFactoryClass(String factoryClass) {
        jdoSetfactoryClass_(this, factoryClass);
    }

    // ---------------------------------
    // public boolean hasFactoryClass() 
    // ---------------------------------
    public boolean hasFactoryClass() {
        return null != jdoGetfactoryClass_(this);
    }

    // ---------------------------------------------------------
    // public int getTimeToLiveTimeout() 
    // ---------------------------------------------------------
    public int getTimeToLiveTimeout() throws AttributeNotSetException {
        if(null == jdoGettimeToLiveTimeout_(this)) {
            throw new AttributeNotSetException();
        }
        
        // The stored Integer is unboxed. The null check above ensures this never throws
        // NullPointerException.
        return jdoGettimeToLiveTimeout_(this);
    }

    // ---------------------------------------------------------------
    // public void setTimeToLiveTimeout(int timeToLiveTimeout)
    // ---------------------------------------------------------------
    public void setTimeToLiveTimeout(int timeToLiveTimeout) {
        // The int argument is always boxed into a new, non-null Integer. After any call,
        // hasTimeToLiveTimeout returns true, and no setter here can unset it again.
        jdoSettimeToLiveTimeout_(this, new Integer(timeToLiveTimeout));
    }

    // ---------------------------------
    // public boolean hasTimeToLiveTimeout() 
    // ---------------------------------
    public boolean hasTimeToLiveTimeout() {
        return null != jdoGettimeToLiveTimeout_(this);
    }

    // ---------------------------------------------------------
    // public int getLowerThresholdLimit() 
    // ---------------------------------------------------------
    public int getLowerThresholdLimit() throws AttributeNotSetException {
        if(null == jdoGetlowerThresholdLimit_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetlowerThresholdLimit_(this);
    }

    // ---------------------------------------------------------------
    // public void setLowerThresholdLimit(int lowerThresholdLimit)
    // ---------------------------------------------------------------
    public void setLowerThresholdLimit(int lowerThresholdLimit) {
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
        if(null == jdoGetminConnections_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetminConnections_(this);
    }

    // ---------------------------------------------------------------
    // public void setMinConnections(int minConnections)
    // ---------------------------------------------------------------
    public void setMinConnections(int minConnections) {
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
        if(null == jdoGeturl_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGeturl_(this);
    }

    // ---------------------------------------------------------------
    // public void setUrl(String url)
    // ---------------------------------------------------------------
    public void setUrl(String url) {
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
        if(null == jdoGetjdbcDataSources_(this)) {
            throw new AttributeNotSetException();
        }

        // Returns a new array sized to the list at this moment, in the list's iteration order.
        // Changes to the array do not affect the stored list.
        OracleAppJDBCDataSource[] r = new OracleAppJDBCDataSource[jdoGetjdbcDataSources_(this).size()];
        Iterator iter = jdoGetjdbcDataSources_(this).iterator();

        for(int i = 0; iter.hasNext(); ++i) {
            r[i] = (OracleAppJDBCDataSource)iter.next();
        }

        return r;
    }

    // ---------------------------------------------------------------
    // public void setJdbcDataSources(OracleAppJDBCDataSource[] jdbcDataSources)
    // ---------------------------------------------------------------
    public void setJdbcDataSources(OracleAppJDBCDataSource[] jdbcDataSources) {
        // Replaces any existing list rather than merging into it. Duplicates in the argument are
        // all kept, unlike addJdbcDataSources. An empty array leaves an empty list, so
        // hasJdbcDataSources still returns true.
        jdoSetjdbcDataSources_(this, new Vector<OracleAppJDBCDataSource>());
        for(int i = 0; i < jdbcDataSources.length; ++i) {
            jdoGetjdbcDataSources_(this).add(jdbcDataSources[i]);
        }
    }

    // ---------------------------------
    // public boolean hasJdbcDataSources() 
    // ---------------------------------
    public boolean hasJdbcDataSources() {
        return null != jdoGetjdbcDataSources_(this);
    }

    // ---------------------------------------------------------
    // public boolean addJdbcDataSources(OracleAppJDBCDataSource)
    // ---------------------------------------------------------
    public boolean addJdbcDataSources(OracleAppJDBCDataSource obj) {
        // Creates the list on first use. After this call hasJdbcDataSources returns true, even if
        // obj was a duplicate.
        if(null == jdoGetjdbcDataSources_(this)) {
            jdoSetjdbcDataSources_(this, new Vector<OracleAppJDBCDataSource>());
        }

        // Duplicates are detected with equals. The return value tells whether obj was actually
        // added.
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
        // Even a remove creates an empty list when none exists. After this call hasJdbcDataSources
        // returns true, even though nothing was removed.
        if(null == jdoGetjdbcDataSources_(this)) {
            jdoSetjdbcDataSources_(this, new Vector<OracleAppJDBCDataSource>());
        }

        if(true == jdoGetjdbcDataSources_(this).contains(obj)) {
            // Removes only the first element equal to obj. Returns false when no element matches.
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
        if(null == jdoGetimplicitConnectionCache_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetimplicitConnectionCache_(this);
    }

    // ---------------------------------------------------------------
    // public void setImplicitConnectionCache(boolean implicitConnectionCache)
    // ---------------------------------------------------------------
    public void setImplicitConnectionCache(boolean implicitConnectionCache) {
        // As with the Integer setters, the stored value is never null after this call.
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
        if(null == jdoGetapplication_(this)) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetapplication_(this);
    }

    // ---------------------------------------------------------------
    // public void setApplication(OracleAppJ2EEApplication application)
    // ---------------------------------------------------------------
    public void setApplication(OracleAppJ2EEApplication application) {
        // The same cast rule as setJdbcDriver applies: only OracleAppJ2EEApplicationJdo is
        // accepted, and null clears the attribute.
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

	// Queries all objects of this class at the context's version, using the context's persistence
	// manager. excludeSubclass is passed through unchanged.
	PersistenceManager pm  = ctx.getPersistenceManager();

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

	// Like getAll, but also limited to the run id of the current request. The context must
	// therefore carry a request context.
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
	// Runs the inherited gcJdo for this class at the context's version.
	gcJdo(OracleAppJDBCConnectionPoolJdo.class, ctx.getVersion(), ctx);
    }

}
