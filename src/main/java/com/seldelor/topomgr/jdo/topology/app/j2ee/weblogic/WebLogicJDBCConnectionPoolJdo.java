package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * 
 * A JDO implementation of the CI WebLogicJDBCConnectionPool.
 * This object is the representation of the database equivalent of the Common Data Model (CDM)
 * object of the same name. It should contain the same amount of information as the associate CDM object
 * in addition to keys and relationships to other objects.
 *
 */
public class WebLogicJDBCConnectionPoolJdo
    extends com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo
    implements PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool
{
    /**
     * Static logger shared by every instance and by the static persist and find methods; failures
     * caught in this class are reported here, often without being rethrown, so the log is where
     * many problems surface.
     */
    static private Logger log_ = LogFactory.getLogger(WebLogicJDBCConnectionPoolJdo.class);
    /**
     * Name of the model interface, not of this JDO class. getClassName returns it, updateJdoByObj
     * appends it to the update map's class-name list for priority checks, and the sameJdoTest and
     * getJdoKeys error messages include it as the object type.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool";

    /**
     * Boxed types let null stand for "attribute not set": the has methods test for null and the
     * get methods throw on it. Read and write these only through the static jdoGet and jdoSet
     * accessors further down, because those consult the StateManager for lazily loaded fields and
     * report changes; touching the public fields directly skips that path.
     */
    public Integer refreshMinutes_;
    public String URL_;
    public Integer loginDelaySeconds_;
    public Integer preparedStatementCacheSize_;
    public String JNDIName_;
    /**
     * The only reference field; it holds the driver's JDO rather than a model object, and its
     * accessors check only for a StateManager, not jdoFlags, unlike the accessors of the other
     * fifteen fields.
     */
    public WebLogicJDBCDriverJdo driver_;
    public Boolean testConnectionsOnRelease_;
    public String testTableName_;
    public Integer initialCapacity_;
    public Boolean supportsLocalTransaction_;
    public Boolean testConnectionsOnReserve_;
    public Integer shrinkPeriodMinutes_;
    public Boolean shrinkingEnabled_;
    public Integer capacityIncrement_;
    public Integer maxCapacity_;
    public Boolean connLeakProfilingEnabled_;
    


    /**
     * Returns the class name of this object
     *
     * @return className
     */
    public String getClassName()
    {
        // Returning the interface name means the BiDi normalization calls in updateJdoByObj, which
        // pass getClassName(), are keyed by the model name rather than by this JDO class.
        return OBJECT_CLASS_NAME;
    }



    /**
     *  Construct the jdo, and set the pk, runId, and version.
     * 
     *  @param guid      - this uniquely defines across time, space, and consumers.  This GUID will be the key.
     *                     If null, a new one is generated.
     *  @param ctx       - this is the topology context which all DB operations require.  One provides the:
     *                                   runId, version, priority and sessionContext.
     ***************************************************************************************************************/
    public WebLogicJDBCConnectionPoolJdo(com.seldelor.platform.model.Guid guid,
                                 com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        // Superclass construction runs first; everything after it is wrapped so that a failure is
        // logged instead of escaping the constructor.
        super();
        try
        {
            // A null guid gets a freshly generated unique id, so even a null argument yields an
            // object that has a guid before its key is built.
            if (guid == null)
            {
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The primary key is derived from the guid together with the context version, which is
            // why it can only be built after the guid is in place; the morph branch of persistJdo
            // later overwrites it with the key of the object being replaced.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // Version, run id and priority are copied from the context at creation; for an
            // existing object persistJdo instead queues separate updates when its run id differs
            // or its stored priority is higher than the request's.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session that reports a regular user is credited by name; a missing session or
            // a non-regular one records "system" as the creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // At creation the last modifier is the creator, and the modification time is the
            // current time in milliseconds since the epoch.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Both constructors end with this call, the nullary one included, so the
            // attribute-priority cache is prepared however the instance is created.
            setAttrPrioCache();
            
        }
        catch (Exception ex)
        {
            // Any exception is printed and logged but not rethrown, so the caller still receives
            // the object in whatever state it reached. Example: a null ctx with a non-null guid
            // leaves the guid set while the key, version, run id and audit fields stay unset.
            ex.printStackTrace();
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }



    /**
     *  Nullary constructor used by JDO only.
     */
    public WebLogicJDBCConnectionPoolJdo()
    {
        // Builds an instance with no guid, key or context values; besides the JDO runtime, the
        // static registration block and both jdoNewInstance methods create instances through it.
        super();
        setAttrPrioCache();
    }



    /**
     *  Returns the refreshMinutes; this is an attribute of the object.
     *  
     *  @return refreshMinutes - the refreshMinutes
     *  @exception AttributeNotSetException if refreshMinutes has not been set.
     ***********************************************************************************************/
    public int getRefreshMinutes() throws AttributeNotSetException
    {
        // The field is read through jdoGetrefreshMinutes_ twice, once for the null test and once
        // to unbox; a null value becomes AttributeNotSetException rather than a
        // NullPointerException from intValue.
        if (jdoGetrefreshMinutes_(this) == null) throw new AttributeNotSetException();
        return jdoGetrefreshMinutes_(this).intValue();
    }
    
    
    
    /**
     *  Sets the refreshMinutes; this is an attribute of the object.
     *
     *  @param refreshMinutes - refreshMinutes to set
     ***********************************************************************************************/
    public void setRefreshMinutes(int refreshMinutes)
    {
        // Boxes the int and stores it through the JDO setter, so a managed instance reports the
        // change to its StateManager; it does not go through a JdoUpdateMap or the
        // attribute-priority check that updateJdoByObj applies to incoming values.
        jdoSetrefreshMinutes_(this, new Integer(refreshMinutes));
    }
    
    
    
    /**
     *  Determines if the refreshMinutes has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasRefreshMinutes()
    {
        // Never throws; getAllAttributes relies on this test before calling the throwing getter.
        return jdoGetrefreshMinutes_(this) != null;
    }
    
    
    
    /**
     *  Returns the URL; this is an attribute of the object.
     *  
     *  @return URL - the URL
     *  @exception AttributeNotSetException if URL has not been set.
     ***********************************************************************************************/
    public String getURL() throws AttributeNotSetException
    {
        // Returns the stored string as is; the purifyString and BiDi steps in updateJdoByObj apply
        // to values arriving from a model object, not to values stored through setURL.
        if (jdoGetURL_(this) == null) throw new AttributeNotSetException();
        return jdoGetURL_(this);
    }
    
    
    
    /**
     *  Sets the URL; this is an attribute of the object.
     *
     *  @param URL - URL to set
     ***********************************************************************************************/
    public void setURL(String URL)
    {
        // A null argument clears the attribute, after which hasURL returns false and getURL
        // throws.
        jdoSetURL_(this, URL);
    }
    
    
    
    /**
     *  Determines if the URL has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasURL()
    {
        return jdoGetURL_(this) != null;
    }
    
    
    
    /**
     *  Returns the loginDelaySeconds; this is an attribute of the object.
     *  
     *  @return loginDelaySeconds - the loginDelaySeconds
     *  @exception AttributeNotSetException if loginDelaySeconds has not been set.
     ***********************************************************************************************/
    public int getLoginDelaySeconds() throws AttributeNotSetException
    {
        if (jdoGetloginDelaySeconds_(this) == null) throw new AttributeNotSetException();
        // Example: a stored Integer of 30 returns 30; an unset value throws before intValue is
        // reached.
        return jdoGetloginDelaySeconds_(this).intValue();
    }
    
    
    
    /**
     *  Sets the loginDelaySeconds; this is an attribute of the object.
     *
     *  @param loginDelaySeconds - loginDelaySeconds to set
     ***********************************************************************************************/
    public void setLoginDelaySeconds(int loginDelaySeconds)
    {
        // Any int, zero and negative values included, is stored; nothing here checks a range.
        jdoSetloginDelaySeconds_(this, new Integer(loginDelaySeconds));
    }
    
    
    
    /**
     *  Determines if the loginDelaySeconds has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasLoginDelaySeconds()
    {
        return jdoGetloginDelaySeconds_(this) != null;
    }
    
    
    
    /**
     *  Returns the preparedStatementCacheSize; this is an attribute of the object.
     *  
     *  @return preparedStatementCacheSize - the preparedStatementCacheSize
     *  @exception AttributeNotSetException if preparedStatementCacheSize has not been set.
     ***********************************************************************************************/
    public int getPreparedStatementCacheSize() throws AttributeNotSetException
    {
        if (jdoGetpreparedStatementCacheSize_(this) == null) throw new AttributeNotSetException();
        // Same unboxing pattern as the other numeric getters; a stored 0 is a set value and is
        // returned, only null throws.
        return jdoGetpreparedStatementCacheSize_(this).intValue();
    }
    
    
    
    /**
     *  Sets the preparedStatementCacheSize; this is an attribute of the object.
     *
     *  @param preparedStatementCacheSize - preparedStatementCacheSize to set
     ***********************************************************************************************/
    public void setPreparedStatementCacheSize(int preparedStatementCacheSize)
    {
        jdoSetpreparedStatementCacheSize_(this, new Integer(preparedStatementCacheSize));
    }
    
    
    
    /**
     *  Determines if the preparedStatementCacheSize has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasPreparedStatementCacheSize()
    {
        return jdoGetpreparedStatementCacheSize_(this) != null;
    }
    
    
    
    /**
     *  Returns the JNDIName; this is an attribute of the object.
     *  
     *  @return JNDIName - the JNDIName
     *  @exception AttributeNotSetException if JNDIName has not been set.
     ***********************************************************************************************/
    public String getJNDIName() throws AttributeNotSetException
    {
        // Like getURL, the value is returned without further processing.
        if (jdoGetJNDIName_(this) == null) throw new AttributeNotSetException();
        return jdoGetJNDIName_(this);
    }
    
    
    
    /**
     *  Sets the JNDIName; this is an attribute of the object.
     *
     *  @param JNDIName - JNDIName to set
     ***********************************************************************************************/
    public void setJNDIName(String JNDIName)
    {
        // Setting null clears the attribute, as with the other String setters.
        jdoSetJNDIName_(this, JNDIName);
    }
    
    
    
    /**
     *  Determines if the JNDIName has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasJNDIName()
    {
        return jdoGetJNDIName_(this) != null;
    }
    
    
    
    /**
     *  Returns the driver; this is a reference to a WebLogicJDBCDriver object.
     *  
     *  @return driver - the driver
     *  @exception AttributeNotSetException if driver has not been set.
     ***********************************************************************************************/
    public com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver getDriver() throws AttributeNotSetException
    {
        // Throws when no driver JDO is linked, so callers test hasDriver first or handle the
        // exception.
        if (jdoGetdriver_(this) == null) throw new AttributeNotSetException();
        // The stored WebLogicJDBCDriverJdo is handed out typed as the model driver interface; the
        // cast succeeds only because that JDO class implements the interface.
        return (com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver)jdoGetdriver_(this);
    }
    
    
    
    /**
     *  Sets the driver; this is an attribute of the object.
     *
     *  @param driver - driver to set
     ***********************************************************************************************/
    public void setDriver(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver driver)
    {
        // The argument must be a WebLogicJDBCDriverJdo or null: any other implementation of the
        // model interface fails this cast with ClassCastException, while null passes it and clears
        // the reference.
        jdoSetdriver_(this, (WebLogicJDBCDriverJdo)driver);
    }
        
    
    
    /**
     *  Determines if the driver has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasDriver()
    {
        // Tests the reference through jdoGetdriver_, which may ask the StateManager to load it
        // first.
        return jdoGetdriver_(this) != null;
    }



    /**
     *  Returns the testConnectionsOnRelease; this is an attribute of the object.
     *  
     *  @return testConnectionsOnRelease - the testConnectionsOnRelease
     *  @exception AttributeNotSetException if testConnectionsOnRelease has not been set.
     ***********************************************************************************************/
    public boolean getTestConnectionsOnRelease() throws AttributeNotSetException
    {
        if (jdoGettestConnectionsOnRelease_(this) == null) throw new AttributeNotSetException();
        // Unboxes with booleanValue after the null test, so an unset flag throws instead of
        // reading as false.
        return jdoGettestConnectionsOnRelease_(this).booleanValue();
    }
    
    
    
    /**
     *  Sets the testConnectionsOnRelease; this is an attribute of the object.
     *
     *  @param testConnectionsOnRelease - testConnectionsOnRelease to set
     ***********************************************************************************************/
    public void setTestConnectionsOnRelease(boolean testConnectionsOnRelease)
    {
        // A fresh Boolean wraps the primitive; as with the other setters, no priority check is
        // applied here.
        jdoSettestConnectionsOnRelease_(this, new Boolean(testConnectionsOnRelease));
    }
    
    
    
    /**
     *  Determines if the testConnectionsOnRelease has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasTestConnectionsOnRelease()
    {
        // Distinguishes "never reported" from false, which the boolean getter alone cannot do
        // without throwing.
        return jdoGettestConnectionsOnRelease_(this) != null;
    }
    
    
    
    /**
     *  Returns the testTableName; this is an attribute of the object.
     *  
     *  @return testTableName - the testTableName
     *  @exception AttributeNotSetException if testTableName has not been set.
     ***********************************************************************************************/
    public String getTestTableName() throws AttributeNotSetException
    {
        if (jdoGettestTableName_(this) == null) throw new AttributeNotSetException();
        return jdoGettestTableName_(this);
    }
    
    
    
    /**
     *  Sets the testTableName; this is an attribute of the object.
     *
     *  @param testTableName - testTableName to set
     ***********************************************************************************************/
    public void setTestTableName(String testTableName)
    {
        jdoSettestTableName_(this, testTableName);
    }
    
    
    
    /**
     *  Determines if the testTableName has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasTestTableName()
    {
        // Tests for null only; an empty string counts as set.
        return jdoGettestTableName_(this) != null;
    }
    
    
    
    /**
     *  Returns the initialCapacity; this is an attribute of the object.
     *  
     *  @return initialCapacity - the initialCapacity
     *  @exception AttributeNotSetException if initialCapacity has not been set.
     ***********************************************************************************************/
    public int getInitialCapacity() throws AttributeNotSetException
    {
        if (jdoGetinitialCapacity_(this) == null) throw new AttributeNotSetException();
        return jdoGetinitialCapacity_(this).intValue();
    }
    
    
    
    /**
     *  Sets the initialCapacity; this is an attribute of the object.
     *
     *  @param initialCapacity - initialCapacity to set
     ***********************************************************************************************/
    public void setInitialCapacity(int initialCapacity)
    {
        // Stored through the JDO setter like every numeric attribute; no relation to maxCapacity
        // is enforced.
        jdoSetinitialCapacity_(this, new Integer(initialCapacity));
    }
    
    
    
    /**
     *  Determines if the initialCapacity has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasInitialCapacity()
    {
        return jdoGetinitialCapacity_(this) != null;
    }
    
    
    
    /**
     *  Returns the supportsLocalTransaction; this is an attribute of the object.
     *  
     *  @return supportsLocalTransaction - the supportsLocalTransaction
     *  @exception AttributeNotSetException if supportsLocalTransaction has not been set.
     ***********************************************************************************************/
    public boolean getSupportsLocalTransaction() throws AttributeNotSetException
    {
        if (jdoGetsupportsLocalTransaction_(this) == null) throw new AttributeNotSetException();
        return jdoGetsupportsLocalTransaction_(this).booleanValue();
    }
    
    
    
    /**
     *  Sets the supportsLocalTransaction; this is an attribute of the object.
     *
     *  @param supportsLocalTransaction - supportsLocalTransaction to set
     ***********************************************************************************************/
    public void setSupportsLocalTransaction(boolean supportsLocalTransaction)
    {
        jdoSetsupportsLocalTransaction_(this, new Boolean(supportsLocalTransaction));
    }
    
    
    
    /**
     *  Determines if the supportsLocalTransaction has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasSupportsLocalTransaction()
    {
        return jdoGetsupportsLocalTransaction_(this) != null;
    }
    
    
    
    /**
     *  Returns the testConnectionsOnReserve; this is an attribute of the object.
     *  
     *  @return testConnectionsOnReserve - the testConnectionsOnReserve
     *  @exception AttributeNotSetException if testConnectionsOnReserve has not been set.
     ***********************************************************************************************/
    public boolean getTestConnectionsOnReserve() throws AttributeNotSetException
    {
        if (jdoGettestConnectionsOnReserve_(this) == null) throw new AttributeNotSetException();
        return jdoGettestConnectionsOnReserve_(this).booleanValue();
    }
    
    
    
    /**
     *  Sets the testConnectionsOnReserve; this is an attribute of the object.
     *
     *  @param testConnectionsOnReserve - testConnectionsOnReserve to set
     ***********************************************************************************************/
    public void setTestConnectionsOnReserve(boolean testConnectionsOnReserve)
    {
        jdoSettestConnectionsOnReserve_(this, new Boolean(testConnectionsOnReserve));
    }
    
    
    
    /**
     *  Determines if the testConnectionsOnReserve has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasTestConnectionsOnReserve()
    {
        return jdoGettestConnectionsOnReserve_(this) != null;
    }
    
    
    
    /**
     *  Returns the shrinkPeriodMinutes; this is an attribute of the object.
     *  
     *  @return shrinkPeriodMinutes - the shrinkPeriodMinutes
     *  @exception AttributeNotSetException if shrinkPeriodMinutes has not been set.
     ***********************************************************************************************/
    public int getShrinkPeriodMinutes() throws AttributeNotSetException
    {
        if (jdoGetshrinkPeriodMinutes_(this) == null) throw new AttributeNotSetException();
        return jdoGetshrinkPeriodMinutes_(this).intValue();
    }
    
    
    
    /**
     *  Sets the shrinkPeriodMinutes; this is an attribute of the object.
     *
     *  @param shrinkPeriodMinutes - shrinkPeriodMinutes to set
     ***********************************************************************************************/
    public void setShrinkPeriodMinutes(int shrinkPeriodMinutes)
    {
        jdoSetshrinkPeriodMinutes_(this, new Integer(shrinkPeriodMinutes));
    }
    
    
    
    /**
     *  Determines if the shrinkPeriodMinutes has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasShrinkPeriodMinutes()
    {
        return jdoGetshrinkPeriodMinutes_(this) != null;
    }
    
    
    
    /**
     *  Returns the shrinkingEnabled; this is an attribute of the object.
     *  
     *  @return shrinkingEnabled - the shrinkingEnabled
     *  @exception AttributeNotSetException if shrinkingEnabled has not been set.
     ***********************************************************************************************/
    public boolean getShrinkingEnabled() throws AttributeNotSetException
    {
        if (jdoGetshrinkingEnabled_(this) == null) throw new AttributeNotSetException();
        // Unset and false are distinct: hasShrinkingEnabled separates them, and this getter throws
        // for the first.
        return jdoGetshrinkingEnabled_(this).booleanValue();
    }
    
    
    
    /**
     *  Sets the shrinkingEnabled; this is an attribute of the object.
     *
     *  @param shrinkingEnabled - shrinkingEnabled to set
     ***********************************************************************************************/
    public void setShrinkingEnabled(boolean shrinkingEnabled)
    {
        jdoSetshrinkingEnabled_(this, new Boolean(shrinkingEnabled));
    }
    
    
    
    /**
     *  Determines if the shrinkingEnabled has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasShrinkingEnabled()
    {
        return jdoGetshrinkingEnabled_(this) != null;
    }
    
    
    
    /**
     *  Returns the capacityIncrement; this is an attribute of the object.
     *  
     *  @return capacityIncrement - the capacityIncrement
     *  @exception AttributeNotSetException if capacityIncrement has not been set.
     ***********************************************************************************************/
    public int getCapacityIncrement() throws AttributeNotSetException
    {
        if (jdoGetcapacityIncrement_(this) == null) throw new AttributeNotSetException();
        return jdoGetcapacityIncrement_(this).intValue();
    }
    
    
    
    /**
     *  Sets the capacityIncrement; this is an attribute of the object.
     *
     *  @param capacityIncrement - capacityIncrement to set
     ***********************************************************************************************/
    public void setCapacityIncrement(int capacityIncrement)
    {
        jdoSetcapacityIncrement_(this, new Integer(capacityIncrement));
    }
    
    
    
    /**
     *  Determines if the capacityIncrement has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasCapacityIncrement()
    {
        return jdoGetcapacityIncrement_(this) != null;
    }
    
    
    
    /**
     *  Returns the maxCapacity; this is an attribute of the object.
     *  
     *  @return maxCapacity - the maxCapacity
     *  @exception AttributeNotSetException if maxCapacity has not been set.
     ***********************************************************************************************/
    public int getMaxCapacity() throws AttributeNotSetException
    {
        if (jdoGetmaxCapacity_(this) == null) throw new AttributeNotSetException();
        // Returns the stored maximum unchecked; nothing in this class compares it with
        // initialCapacity or capacityIncrement.
        return jdoGetmaxCapacity_(this).intValue();
    }
    
    
    
    /**
     *  Sets the maxCapacity; this is an attribute of the object.
     *
     *  @param maxCapacity - maxCapacity to set
     ***********************************************************************************************/
    public void setMaxCapacity(int maxCapacity)
    {
        jdoSetmaxCapacity_(this, new Integer(maxCapacity));
    }
    
    
    
    /**
     *  Determines if the maxCapacity has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasMaxCapacity()
    {
        return jdoGetmaxCapacity_(this) != null;
    }
    
    
    
    /**
     *  Returns the connLeakProfilingEnabled; this is an attribute of the object.
     *  
     *  @return connLeakProfilingEnabled - the connLeakProfilingEnabled
     *  @exception AttributeNotSetException if connLeakProfilingEnabled has not been set.
     ***********************************************************************************************/
    public boolean getConnLeakProfilingEnabled() throws AttributeNotSetException
    {
        if (jdoGetconnLeakProfilingEnabled_(this) == null) throw new AttributeNotSetException();
        return jdoGetconnLeakProfilingEnabled_(this).booleanValue();
    }
    
    
    
    /**
     *  Sets the connLeakProfilingEnabled; this is an attribute of the object.
     *
     *  @param connLeakProfilingEnabled - connLeakProfilingEnabled to set
     ***********************************************************************************************/
    public void setConnLeakProfilingEnabled(boolean connLeakProfilingEnabled)
    {
        jdoSetconnLeakProfilingEnabled_(this, new Boolean(connLeakProfilingEnabled));
    }
    
    
    
    /**
     *  Determines if the connLeakProfilingEnabled has been set.
     *
     *  @return true if it has been set, false otherwise
     ***********************************************************************************************/
    public boolean hasConnLeakProfilingEnabled()
    {
        // Last of the has methods; each one reads through its JDO accessor, so a call may trigger
        // loading of that field on a managed instance.
        return jdoGetconnLeakProfilingEnabled_(this) != null;
    }
    




    //
    //  MAIN JDO OPERATION METHODS
    //

    /**
     *  Gets persistent WebLogicJDBCConnectionPoolJdo objects - returned objects represent a valid, active version.
     *
     *  @param ctx              - contains the persistence manager, the request context and the sessionContext
     *  @param excludeSubclass  - whether to include instances that are of subclass type.
     ***********************************************************************************************/
    public static Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
    {
    	//get the persistenceManager from ctx
    	PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
        // The context's version and persistence manager are passed to the inherited getAll
        // together with this class, and excludeSubclass is passed through unchanged.
        return WebLogicJDBCConnectionPoolJdo.getAll(WebLogicJDBCConnectionPoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }


    /**
     *  Gets persistent WebLogicJDBCConnectionPoolJdo objects - returned objects represent either a delete (if the runId matches and this object is deleted)
     *  or a valid, active version (in all other cases).
     *
     *  @param ctx              - contains the persistence manager, the request context and the sessionContext
     *  @param excludeSubclass  - whether to include instances that are of subclass type.
     ***********************************************************************************************/
    public static Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
    {
    	//get the persistenceManager from ctx
    	PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
        // Adds the request's run id to the arguments; the inherited helper receives class,
        // version, run id, flag and manager in that order.
        return WebLogicJDBCConnectionPoolJdo.getAllWithRunId(WebLogicJDBCConnectionPoolJdo.class, ctx.getVersion(),
                                                   ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    /**
     *  "Garbage collects" WebLogicJDBCConnectionPoolJdo objects for the version of the given context.
     *  
     *  @param ctx - contains the persistence manager, the request context and the sessionContext
     ***********************************************************************************************/
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates to the inherited gcJdo with this class and the context's version, so the
        // collection step is scoped to objects of this class for that version.
        gcJdo(WebLogicJDBCConnectionPoolJdo.class, ctx.getVersion(), ctx);
    }



    //
    //  GENERIC JDO METHODS
    //

    /**
     *  Returns a Map containing the attribute name and attribute value pairs
     *  for this object and any of its superclasses.
     *  
     *  @return attribute map
     **************************************************************************************************************/
    public Map getAllAttributes()
    {
        // Starts from the map the superclass fills and adds each attribute of this class only when
        // it is set, so unset attributes are absent rather than mapped to null. Keys are the
        // attribute names without the trailing underscore, for example "maxCapacity" mapped to an
        // Integer.
        Map m = super.getAllAttributes();
        try
        {
            if (hasRefreshMinutes()) m.put("refreshMinutes", new Integer(getRefreshMinutes()));
        }
        catch (AttributeNotSetException ex)
        {
            // Each attribute has its own try, so a failure on one is logged and the remaining
            // attributes are still added.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasURL()) m.put("URL", getURL());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLoginDelaySeconds()) m.put("loginDelaySeconds", new Integer(getLoginDelaySeconds()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasPreparedStatementCacheSize()) m.put("preparedStatementCacheSize", new Integer(getPreparedStatementCacheSize()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasJNDIName()) m.put("JNDIName", getJNDIName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // The driver is added as the JDO object itself, not as its guid or display name, so
            // consumers of the map receive the related object.
            if (hasDriver()) m.put("driver", getDriver());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasTestConnectionsOnRelease()) m.put("testConnectionsOnRelease", new Boolean(getTestConnectionsOnRelease()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasTestTableName()) m.put("testTableName", getTestTableName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasInitialCapacity()) m.put("initialCapacity", new Integer(getInitialCapacity()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSupportsLocalTransaction()) m.put("supportsLocalTransaction", new Boolean(getSupportsLocalTransaction()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasTestConnectionsOnReserve()) m.put("testConnectionsOnReserve", new Boolean(getTestConnectionsOnReserve()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasShrinkPeriodMinutes()) m.put("shrinkPeriodMinutes", new Integer(getShrinkPeriodMinutes()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasShrinkingEnabled()) m.put("shrinkingEnabled", new Boolean(getShrinkingEnabled()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCapacityIncrement()) m.put("capacityIncrement", new Integer(getCapacityIncrement()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasMaxCapacity()) m.put("maxCapacity", new Integer(getMaxCapacity()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasConnLeakProfilingEnabled()) m.put("connLeakProfilingEnabled", new Boolean(getConnLeakProfilingEnabled()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // The map returned is the superclass's map with this class's entries added to it.
        return m;
    }

        
    /**
     * Gets the name string for displayName of this JDO object.
     * @return - the unique name which represents of this object.
     * @exception com.seldelor.platform.model.AttributeNotSetException
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Prefers the object's own name; only when name is unset or empty does it fall back to the
        // chain of naming rules, and whichever string wins is passed through purifyString with the
        // 192 argument before being returned.
        log_.debug("generateDisplayName() start");
        // name accumulates the result, str holds the candidate attribute value and attrNotSet
        // records that the attribute was missing.
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        boolean disabledExist = false;

        
        disabled = false;
        // With disabled set to false just above, this test always passes, so name is always
        // consulted.
        if (!disabled || disabledExist)
        {
            // Concatenating with "" turns the value into a String, so str cannot be null after
            // this point; only an unset or empty name leads to the rule chain.
            if (hasName())
                str = "" + getName();
            else
                attrNotSet = true;
        }       
        // Example: name "poolA" skips the rules and returns purifyString("poolA", 192); an unset
        // name starts the rule chain at rule 0.
        if (attrNotSet || str == null || str.equals(""))        
        {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            // The chain ends with rule 3 returning "" when no rule could be satisfied, and that
            // empty result is what triggers this exception.
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else
        {
            name += str;
        }
        // Both paths pass through purifyString here; the rule methods themselves return unpurified
        // strings.
        return purifyString(name, 192);
    }

    
    /**
     * Gets the name string for displayName of this JDO object, built from domain and name.
     * @return - the unique name which represents of this object.
     * @exception com.seldelor.platform.model.AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Rule 0 builds "domainDisplayName:name". Example: a domain whose display name is "dom1"
        // and a name "poolA" give "dom1:poolA". If the domain or the name is missing or empty, the
        // whole result comes from rule 1 instead and anything gathered here is discarded.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;
        
        //Hack  
        disabled = false;
        // Same fixed false disabled value as in generateDisplayName, so the domain is always
        // examined.
        if (!disabled || disabledExist)
        {
            // The domain's display name is generated recursively through BaseJdo, so an
            // AttributeNotSetException raised while naming the domain propagates out of this
            // method instead of triggering the fallback to rule 1.
            if (hasDomain())
                str = "" + ((BaseJdo) getDomain()).generateDisplayName();
            else
                attrNotSet = true;
        }
        // Because disabled is false, neither of the first two branches is taken and the decision
        // is made in the final else.
        if (disabled && !disabledExist)
        {
            log_.debug("attribute domain is disabled and not set");
        }
        else if (disabled && disabledExist)
        {
            //just check display name attribute (i.e. skip null exception if not set)
            if (str == null || str.equals(""))
            {
                // got here if:  attribute not set or the value is null
            } 
            else
            {
                name += str;
                //check next one
            }
        }
        else
        {
            // A missing or empty domain display name abandons this rule.
            if (attrNotSet || str == null || str.equals(""))        
            {
                // got here if:  attribute not set or the value is null
                log_.debug("attribute domain not set or null value");
                // The fallback result replaces name entirely instead of being appended to it.
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            else
            {
                //check next one
                name += str;
            }
        }

        //Hack  
        disabled = false;
        // attrNotSet is still false here, because a true value would already have returned above;
        // it is reused for the name check.
        if (!disabled || disabledExist)
        {
            if (hasName())
                str = "" + getName();
            else
                attrNotSet = true;
        }
        // As for the domain, only the final else decides.
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if (disabled && disabledExist)
        {
            //just check display name attribute (i.e. skip null exception if not set)
            if (str == null || str.equals(""))
            {
                // got here if:  attribute not set or the value is null
            } 
            else
            {
                name += ":" + str;
                //check next one
            }
        }
        else
        {
            // A missing or empty name also abandons the rule, even though the domain part was
            // found.
            if (attrNotSet || str == null || str.equals(""))        
            {
                // got here if:  attribute not set or the value is null
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            else
            {
                //check next one
                name += ":" + str;
            }
        }

        // Reached only with both parts present, so the result always contains the ":" separator.
        return name;
    }

    
    /**
     * Gets the name string for displayName of this JDO object, built from server and name.
     * @return - the unique name which represents of this object.
     * @exception com.seldelor.platform.model.AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Rule 1 builds "serverDisplayName:name" the same way, for example "srv1:poolA", and hands
        // over to rule 2 when the server or the name is missing or empty.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;
        
        //Hack  
        disabled = false;
        if (!disabled || disabledExist)
        {
            // The server's display name is also generated recursively, with the same propagation
            // of AttributeNotSetException.
            if (hasServer())
                str = "" + ((BaseJdo) getServer()).generateDisplayName();
            else
                attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute server is disabled and not set");
        }
        else if (disabled && disabledExist)
        {
            //just check display name attribute (i.e. skip null exception if not set)
            if (str == null || str.equals(""))
            {
                // got here if:  attribute not set or the value is null
            } 
            else
            {
                name += str;
                //check next one
            }
        }
        else
        {
            if (attrNotSet || str == null || str.equals(""))        
            {
                // got here if:  attribute not set or the value is null
                log_.debug("attribute server not set or null value");
                // The server part is dropped when this fallback is taken.
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            else
            {
                //check next one
                name += str;
            }
        }

        //Hack  
        disabled = false;
        if (!disabled || disabledExist)
        {
            if (hasName())
                str = "" + getName();
            else
                attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if (disabled && disabledExist)
        {
            //just check display name attribute (i.e. skip null exception if not set)
            if (str == null || str.equals(""))
            {
                // got here if:  attribute not set or the value is null
            } 
            else
            {
                name += ":" + str;
                //check next one
            }
        }
        else
        {
            // A missing name here still discards the server part and moves on to rule 2.
            if (attrNotSet || str == null || str.equals(""))        
            {
                // got here if:  attribute not set or the value is null
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            }
            else
            {
                //check next one
                name += ":" + str;
            }
        }

        // Both parts present, joined by ":".
        return name;
    }
    
    
    /**
     * Gets the name string for displayName of this JDO object, built from managedSystemName.
     * @return - the unique name which represents of this object.
     * @exception com.seldelor.platform.model.AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule2() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Rule 2 uses managedSystemName alone, with no separator; if it is missing or empty, rule
        // 3 decides.
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;
        
        //Hack  
        disabled = false;
        if (!disabled || disabledExist)
        {
            // Concatenation again yields a non-null String, so only an unset or empty value
            // reaches the fallback.
            if (hasManagedSystemName())
                str = "" + getManagedSystemName();
            else
                attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if (disabled && disabledExist)
        {
            //just check display name attribute (i.e. skip null exception if not set)
            if (str == null || str.equals(""))
            {
                // got here if:  attribute not set or the value is null
            } 
            else
            {
                name += str;
                //check next one
            }
        }
        else
        {
            if (attrNotSet || str == null || str.equals(""))        
            {
                // got here if:  attribute not set or the value is null
                log_.debug("attribute managedSystemName not set or null value");
                // Rule 3's result is returned unchanged, including an empty one.
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2=" + name);
                return name;
            }
            else
            {
                //check next one
                name += str;
            }
        }

        return name;
    }
    
    
    /**
     * Gets the name string for displayName of this JDO object, built from managedSystemName.
     * @return - the unique name which represents of this object, or an empty string.
     * @exception com.seldelor.platform.model.AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule3() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Rule 3 reads managedSystemName once more and, if it is still missing or empty, only logs
        // at info level and returns "", which makes generateDisplayName throw
        // AttributeNotSetException.
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;
        
        //Hack  
        disabled = false;
        if (!disabled || disabledExist)
        {
            if (hasManagedSystemName())
                str = "" + getManagedSystemName();
            else
                attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if (disabled && disabledExist)
        {
            //just check display name attribute (i.e. skip null exception if not set)
            if (str == null || str.equals(""))
            {
                // got here if:  attribute not set or the value is null
            } 
            else
            {
                name += str;
                //check next one
            }
        }
        else
        {
            // On this path name stays "" and is returned as is.
            if (attrNotSet || str == null || str.equals(""))        
            {
                // got here if:  attribute not set or the value is null
                log_.debug("attribute managedSystemName not set or null value");
                //this is unexpected in theory. 
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                //check next one
                name += str;
            }
        }

        return name;
    }
    
    
    //
    //  INSERTION METHODS
    //
        
    /**
     *   Update this object and/or create a related object in the persistent store that
     *   is represented by obj.
     *   
     *   @param obj             - an instance of com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool
     *   @param ctx             - holds userName from session and request context
     *   @return                - the new jdo.
     *   @exception AccessException - thrown if any access to the persistent store
     *                             used during this operation is not permitted
     *   @exception MissingKeyException - thrown if any of the keys that are required by this object
     *                                    in order to persist are missing
     *   @exception GuidExistsException - thrown if a guid on this object already exists in the DB
     *                                  but matches the guid for another object that cannot
     *                                  be changed due to incompatible types
     *******************************************************************************************************/
    public static WebLogicJDBCConnectionPoolJdo persistJdo(WebLogicJDBCConnectionPool obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Convenience entry point that supplies a fresh source-token map; the entries added during
        // the call are not visible to the caller afterwards, unlike with persistJdo3.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool, TopologyActionContext)");
        WebLogicJDBCConnectionPoolJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool, TopologyActionContext)");
        return returnValue;
    }


    /**
     *   Update this object and/or create a related object in the persistent store that
     *   is represented by obj.
     *   
     *   @param obj             - an instance of com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool
     *   @param stknGuidMap     - map of source tokens to guids
     *   @param ctx             - holds userName from session and request context
     *   @return                - the new jdo.
     *   @exception AccessException - thrown if any access to the persistent store
     *                             used during this operation is not permitted
     *   @exception MissingKeyException - thrown if any of the keys that are required by this object
     *                                    in order to persist are missing
     *   @exception GuidExistsException - thrown if a guid on this object already exists in the DB
     *                                  but matches the guid for another object that cannot
     *                                  be changed due to incompatible types
     *******************************************************************************************************/
    public static WebLogicJDBCConnectionPoolJdo persistJdo(WebLogicJDBCConnectionPool obj,
                                                     Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Runs the whole persist for one incoming object: compute guids, optionally merge
        // duplicate masters, optionally correlate guid aliases, queue updates recursively, apply
        // them, then write guids back.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // An empty dependency map, sized 13, is handed to computeGuidResults for this call.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // A single update map collects everything this call queues, including merge updates, this
        // object's updates and those of objects reached through persistOther, and
        // updatePersistentStore applies it at the end.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // Guid results are computed for the context's version; any Throwable from here to the
            // correlation step ends in the catch below.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation switches are on.
            if(props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled())
            {
                // More than one master guid means the incoming object matches several stored
                // objects; they are merged into one below.
                List masterGuids = com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidMasters(obj, guidMap);

                if(masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();

                    // Loads each master by guid, keeping list positions aligned with masterGuids.
                    for(int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid  = (Guid)masterGuids.get(i);
                        BaseJdo aMasterJdo = BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx);
                        masterJdos.add(i, aMasterJdo);
                    }

                    // MergeUtility picks which master survives; when it returns null no merge
                    // happens and the guid order is left untouched.
                    BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo != null) {
                    // Removing the survivor leaves only the masters that will be merged into it.
                    masterJdos.remove(durableJdo);
                    
                    //Fix up guid result so that durable guid is the first in the list for this CI
                    com.seldelor.platform.model.util.GuidResult gResult = (com.seldelor.platform.model.util.GuidResult)com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidResult(guidMap, obj);
                    // Example: guids [g2, g1] with g1 as the durable guid become [g1, g2]; remove
                    // takes out the first occurrence before the guid is reinserted at index 0.
                    java.util.List guids = (java.util.List)gResult.getGuidList();
                    Guid durableGuid = (Guid)durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Each remaining master is merged into the survivor with its updates queued in
                    // updateMap; null entries in the loaded list are skipped.
                    for(int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo  = (BaseJdo)masterJdos.get(i);
                        if(transientJdo != null)
                        {
                            com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            //included guid-related audit logic.
            if (props.getTopomgrGuidAliasing())
            {
                // With guid aliasing on, the computed guids are correlated before anything is
                // persisted; writing them back happens after the store update.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Only the message key survives in the thrown exception; the original Throwable
            // appears only in the log line above.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

    
        // The recursive overload starts with an empty processed-object set and the shared update
        // map; it returns the JDO for obj, or null after logging when none was found.
        WebLogicJDBCConnectionPoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Applies every queued update; it has to follow the overload above, which is where the
        // updates are queued, and it precedes the guid write.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        //write guids to db last
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The persistence manager is cast to Kodo's to reach its JDBC connection, so this path
            // needs a Kodo-backed context.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                // Failures from updateGuids propagate to the caller, but the finally block still
                // closes the connection.
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    // A failure to close is logged and swallowed, so it does not replace an
                    // exception from updateGuids or the normal return.
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool, Map, TopologyActionContext)");
        // May be null when the final lookup in the overload found nothing of this class.
        return jdo;
    }


    /**
     *   Update this object and/or create a related object in the persistent store that
     *   is represented by obj.
     *   
     *   @param obj             - an instance of com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool
     *   @param guidMap         - the guids returned by the NamingUtility
     *   @param ctx             - holds userName from session and request context
     *   @param processedObjs   - this is a cache of objects that have been processed for update
     *   @param updateMap       - collects the pending updates
     *   @param stknGuidMap     - map of source tokens to guids
     *   @return                - the new jdo.
     *   @exception AccessException - thrown if any access to the persistent store
     *                             used during this operation is not permitted
     *   @exception MissingKeyException - thrown if any of the keys that are required by this object
     *                                    in order to persist are missing
     *   @exception GuidExistsException - thrown if a guid on this object already exists in the DB
     *                                  but matches the guid for another object that cannot
     *                                  be changed due to incompatible types
     *******************************************************************************************************/
    public static WebLogicJDBCConnectionPoolJdo persistJdo(WebLogicJDBCConnectionPool obj, List guidMap,
                                                     TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new object; for an existing one it takes the stored attribute-priority
        // string, which updateJdoByObj parses.
        String attrPriosFromDb=null;
        try
        {
            // The parent is persisted through persistOther before this object is looked up, with
            // the same guidMap, processed set and update map.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        catch (AttributeNotSetException ex)
        {
            //won't get here - checked above
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex)
        {
            // Guid conflicts from the parent are logged and rethrown, whereas an
            // AttributeNotSetException is only logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks first among JDOs already in updateMap, by top guid, then in the store by master
        // guid; see findJdo.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        WebLogicJDBCConnectionPoolJdo jdo;

        if (existingJdo == null)
        {
            // The top guid becomes the new object's guid; an object without one cannot be keyed,
            // hence MissingKeyException.
            Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            // The constructor derives the key from this guid and stamps version, run id, priority
            // and creator from ctx.
            jdo = new WebLogicJDBCConnectionPoolJdo(masterGuid, ctx);
            
            try 
            {
                //populate the source token to guid mapping
				if ( obj.hasSourceToken() )
				{
					// Objects with a source token map it to their guid; those without one have
					// their guid added to a shared Set stored under the "" key. Example: two
					// token-less objects g1 then g2 leave "" mapped to {g1, g2}.
					stknGuidMap.put ( obj.getSourceToken(), masterGuid );
				} 
				else if ( stknGuidMap.containsKey ( "" ) )
				{
					Set s = (Set) stknGuidMap.get ( "" );
					s.add ( masterGuid );
					// The same Set is removed and put back under the same key, so the map ends up
					// holding that Set.
					stknGuidMap.remove ( "" );
					stknGuidMap.put ( "", s );
				}
				else
				{
					Set s = new HashSet();
					s.add ( masterGuid );
					stknGuidMap.put ( "", s );
				}
			} 
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            {
				// A failure reading the token is logged; the object is still persisted without a
				// mapping entry.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
            
            // The new JDO is queued as a creation before its attributes are queued; the lookup at
            // the end of this method scans updateMap.getJdos() for the same guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug ( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            try
            {
                // attrPriosFromDb is still null here, since there is no stored object whose
                // priorities could be read.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // A no-op entry registers the existing JDO in updateMap without changing it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            //read the stored attribute priorities
            if(  (existingJdo != null) &&  (existingJdo.hasAttrPrios())  ){
                // hasAttrPrios is checked first, so getAttrPrios is read only when stored
                // priorities exist.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null){
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }

            try 
            {
                //populate the source token to guid mapping
				if ( obj.hasSourceToken() )
				{
					// Same token mapping as for new objects, but with the existing JDO's guid.
					stknGuidMap.put ( obj.getSourceToken(), existingJdo.getGuid() );
				} 
				else if ( stknGuidMap.containsKey ( "" ) )
				{
					Set s = (Set) stknGuidMap.get ( "" );
					s.add ( existingJdo.getGuid() );
					stknGuidMap.remove ( "" );
					stknGuidMap.put ( "", s );
				}
				else
				{
					Set s = new HashSet();
					s.add ( existingJdo.getGuid() );
					stknGuidMap.put ( "", s );
				}
			} 
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
            
            //undelete & update priority if necessary
            if(existingJdo.getDeleted())
                updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            // A deleted object was revived by the queued update just above. Priority only ever
            // decreases, because a smaller request value replaces a larger stored one. Example:
            // request 2 over stored 5 queues 2; request 7 over stored 5 queues nothing.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // Three cases follow: the stored JDO is this class or a subclass and is updated in
            // place; it is a superclass and is morphed into this class; or it is unrelated and
            // only an error is logged.
            if (WebLogicJDBCConnectionPoolJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                jdo = (WebLogicJDBCConnectionPoolJdo) existingJdo;
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                //update the runId only if it differs from the current run
                if (jdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // Run ids are stored as Long, so the request's run id is boxed accordingly.
                    updateMap.add(jdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } 
            else if (existingJdo.getClass().isAssignableFrom(WebLogicJDBCConnectionPoolJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                try
                {
                    // The constructor builds a fresh key from the guid, which the next line
                    // overwrites.
                    jdo = new WebLogicJDBCConnectionPoolJdo(existingJdo.getGuid(), ctx);
                    //Reset the pk so that we dont actually get a new PK
                    //Otherwise this will be an update in the transaction.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A failure to read the existing guid or key is reported as a missing key.
                    throw new MissingKeyException();
                }
                // Inherited field values are copied into the new JDO before morphJdo receives both
                // objects and the update map, and the incoming attributes are queued last.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    // The message receives the guid, the expected class and the actual class; no
                    // update for the incoming attributes is queued in this case.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "WebLogicJDBCConnectionPoolJdo", existingJdo.getClass().getName()}));
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        WebLogicJDBCConnectionPoolJdo objToReturn=null;
        
        BaseJdo bjdo = null;
        try
        {
        	// Looked up again after the updates above; this is the value the method returns.
        	bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // A JDO of another class under the same guid makes this cast fail, which the catch
            // turns into a GuidExistsException.
            objToReturn = (WebLogicJDBCConnectionPoolJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try 
            {
                bjdo.getGuid();
                // The GuidExistsException thrown here is caught by the second catch below, logged
                // and rethrown out of the method.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
            catch (GuidExistsException iex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
			}
        }

        //check for update done correctly
        if(objToReturn ==null || !(objToReturn instanceof WebLogicJDBCConnectionPoolJdo)){
        	findJdoTest(obj, ctx, updateMap);
            //this is a coding error - msg should be helpful...
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WebLogicJDBCConnectionPoolJdo"}));
        }

        return objToReturn;
    }


    /**
     *   Update this object and/or create a related object in the persistent store that
     *   is represented by obj.
     *   
     *   @param obj             - an instance of com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool
     *   @param ctx             - holds userName from session and request context
     *   @param stknGuidMap     - map of source tokens to guids
     *   @return                - the new jdo.
     *   @exception AccessException - thrown if any access to the persistent store
     *                             used during this operation is not permitted
     *   @exception MissingKeyException - thrown if any of the keys that are required by this object
     *                                    in order to persist are missing
     *   @exception GuidExistsException - thrown if a guid on this object already exists in the DB
     *                                  but matches the guid for another object that cannot
     *                                  be changed due to incompatible types
     *******************************************************************************************************/
    public static WebLogicJDBCConnectionPoolJdo persistJdo3(WebLogicJDBCConnectionPool obj,
            TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as persistJdo(obj, map, ctx) with the parameters in a different order; the caller
        // keeps the source-token map and can read what was added to it.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool, TopologyActionContext, Map");
        WebLogicJDBCConnectionPoolJdo returnValue = null;
        returnValue = persistJdo (obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool, TopologyActionContext, Map");
        return returnValue;
    }

    
    //
    //  MISC JDO METHODS
    //

    public static BaseJdo getJdoByGuid(WebLogicJDBCConnectionPool obj, TopologyActionContext ctx)
    {
        // Uses only the guid already on obj, without computing guids; null means obj has no guid
        // or it could not be read.
        try
        {
            if(!obj.hasGuid() || obj.getGuid() == null)
                return null;
            else
                return com.ibm.cdb.topomgr.jdo.BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    public static BaseJdo getJdo(WebLogicJDBCConnectionPool obj, TopologyActionContext ctx,
                                 com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Returns the stored JDO for obj's master guid, or null when guids cannot be computed,
        // when only a top guid exists, or when the lookup fails; it throws MissingKeyException
        // only when obj yields neither guid.
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try
        {
            // Any Throwable from guid computation yields null, not an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    
        // getMasterGuid and getTopGuid are both inherited and read the same guid list.
        Guid masterGuid = getMasterGuid(guidMap, obj);
    
        if (masterGuid == null)
        {
            Guid guid = getTopGuid(guidMap, obj);
            if(guid == null)
            {
                // No guid of either kind, so obj cannot be identified at all.
                throw new MissingKeyException();
            }
            else
            {
                // A top guid without a master guid leads to null.
                return null;
            }
        }
    
        try
        {
            // Errors loading by guid are logged and turned into null.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    
    public static BaseJdo findJdo(WebLogicJDBCConnectionPool obj, List guidMap, TopologyActionContext ctx,
                                  com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException
    {
        // First tries every JDO already in updateMap, comparing guids with equals, then falls back
        // to the store by master guid. Example: a pool queued earlier in the same call with guid g
        // is returned without a store query.
        Guid guid = getTopGuid(guidMap, obj);
    
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
    
        log_.debug("Looking for object " + obj + " with GUID " + guid);
    
        Set updatedJdos = updateMap.getJdos();
        BaseJdo j;
    
        for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            j = (BaseJdo)iter.next();
    
            try
            {
                // A pending JDO whose guid cannot be read is logged and skipped.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    // The first match in the set's iteration order is returned.
                    return (BaseJdo)j;
                }
            }
            catch(AttributeNotSetException ex)
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } 
    
        }
    
        Guid masterGuid = getMasterGuid(guidMap, obj);
    
        if (masterGuid != null)
        {
            // Loaded from the store only when a master guid exists.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        else
        {
            return null;
        }
    }
    
    public static BaseJdo findJdo(WebLogicJDBCConnectionPool obj, TopologyActionContext ctx,
                                  com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Tries this class's key match first and then the superclass's. A match from either is
        // returned; if the superclass lookup throws, the result is MissingKeyException only when
        // the specific lookup also threw, otherwise null.
        boolean missingKey = false;
        BaseJdo jdo = null;
        
        try
        {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null)
            {
                return jdo;
            }
        }
        catch(MissingKeyException mkex)
        {
            // The exception is remembered, not rethrown, so the superclass lookup still gets a
            // chance.
            missingKey = true;
        }
    
        try
        {
            // Also reached when the specific lookup returned null without throwing.
            jdo = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex)
        {
            if (missingKey)
            {
                // The thrown message is the model interface name.
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool");
            }
            else
            {
                return null;
            }
        }
    
        return jdo;
    }
    
    public static BaseJdo findSpecificJdo(WebLogicJDBCConnectionPool obj, TopologyActionContext ctx,
                                          com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Builds the key map once, compares it with every pending JDO of this class, then falls
        // back to a guid lookup.
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // getJdoKeys may resolve domain and server JDOs, which sameJdo then compares.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            BaseJdo j;
    
            for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
            {
                j = (BaseJdo)iter.next();
                // JDOs of other classes in updateMap are skipped.
                if (j instanceof WebLogicJDBCConnectionPoolJdo)
                {
                    if (((WebLogicJDBCConnectionPoolJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return (BaseJdo)j;
                    }
                }
            }
    
            // The finally block still clears the keys when this throws.
            BaseJdo jdo = getJdo(obj, ctx, updateMap); //throws MissingKeyException
            if(jdo != null)
            {
                return jdo;
            }
    
            return null;
        }
        finally
        {
            // The map comes fresh from getJdoKeys for this call, so clearing it only drops its
            // references.
            if (objKeys != null) 
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    public static BaseJdo findJdoTest(WebLogicJDBCConnectionPool obj, TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Diagnostic twin of findJdo: the same two-stage search but with sameJdoTest, which logs
        // each mismatch; persistJdo calls it when its final lookup returns nothing.
        BaseJdo jdo = null;
    
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null)
        {
            return jdo;
        }
        
        // Exceptions here are not caught, unlike in findJdo.
        jdo = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
        
        return jdo;
    }
    
    public static BaseJdo findSpecificJdoTest(WebLogicJDBCConnectionPool obj, TopologyActionContext ctx,
                                          com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Scans pending objects that implement the model interface and asks each to compare itself
        // with obj.
        Set updatedJdos = updateMap.getJdos();
        BaseJdo j;
    
        for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            j = (BaseJdo)iter.next();
            if (j instanceof WebLogicJDBCConnectionPool)
            {
                if (((WebLogicJDBCConnectionPoolJdo)j).sameJdoTest(obj, ctx, updateMap))
                {
                    return (BaseJdo)j;
                }
            }
        }
    
        // Falls back to the guid-based lookup, which may throw MissingKeyException.
        BaseJdo jdo = getJdo(obj, ctx, updateMap); //throws MissingKeyException
        if(jdo != null)
        {
            return jdo;
        }

        return null;
    }
    
    public boolean sameJdo(WebLogicJDBCConnectionPool obj, Map objKeys, TopologyActionContext ctx,
                           com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    {
        // Two identity rules are tried: domain plus name, then server plus name. The JDO is the
        // same when every key of either rule is present in objKeys and equal. Example: keys
        // {domain: D, name: "p"} match a JDO with domain D and name "p" through the first rule;
        // with another domain the second rule needs a "server" key, absent here, so the result is
        // false.
        boolean notSame = false;
        
        if (!notSame)
        {
            //check domain, if set
            if (objKeys.get("domain") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                // The stored value is read through jdoGetdomain_ and passed to findLatestValue
                // along with updateMap, and the value it returns is what gets compared.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);
                // Related JDOs are compared with BaseJdo.jdoCompare, not equals.
                if (!BaseJdo.jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // A missing domain key fails this rule outright.
                notSame = true;
            }
        }
            
        if (!notSame)
        {
            //check name, if set
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                // Names are compared with the inherited stringCompare.
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
    
        if (!notSame)
        {
            // First rule matched, so the second is not evaluated.
            return true;
        }
        
        // Reset so that the second rule is judged on its own.
        notSame = false;
        
        if (!notSame)
        {
            //check server, if set
            if (objKeys.get("server") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("server");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", jdoGetserver_(this), updateMap);
                if (!BaseJdo.jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // A missing server key fails the second rule.
                notSame = true;
            }
        }
            
        if (!notSame)
        {
            //check name, if set
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
    
        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    public boolean sameJdoTest(WebLogicJDBCConnectionPool obj, TopologyActionContext ctx,
                           com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Same two rules as sameJdo, but values are taken from obj directly and each mismatch is
        // logged with a new Exception to capture a stack. Unlike sameJdo, a domain or name that
        // obj lacks is skipped instead of failing the rule, so an obj with neither domain nor name
        // matches through the first rule.
        boolean notSame = false;
        
        if (!notSame)
        {
            try 
            {
                //check domain, if set
                if (obj.hasDomain())
                {
                    // Resolves obj's domain to its JDO; a MissingKeyException from this lookup
                    // leaves the method.
                    BaseJdo objVal = (BaseJdo) com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);
                    if (!BaseJdo.jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        //this should never happen - its a runtime error for 
                        //the developer to debug
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } 
            catch (AttributeNotSetException ex)
            {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                 //this should never happen - its a runtime error for the developer to debug
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "domain"}), new Exception());
                 // An unreadable domain fails the rule.
                 notSame = true;
            }
        }
            
        //check for update attributes of self
        try 
        {
            if (!notSame && obj.hasName()) 
            {
                // Purified with the 192 argument, as in getJdoKeys, before comparison.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) 
                {
                    notSame = true;
                    //this should never happen - its a runtime error for 
                    //the developer to debug
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            //this should never happen - its a runtime error for the developer to debug
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
            notSame = true;
        }
    
        if (!notSame)
        {
            return true;
        }
    
        // The second rule starts afresh.
        notSame = false;
    
        if (!notSame)
        {
            try 
            {
                //check server, if set
                if (obj.hasServer())
                {
                    // Resolves obj's server to its JDO in the same way.
                    BaseJdo objVal = (BaseJdo) com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", jdoGetserver_(this), updateMap);
                    if (!BaseJdo.jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        //this should never happen - its a runtime error for 
                        //the developer to debug
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } 
            catch (AttributeNotSetException ex)
            {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                 //this should never happen - its a runtime error for the developer to debug
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "server"}), new Exception());
                 notSame = true;
            }
        }
            
        //check for update attributes of self
        try 
        {
            if (!notSame && obj.hasName()) 
            {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) 
                {
                    notSame = true;
                    //this should never happen - its a runtime error for 
                    //the developer to debug
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            //this should never happen - its a runtime error for the developer to debug
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
            notSame = true;
        }
    
        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    
    public static Map getJdoKeys(WebLogicJDBCConnectionPool obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    {
        // Collects up to three keys for sameJdo: "domain" and "server" as resolved JDOs and "name"
        // as the purified name. A failed lookup or read is logged and that key is left out; the
        // second name block writes the same value again.
        Map keys = new HashMap(13);
    
        try 
        {
            if (obj.hasDomain()) 
            {
                // findJdo may return null, in which case "domain" maps to null and sameJdo treats
                // it as missing.
                keys.put("domain", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            //this should never happen - its a runtime error for the developer to debug
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "domain"}), new Exception());
        } 
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex) 
        {
            //just log exception for the developer
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
    
        try 
        {
            if (obj.hasName()) 
            {
                // The 192 argument matches what sameJdoTest uses for the name.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            //this should never happen - its a runtime error for the developer to debug
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
        }
    
        try 
        {
            if (obj.hasServer()) 
            {
                // The server is resolved through J2EEServerJdo the same way the domain is through
                // J2EEDomainJdo.
                keys.put("server", com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
            }
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            //this should never happen - its a runtime error for the developer to debug
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "server"}), new Exception());
        } 
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex) 
        {
            //just log exception for the developer
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
    
        try 
        {
            if (obj.hasName()) 
            {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } 
        catch (com.seldelor.platform.model.AttributeNotSetException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            //this should never happen - its a runtime error for the developer to debug
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
        }
    
        return keys;
    }
    
    public boolean similarJdo(WebLogicJDBCConnectionPoolJdo obj)
    {
        // Compares names only: both must be set and equal. Example: "poolA" and "poolA" give true;
        // an unset name on either side, or a null argument, gives false.
        if (obj == null) return false;
        boolean notSimilar = false;
        if (!notSimilar)
        {
            //check if name exists
            if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
            {
                //check if they are the same
                if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                    notSimilar = true;
            }
            else
            {
                notSimilar = true;
            }
        }
    
        if (!notSimilar)
        {
            return true;
        }
        return false;
    }

    /**
     *   Updates the jdo in the database; the caller will make any needed calls
     *   to PersistenceManger.
     *   
     *   @param obj             - an instance of com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool
     *   @param guidMap         - the guids returned by the NamingUtility
     *   @param ctx             - holds userName from session and request context
     *   @param processedObjs   - this is a cache of objects that have been processed for update
     *   @param updateMap       - collects the pending updates
     *   @param stknGuidMap     - map of source tokens to guids
     *   @param attrPriosFromDb - the attribute priorities stored for the existing object, or null
     *   @exception MissingKeyException - thrown if any of the keys that are required by this object
     *                                    in order to persist are missing
     *   @exception GuidExistsException - thrown if a guid on this object already exists in the DB
     *                                  but matches the guid for another object that cannot
     *                                  be changed due to incompatible types
     *******************************************************************************************************/
    public void updateJdoByObj(WebLogicJDBCConnectionPool obj, List guidMap,
                               TopologyActionContext ctx, Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {

        // Shared through updateMap across the updateJdoByObj calls of one persist: lower-cased
        // attribute name mapped to the data-source id that wrote it.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // This class's name joins the list from updateMap, which is passed to every priority check
        // below.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when apc_ is null; every attribute is then written and that value is what
        // attrsThatWereSet records.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // With a prioritization component present, the incoming data source is identified from the
        // context's mss guid and the stored priority string is parsed; the null string of a new
        // object is passed as is.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }//end if

        // Returns early for an object already processed; the class-name list was already extended
        // above.
        if (processedObjs.contains(obj)) return;
    
        try
        {
            // Resolves which BiDi format applies and whether string attributes are transformed at
            // all, starting from the format stored on this JDO.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            // Flag values: 2 uses the stored format, else obj's; 1 uses the stored format, else
            // automatic detection on obj; 3 or 4 switch transformation off; any other value, or no
            // flag, defers to the request context.
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    //use obj.bidiFormat only
                    endLookup = true;
                    // Example for flag 2: stored format null and obj format F give F; if both are
                    // null the format stays null while bidiTransform remains true.
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    //use obj.bidiFormat; if null, call autodetect using obj
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        // Detection runs only when this JDO has no stored format.
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    //no transformation
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Without a decision from the flag, a request without a format disables
            // transformation; a request format fills in only when none is stored.
            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else
                {
                    if (bidiFormat == null)
                        bidiFormat = ctxBidiFormat;
                }
            }
    
            // The verified format, or null, is written back onto the incoming obj, so the caller's
            // object is changed by this call.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);
    
            // The superclass update runs next, before this class's attributes and with the same
            // arguments, so inherited attributes are queued first.
            log_.debug("Prioritization: updateJdoByObj calling super update.");

            //update com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    
            //
            //Begin updateJdoByObj on primitive attributes
            //
            try
            {
                String tmp;
                // Each attribute block follows one pattern: act only if obj has the value, ask
                // apc_ whether this source may overwrite it, queue a JdoPrimitiveUpdate and record
                // the lower-cased name with the source id. Example: refreshMinutes 5 from source 3
                // queues refreshMinutes=5 and records "refreshminutes" mapped to 3.
                if (obj.hasRefreshMinutes())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "refreshMinutes");
                    }//end if
                    if(shouldWrite){
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "refreshMinutes", new Integer(obj.getRefreshMinutes())));
                        tmp = "refreshMinutes";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasURL())
                {
                    // String attributes are purified with the 192 argument first and then
                    // normalized for BiDi, so the queued value is the processed one. Example: with
                    // transformation off, URL "jdbc:x" is queued as purifyString("jdbc:x", 192).
                    String strVal = purifyString(obj.getURL(), 192);
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of URL");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "URL", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "URL");
                    }//end if
                    if(shouldWrite){
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "URL", strVal));
                        // Recorded lower-cased, as "url".
                        tmp = "URL";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasLoginDelaySeconds())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "loginDelaySeconds");
                    }//end if
                    if(shouldWrite){
                        // Boxed as Integer like every numeric attribute here.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "loginDelaySeconds", new Integer(obj.getLoginDelaySeconds())));
                        tmp = "loginDelaySeconds";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasPreparedStatementCacheSize())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "preparedStatementCacheSize");
                    }//end if
                    if(shouldWrite){
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "preparedStatementCacheSize", new Integer(obj.getPreparedStatementCacheSize())));
                        tmp = "preparedStatementCacheSize";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasJNDIName())
                {
                    // JNDIName goes through the same purify and BiDi steps and is recorded as
                    // "jndiname".
                    String strVal = purifyString(obj.getJNDIName(), 192);
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of JNDIName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "JNDIName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "JNDIName");
                    }//end if
                    if(shouldWrite){
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "JNDIName", strVal));
                        tmp = "JNDIName";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                BaseJdo bj;
                String tmp;
                if (obj.hasDriver())
                {
                    try
                    {
                        // The driver is persisted through persistOther before the priority check,
                        // so it is handled even when the reference itself is not written; the cast
                        // requires the result to be a WebLogicJDBCDriverJdo.
                        bj = (WebLogicJDBCDriverJdo)persistOther(obj.getDriver(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "driver");
                    }//end if
                    if(shouldWrite){
                        // The reference is queued as a JdoObjectUpdate carrying the Uses relation
                        // class, with both boolean arguments false.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "driver", (BaseJdo)bj, false, com.seldelor.platform.model.topology.relation.Uses.class, false));
                        tmp = "driver";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasTestConnectionsOnRelease())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "testConnectionsOnRelease");
                    }//end if
                    if(shouldWrite){
                        // Boolean attributes are wrapped fresh with new Boolean before being
                        // queued.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "testConnectionsOnRelease", new Boolean(obj.getTestConnectionsOnRelease())));
                        tmp = "testConnectionsOnRelease";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasTestTableName())
                {
                    // testTableName is purified and normalized like URL and JNDIName, then
                    // recorded as "testtablename".
                    String strVal = purifyString(obj.getTestTableName(), 192);
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of testTableName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "testTableName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "testTableName");
                    }//end if
                    if(shouldWrite){
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "testTableName", strVal));
                        tmp = "testTableName";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasInitialCapacity())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "initialCapacity");
                    }//end if
                    if(shouldWrite){
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "initialCapacity", new Integer(obj.getInitialCapacity())));
                        tmp = "initialCapacity";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasSupportsLocalTransaction())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "supportsLocalTransaction");
                    }//end if
                    if(shouldWrite){
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "supportsLocalTransaction", new Boolean(obj.getSupportsLocalTransaction())));
                        tmp = "supportsLocalTransaction";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasTestConnectionsOnReserve())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "testConnectionsOnReserve");
                    }//end if
                    if(shouldWrite){
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "testConnectionsOnReserve", new Boolean(obj.getTestConnectionsOnReserve())));
                        tmp = "testConnectionsOnReserve";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasShrinkPeriodMinutes())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "shrinkPeriodMinutes");
                    }//end if
                    if(shouldWrite){
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "shrinkPeriodMinutes", new Integer(obj.getShrinkPeriodMinutes())));
                        tmp = "shrinkPeriodMinutes";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasShrinkingEnabled())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "shrinkingEnabled");
                    }//end if
                    if(shouldWrite){
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "shrinkingEnabled", new Boolean(obj.getShrinkingEnabled())));
                        tmp = "shrinkingEnabled";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasCapacityIncrement())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "capacityIncrement");
                    }//end if
                    if(shouldWrite){
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "capacityIncrement", new Integer(obj.getCapacityIncrement())));
                        tmp = "capacityIncrement";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasMaxCapacity())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "maxCapacity");
                    }//end if
                    if(shouldWrite){
                        // maxCapacity is queued independently of initialCapacity and
                        // capacityIncrement; no relation between them is checked.
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxCapacity", new Integer(obj.getMaxCapacity())));
                        tmp = "maxCapacity";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                String tmp;
                if (obj.hasConnLeakProfilingEnabled())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "connLeakProfilingEnabled");
                    }//end if
                    if(shouldWrite){
                        updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "connLeakProfilingEnabled", new Boolean(obj.getConnLeakProfilingEnabled())));
                        tmp = "connLeakProfilingEnabled";
                        //add to attributes that were set
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }//end if
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                //won't get here, checked above
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
    
        }
        catch(Exception ex)
        {
            //rethrow key and guid problems; report everything else as a missing key
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Key and guid exceptions keep their type; any other exception, runtime failures from
            // BiDi normalization included, is logged and replaced by MissingKeyException, so the
            // caller sees only the message key.
            if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
            if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
    
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); 
        }
    }


    //
    //  UTILITY METHODS
    //
    
     
    /**
     *   Copies this object's fields to another object
     *   
     *   @param copyToJdo - The jdo to be copied to
     *   @param updateMap - collects the pending updates
     *******************************************************************************************************/
    public void copyJdo(BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    {
        // Inherited fields are copied first; if the target is not of this class the method stops
        // after logging, leaving only those copied.
        super.copyJdo(copyToJdo, updateMap);
        
        if (!(copyToJdo instanceof WebLogicJDBCConnectionPoolJdo)) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        // Only non-null values are copied, so the target keeps its own value wherever this object
        // has none; writes go straight through the target's JDO setters, not through updateMap.
        WebLogicJDBCConnectionPoolJdo jdo = (WebLogicJDBCConnectionPoolJdo)copyToJdo;

        try 
        {
            if (jdoGetrefreshMinutes_(this) != null)
            {
                jdoSetrefreshMinutes_(jdo, jdoGetrefreshMinutes_(this));
            }

            if (jdoGetURL_(this) != null)
            {
                jdoSetURL_(jdo, jdoGetURL_(this));
            }

            if (jdoGetloginDelaySeconds_(this) != null)
            {
                jdoSetloginDelaySeconds_(jdo, jdoGetloginDelaySeconds_(this));
            }

            if (jdoGetpreparedStatementCacheSize_(this) != null)
            {
                jdoSetpreparedStatementCacheSize_(jdo, jdoGetpreparedStatementCacheSize_(this));
            }

            if (jdoGetJNDIName_(this) != null)
            {
                jdoSetJNDIName_(jdo, jdoGetJNDIName_(this));
            }

            if (jdoGetdriver_(this) != null)
            {
                // The driver reference is shared with the target, not duplicated.
                jdoSetdriver_(jdo, jdoGetdriver_(this));
            }

            if (jdoGettestConnectionsOnRelease_(this) != null)
            {
                jdoSettestConnectionsOnRelease_(jdo, jdoGettestConnectionsOnRelease_(this));
            }

            if (jdoGettestTableName_(this) != null)
            {
                jdoSettestTableName_(jdo, jdoGettestTableName_(this));
            }

            if (jdoGetinitialCapacity_(this) != null)
            {
                jdoSetinitialCapacity_(jdo, jdoGetinitialCapacity_(this));
            }

            if (jdoGetsupportsLocalTransaction_(this) != null)
            {
                jdoSetsupportsLocalTransaction_(jdo, jdoGetsupportsLocalTransaction_(this));
            }

            if (jdoGettestConnectionsOnReserve_(this) != null)
            {
                jdoSettestConnectionsOnReserve_(jdo, jdoGettestConnectionsOnReserve_(this));
            }

            if (jdoGetshrinkPeriodMinutes_(this) != null)
            {
                jdoSetshrinkPeriodMinutes_(jdo, jdoGetshrinkPeriodMinutes_(this));
            }

            if (jdoGetshrinkingEnabled_(this) != null)
            {
                jdoSetshrinkingEnabled_(jdo, jdoGetshrinkingEnabled_(this));
            }

            if (jdoGetcapacityIncrement_(this) != null)
            {
                jdoSetcapacityIncrement_(jdo, jdoGetcapacityIncrement_(this));
            }

            if (jdoGetmaxCapacity_(this) != null)
            {
                jdoSetmaxCapacity_(jdo, jdoGetmaxCapacity_(this));
            }

            if (jdoGetconnLeakProfilingEnabled_(this) != null)
            {
                jdoSetconnLeakProfilingEnabled_(jdo, jdoGetconnLeakProfilingEnabled_(this));
            }

        }
        catch(Exception ex)
        {
            // A failure part-way leaves earlier fields copied and later ones untouched.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
    
    /**
     *   Remove JDOs that are deleted
     *******************************************************************************************************/
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Delegates unchanged; the driver reference is not handled separately here.
        super.removeJdoRefs(ctx);
    }
    
    
    /**
     *   Remove JDOs that are deleted and represented by Guids in the Guid set
     *******************************************************************************************************/
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        // Delegates unchanged, including the AttributeNotSetException.
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    
    /**
     *   Delete JDOs if nothing is referencing them
     *******************************************************************************************************/
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Delegates unchanged to the superclass.
        super.deleteJdoRefs(ctx);
    }
    
    
    /**
     *   Delete JDOs that are deleted and represented by Guids in the Guid set
     *******************************************************************************************************/
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        // Delegates unchanged, including the AttributeNotSetException.
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     *   Undeletes a JDO
     *******************************************************************************************************/
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Calls undelete() directly instead of queuing a change in a JdoUpdateMap, as persistJdo
        // does when it revives a deleted object.
        undelete();
    }
    
    /**
     *  Returns the differences between two objects.
     *  
     *  @param o - Object to compare with
     *  @param compareAllAttrs  - passed through to the superclass and referenced object comparisons
     *  @param compareEntireGraph  - passed through to the superclass and referenced object comparisons
     *  @return the differences between this object and o.  Returns empty results if there are none.
     *************************************************************************************************************/
    public ObjectCompareResults compareJdo(BaseJdo o, boolean compareAllAttrs, boolean compareEntireGraph)
    {
        // Starts a top-level comparison with an empty reference map.
        return compareJdo(o, compareAllAttrs, compareEntireGraph, new TwoDimensionalMap());
    }


    /**
     *  Returns the differences between two objects.
     *  
     *  @param o - Object to compare with
     *  @param compareAllAttrs  - passed through to the superclass and referenced object comparisons
     *  @param compareEntireGraph  - passed through to the superclass and referenced object comparisons
     *  @param refMap - the reference map used for object graph loop detection
     *  @return the differences between this object and o.  Returns empty results if there are none.
     *************************************************************************************************************/
    public ObjectCompareResults compareJdo(BaseJdo o, boolean compareAllAttrs, boolean compareEntireGraph,
                                           TwoDimensionalMap refMap)
    {
        // The lookup uses both objects as the two keys of the map.
        if(refMap.get(this, o) != null)
        {
            //we are in an object graph loop; return empty results
            return new ObjectCompareResults(this, o);
        }

        // Inherited differences come first; this class's differences are added to the same results
        // object.
        ObjectCompareResults results = super.compareJdo(o, compareAllAttrs, compareEntireGraph, refMap);
        WebLogicJDBCConnectionPoolJdo obj;
        try
        {
            // If o is not of this class the cast fails and only inherited differences are
            // returned.
            obj = (WebLogicJDBCConnectionPoolJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // Each attribute follows the same three-way test: set on one side only records a
        // difference with null for the other side, set on both and unequal records both values,
        // unset on both records nothing. Example: maxCapacity 10 here and 20 there records
        // "maxCapacity" as (10, 20).
        if (jdoGetrefreshMinutes_(this) != null || jdoGetrefreshMinutes_(obj) != null)
        {
            if (jdoGetrefreshMinutes_(this) == null)
                results.addNestedResults("refreshMinutes", new PrimitiveCompareResults(null, jdoGetrefreshMinutes_(obj)));
            else if (jdoGetrefreshMinutes_(obj) == null)
                results.addNestedResults("refreshMinutes", new PrimitiveCompareResults(jdoGetrefreshMinutes_(this), null));
            else if (!jdoGetrefreshMinutes_(this).equals(jdoGetrefreshMinutes_(obj)))
            {
                // Only the unequal-values case is logged at debug level; the one-sided cases are
                // recorded without logging.
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = refreshMinutes");
                results.addNestedResults("refreshMinutes", new PrimitiveCompareResults(jdoGetrefreshMinutes_(this), jdoGetrefreshMinutes_(obj)));
            }
        }

        if (jdoGetURL_(this) != null || jdoGetURL_(obj) != null)
        {
            if (jdoGetURL_(this) == null)
                results.addNestedResults("URL", new PrimitiveCompareResults(null, jdoGetURL_(obj)));
            else if (jdoGetURL_(obj) == null)
                results.addNestedResults("URL", new PrimitiveCompareResults(jdoGetURL_(this), null));
            else if (!jdoGetURL_(this).equals(jdoGetURL_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = URL");
                results.addNestedResults("URL", new PrimitiveCompareResults(jdoGetURL_(this), jdoGetURL_(obj)));
            }
        }

        if (jdoGetloginDelaySeconds_(this) != null || jdoGetloginDelaySeconds_(obj) != null)
        {
            if (jdoGetloginDelaySeconds_(this) == null)
                results.addNestedResults("loginDelaySeconds", new PrimitiveCompareResults(null, jdoGetloginDelaySeconds_(obj)));
            else if (jdoGetloginDelaySeconds_(obj) == null)
                results.addNestedResults("loginDelaySeconds", new PrimitiveCompareResults(jdoGetloginDelaySeconds_(this), null));
            else if (!jdoGetloginDelaySeconds_(this).equals(jdoGetloginDelaySeconds_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = loginDelaySeconds");
                results.addNestedResults("loginDelaySeconds", new PrimitiveCompareResults(jdoGetloginDelaySeconds_(this), jdoGetloginDelaySeconds_(obj)));
            }
        }

        if (jdoGetpreparedStatementCacheSize_(this) != null || jdoGetpreparedStatementCacheSize_(obj) != null)
        {
            if (jdoGetpreparedStatementCacheSize_(this) == null)
                results.addNestedResults("preparedStatementCacheSize", new PrimitiveCompareResults(null, jdoGetpreparedStatementCacheSize_(obj)));
            else if (jdoGetpreparedStatementCacheSize_(obj) == null)
                results.addNestedResults("preparedStatementCacheSize", new PrimitiveCompareResults(jdoGetpreparedStatementCacheSize_(this), null));
            else if (!jdoGetpreparedStatementCacheSize_(this).equals(jdoGetpreparedStatementCacheSize_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = preparedStatementCacheSize");
                results.addNestedResults("preparedStatementCacheSize", new PrimitiveCompareResults(jdoGetpreparedStatementCacheSize_(this), jdoGetpreparedStatementCacheSize_(obj)));
            }
        }

        if (jdoGetJNDIName_(this) != null || jdoGetJNDIName_(obj) != null)
        {
            if (jdoGetJNDIName_(this) == null)
                results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, jdoGetJNDIName_(obj)));
            else if (jdoGetJNDIName_(obj) == null)
                results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(this), null));
            else if (!jdoGetJNDIName_(this).equals(jdoGetJNDIName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = JNDIName");
                results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(this), jdoGetJNDIName_(obj)));
            }
        }

        // The driver is compared as an object: one-sided presence records an ObjectCompareResults
        // with null, and two present drivers are compared recursively.
        if (jdoGetdriver_(this) == null && jdoGetdriver_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = driver");
            results.addNestedResults("driver", new ObjectCompareResults(null, jdoGetdriver_(obj)));
        }
        else if (jdoGetdriver_(this) != null && jdoGetdriver_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = driver");
            results.addNestedResults("driver", new ObjectCompareResults(jdoGetdriver_(this), null));
        }
        else if (jdoGetdriver_(this) == null && jdoGetdriver_(obj) == null)
        {
            //do nothing
        }
        else
        {
            // The recursive comparison shares refMap with this call.
            ObjectCompareResults r = jdoGetdriver_(this).compareJdo(jdoGetdriver_(obj), compareAllAttrs, compareEntireGraph, refMap);
            // Nested results are added only when the driver comparison found a difference.
            if (!r.isEmpty())
                results.addNestedResults("driver", r);
        }

        if (jdoGettestConnectionsOnRelease_(this) != null || jdoGettestConnectionsOnRelease_(obj) != null)
        {
            if (jdoGettestConnectionsOnRelease_(this) == null)
                results.addNestedResults("testConnectionsOnRelease", new PrimitiveCompareResults(null, jdoGettestConnectionsOnRelease_(obj)));
            else if (jdoGettestConnectionsOnRelease_(obj) == null)
                results.addNestedResults("testConnectionsOnRelease", new PrimitiveCompareResults(jdoGettestConnectionsOnRelease_(this), null));
            else if (!jdoGettestConnectionsOnRelease_(this).equals(jdoGettestConnectionsOnRelease_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = testConnectionsOnRelease");
                results.addNestedResults("testConnectionsOnRelease", new PrimitiveCompareResults(jdoGettestConnectionsOnRelease_(this), jdoGettestConnectionsOnRelease_(obj)));
            }
        }

        if (jdoGettestTableName_(this) != null || jdoGettestTableName_(obj) != null)
        {
            if (jdoGettestTableName_(this) == null)
                results.addNestedResults("testTableName", new PrimitiveCompareResults(null, jdoGettestTableName_(obj)));
            else if (jdoGettestTableName_(obj) == null)
                results.addNestedResults("testTableName", new PrimitiveCompareResults(jdoGettestTableName_(this), null));
            else if (!jdoGettestTableName_(this).equals(jdoGettestTableName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = testTableName");
                results.addNestedResults("testTableName", new PrimitiveCompareResults(jdoGettestTableName_(this), jdoGettestTableName_(obj)));
            }
        }

        if (jdoGetinitialCapacity_(this) != null || jdoGetinitialCapacity_(obj) != null)
        {
            if (jdoGetinitialCapacity_(this) == null)
                results.addNestedResults("initialCapacity", new PrimitiveCompareResults(null, jdoGetinitialCapacity_(obj)));
            else if (jdoGetinitialCapacity_(obj) == null)
                results.addNestedResults("initialCapacity", new PrimitiveCompareResults(jdoGetinitialCapacity_(this), null));
            else if (!jdoGetinitialCapacity_(this).equals(jdoGetinitialCapacity_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = initialCapacity");
                results.addNestedResults("initialCapacity", new PrimitiveCompareResults(jdoGetinitialCapacity_(this), jdoGetinitialCapacity_(obj)));
            }
        }

        if (jdoGetsupportsLocalTransaction_(this) != null || jdoGetsupportsLocalTransaction_(obj) != null)
        {
            if (jdoGetsupportsLocalTransaction_(this) == null)
                results.addNestedResults("supportsLocalTransaction", new PrimitiveCompareResults(null, jdoGetsupportsLocalTransaction_(obj)));
            else if (jdoGetsupportsLocalTransaction_(obj) == null)
                results.addNestedResults("supportsLocalTransaction", new PrimitiveCompareResults(jdoGetsupportsLocalTransaction_(this), null));
            else if (!jdoGetsupportsLocalTransaction_(this).equals(jdoGetsupportsLocalTransaction_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = supportsLocalTransaction");
                results.addNestedResults("supportsLocalTransaction", new PrimitiveCompareResults(jdoGetsupportsLocalTransaction_(this), jdoGetsupportsLocalTransaction_(obj)));
            }
        }

        if (jdoGettestConnectionsOnReserve_(this) != null || jdoGettestConnectionsOnReserve_(obj) != null)
        {
            if (jdoGettestConnectionsOnReserve_(this) == null)
                results.addNestedResults("testConnectionsOnReserve", new PrimitiveCompareResults(null, jdoGettestConnectionsOnReserve_(obj)));
            else if (jdoGettestConnectionsOnReserve_(obj) == null)
                results.addNestedResults("testConnectionsOnReserve", new PrimitiveCompareResults(jdoGettestConnectionsOnReserve_(this), null));
            else if (!jdoGettestConnectionsOnReserve_(this).equals(jdoGettestConnectionsOnReserve_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = testConnectionsOnReserve");
                results.addNestedResults("testConnectionsOnReserve", new PrimitiveCompareResults(jdoGettestConnectionsOnReserve_(this), jdoGettestConnectionsOnReserve_(obj)));
            }
        }

        if (jdoGetshrinkPeriodMinutes_(this) != null || jdoGetshrinkPeriodMinutes_(obj) != null)
        {
            if (jdoGetshrinkPeriodMinutes_(this) == null)
                results.addNestedResults("shrinkPeriodMinutes", new PrimitiveCompareResults(null, jdoGetshrinkPeriodMinutes_(obj)));
            else if (jdoGetshrinkPeriodMinutes_(obj) == null)
                results.addNestedResults("shrinkPeriodMinutes", new PrimitiveCompareResults(jdoGetshrinkPeriodMinutes_(this), null));
            else if (!jdoGetshrinkPeriodMinutes_(this).equals(jdoGetshrinkPeriodMinutes_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = shrinkPeriodMinutes");
                results.addNestedResults("shrinkPeriodMinutes", new PrimitiveCompareResults(jdoGetshrinkPeriodMinutes_(this), jdoGetshrinkPeriodMinutes_(obj)));
            }
        }

        if (jdoGetshrinkingEnabled_(this) != null || jdoGetshrinkingEnabled_(obj) != null)
        {
            if (jdoGetshrinkingEnabled_(this) == null)
                results.addNestedResults("shrinkingEnabled", new PrimitiveCompareResults(null, jdoGetshrinkingEnabled_(obj)));
            else if (jdoGetshrinkingEnabled_(obj) == null)
                results.addNestedResults("shrinkingEnabled", new PrimitiveCompareResults(jdoGetshrinkingEnabled_(this), null));
            else if (!jdoGetshrinkingEnabled_(this).equals(jdoGetshrinkingEnabled_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = shrinkingEnabled");
                results.addNestedResults("shrinkingEnabled", new PrimitiveCompareResults(jdoGetshrinkingEnabled_(this), jdoGetshrinkingEnabled_(obj)));
            }
        }

        if (jdoGetcapacityIncrement_(this) != null || jdoGetcapacityIncrement_(obj) != null)
        {
            if (jdoGetcapacityIncrement_(this) == null)
                results.addNestedResults("capacityIncrement", new PrimitiveCompareResults(null, jdoGetcapacityIncrement_(obj)));
            else if (jdoGetcapacityIncrement_(obj) == null)
                results.addNestedResults("capacityIncrement", new PrimitiveCompareResults(jdoGetcapacityIncrement_(this), null));
            else if (!jdoGetcapacityIncrement_(this).equals(jdoGetcapacityIncrement_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = capacityIncrement");
                results.addNestedResults("capacityIncrement", new PrimitiveCompareResults(jdoGetcapacityIncrement_(this), jdoGetcapacityIncrement_(obj)));
            }
        }

        if (jdoGetmaxCapacity_(this) != null || jdoGetmaxCapacity_(obj) != null)
        {
            if (jdoGetmaxCapacity_(this) == null)
                results.addNestedResults("maxCapacity", new PrimitiveCompareResults(null, jdoGetmaxCapacity_(obj)));
            else if (jdoGetmaxCapacity_(obj) == null)
                results.addNestedResults("maxCapacity", new PrimitiveCompareResults(jdoGetmaxCapacity_(this), null));
            else if (!jdoGetmaxCapacity_(this).equals(jdoGetmaxCapacity_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = maxCapacity");
                results.addNestedResults("maxCapacity", new PrimitiveCompareResults(jdoGetmaxCapacity_(this), jdoGetmaxCapacity_(obj)));
            }
        }

        if (jdoGetconnLeakProfilingEnabled_(this) != null || jdoGetconnLeakProfilingEnabled_(obj) != null)
        {
            if (jdoGetconnLeakProfilingEnabled_(this) == null)
                results.addNestedResults("connLeakProfilingEnabled", new PrimitiveCompareResults(null, jdoGetconnLeakProfilingEnabled_(obj)));
            else if (jdoGetconnLeakProfilingEnabled_(obj) == null)
                results.addNestedResults("connLeakProfilingEnabled", new PrimitiveCompareResults(jdoGetconnLeakProfilingEnabled_(this), null));
            else if (!jdoGetconnLeakProfilingEnabled_(this).equals(jdoGetconnLeakProfilingEnabled_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = connLeakProfilingEnabled");
                results.addNestedResults("connLeakProfilingEnabled", new PrimitiveCompareResults(jdoGetconnLeakProfilingEnabled_(this), jdoGetconnLeakProfilingEnabled_(obj)));
            }
        }

        return results;
    }


    /**
     *  Returns the differences between two objects for merging.
     *  
     *  @param o - Object to compare with
     *  @param compareAllAttrs  - passed through to the superclass and referenced object comparisons
     *  @param compareEntireGraph  - passed through to the superclass and referenced object comparisons
     *  @return the differences between this object and o.  
     *************************************************************************************************************/
     public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean compareAllAttrs,
                                                   boolean compareEntireGraph)
    {
        // Merge counterpart of compareJdo, started with a fresh reference map.
        return compareJdoForMerge(o, compareAllAttrs, compareEntireGraph, new TwoDimensionalMap());
    }
    
     
    /**
     *  Returns the differences between two objects for merging.
     *
     *  @param o - Object to compare with
     *  @param compareAllAttrs  - passed through to the superclass and referenced object comparisons
     *  @param compareEntireGraph  - passed through to the superclass and referenced object comparisons
     *  @param refMap - the reference map used for object graph loop detection
     *  @return the differences between this object and o.  
     **************************************************************************************************************/
     public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean compareAllAttrs,
                                                   boolean compareEntireGraph, TwoDimensionalMap refMap)
    {
        // Mirrors compareJdo step for step but calls compareJdoForMerge on the superclass and on
        // the driver, so the merge variants' rules apply there.
        if(refMap.get(this, o) != null)
        {
            //we are in an object graph loop; return empty results
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results = super.compareJdoForMerge(o, compareAllAttrs, compareEntireGraph, refMap);
        WebLogicJDBCConnectionPoolJdo obj;
        try
        {
            obj = (WebLogicJDBCConnectionPoolJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        if (jdoGetrefreshMinutes_(this) != null || jdoGetrefreshMinutes_(obj) != null)
        {
            if (jdoGetrefreshMinutes_(this) == null)
                results.addNestedResults("refreshMinutes", new PrimitiveCompareResults(null, jdoGetrefreshMinutes_(obj)));
            else if (jdoGetrefreshMinutes_(obj) == null)
                results.addNestedResults("refreshMinutes", new PrimitiveCompareResults(jdoGetrefreshMinutes_(this), null));
            else if (!jdoGetrefreshMinutes_(this).equals(jdoGetrefreshMinutes_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = refreshMinutes");
                results.addNestedResults("refreshMinutes", new PrimitiveCompareResults(jdoGetrefreshMinutes_(this), jdoGetrefreshMinutes_(obj)));
            }
        }

        if (jdoGetURL_(this) != null || jdoGetURL_(obj) != null)
        {
            if (jdoGetURL_(this) == null)
                results.addNestedResults("URL", new PrimitiveCompareResults(null, jdoGetURL_(obj)));
            else if (jdoGetURL_(obj) == null)
                results.addNestedResults("URL", new PrimitiveCompareResults(jdoGetURL_(this), null));
            else if (!jdoGetURL_(this).equals(jdoGetURL_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = URL");
                results.addNestedResults("URL", new PrimitiveCompareResults(jdoGetURL_(this), jdoGetURL_(obj)));
            }
        }

        if (jdoGetloginDelaySeconds_(this) != null || jdoGetloginDelaySeconds_(obj) != null)
        {
            if (jdoGetloginDelaySeconds_(this) == null)
                results.addNestedResults("loginDelaySeconds", new PrimitiveCompareResults(null, jdoGetloginDelaySeconds_(obj)));
            else if (jdoGetloginDelaySeconds_(obj) == null)
                results.addNestedResults("loginDelaySeconds", new PrimitiveCompareResults(jdoGetloginDelaySeconds_(this), null));
            else if (!jdoGetloginDelaySeconds_(this).equals(jdoGetloginDelaySeconds_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = loginDelaySeconds");
                results.addNestedResults("loginDelaySeconds", new PrimitiveCompareResults(jdoGetloginDelaySeconds_(this), jdoGetloginDelaySeconds_(obj)));
            }
        }

        if (jdoGetpreparedStatementCacheSize_(this) != null || jdoGetpreparedStatementCacheSize_(obj) != null)
        {
            if (jdoGetpreparedStatementCacheSize_(this) == null)
                results.addNestedResults("preparedStatementCacheSize", new PrimitiveCompareResults(null, jdoGetpreparedStatementCacheSize_(obj)));
            else if (jdoGetpreparedStatementCacheSize_(obj) == null)
                results.addNestedResults("preparedStatementCacheSize", new PrimitiveCompareResults(jdoGetpreparedStatementCacheSize_(this), null));
            else if (!jdoGetpreparedStatementCacheSize_(this).equals(jdoGetpreparedStatementCacheSize_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = preparedStatementCacheSize");
                results.addNestedResults("preparedStatementCacheSize", new PrimitiveCompareResults(jdoGetpreparedStatementCacheSize_(this), jdoGetpreparedStatementCacheSize_(obj)));
            }
        }

        if (jdoGetJNDIName_(this) != null || jdoGetJNDIName_(obj) != null)
        {
            if (jdoGetJNDIName_(this) == null)
                results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, jdoGetJNDIName_(obj)));
            else if (jdoGetJNDIName_(obj) == null)
                results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(this), null));
            else if (!jdoGetJNDIName_(this).equals(jdoGetJNDIName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = JNDIName");
                results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(this), jdoGetJNDIName_(obj)));
            }
        }

        if (jdoGetdriver_(this) == null && jdoGetdriver_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = driver");
            results.addNestedResults("driver", new ObjectCompareResults(null, jdoGetdriver_(obj)));
        }
        else if (jdoGetdriver_(this) != null && jdoGetdriver_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = driver");
            results.addNestedResults("driver", new ObjectCompareResults(jdoGetdriver_(this), null));
        }
        else if (jdoGetdriver_(this) == null && jdoGetdriver_(obj) == null)
        {
            //do nothing
        }
        else
        {
            // The driver is compared with its merge variant and shares refMap.
            ObjectCompareResults r = jdoGetdriver_(this).compareJdoForMerge(jdoGetdriver_(obj), compareAllAttrs, compareEntireGraph, refMap);
            if (!r.isEmpty())
                results.addNestedResults("driver", r);
        }

        if (jdoGettestConnectionsOnRelease_(this) != null || jdoGettestConnectionsOnRelease_(obj) != null)
        {
            if (jdoGettestConnectionsOnRelease_(this) == null)
                results.addNestedResults("testConnectionsOnRelease", new PrimitiveCompareResults(null, jdoGettestConnectionsOnRelease_(obj)));
            else if (jdoGettestConnectionsOnRelease_(obj) == null)
                results.addNestedResults("testConnectionsOnRelease", new PrimitiveCompareResults(jdoGettestConnectionsOnRelease_(this), null));
            else if (!jdoGettestConnectionsOnRelease_(this).equals(jdoGettestConnectionsOnRelease_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = testConnectionsOnRelease");
                results.addNestedResults("testConnectionsOnRelease", new PrimitiveCompareResults(jdoGettestConnectionsOnRelease_(this), jdoGettestConnectionsOnRelease_(obj)));
            }
        }

        if (jdoGettestTableName_(this) != null || jdoGettestTableName_(obj) != null)
        {
            if (jdoGettestTableName_(this) == null)
                results.addNestedResults("testTableName", new PrimitiveCompareResults(null, jdoGettestTableName_(obj)));
            else if (jdoGettestTableName_(obj) == null)
                results.addNestedResults("testTableName", new PrimitiveCompareResults(jdoGettestTableName_(this), null));
            else if (!jdoGettestTableName_(this).equals(jdoGettestTableName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = testTableName");
                results.addNestedResults("testTableName", new PrimitiveCompareResults(jdoGettestTableName_(this), jdoGettestTableName_(obj)));
            }
        }

        if (jdoGetinitialCapacity_(this) != null || jdoGetinitialCapacity_(obj) != null)
        {
            if (jdoGetinitialCapacity_(this) == null)
                results.addNestedResults("initialCapacity", new PrimitiveCompareResults(null, jdoGetinitialCapacity_(obj)));
            else if (jdoGetinitialCapacity_(obj) == null)
                results.addNestedResults("initialCapacity", new PrimitiveCompareResults(jdoGetinitialCapacity_(this), null));
            else if (!jdoGetinitialCapacity_(this).equals(jdoGetinitialCapacity_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = initialCapacity");
                results.addNestedResults("initialCapacity", new PrimitiveCompareResults(jdoGetinitialCapacity_(this), jdoGetinitialCapacity_(obj)));
            }
        }

        if (jdoGetsupportsLocalTransaction_(this) != null || jdoGetsupportsLocalTransaction_(obj) != null)
        {
            if (jdoGetsupportsLocalTransaction_(this) == null)
                results.addNestedResults("supportsLocalTransaction", new PrimitiveCompareResults(null, jdoGetsupportsLocalTransaction_(obj)));
            else if (jdoGetsupportsLocalTransaction_(obj) == null)
                results.addNestedResults("supportsLocalTransaction", new PrimitiveCompareResults(jdoGetsupportsLocalTransaction_(this), null));
            else if (!jdoGetsupportsLocalTransaction_(this).equals(jdoGetsupportsLocalTransaction_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = supportsLocalTransaction");
                results.addNestedResults("supportsLocalTransaction", new PrimitiveCompareResults(jdoGetsupportsLocalTransaction_(this), jdoGetsupportsLocalTransaction_(obj)));
            }
        }

        if (jdoGettestConnectionsOnReserve_(this) != null || jdoGettestConnectionsOnReserve_(obj) != null)
        {
            if (jdoGettestConnectionsOnReserve_(this) == null)
                results.addNestedResults("testConnectionsOnReserve", new PrimitiveCompareResults(null, jdoGettestConnectionsOnReserve_(obj)));
            else if (jdoGettestConnectionsOnReserve_(obj) == null)
                results.addNestedResults("testConnectionsOnReserve", new PrimitiveCompareResults(jdoGettestConnectionsOnReserve_(this), null));
            else if (!jdoGettestConnectionsOnReserve_(this).equals(jdoGettestConnectionsOnReserve_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = testConnectionsOnReserve");
                results.addNestedResults("testConnectionsOnReserve", new PrimitiveCompareResults(jdoGettestConnectionsOnReserve_(this), jdoGettestConnectionsOnReserve_(obj)));
            }
        }

        if (jdoGetshrinkPeriodMinutes_(this) != null || jdoGetshrinkPeriodMinutes_(obj) != null)
        {
            if (jdoGetshrinkPeriodMinutes_(this) == null)
                results.addNestedResults("shrinkPeriodMinutes", new PrimitiveCompareResults(null, jdoGetshrinkPeriodMinutes_(obj)));
            else if (jdoGetshrinkPeriodMinutes_(obj) == null)
                results.addNestedResults("shrinkPeriodMinutes", new PrimitiveCompareResults(jdoGetshrinkPeriodMinutes_(this), null));
            else if (!jdoGetshrinkPeriodMinutes_(this).equals(jdoGetshrinkPeriodMinutes_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = shrinkPeriodMinutes");
                results.addNestedResults("shrinkPeriodMinutes", new PrimitiveCompareResults(jdoGetshrinkPeriodMinutes_(this), jdoGetshrinkPeriodMinutes_(obj)));
            }
        }

        if (jdoGetshrinkingEnabled_(this) != null || jdoGetshrinkingEnabled_(obj) != null)
        {
            if (jdoGetshrinkingEnabled_(this) == null)
                results.addNestedResults("shrinkingEnabled", new PrimitiveCompareResults(null, jdoGetshrinkingEnabled_(obj)));
            else if (jdoGetshrinkingEnabled_(obj) == null)
                results.addNestedResults("shrinkingEnabled", new PrimitiveCompareResults(jdoGetshrinkingEnabled_(this), null));
            else if (!jdoGetshrinkingEnabled_(this).equals(jdoGetshrinkingEnabled_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = shrinkingEnabled");
                results.addNestedResults("shrinkingEnabled", new PrimitiveCompareResults(jdoGetshrinkingEnabled_(this), jdoGetshrinkingEnabled_(obj)));
            }
        }

        if (jdoGetcapacityIncrement_(this) != null || jdoGetcapacityIncrement_(obj) != null)
        {
            if (jdoGetcapacityIncrement_(this) == null)
                results.addNestedResults("capacityIncrement", new PrimitiveCompareResults(null, jdoGetcapacityIncrement_(obj)));
            else if (jdoGetcapacityIncrement_(obj) == null)
                results.addNestedResults("capacityIncrement", new PrimitiveCompareResults(jdoGetcapacityIncrement_(this), null));
            else if (!jdoGetcapacityIncrement_(this).equals(jdoGetcapacityIncrement_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = capacityIncrement");
                results.addNestedResults("capacityIncrement", new PrimitiveCompareResults(jdoGetcapacityIncrement_(this), jdoGetcapacityIncrement_(obj)));
            }
        }

        if (jdoGetmaxCapacity_(this) != null || jdoGetmaxCapacity_(obj) != null)
        {
            if (jdoGetmaxCapacity_(this) == null)
                results.addNestedResults("maxCapacity", new PrimitiveCompareResults(null, jdoGetmaxCapacity_(obj)));
            else if (jdoGetmaxCapacity_(obj) == null)
                results.addNestedResults("maxCapacity", new PrimitiveCompareResults(jdoGetmaxCapacity_(this), null));
            else if (!jdoGetmaxCapacity_(this).equals(jdoGetmaxCapacity_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = maxCapacity");
                results.addNestedResults("maxCapacity", new PrimitiveCompareResults(jdoGetmaxCapacity_(this), jdoGetmaxCapacity_(obj)));
            }
        }

        if (jdoGetconnLeakProfilingEnabled_(this) != null || jdoGetconnLeakProfilingEnabled_(obj) != null)
        {
            if (jdoGetconnLeakProfilingEnabled_(this) == null)
                results.addNestedResults("connLeakProfilingEnabled", new PrimitiveCompareResults(null, jdoGetconnLeakProfilingEnabled_(obj)));
            else if (jdoGetconnLeakProfilingEnabled_(obj) == null)
                results.addNestedResults("connLeakProfilingEnabled", new PrimitiveCompareResults(jdoGetconnLeakProfilingEnabled_(this), null));
            else if (!jdoGetconnLeakProfilingEnabled_(this).equals(jdoGetconnLeakProfilingEnabled_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo - Diff = connLeakProfilingEnabled");
                results.addNestedResults("connLeakProfilingEnabled", new PrimitiveCompareResults(jdoGetconnLeakProfilingEnabled_(this), jdoGetconnLeakProfilingEnabled_(obj)));
            }
        }

        return results;
    }


    /**
     * <p>Determines whether a versioned jdo of the same type with the same guid
     *    exists for an unversioned jdo</p>
     *
     * @param ctx - provides access to the database and logging
     *
     * @return true if it already exists, false if not.
     *
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter over this class: same guid as this object and a version other than 0.
        // Example: a stored row with this guid and version 3 makes the method return true.
        String filter = "guid_ == guidParam && version_ != 0";
        // The parameter is declared as String, and the value passed is this object's guid field
        // read through jdoGetguid_.
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        // True when runQuerySingle returns any object for the filter.
        return runQuerySingle(
            filter,
            paramDecl,
            paramList,
            WebLogicJDBCConnectionPoolJdo.class,
            ctx.getPersistenceManager(),
            true) != null;
    }

    //
    //  Kodo Enhancement
    //
    
    private static final long serialVersionUID = -5019701076703302136L;
    
    /**
     * Number of managed fields declared by the superclasses; this class's fields use absolute
     * indices from this value upward. Example: with 40 inherited fields, JNDIName_ is index 40 and
     * testTableName_ index 55.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Sorted by name, not in declaration order; position in this array is the relative index used
     * by the switches and the accessor offsets, so all of them must change together.
     */
    private static java.lang.String[] jdoFieldNames = null;
    private static java.lang.Class[] jdoFieldTypes = null;
    /**
     * One entry per field name, in the same order, handed to registerClass.
     */
    private static byte[] jdoFieldFlags = null;
    /**
     * Set to J2EEResourceJdo in the static block and registered as the persistence-capable
     * superclass.
     */
    static private Class jdoPersistenceCapableSuperclass;
    /**
     * Class objects cached by the static block while it builds jdoFieldTypes.
     */
    static java.lang.Class j2EEResourceJdoClass;
    static java.lang.Class stringClass;
    static Class integerClass;
    static Class booleanClass;
    static Class webLogicJDBCDriverJdoClass;
    static Class webLogicJDBCConnectionPoolJdoClass;
    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
     * class initialization with an Error.
     */
    static java.lang.Class classForName(java.lang.String param)
            throws NoClassDefFoundError
        {
            try
            {
                return java.lang.Class.forName(param);
            }
            catch (java.lang.ClassNotFoundException ex)
            {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }
    static 
       { 
            // Order matters: the inherited count is read first because every accessor adds it, the
            // arrays are built next, and registerClass comes last with a prototype built by the
            // nullary constructor, which therefore runs during class initialization.
            jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.jdoGetManagedFieldCount();
j2EEResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo");
jdoPersistenceCapableSuperclass = j2EEResourceJdoClass; 
// Sixteen names, matching the 16 that jdoGetManagedFieldCount adds.
jdoFieldNames = new String[] {"JNDIName_","URL_","capacityIncrement_","connLeakProfilingEnabled_","driver_","initialCapacity_","loginDelaySeconds_","maxCapacity_","preparedStatementCacheSize_","refreshMinutes_","shrinkPeriodMinutes_","shrinkingEnabled_","supportsLocalTransaction_","testConnectionsOnRelease_","testConnectionsOnReserve_","testTableName_"}; 
// Entry i is the type of jdoFieldNames[i]; the assignments fill the class caches as a side effect.
jdoFieldTypes = new Class[] {stringClass = classForName("java.lang.String"),stringClass = classForName("java.lang.String"),integerClass = classForName("java.lang.Integer"),booleanClass = classForName("java.lang.Boolean"),webLogicJDBCDriverJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCDriverJdo"),integerClass = classForName("java.lang.Integer"),integerClass = classForName("java.lang.Integer"),integerClass = classForName("java.lang.Integer"),integerClass = classForName("java.lang.Integer"),integerClass = classForName("java.lang.Integer"),integerClass = classForName("java.lang.Integer"),booleanClass = classForName("java.lang.Boolean"),booleanClass = classForName("java.lang.Boolean"),booleanClass = classForName("java.lang.Boolean"),booleanClass = classForName("java.lang.Boolean"),stringClass = classForName("java.lang.String")}; 
jdoFieldFlags = new byte[] {21,21,21,21,26,21,21,21,21,21,21,21,21,21,21,21}; 
webLogicJDBCConnectionPoolJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo");
// Registers names, types, flags, superclass and the prototype instance with the JDO implementation
// helper.
JDOImplHelper.registerClass(webLogicJDBCConnectionPoolJdoClass,jdoFieldNames, jdoFieldTypes,jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicJDBCConnectionPoolJdo ());
        
       }
        

    /**
     * Creates a managed instance bound to sm with jdoFlags 1, so both jdoGet and jdoSet accessors
     * take the StateManager path, and fills key fields from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
        { WebLogicJDBCConnectionPoolJdo result = new WebLogicJDBCConnectionPoolJdo (); result.jdoStateManager = sm; result.jdoFlags = 1; result.jdoCopyKeyFieldsFromObjectId(oid); return result; }
        

    /**
     * Same but with no key fields copied from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
        { WebLogicJDBCConnectionPoolJdo result = new WebLogicJDBCConnectionPoolJdo (); result.jdoStateManager = sm; result.jdoFlags = 1; return result; }
        

    /**
     * Must equal the inherited count plus jdoFieldNames.length.
     */
    protected static int jdoGetManagedFieldCount()
        { return 16 + com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.jdoGetManagedFieldCount(); }
        

    public void jdoReplaceField(int index)
        {
            // Converts the absolute index into a position in jdoFieldNames. Example: with 40
            // inherited fields, index 44 gives 4, which is driver_; index 20 goes to the
            // superclass.
            int i = index - jdoInheritedFieldCount;
            if (i < 0)
            {
                // For super-class fields have the super-class handle it.
                super.jdoReplaceField(index);
                return;
            }

            // String fields use the string-specific StateManager call; all others use the object
            // call with a cast.
            switch (i)
            {
                case 0: JNDIName_ = (String)jdoStateManager.replacingStringField(this, index); return;
                case 1: URL_ = (String)jdoStateManager.replacingStringField(this, index); return;
                case 2: capacityIncrement_ = (Integer)jdoStateManager.replacingObjectField(this, index); return;
                case 3: connLeakProfilingEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, index); return;
                case 4: driver_ = (WebLogicJDBCDriverJdo)jdoStateManager.replacingObjectField(this, index); return;
                case 5: initialCapacity_ = (Integer)jdoStateManager.replacingObjectField(this, index); return;
                case 6: loginDelaySeconds_ = (Integer)jdoStateManager.replacingObjectField(this, index); return;
                case 7: maxCapacity_ = (Integer)jdoStateManager.replacingObjectField(this, index); return;
                case 8: preparedStatementCacheSize_ = (Integer)jdoStateManager.replacingObjectField(this, index); return;
                case 9: refreshMinutes_ = (Integer)jdoStateManager.replacingObjectField(this, index); return;
                case 10: shrinkPeriodMinutes_ = (Integer)jdoStateManager.replacingObjectField(this, index); return;
                case 11: shrinkingEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, index); return;
                case 12: supportsLocalTransaction_ = (Boolean)jdoStateManager.replacingObjectField(this, index); return;
                case 13: testConnectionsOnRelease_ = (Boolean)jdoStateManager.replacingObjectField(this, index); return;
                case 14: testConnectionsOnReserve_ = (Boolean)jdoStateManager.replacingObjectField(this, index); return;
                case 15: testTableName_ = (String)jdoStateManager.replacingStringField(this, index); return;
                // Indices past this class's sixteen fields are rejected.
                default: throw new IllegalArgumentException();
            }
        }
        

    /**
     * Fields are replaced one at a time in the order given.
     */
    public void jdoReplaceFields(int[] fields)
        { for (int i = 0; i < fields.length; i++) { jdoReplaceField(fields[i]); }  }
        

    /**
     * Mirror of jdoReplaceField: hands each current value to the StateManager under its absolute
     * index.
     */
    public void jdoProvideField(int index)
        {
            int i = index - jdoInheritedFieldCount;
            if (i < 0)
            {
                // For super-class fields have the super-class handle it.
                super.jdoProvideField(index);
                return;
            }

            switch (i)
            {
                case 0: jdoStateManager.providedStringField(this, index, JNDIName_); return;
                case 1: jdoStateManager.providedStringField(this, index, URL_); return;
                case 2: jdoStateManager.providedObjectField(this, index, capacityIncrement_); return;
                case 3: jdoStateManager.providedObjectField(this, index, connLeakProfilingEnabled_); return;
                case 4: jdoStateManager.providedObjectField(this, index, driver_); return;
                case 5: jdoStateManager.providedObjectField(this, index, initialCapacity_); return;
                case 6: jdoStateManager.providedObjectField(this, index, loginDelaySeconds_); return;
                case 7: jdoStateManager.providedObjectField(this, index, maxCapacity_); return;
                case 8: jdoStateManager.providedObjectField(this, index, preparedStatementCacheSize_); return;
                case 9: jdoStateManager.providedObjectField(this, index, refreshMinutes_); return;
                case 10: jdoStateManager.providedObjectField(this, index, shrinkPeriodMinutes_); return;
                case 11: jdoStateManager.providedObjectField(this, index, shrinkingEnabled_); return;
                case 12: jdoStateManager.providedObjectField(this, index, supportsLocalTransaction_); return;
                case 13: jdoStateManager.providedObjectField(this, index, testConnectionsOnRelease_); return;
                case 14: jdoStateManager.providedObjectField(this, index, testConnectionsOnReserve_); return;
                case 15: jdoStateManager.providedStringField(this, index, testTableName_); return;
                default: throw new IllegalArgumentException();
            }
        }
        

    public void jdoProvideFields(int[] fields)
        { for (int i = 0; i < fields.length; i++) { jdoProvideField(fields[i]); }  }
        

    /**
     * Plain field copy from another instance of this class, without going through the
     * StateManager.
     */
    protected void jdoCopyField(WebLogicJDBCConnectionPoolJdo other, int index)
        {
            int i = index - jdoInheritedFieldCount;
            if (i < 0)
            {
                // For super-class fields have the super-class handle it.
                super.jdoCopyField(other, index);
                return;
            }

            switch (i)
            {
                case 0: JNDIName_ = other.JNDIName_; return;
                case 1: URL_ = other.URL_; return;
                case 2: capacityIncrement_ = other.capacityIncrement_; return;
                case 3: connLeakProfilingEnabled_ = other.connLeakProfilingEnabled_; return;
                case 4: driver_ = other.driver_; return;
                case 5: initialCapacity_ = other.initialCapacity_; return;
                case 6: loginDelaySeconds_ = other.loginDelaySeconds_; return;
                case 7: maxCapacity_ = other.maxCapacity_; return;
                case 8: preparedStatementCacheSize_ = other.preparedStatementCacheSize_; return;
                case 9: refreshMinutes_ = other.refreshMinutes_; return;
                case 10: shrinkPeriodMinutes_ = other.shrinkPeriodMinutes_; return;
                case 11: shrinkingEnabled_ = other.shrinkingEnabled_; return;
                case 12: supportsLocalTransaction_ = other.supportsLocalTransaction_; return;
                case 13: testConnectionsOnRelease_ = other.testConnectionsOnRelease_; return;
                case 14: testConnectionsOnReserve_ = other.testConnectionsOnReserve_; return;
                case 15: testTableName_ = other.testTableName_; return;
                default: throw new IllegalArgumentException();
            }
        }
        

    /**
     * Both instances must share the same non-null StateManager; two unmanaged instances pass the
     * first check but fail the second with IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fields)
        {
            WebLogicJDBCConnectionPoolJdo other = (WebLogicJDBCConnectionPoolJdo)obj;
            if (other.jdoStateManager != jdoStateManager)
                throw new IllegalArgumentException();
            if (jdoStateManager == null)
                throw new IllegalStateException(); 
            for (int i = 0; i < fields.length; i++) { jdoCopyField(other, fields[i]); }
        }
        

    /**
     * Reads the field directly when jdoFlags is 0 or less or there is no StateManager; otherwise,
     * if the field at absolute index jdoInheritedFieldCount + 0 is not loaded, the StateManager
     * supplies the value.
     */
    public static final String jdoGetJNDIName_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.JNDIName_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.JNDIName_; int field = jdoInheritedFieldCount + 0; if (!sm.isLoaded(objPC, field)) return (String)sm.getStringField(objPC, field, objPC.JNDIName_); return objPC.JNDIName_; }
        

    /**
     * Writes directly when jdoFlags is 0 or there is no StateManager; otherwise the StateManager
     * receives the old and new values and performs the change.
     */
    public static final void jdoSetJNDIName_(WebLogicJDBCConnectionPoolJdo objPC, String val)
        { if (objPC.jdoFlags == 0) { objPC.JNDIName_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.JNDIName_ = val; return; } sm.setStringField(objPC, jdoInheritedFieldCount +  0, objPC.JNDIName_, val); }
        

    /**
     * Offset 1 matches URL_'s position in jdoFieldNames and case 1 of the switches.
     */
    public static final String jdoGetURL_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.URL_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.URL_; int field = jdoInheritedFieldCount + 1; if (!sm.isLoaded(objPC, field)) return (String)sm.getStringField(objPC, field, objPC.URL_); return objPC.URL_; }
        

    public static final void jdoSetURL_(WebLogicJDBCConnectionPoolJdo objPC, String val)
        { if (objPC.jdoFlags == 0) { objPC.URL_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.URL_ = val; return; } sm.setStringField(objPC, jdoInheritedFieldCount +  1, objPC.URL_, val); }
        

    /**
     * Offset 2 belongs to capacityIncrement_, the first Integer field in name order.
     */
    public static final Integer jdoGetcapacityIncrement_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.capacityIncrement_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.capacityIncrement_; int field = jdoInheritedFieldCount + 2; if (!sm.isLoaded(objPC, field)) return (Integer)sm.getObjectField(objPC, field, objPC.capacityIncrement_); return objPC.capacityIncrement_; }
        

    public static final void jdoSetcapacityIncrement_(WebLogicJDBCConnectionPoolJdo objPC, Integer val)
        { if (objPC.jdoFlags == 0) { objPC.capacityIncrement_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.capacityIncrement_ = val; return; } sm.setObjectField(objPC, jdoInheritedFieldCount +  2, objPC.capacityIncrement_, val); }
        

    /**
     * Offset 3 belongs to connLeakProfilingEnabled_, the first Boolean field in name order.
     */
    public static final Boolean jdoGetconnLeakProfilingEnabled_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.connLeakProfilingEnabled_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.connLeakProfilingEnabled_; int field = jdoInheritedFieldCount + 3; if (!sm.isLoaded(objPC, field)) return (Boolean)sm.getObjectField(objPC, field, objPC.connLeakProfilingEnabled_); return objPC.connLeakProfilingEnabled_; }
        

    public static final void jdoSetconnLeakProfilingEnabled_(WebLogicJDBCConnectionPoolJdo objPC, Boolean val)
        { if (objPC.jdoFlags == 0) { objPC.connLeakProfilingEnabled_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.connLeakProfilingEnabled_ = val; return; } sm.setObjectField(objPC, jdoInheritedFieldCount +  3, objPC.connLeakProfilingEnabled_, val); }
        

    /**
     * Unlike the other getters this one ignores jdoFlags and consults the StateManager whenever
     * there is one, loading the driver at offset 4 if needed.
     */
    public static final WebLogicJDBCDriverJdo jdoGetdriver_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoStateManager == null) return objPC.driver_; int field = jdoInheritedFieldCount + 4; if (!objPC.jdoStateManager.isLoaded(objPC, field)) return (WebLogicJDBCDriverJdo)objPC.jdoStateManager.getObjectField(objPC, field, objPC.driver_); return objPC.driver_; }
        

    /**
     * Likewise writes directly only when unmanaged; otherwise the StateManager handles the new
     * reference.
     */
    public static final void jdoSetdriver_(WebLogicJDBCConnectionPoolJdo objPC, WebLogicJDBCDriverJdo val)
        { if (objPC.jdoStateManager == null) { objPC.driver_ = val; return; } objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount +  4, objPC.driver_, val); }
        

    /**
     * Offset 5 belongs to initialCapacity_; the numeric accessors differ only in offset and field.
     */
    public static final Integer jdoGetinitialCapacity_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.initialCapacity_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.initialCapacity_; int field = jdoInheritedFieldCount + 5; if (!sm.isLoaded(objPC, field)) return (Integer)sm.getObjectField(objPC, field, objPC.initialCapacity_); return objPC.initialCapacity_; }
        

    public static final void jdoSetinitialCapacity_(WebLogicJDBCConnectionPoolJdo objPC, Integer val)
        { if (objPC.jdoFlags == 0) { objPC.initialCapacity_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.initialCapacity_ = val; return; } sm.setObjectField(objPC, jdoInheritedFieldCount +  5, objPC.initialCapacity_, val); }
        

    public static final Integer jdoGetloginDelaySeconds_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.loginDelaySeconds_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.loginDelaySeconds_; int field = jdoInheritedFieldCount + 6; if (!sm.isLoaded(objPC, field)) return (Integer)sm.getObjectField(objPC, field, objPC.loginDelaySeconds_); return objPC.loginDelaySeconds_; }
        

    public static final void jdoSetloginDelaySeconds_(WebLogicJDBCConnectionPoolJdo objPC, Integer val)
        { if (objPC.jdoFlags == 0) { objPC.loginDelaySeconds_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.loginDelaySeconds_ = val; return; } sm.setObjectField(objPC, jdoInheritedFieldCount +  6, objPC.loginDelaySeconds_, val); }
        

    public static final Integer jdoGetmaxCapacity_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.maxCapacity_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.maxCapacity_; int field = jdoInheritedFieldCount + 7; if (!sm.isLoaded(objPC, field)) return (Integer)sm.getObjectField(objPC, field, objPC.maxCapacity_); return objPC.maxCapacity_; }
        

    public static final void jdoSetmaxCapacity_(WebLogicJDBCConnectionPoolJdo objPC, Integer val)
        { if (objPC.jdoFlags == 0) { objPC.maxCapacity_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.maxCapacity_ = val; return; } sm.setObjectField(objPC, jdoInheritedFieldCount +  7, objPC.maxCapacity_, val); }
        

    public static final Integer jdoGetpreparedStatementCacheSize_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.preparedStatementCacheSize_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.preparedStatementCacheSize_; int field = jdoInheritedFieldCount + 8; if (!sm.isLoaded(objPC, field)) return (Integer)sm.getObjectField(objPC, field, objPC.preparedStatementCacheSize_); return objPC.preparedStatementCacheSize_; }
        

    public static final void jdoSetpreparedStatementCacheSize_(WebLogicJDBCConnectionPoolJdo objPC, Integer val)
        { if (objPC.jdoFlags == 0) { objPC.preparedStatementCacheSize_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.preparedStatementCacheSize_ = val; return; } sm.setObjectField(objPC, jdoInheritedFieldCount +  8, objPC.preparedStatementCacheSize_, val); }
        

    /**
     * Offset 9 belongs to refreshMinutes_, even though that field is declared first in the class.
     */
    public static final Integer jdoGetrefreshMinutes_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.refreshMinutes_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.refreshMinutes_; int field = jdoInheritedFieldCount + 9; if (!sm.isLoaded(objPC, field)) return (Integer)sm.getObjectField(objPC, field, objPC.refreshMinutes_); return objPC.refreshMinutes_; }
        

    public static final void jdoSetrefreshMinutes_(WebLogicJDBCConnectionPoolJdo objPC, Integer val)
        { if (objPC.jdoFlags == 0) { objPC.refreshMinutes_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.refreshMinutes_ = val; return; } sm.setObjectField(objPC, jdoInheritedFieldCount +  9, objPC.refreshMinutes_, val); }
        

    public static final Integer jdoGetshrinkPeriodMinutes_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.shrinkPeriodMinutes_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.shrinkPeriodMinutes_; int field = jdoInheritedFieldCount + 10; if (!sm.isLoaded(objPC, field)) return (Integer)sm.getObjectField(objPC, field, objPC.shrinkPeriodMinutes_); return objPC.shrinkPeriodMinutes_; }
        

    public static final void jdoSetshrinkPeriodMinutes_(WebLogicJDBCConnectionPoolJdo objPC, Integer val)
        { if (objPC.jdoFlags == 0) { objPC.shrinkPeriodMinutes_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.shrinkPeriodMinutes_ = val; return; } sm.setObjectField(objPC, jdoInheritedFieldCount +  10, objPC.shrinkPeriodMinutes_, val); }
        

    public static final Boolean jdoGetshrinkingEnabled_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.shrinkingEnabled_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.shrinkingEnabled_; int field = jdoInheritedFieldCount + 11; if (!sm.isLoaded(objPC, field)) return (Boolean)sm.getObjectField(objPC, field, objPC.shrinkingEnabled_); return objPC.shrinkingEnabled_; }
        

    public static final void jdoSetshrinkingEnabled_(WebLogicJDBCConnectionPoolJdo objPC, Boolean val)
        { if (objPC.jdoFlags == 0) { objPC.shrinkingEnabled_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.shrinkingEnabled_ = val; return; } sm.setObjectField(objPC, jdoInheritedFieldCount +  11, objPC.shrinkingEnabled_, val); }
        

    public static final Boolean jdoGetsupportsLocalTransaction_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.supportsLocalTransaction_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.supportsLocalTransaction_; int field = jdoInheritedFieldCount + 12; if (!sm.isLoaded(objPC, field)) return (Boolean)sm.getObjectField(objPC, field, objPC.supportsLocalTransaction_); return objPC.supportsLocalTransaction_; }
        

    public static final void jdoSetsupportsLocalTransaction_(WebLogicJDBCConnectionPoolJdo objPC, Boolean val)
        { if (objPC.jdoFlags == 0) { objPC.supportsLocalTransaction_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.supportsLocalTransaction_ = val; return; } sm.setObjectField(objPC, jdoInheritedFieldCount +  12, objPC.supportsLocalTransaction_, val); }
        

    public static final Boolean jdoGettestConnectionsOnRelease_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.testConnectionsOnRelease_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.testConnectionsOnRelease_; int field = jdoInheritedFieldCount + 13; if (!sm.isLoaded(objPC, field)) return (Boolean)sm.getObjectField(objPC, field, objPC.testConnectionsOnRelease_); return objPC.testConnectionsOnRelease_; }
        

    public static final void jdoSettestConnectionsOnRelease_(WebLogicJDBCConnectionPoolJdo objPC, Boolean val)
        { if (objPC.jdoFlags == 0) { objPC.testConnectionsOnRelease_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.testConnectionsOnRelease_ = val; return; } sm.setObjectField(objPC, jdoInheritedFieldCount +  13, objPC.testConnectionsOnRelease_, val); }
        

    public static final Boolean jdoGettestConnectionsOnReserve_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.testConnectionsOnReserve_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.testConnectionsOnReserve_; int field = jdoInheritedFieldCount + 14; if (!sm.isLoaded(objPC, field)) return (Boolean)sm.getObjectField(objPC, field, objPC.testConnectionsOnReserve_); return objPC.testConnectionsOnReserve_; }
        

    public static final void jdoSettestConnectionsOnReserve_(WebLogicJDBCConnectionPoolJdo objPC, Boolean val)
        { if (objPC.jdoFlags == 0) { objPC.testConnectionsOnReserve_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.testConnectionsOnReserve_ = val; return; } sm.setObjectField(objPC, jdoInheritedFieldCount +  14, objPC.testConnectionsOnReserve_, val); }
        

    /**
     * Offset 15 is the last of this class's fields; a higher relative index reaches the default
     * case of the switches.
     */
    public static final String jdoGettestTableName_(WebLogicJDBCConnectionPoolJdo objPC)
        { if (objPC.jdoFlags <= 0) return objPC.testTableName_; StateManager sm = objPC.jdoStateManager; if (sm == null) return objPC.testTableName_; int field = jdoInheritedFieldCount + 15; if (!sm.isLoaded(objPC, field)) return (String)sm.getStringField(objPC, field, objPC.testTableName_); return objPC.testTableName_; }
        

    public static final void jdoSettestTableName_(WebLogicJDBCConnectionPoolJdo objPC, String val)
        { if (objPC.jdoFlags == 0) { objPC.testTableName_ = val; return; } StateManager sm = objPC.jdoStateManager; if (sm == null) { objPC.testTableName_ = val; return; } sm.setStringField(objPC, jdoInheritedFieldCount +  15, objPC.testTableName_, val); }
        

    /**
     * jdoPreSerialize runs first so the StateManager can load fields before the default field
     * serialization writes them.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
        {
            jdoPreSerialize(); 
            out.defaultWriteObject();
        } 

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
        {
           // Deserialization restores fields by default only; no StateManager step takes place on
           // the way in.
           in.defaultReadObject(); 
        }

}
