/*
 * Stores Apache proxy server topology objects as JDO records and reconciles incoming model objects
 * with them. The static persistJdo entry points compute candidate guids, optionally merge several
 * stored master records into one, persist the parent first, find or create the matching JDO, and
 * call updateJdoByObj. updateJdoByObj applies BiDi normalization and per-attribute source
 * prioritization, then queues each write. All queued work collects in one shared JdoUpdateMap that
 * updatePersistentStore writes afterwards. Lookup helpers search that pending map before the
 * database, and comparison helpers report field-by-field differences against another instance. The
 * lower part routes reads and writes of the thirteen stored fields through the JDO state manager
 * whenever one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.web.apache;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort;
import com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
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

/**
 * JDO form of an Apache proxy server: it extends the web proxy server JDO with cache and proxy
 * settings and a list of allowed CONNECT port children. Each setting is a nullable field, where
 * null means not set. Code in this class reaches those fields through the static
 * jdoGet.../jdoSet... helpers, not by direct access, so that a managed instance stays in step with
 * its state manager.
 */
public class ApacheProxyServerJdo extends WebProxyServerJdo implements ApacheProxyServer, javax.jdo.spi.PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(ApacheProxyServerJdo.class);
    /**
     * Holds the same literal that getClassName returns and that updateJdoByObj appends to the
     * shared classNames list.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer";

    /**
     * Each field below stays null until set: the getters turn null into AttributeNotSetException
     * and the has... methods test for null. A field's JDO number comes from its position in
     * jdoFieldNames, not from the declaration order here.
     */
    public Integer cacheSize_;
    public Integer cacheGcInterval_;
    public Integer proxyVia_;
    public Float cacheLastModifiedFactor_;
    public String cacheRoot_;
    public Integer cacheMaxExpire_;
    public Integer cacheDirLength_;
    public String proxyDomain_;
    public Integer proxyReceiveBufferSize_;
    /**
     * Holds the ApacheAllowCONNECTPort children; setAllowCONNECTPorts, addAllowCONNECTPorts and
     * removeAllowCONNECTPorts create it as a Vector when they need one.
     */
    public List allowCONNECTPorts_;
    public Integer cacheForceCompletion_;
    public Integer cacheDefaultExpire_;
    public Integer cacheDirLevels_;

    /**
     * Also passed as the class name to BiDiNormalization in updateJdoByObj, so the string
     * attributes of this type are normalized under this model name.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer";
    }

    /**
     * Builds a fresh JDO for the version in ctx. A missing guid is replaced by one built from a
     * new unique id, and the primary key combines that guid with the version. Run id and priority
     * come from the request context. The creator is the session user name only for a regular user,
     * otherwise "system", and the last-modified fields start from the creation values. Any failure
     * is printed and logged, and construction still completes with whatever fields were set before
     * it.
     */
    public ApacheProxyServerJdo(Guid guid, TopologyActionContext ctx)
    {
        super();
        try
        {
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The key is derived after setGuid because it reads getGuid(); swapping these two
            // steps would build the key from an unset guid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // Copies the creator just chosen, so a new record starts with creator and last
            // modifier equal and with the current time as its modification time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Bare constructor with no guid, key or audit fields. jdoNewInstance and the JDOImplHelper
     * registration in the static block use it, and afterwards the state manager fills in stored
     * values through jdoReplaceField.
     */
    public ApacheProxyServerJdo()
    {
        super();
        setAttrPrioCache();
    }

    /* GETTERS & SETTERS */

    public int getCacheSize() throws AttributeNotSetException
    {
        // Pattern shared by every scalar getter below: an unset field throws
        // AttributeNotSetException instead of returning a default such as 0, so callers test the
        // matching has... method first, as getAllAttributes does.
        if (jdoGetcacheSize_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetcacheSize_(this).intValue();
    }

    public void setCacheSize(int cacheSize)
    {
        // The numeric setters box the primitive and always store a non-null value, so an attribute
        // cannot be cleared through them once set.
        jdoSetcacheSize_(this, new Integer(cacheSize));
    }

    public boolean hasCacheSize()
    {
        // True exactly when a value is stored; the getter then returns without throwing.
        return jdoGetcacheSize_(this) != null;
    }

    public int getCacheGcInterval() throws AttributeNotSetException
    {
        if (jdoGetcacheGcInterval_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetcacheGcInterval_(this).intValue();
    }

    public void setCacheGcInterval(int cacheGcInterval)
    {
        jdoSetcacheGcInterval_(this, new Integer(cacheGcInterval));
    }

    public boolean hasCacheGcInterval()
    {
        return jdoGetcacheGcInterval_(this) != null;
    }

    public int getProxyVia() throws AttributeNotSetException
    {
        if (jdoGetproxyVia_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetproxyVia_(this).intValue();
    }

    public void setProxyVia(int proxyVia)
    {
        jdoSetproxyVia_(this, new Integer(proxyVia));
    }

    public boolean hasProxyVia()
    {
        return jdoGetproxyVia_(this) != null;
    }

    public float getCacheLastModifiedFactor() throws AttributeNotSetException
    {
        if (jdoGetcacheLastModifiedFactor_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Float; the value is kept and compared as a Float everywhere else in
        // this class.
        return jdoGetcacheLastModifiedFactor_(this).floatValue();
    }

    public void setCacheLastModifiedFactor(float cacheLastModifiedFactor)
    {
        jdoSetcacheLastModifiedFactor_(this, new Float(cacheLastModifiedFactor));
    }

    public boolean hasCacheLastModifiedFactor()
    {
        return jdoGetcacheLastModifiedFactor_(this) != null;
    }

    public String getCacheRoot() throws AttributeNotSetException
    {
        if (jdoGetcacheRoot_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        // String getters return the stored value as is; purification and BiDi normalization happen
        // only when updateJdoByObj writes the value.
        return jdoGetcacheRoot_(this);
    }

    public void setCacheRoot(String cacheRoot)
    {
        // Unlike the numeric setters, passing null here unsets the attribute, after which
        // hasCacheRoot returns false and getCacheRoot throws.
        jdoSetcacheRoot_(this, cacheRoot);
    }

    public boolean hasCacheRoot()
    {
        return jdoGetcacheRoot_(this) != null;
    }

    public int getCacheMaxExpire() throws AttributeNotSetException
    {
        if (jdoGetcacheMaxExpire_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetcacheMaxExpire_(this).intValue();
    }

    public void setCacheMaxExpire(int cacheMaxExpire)
    {
        jdoSetcacheMaxExpire_(this, new Integer(cacheMaxExpire));
    }

    public boolean hasCacheMaxExpire()
    {
        return jdoGetcacheMaxExpire_(this) != null;
    }

    public int getCacheDirLength() throws AttributeNotSetException
    {
        if (jdoGetcacheDirLength_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetcacheDirLength_(this).intValue();
    }

    public void setCacheDirLength(int cacheDirLength)
    {
        jdoSetcacheDirLength_(this, new Integer(cacheDirLength));
    }

    public boolean hasCacheDirLength()
    {
        return jdoGetcacheDirLength_(this) != null;
    }

    public String getProxyDomain() throws AttributeNotSetException
    {
        if (jdoGetproxyDomain_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetproxyDomain_(this);
    }

    public void setProxyDomain(String proxyDomain)
    {
        // Same as setCacheRoot: null unsets proxyDomain.
        jdoSetproxyDomain_(this, proxyDomain);
    }

    public boolean hasProxyDomain()
    {
        return jdoGetproxyDomain_(this) != null;
    }

    public int getProxyReceiveBufferSize() throws AttributeNotSetException
    {
        if (jdoGetproxyReceiveBufferSize_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetproxyReceiveBufferSize_(this).intValue();
    }

    public void setProxyReceiveBufferSize(int proxyReceiveBufferSize)
    {
        jdoSetproxyReceiveBufferSize_(this, new Integer(proxyReceiveBufferSize));
    }

    public boolean hasProxyReceiveBufferSize()
    {
        return jdoGetproxyReceiveBufferSize_(this) != null;
    }

    public ApacheAllowCONNECTPort[] getAllowCONNECTPorts() throws AttributeNotSetException
    {
        // Copies the list into a new array in iteration order. An empty list gives a zero-length
        // array, while an unset list throws AttributeNotSetException.
        ApacheAllowCONNECTPort[] ports = null;
        if (jdoGetallowCONNECTPorts_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            ports = new ApacheAllowCONNECTPort[jdoGetallowCONNECTPorts_(this).size()];
            Iterator iter = jdoGetallowCONNECTPorts_(this).iterator();
            int i = 0;
            while (iter.hasNext())
            {
                ports[i] = (ApacheAllowCONNECTPort) iter.next();
                i++;
            }
        }
        return ports;
    }

    public void setAllowCONNECTPorts(ApacheAllowCONNECTPort[] ports)
    {
        // Replaces the whole list with a new Vector and appends every element as given; unlike
        // addAllowCONNECTPorts there is no contains check, so duplicates in the array stay
        // duplicated.
        jdoSetallowCONNECTPorts_(this, new Vector());
        for (int i = 0; i < ports.length; i++)
        {
            jdoGetallowCONNECTPorts_(this).add(ports[i]);
        }
    }

    public boolean hasAllowCONNECTPorts()
    {
        return jdoGetallowCONNECTPorts_(this) != null;
    }

    public boolean addAllowCONNECTPorts(ApacheAllowCONNECTPort obj)
    {
        boolean added = false;
        // Creates the list on first use, so adding to an unset attribute makes it set.
        if (jdoGetallowCONNECTPorts_(this) == null)
            jdoSetallowCONNECTPorts_(this, new Vector());
        // Duplicates are found with contains, that is by equals: adding the same port twice
        // returns true the first time and false the second, leaving a single entry.
        if (!(jdoGetallowCONNECTPorts_(this).contains(obj)))
        {
            jdoGetallowCONNECTPorts_(this).add(obj);
            added = true;
        }
        return added;
    }

    public boolean removeAllowCONNECTPorts(ApacheAllowCONNECTPort obj)
    {
        boolean removed = false;
        // An unset list is replaced by an empty Vector even on removal, so after this call
        // hasAllowCONNECTPorts returns true even if nothing was removed.
        if (jdoGetallowCONNECTPorts_(this) == null)
            jdoSetallowCONNECTPorts_(this, new Vector());
        // Returns true only when an equal element was present; List.remove(Object) drops just its
        // first occurrence.
        if (jdoGetallowCONNECTPorts_(this).contains(obj))
        {
            jdoGetallowCONNECTPorts_(this).remove(obj);
            removed = true;
        }
        return removed;
    }

    public int getCacheForceCompletion() throws AttributeNotSetException
    {
        if (jdoGetcacheForceCompletion_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetcacheForceCompletion_(this).intValue();
    }

    public void setCacheForceCompletion(int cacheForceCompletion)
    {
        jdoSetcacheForceCompletion_(this, new Integer(cacheForceCompletion));
    }

    public boolean hasCacheForceCompletion()
    {
        return jdoGetcacheForceCompletion_(this) != null;
    }

    public int getCacheDefaultExpire() throws AttributeNotSetException
    {
        if (jdoGetcacheDefaultExpire_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetcacheDefaultExpire_(this).intValue();
    }

    public void setCacheDefaultExpire(int cacheDefaultExpire)
    {
        jdoSetcacheDefaultExpire_(this, new Integer(cacheDefaultExpire));
    }

    public boolean hasCacheDefaultExpire()
    {
        return jdoGetcacheDefaultExpire_(this) != null;
    }

    public int getCacheDirLevels() throws AttributeNotSetException
    {
        if (jdoGetcacheDirLevels_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetcacheDirLevels_(this).intValue();
    }

    public void setCacheDirLevels(int cacheDirLevels)
    {
        jdoSetcacheDirLevels_(this, new Integer(cacheDirLevels));
    }

    public boolean hasCacheDirLevels()
    {
        return jdoGetcacheDirLevels_(this) != null;
    }

    /* JDO SPECIFICS */

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Returns every stored record of this class for the context's version; excludeSubclass is
        // passed on unchanged to the inherited query helper.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ApacheProxyServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query narrowed to the run id of the current request, so only records touched by
        // this run are returned.
        return getAllWithRunId(ApacheProxyServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        // Passes this class and the context version to the inherited gcJdo together with ctx.
        gcJdo(ApacheProxyServerJdo.class, ctx.getVersion(), ctx);
    }

    public java.util.Map getAllAttributes()
    {
        // Starts from the superclass map and adds each attribute of this class under its property
        // name only when set, so unset attributes are absent rather than mapped to null. Each
        // attribute has its own try block, so a failure on one is logged and the rest are still
        // added.
        Map attributes = super.getAllAttributes();
        try
        {
            if (hasCacheSize())
            {
                attributes.put("cacheSize", new Integer(getCacheSize()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCacheGcInterval())
            {
                attributes.put("cacheGcInterval", new Integer(getCacheGcInterval()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasProxyVia())
            {
                attributes.put("proxyVia", new Integer(getProxyVia()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCacheLastModifiedFactor())
            {
                // Boxed as Float, so a caller reading the map gets the same type the field stores.
                attributes.put("cacheLastModifiedFactor", new Float(getCacheLastModifiedFactor()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCacheRoot())
            {
                // Strings go in as stored, without the purification applied when they are written.
                attributes.put("cacheRoot", getCacheRoot());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCacheMaxExpire())
            {
                attributes.put("cacheMaxExpire", new Integer(getCacheMaxExpire()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCacheDirLength())
            {
                attributes.put("cacheDirLength", new Integer(getCacheDirLength()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasProxyDomain())
            {
                attributes.put("proxyDomain", getProxyDomain());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasProxyReceiveBufferSize())
            {
                attributes.put("proxyReceiveBufferSize", new Integer(getProxyReceiveBufferSize()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAllowCONNECTPorts())
            {
                // The ports go in as the ApacheAllowCONNECTPort array from getAllowCONNECTPorts,
                // not as the stored list, so changing the array does not change this JDO's field.
                attributes.put("allowCONNECTPorts", getAllowCONNECTPorts());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCacheForceCompletion())
            {
                attributes.put("cacheForceCompletion", new Integer(getCacheForceCompletion()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCacheDefaultExpire())
            {
                attributes.put("cacheDefaultExpire", new Integer(getCacheDefaultExpire()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCacheDirLevels())
            {
                attributes.put("cacheDirLevels", new Integer(getCacheDirLevels()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return attributes;
    }

    /* DISPLAY NAME UTILS */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        // the naming rules are not applied, so the display name stays empty
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        // Naming rule 0 uses the parent's display name. When there is no parent, or its name comes
        // back empty, the result is whatever naming rule 1 builds from managedSystemName.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String parentName = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent())
        {
            // The parent is cast to BaseJdo and asked for its own generateDisplayName, so the name
            // is computed recursively up the parent chain.
            parentName = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute parent is disabled and not set");
        }
        else
        {
            // Example: with no parent, attrNotSet is true and this branch hands over to rule 1;
            // with a parent named px01 the result is px01.
            if ((disabled && disabledExist) || attrNotSet || (parentName == null) || parentName.equals(""))
            {
                log_.debug("attribute parent not set or null value");
                // fall back to the next naming rule
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            name += parentName;
        }
        return name;
    }

    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        // Naming rule 1 returns managedSystemName when it is set and non-empty. Otherwise it logs
        // that no display name can be built and returns an empty string instead of throwing.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String systemName = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName())
        {
            systemName = "" + getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else
        {
            if ((disabled && disabledExist) || attrNotSet || (systemName == null) || systemName.equals(""))
            {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                name += systemName;
            }
        }
        return name;
    }

    /* JDO PERSISTENCE HELPER METHODS */

    public static ApacheProxyServerJdo persistJdo(ApacheProxyServer obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Convenience entry with a fresh source-token map: same as the three-argument form with an
        // empty HashMap, whose token-to-guid entries are dropped after the call.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer, TopologyActionContext)");
        ApacheProxyServerJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer, TopologyActionContext)");
        return returnValue;
    }

    public static ApacheProxyServerJdo persistJdo(ApacheProxyServer obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Top-level persist. It computes the guid candidates for obj and, when enabled, merges
        // several stored masters into one durable record. It then queues every insert and update
        // for obj, its parent and its children in one JdoUpdateMap and writes them with
        // updatePersistentStore. The order is needed: the guid list must be final before the
        // recursive persist reads it, and updateGuids runs only after the store update.
        // stknGuidMap receives the guid used for each source token along the way.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both the reconciliation-enhancements and reconciliation-merge
            // switches in props are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                // Only a list of two or more master guids from getGuidMasters leads to a merge;
                // with one or none the guid list is left as computed.
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    // several masters: merge them into the durable one
                    ArrayList<BaseJdo> masterJdos = new ArrayList<BaseJdo>();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // determineDurableMasterJdo chooses the survivor among the loaded records;
                    // when it returns null, no merge happens and the guid list stays as it was.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Removing the survivor leaves only the records that are folded into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the survivor's guid to the front of obj's guid list: for example [A,
                    // B, C] with survivor B becomes [B, A, C]. The remove first keeps B from
                    // appearing twice.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = masterJdos.get(i);
                        // A null entry, where the lookup for a master guid found no record, is
                        // skipped rather than merged.
                        if (transientJdo != null)
                        {
                            // Merge updates go into the same updateMap as the persist below, so
                            // updatePersistentStore writes them in the same call as obj's own
                            // changes.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing())
            {
                // With guid aliasing on, correlateGuids runs on the computed guids for the context
                // version before the persist step reads them.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Recursive persist with a new processed-object set; at this stage every decision is only
        // queued in updateMap.
        ApacheProxyServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The single point in this path where the queued updates are written; stknGuidMap is
        // passed along with them.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // Takes the raw connection from the Kodo persistence manager, so this branch needs ctx
            // to return a Kodo manager; the cast fails for any other kind.
            Connection conn = (Connection) ((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                // Closing has its own try so that a close failure is only logged and does not
                // replace an exception thrown by updateGuids.
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive step. It persists the parent, finds or creates the JDO for obj, repairs its
     * deleted flag, priority and run id, and delegates attribute copying to updateJdoByObj.
     * attrPriosFromDb carries an existing record's stored per-attribute source information into
     * that call and stays null for a new record. The result is looked up again at the end through
     * updateMap, so the caller gets the JDO that the queued updates target.
     */
    public static ApacheProxyServerJdo persistJdo(ApacheProxyServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;
        try
        {
            if (obj.hasParent())
            {
                // The parent is persisted first so its JDO is already registered in updateMap
                // before this object is looked up and its attributes are applied.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
        {
            // A parent reported as set but unreadable is only logged, and persisting continues
            // without it; a guid clash, by contrast, is rethrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks JDOs already queued in updateMap by top guid before going to the
        // database, so an object reached twice in one run reuses one JDO instead of creating two.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // A new record takes the top guid; without one there is no identity to store it under,
            // so the call fails with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
                {
                    obj
                }));
                throw new MissingKeyException();
            }
            ApacheProxyServerJdo jdo = new ApacheProxyServerJdo(masterGuid, ctx);
            try
            {
                // Records which guid a source token resolved to. Objects without a token share one
                // entry under a key made from new String(""), and its value is a Set of guids, so
                // the map holds Guid values for tokens and a Set for that shared key.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if (stknGuidMap.containsKey(new String("")))
                {
                    Set guidSet = (Set) stknGuidMap.get(new String(""));
                    guidSet.add(masterGuid);
                    stknGuidMap.remove(new String(""));
                    stknGuidMap.put(new String(""), guidSet);
                }
                else
                {
                    Set guidSet = new HashSet();
                    guidSet.add(masterGuid);
                    stknGuidMap.put(new String(""), guidSet);
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Registering the new JDO before updateJdoByObj lets the findJdo call at the end of
            // this method find it in updateMap, because it carries the same top guid that findJdo
            // searches for.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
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
            // The no-op entry places the existing record in updateMap, so later lookups in this
            // run, including the one at the end of this method, find it there without a query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if ((existingJdo != null) && existingJdo.hasAttrPrios())
            {
                // Stored attribute priorities exist only for a record already in the store, and
                // they are passed on to updateJdoByObj below.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if (stknGuidMap.containsKey(new String("")))
                {
                    Set guidSet = (Set) stknGuidMap.get(new String(""));
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove(new String(""));
                    stknGuidMap.put(new String(""), guidSet);
                }
                else
                {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put(new String(""), guidSet);
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Seeing the object again revives a record marked deleted by queuing deleted set to
            // false.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The smaller number wins: a stored 5 and an incoming 3 queues priority 3, while an
            // incoming 7 leaves the stored 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            if (ApacheProxyServerJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                //existing jdo is of this class or a subclass of it
                try
                {
                    ((ApacheProxyServerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only on this branch, after the attribute update; the
                // morph branch builds a new JDO whose constructor already takes the run id from
                // ctx.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(ApacheProxyServerJdo.class))
            {
                //existing jdo is of a superclass, morph it into this class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ApacheProxyServerJdo jdo;
                try
                {
                    // The replacement keeps the stored guid; copyJdo then moves the existing
                    // fields into it before morphJdo and the attribute update run.
                    jdo = new ApacheProxyServerJdo(existingJdo.getGuid(), ctx);
                    // Overwrites the key the constructor derived from the guid and the ctx
                    // version, so the existing record's key is kept even when those versions
                    // differ.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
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
                // An existing record of an unrelated class is only logged and not updated; the
                // lookup at the end of this method then returns that record and the cast below
                // fails.
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]
                    {
                        existingJdo.getGuid().toString(), "ApacheProxyServerJdo", existingJdo.getClass().getName()
                    }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        ApacheProxyServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // Looks the object up again, now finding the new or existing JDO in updateMap; a
            // result of another class fails the cast.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ApacheProxyServerJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                // Reads the guid first so an unreadable guid ends in the log; otherwise the clash
                // is reported as GuidExistsException carrying the existing JDO.
                bjdo.getGuid();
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
        // A null result is not thrown: findJdoTest reruns the key matching for its diagnostic
        // logging, an error is logged and null goes back to the caller.
        if ((objToReturn == null) || !(objToReturn instanceof ApacheProxyServerJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]
            {
                "ApacheProxyServerJdo"
            }));
        }
        return objToReturn;
    }

    public static ApacheProxyServerJdo persistJdo3(ApacheProxyServer obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order; the
        // caller's map receives the source-token guids.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer, TopologyActionContext, Map");

        ApacheProxyServerJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(ApacheProxyServer obj, TopologyActionContext ctx)
    {
        try
        {
            // Uses only the guid already on obj and computes no guids; an unset or null guid gives
            // null, and an unreadable one is logged and also gives null.
            if (!obj.hasGuid() || (obj.getGuid() == null))
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(ApacheProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Database lookup by computed guids that does not consult updateMap. Null means either
        // that guid computation failed or that guids exist but none names a stored master, which
        // callers treat as a new object. MissingKeyException means obj yields no guid at all.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // search for master guid
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            // check to see if any guids exist
            if (getTopGuid(guidMap, obj) == null)
            {
                // nothing has a guid... cannot find this object
                throw new MissingKeyException();
            }
            // didn't find it but some guids exist
            return null;
        }
        try
        {
            // Any failure loading the master record is logged and reported as not found.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(ApacheProxyServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Two-stage search with precomputed guids: first the JDOs queued in updateMap whose guid
        // equals the top guid, then the database by master guid. Example: if a JDO with guid G was
        // queued earlier in this run and G is the top guid, it is returned without a query.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
            {
                obj
            }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // A queued JDO whose guid cannot be read is logged and skipped, and the loop goes
                // on with the next one.
                if (!(j.getGuid().equals(guid)))
                {
                    continue;
                }
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // search for master guid
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid means no stored record, and null tells the caller to create one.
        if (masterGuid == null)
        {
            return null;
        }
        // get JDO using guid
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(ApacheProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Key-based search, first as this class and then as the superclass WebProxyServerJdo.
        // MissingKeyException is thrown only when both searches lack keys; if just one does, the
        // other decides, and null from both means the object is new.
        boolean missingKey = false;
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
            // Remembered rather than thrown, so the superclass search still gets its chance.
            missingKey = true;
        }

        try
        {
            // look it up as the superclass
            return WebProxyServerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey == true)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer");
            }
        }
        // neither found: signal a new instance
        return null;
    }

    public static BaseJdo findSpecificJdo(ApacheProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Matches queued JDOs of this class by sameJdo, using keys built once by getJdoKeys, then
        // falls back to getJdo's guid lookup. The finally block clears the key map on every exit,
        // including a MissingKeyException from getJdo.
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            // look in updateMap for updates
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                // Only JDOs of this class or a subclass are compared, and the first match in
                // updateMap's iteration order wins.
                if ((j instanceof ApacheProxyServerJdo) && ((ApacheProxyServerJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }
            // get JDO using different keys
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
            return null;
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(ApacheProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Diagnostic twin of findJdo: sameJdoTest logs each key mismatch, and unlike findJdo a
        // MissingKeyException from the specific search is not caught here.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        // look it up as the superclass
        return WebProxyServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(ApacheProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // look in updateMap for updates
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            // Filters on the model interface, then casts to this JDO class to call sameJdoTest.
            if ((j instanceof ApacheProxyServer) && ((ApacheProxyServerJdo) j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }
        // get JDO using different keys
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }

    public boolean sameJdo(ApacheProxyServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Identity test with two alternative keys: a matching parent JDO alone is enough, and
        // otherwise a matching managedSystemName is. A key counts as missing when objKeys has no
        // non-null entry for it. Example: different parents but both names web01 gives true; no
        // parent key and different names gives false.
        boolean notSame = false;
        if (!(notSame))
        {
            // The key name must be the one getJdoKeys writes, otherwise this check always fails
            // and only the name can match.
            if (objKeys.get("parentWebProxyServer") != null)
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentWebProxyServer");
                // The stored side is whatever findLatestValue returns for the parent field, given
                // updateMap and the value currently in this JDO.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebProxyServer_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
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
        // Reset so that the name check starts fresh after the parent check failed.
        notSame = false;
        if (!(notSame))
        {
            if (objKeys.get("managedSystemName") != null)
            {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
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
        return false;
    }

    public boolean sameJdoTest(ApacheProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Mirrors sameJdo but reads obj directly and logs each mismatch with a stack trace from
        // new Exception(). A check whose attribute is unset on obj leaves notSame false, which
        // counts as a match.
        boolean notSame = false;
        if (!(notSame))
        {
            try
            {
                if (obj.hasParent())
                {
                    // The parent is resolved through WebVirtualHostJdo.findJdo, the same lookup
                    // getJdoKeys uses, so both paths compare the same JDO.
                    BaseJdo objVal = WebVirtualHostJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebProxyServer_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                        {
                            "com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer", jdoVal, objVal
                        }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                {
                    "com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer", "parent"
                }), new Exception());
                // An attribute that reports as set but cannot be read counts as a mismatch.
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }
        notSame = false;
        if (!(notSame))
        {
            try
            {
                if (obj.hasManagedSystemName())
                {
                    // Passed through purifyString with the same limit of 192 that getJdoKeys uses,
                    // so both identity tests compare the name in the same form.
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                        {
                            "com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer", jdoVal, objVal
                        }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                {
                    "com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer", "managedSystemName"
                }), new Exception());
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }
        return false;
    }

    public static Map getJdoKeys(ApacheProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Builds the identity keys sameJdo reads: the parent's JDO under parentWebProxyServer and
        // the purified managedSystemName. An unset or unreadable attribute leaves its key out, and
        // lookup errors are logged rather than thrown, so the map can come back empty.
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasParent())
            {
                // The stored value may be null when the parent has no JDO yet; sameJdo then treats
                // the parent key as missing.
                keys.put("parentWebProxyServer", WebVirtualHostJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
            {
                "com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer", "parent"
            }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
            {
                "com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer", "managedSystemName"
            }), new Exception());
        }
        return keys;
    }

    public boolean similarJdo(ApacheProxyServerJdo obj)
    {
        // Compares two JDOs of this class without updateMap: true when both have the same non-null
        // parent or, failing that, the same non-null managedSystemName. A null argument gives
        // false.
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar = false;
        if (jdoGetparentWebProxyServer_(this) == null || jdoGetparentWebProxyServer_(obj) == null || !jdoCompare(jdoGetparentWebProxyServer_(this), jdoGetparentWebProxyServer_(obj)))
        {
            notSimilar = true;
        }
        if (!notSimilar)
        {
            return true;
        }
        notSimilar = false;
        if (!(notSimilar))
        {
            if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null))
            {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                {
                    notSimilar = true;
                }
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

    public void updateJdoByObj(ApacheProxyServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
    {
        // Copies obj's attributes into queued updates for this JDO. It first settles the BiDi
        // format, then lets the superclass handle inherited attributes. Then, for each attribute
        // set on obj, it asks apc_, when present, whether the incoming data source may overwrite
        // the stored one, queues the write, and records the lower-cased attribute name with the
        // data source id in attrsThatWereSet.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Appends this class's model name to the list shared through updateMap; the list is passed
        // to every checkPrioritization call below.
        classNames.add("com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer");

        Guid mssGuid = ctx.getMssGuid();
        // Default data source id for when apc_ is null; in that case it is only recorded in
        // attrsThatWereSet, because every set attribute is then written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // Parses the stored per-attribute source information that persistJdo passed in; for a
            // new record that string is null.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Returns before any update is queued for an object already in processedObjs, so recursion
        // through parents and children does not apply it twice.
        if (processedObjs.contains(obj))
        {
            return;
        }
        try
        {
            // Determine the BiDi format: the object's own BiDi information
            // takes precedence over the request context.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A format already stored on this JDO takes precedence over anything on obj or on the
            // request.
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 keeps the stored format, or else takes obj's own; flag 1 keeps the stored
                // format, or else detects one from obj's contents.
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ((bidiFlag == 3)
                || (bidiFlag == 4))
                {
                    // leave object attributes intact, no normalization
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Without a deciding flag, the request context settles it: no request format turns
            // normalization off even if a format was stored, and otherwise the request format
            // fills a missing one. Example: no stored format, no flag and request format F give
            // bidiFormat F with normalization on.
            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // A missing or invalid format is cleared on obj rather than kept, and a valid one is
            // written back onto obj.
            if ((bidiFormat == null)
            || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
            {
                obj.setBidiFormat(null);
            }
            else
            {
                obj.setBidiFormat(bidiFormat);
            }
            /* update super-class */
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update runs after obj's BiDi format is set and before any attribute
            // of this class is queued.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            try
            {
                if (obj.hasCacheSize())
                {
                    // Writing is the default, and only apc_ can decline it. Example: cacheSize 512
                    // from a source that checkPrioritization rejects leaves the stored value and
                    // attrsThatWereSet untouched.
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cacheSize");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "cacheSize", new Integer(obj.getCacheSize())));
                        String tmp = "cacheSize";
                        // Keys in attrsThatWereSet are lower-cased attribute names: cacheSize
                        // becomes cachesize, mapped to the incoming data source id.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCacheGcInterval())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cacheGcInterval");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "cacheGcInterval", new Integer(obj.getCacheGcInterval())));
                        String tmp = "cacheGcInterval";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasProxyVia())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "proxyVia");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "proxyVia", new Integer(obj.getProxyVia())));
                        String tmp = "proxyVia";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCacheLastModifiedFactor())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cacheLastModifiedFactor");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "cacheLastModifiedFactor", new Float(obj.getCacheLastModifiedFactor())));
                        String tmp = "cacheLastModifiedFactor";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        // Same bookkeeping: cacheLastModifiedFactor is recorded as
                        // cachelastmodifiedfactor with the incoming data source id.
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCacheRoot())
                {
                    // String attributes are purified with limit 192 and BiDi-normalized before the
                    // priority check, so the queued value is the normalized one.
                    String strVal = purifyString(obj.getCacheRoot(), 192);
                    // Bidi code
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of cacheRoot");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "cacheRoot", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cacheRoot");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "cacheRoot", strVal));
                        String tmp = "cacheRoot";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCacheMaxExpire())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cacheMaxExpire");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "cacheMaxExpire", new Integer(obj.getCacheMaxExpire())));
                        String tmp = "cacheMaxExpire";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCacheDirLength())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cacheDirLength");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "cacheDirLength", new Integer(obj.getCacheDirLength())));
                        String tmp = "cacheDirLength";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasProxyDomain())
                {
                    // Same treatment as cacheRoot: purify, normalize when bidiTransform is on,
                    // then check priority.
                    String strVal = purifyString(obj.getProxyDomain(), 192);
                    // Bidi code
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of proxyDomain");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "proxyDomain", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "proxyDomain");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "proxyDomain", strVal));
                        String tmp = "proxyDomain";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasProxyReceiveBufferSize())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "proxyReceiveBufferSize");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "proxyReceiveBufferSize", new Integer(obj.getProxyReceiveBufferSize())));
                        String tmp = "proxyReceiveBufferSize";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAllowCONNECTPorts())
                {
                    // Persists each port as a child of obj, then queues a single array update
                    // holding all persisted children.
                    ApacheAllowCONNECTPort array[] = obj.getAllowCONNECTPorts();
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            // A null entry is skipped with a warning and leaves no element in the
                            // queued array: three ports with one null give two elements.
                            if (array[i] == null)
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                new Object[]
                                {
                                    "com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort"
                                }));
                                continue;
                            }
                            try
                            {
                                // A port without a parent is attached to obj so it is persisted as
                                // obj's child; an existing parent is left alone, and an unreadable
                                // one is replaced by obj.
                                if (!array[i].hasParent() || array[i].getParent() == null)
                                {
                                    array[i].setParent(obj);
                                }
                            }
                            catch (AttributeNotSetException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                array[i].setParent(obj);
                            }
                            try
                            {
                                // Each child is persisted recursively with the same guidMap,
                                // processedObjs and updateMap, even when the priority check below
                                // declines the array write; each result is cast to
                                // ApacheAllowCONNECTPortJdo.
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((ApacheAllowCONNECTPortJdo) bj);
                            }
                            catch (GuidExistsException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "allowCONNECTPorts");
                    }

                    if (shouldWrite)
                    {
                        // An empty or null incoming array still queues an array update, with no
                        // elements, when the priority check allows it; AccessedVia.class is passed
                        // along with the children.
                        updateMap.add(this, new JdoArrayUpdate(this, "allowCONNECTPorts", (ApacheAllowCONNECTPort[]) newSet.toArray(new ApacheAllowCONNECTPort[0]), true, AccessedVia.class, false));
                        String tmp = "allowCONNECTPorts";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCacheForceCompletion())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cacheForceCompletion");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "cacheForceCompletion", new Integer(obj.getCacheForceCompletion())));
                        String tmp = "cacheForceCompletion";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCacheDefaultExpire())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cacheDefaultExpire");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "cacheDefaultExpire", new Integer(obj.getCacheDefaultExpire())));
                        String tmp = "cacheDefaultExpire";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCacheDirLevels())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cacheDirLevels");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "cacheDirLevels", new Integer(obj.getCacheDirLevels())));
                        String tmp = "cacheDirLevels";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            return;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException keep their type; any other exception,
            // including a runtime error in a helper, becomes a MissingKeyException.
            if (ex instanceof MissingKeyException)
            {
                // pass up missing keys...
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        /* update super-class */
        super.copyJdo(copyToJdo, updateMap);
        // Copies this JDO's values into copyToJdo after the superclass part. Unset fields are
        // skipped, so the target keeps its own values there. A target of another class gets only
        // the superclass part, and an error is logged.
        if (!(copyToJdo instanceof ApacheProxyServerJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ApacheProxyServerJdo jdo = (ApacheProxyServerJdo) copyToJdo;
        try
        {
            /* attributes */
            if (jdoGetcacheSize_(this) != null)
            {
                jdoSetcacheSize_(jdo, jdoGetcacheSize_(this));
            }
            if (jdoGetcacheGcInterval_(this) != null)
            {
                jdoSetcacheGcInterval_(jdo, jdoGetcacheGcInterval_(this));
            }
            if (jdoGetproxyVia_(this) != null)
            {
                jdoSetproxyVia_(jdo, jdoGetproxyVia_(this));
            }
            if (jdoGetcacheLastModifiedFactor_(this) != null)
            {
                jdoSetcacheLastModifiedFactor_(jdo, jdoGetcacheLastModifiedFactor_(this));
            }
            if (jdoGetcacheRoot_(this) != null)
            {
                jdoSetcacheRoot_(jdo, jdoGetcacheRoot_(this));
            }
            if (jdoGetcacheMaxExpire_(this) != null)
            {
                jdoSetcacheMaxExpire_(jdo, jdoGetcacheMaxExpire_(this));
            }
            if (jdoGetcacheDirLength_(this) != null)
            {
                jdoSetcacheDirLength_(jdo, jdoGetcacheDirLength_(this));
            }
            if (jdoGetproxyDomain_(this) != null)
            {
                jdoSetproxyDomain_(jdo, jdoGetproxyDomain_(this));
            }
            if (jdoGetproxyReceiveBufferSize_(this) != null)
            {
                jdoSetproxyReceiveBufferSize_(jdo, jdoGetproxyReceiveBufferSize_(this));
            }
            /* associations */
            if (jdoGetallowCONNECTPorts_(this) != null)
            {
                // The target is given this JDO's list, and each child gets a queued
                // JdoParentUpdate that names the target as its parent.
                jdoSetallowCONNECTPorts_(jdo, jdoGetallowCONNECTPorts_(this));
                // reset the parent of the contained objects
                if (jdoGetallowCONNECTPorts_(jdo) != null)
                {
                    Iterator iter = jdoGetallowCONNECTPorts_(jdo).iterator();
                    while (iter.hasNext())
                    {
                        ApacheAllowCONNECTPortJdo child = (ApacheAllowCONNECTPortJdo) iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
            /* attributes */
            if (jdoGetcacheForceCompletion_(this) != null)
            {
                jdoSetcacheForceCompletion_(jdo, jdoGetcacheForceCompletion_(this));
            }
            if (jdoGetcacheDefaultExpire_(this) != null)
            {
                jdoSetcacheDefaultExpire_(jdo, jdoGetcacheDefaultExpire_(this));
            }
            if (jdoGetcacheDirLevels_(this) != null)
            {
                jdoSetcacheDirLevels_(jdo, jdoGetcacheDirLevels_(this));
            }
            return;
        }
        catch (Exception ex)
        {
            // A failure part-way through is logged, and fields copied before it stay copied on the
            // target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
        /* update super-class */
        super.removeJdoRefs(ctx);
        // Superclass references are removed first, then the allowCONNECTPorts children through
        // removeOthers.
        removeOthers(jdoGetallowCONNECTPorts_(this), ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        /* update super-class */
        super.removeJdoRefs(ctx, removedGuidSet);
        // Same order as above, with removedGuidSet passed to both steps.
        removeOthers(jdoGetallowCONNECTPorts_(this), ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        /* update super-class */
        super.deleteJdoRefs(ctx);
        // Superclass references are deleted first, then the allowCONNECTPorts children through
        // deleteOthers.
        deleteOthers(jdoGetallowCONNECTPorts_(this), ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        /* update super-class */
        super.deleteJdoRefs(ctx, removedGuidSet);
        // Same order as above, with removedGuidSet passed to both steps.
        deleteOthers(jdoGetallowCONNECTPorts_(this), ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Undeletes only this record; no child is touched here.
        undelete();
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a comparison with an empty TwoDimensionalMap of visited pairs.
        return compareJdo(other, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        ApacheProxyServerJdo obj;
        // Compares this JDO with other, field by field, on top of the superclass result. A pair
        // already recorded in refMap returns a bare result at once without comparing fields.
        if (refMap.get(this, other) != null)
        {
            return new com.seldelor.comparison.ObjectCompareResults(this, (Object) other);
        }
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
        try
        {
            // If other is not of this class, only the superclass comparison is returned.
            obj = (ApacheProxyServerJdo) other;
        }
        catch (Exception ex)
        {
            return results;
        }
        // Pattern for each scalar: both null adds nothing; one null records the pair with null on
        // the missing side; both set records the pair only when equals fails. Example: cacheSize
        // 512 against 1024 adds a nested result holding 512 and 1024.
        if (jdoGetcacheSize_(this) != null || jdoGetcacheSize_(obj) != null)
        {
            if (jdoGetcacheSize_(this) == null)
            {
                results.addNestedResults("cacheSize", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheSize_(obj)));
            }
            else if (jdoGetcacheSize_(obj) == null)
            {
                results.addNestedResults("cacheSize", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheSize_(this), null));
            }
            else if (!jdoGetcacheSize_(this).equals(jdoGetcacheSize_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheSize");
                results.addNestedResults("cacheSize", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheSize_(this), jdoGetcacheSize_(obj)));
            }
        }
        if (jdoGetcacheGcInterval_(this) != null || jdoGetcacheGcInterval_(obj) != null)
        {
            if (jdoGetcacheGcInterval_(this) == null)
            {
                results.addNestedResults("cacheGcInterval", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheGcInterval_(obj)));
            }
            else if (jdoGetcacheGcInterval_(obj) == null)
            {
                results.addNestedResults("cacheGcInterval", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheGcInterval_(this), null));
            }
            else if (!jdoGetcacheGcInterval_(this).equals(jdoGetcacheGcInterval_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheGcInterval");
                results.addNestedResults("cacheGcInterval", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheGcInterval_(this), jdoGetcacheGcInterval_(obj)));
            }
        }
        if (jdoGetproxyVia_(this) != null || jdoGetproxyVia_(obj) != null)
        {
            if (jdoGetproxyVia_(this) == null)
            {
                results.addNestedResults("proxyVia", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetproxyVia_(obj)));
            }
            else if (jdoGetproxyVia_(obj) == null)
            {
                results.addNestedResults("proxyVia", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetproxyVia_(this), null));
            }
            else if (!jdoGetproxyVia_(this).equals(jdoGetproxyVia_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = proxyVia");
                results.addNestedResults("proxyVia", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetproxyVia_(this), jdoGetproxyVia_(obj)));
            }
        }
        // Float.equals compares bit patterns, so 0.0f against -0.0f is reported as a difference,
        // while two NaN values are not.
        if (jdoGetcacheLastModifiedFactor_(this) != null || jdoGetcacheLastModifiedFactor_(obj) != null)
        {
            if (jdoGetcacheLastModifiedFactor_(this) == null)
            {
                results.addNestedResults("cacheLastModifiedFactor", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheLastModifiedFactor_(obj)));
            }
            else if (jdoGetcacheLastModifiedFactor_(obj) == null)
            {
                results.addNestedResults("cacheLastModifiedFactor", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheLastModifiedFactor_(this), null));
            }
            else if (!jdoGetcacheLastModifiedFactor_(this).equals(jdoGetcacheLastModifiedFactor_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheLastModifiedFactor");
                results.addNestedResults("cacheLastModifiedFactor", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheLastModifiedFactor_(this), jdoGetcacheLastModifiedFactor_(obj)));
            }
        }
        if (jdoGetcacheRoot_(this) != null || jdoGetcacheRoot_(obj) != null)
        {
            if (jdoGetcacheRoot_(this) == null)
            {
                results.addNestedResults("cacheRoot", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheRoot_(obj)));
            }
            else if (jdoGetcacheRoot_(obj) == null)
            {
                results.addNestedResults("cacheRoot", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheRoot_(this), null));
            }
            else if (!jdoGetcacheRoot_(this).equals(jdoGetcacheRoot_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheRoot");
                results.addNestedResults("cacheRoot", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheRoot_(this), jdoGetcacheRoot_(obj)));
            }
        }
        if (jdoGetcacheMaxExpire_(this) != null || jdoGetcacheMaxExpire_(obj) != null)
        {
            if (jdoGetcacheMaxExpire_(this) == null)
            {
                results.addNestedResults("cacheMaxExpire", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheMaxExpire_(obj)));
            }
            else if (jdoGetcacheMaxExpire_(obj) == null)
            {
                results.addNestedResults("cacheMaxExpire", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheMaxExpire_(this), null));
            }
            else if (!jdoGetcacheMaxExpire_(this).equals(jdoGetcacheMaxExpire_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheMaxExpire");
                results.addNestedResults("cacheMaxExpire", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheMaxExpire_(this), jdoGetcacheMaxExpire_(obj)));
            }
        }
        if (jdoGetcacheDirLength_(this) != null || jdoGetcacheDirLength_(obj) != null)
        {
            if (jdoGetcacheDirLength_(this) == null)
            {
                results.addNestedResults("cacheDirLength", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheDirLength_(obj)));
            }
            else if (jdoGetcacheDirLength_(obj) == null)
            {
                results.addNestedResults("cacheDirLength", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheDirLength_(this), null));
            }
            else if (!jdoGetcacheDirLength_(this).equals(jdoGetcacheDirLength_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheDirLength");
                results.addNestedResults("cacheDirLength", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheDirLength_(this), jdoGetcacheDirLength_(obj)));
            }
        }
        if (jdoGetproxyDomain_(this) != null || jdoGetproxyDomain_(obj) != null)
        {
            if (jdoGetproxyDomain_(this) == null)
            {
                results.addNestedResults("proxyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetproxyDomain_(obj)));
            }
            else if (jdoGetproxyDomain_(obj) == null)
            {
                results.addNestedResults("proxyDomain", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetproxyDomain_(this), null));
            }
            else if (!jdoGetproxyDomain_(this).equals(jdoGetproxyDomain_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = proxyDomain");
                results.addNestedResults("proxyDomain", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetproxyDomain_(this), jdoGetproxyDomain_(obj)));
            }
        }
        if (jdoGetproxyReceiveBufferSize_(this) != null || jdoGetproxyReceiveBufferSize_(obj) != null)
        {
            if (jdoGetproxyReceiveBufferSize_(this) == null)
            {
                results.addNestedResults("proxyReceiveBufferSize", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetproxyReceiveBufferSize_(obj)));
            }
            else if (jdoGetproxyReceiveBufferSize_(obj) == null)
            {
                results.addNestedResults("proxyReceiveBufferSize", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetproxyReceiveBufferSize_(this), null));
            }
            else if (!jdoGetproxyReceiveBufferSize_(this).equals(jdoGetproxyReceiveBufferSize_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = proxyReceiveBufferSize");
                results.addNestedResults("proxyReceiveBufferSize", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetproxyReceiveBufferSize_(this), jdoGetproxyReceiveBufferSize_(obj)));
            }
        }
        // Matches ports by similarJdo rather than by position or equals. Example: left {p1, p2}
        // and right {p2', p3}, where p2 is similar to p2', gives p1 as left-only, the differences
        // between p2 and p2' as a match entry, and p3 as right-only.
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        Collection left = jdoGetallowCONNECTPorts_(this);
        Collection right = jdoGetallowCONNECTPorts_(obj);
        if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0)))
        {
            // nothing to compare
        }
        else
        {
            if (left != null)
            {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext())
                {
                    ApacheAllowCONNECTPortJdo jdoLeft = (ApacheAllowCONNECTPortJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null)
                    {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext())
                        {
                            ApacheAllowCONNECTPortJdo jdoRight = (ApacheAllowCONNECTPortJdo) rightIter.next();
                            // The first similar element on the right is taken as the partner, and
                            // later similar ones are not considered.
                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                // A matched pair with no differences adds nothing, so identical
                                // ports leave arrayCmp empty.
                                if (!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        //not found in right
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = allowCONNECTPorts, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // The right pass only checks for a similar partner on the left; differences within
            // matched pairs were already recorded in the left pass.
            if (right != null)
            {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext())
                {
                    ApacheAllowCONNECTPortJdo jdoRight = (ApacheAllowCONNECTPortJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null)
                    {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext())
                        {
                            ApacheAllowCONNECTPortJdo jdoLeft = (ApacheAllowCONNECTPortJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                //found in left!
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        //not found in left
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = allowCONNECTPorts, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // The array result is attached only when it holds entries.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("allowCONNECTPorts", arrayCmp);
        }
        if (jdoGetcacheForceCompletion_(this) != null || jdoGetcacheForceCompletion_(obj) != null)
        {
            if (jdoGetcacheForceCompletion_(this) == null)
            {
                results.addNestedResults("cacheForceCompletion", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheForceCompletion_(obj)));
            }
            else if (jdoGetcacheForceCompletion_(obj) == null)
            {
                results.addNestedResults("cacheForceCompletion", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheForceCompletion_(this), null));
            }
            else if (!jdoGetcacheForceCompletion_(this).equals(jdoGetcacheForceCompletion_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheForceCompletion");
                results.addNestedResults("cacheForceCompletion", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheForceCompletion_(this), jdoGetcacheForceCompletion_(obj)));
            }
        }
        if (jdoGetcacheDefaultExpire_(this) != null || jdoGetcacheDefaultExpire_(obj) != null)
        {
            if (jdoGetcacheDefaultExpire_(this) == null)
            {
                results.addNestedResults("cacheDefaultExpire", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheDefaultExpire_(obj)));
            }
            else if (jdoGetcacheDefaultExpire_(obj) == null)
            {
                results.addNestedResults("cacheDefaultExpire", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheDefaultExpire_(this), null));
            }
            else if (!jdoGetcacheDefaultExpire_(this).equals(jdoGetcacheDefaultExpire_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheDefaultExpire");
                results.addNestedResults("cacheDefaultExpire", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheDefaultExpire_(this), jdoGetcacheDefaultExpire_(obj)));
            }
        }
        if (jdoGetcacheDirLevels_(this) != null || jdoGetcacheDirLevels_(obj) != null)
        {
            if (jdoGetcacheDirLevels_(this) == null)
            {
                results.addNestedResults("cacheDirLevels", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheDirLevels_(obj)));
            }
            else if (jdoGetcacheDirLevels_(obj) == null)
            {
                results.addNestedResults("cacheDirLevels", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheDirLevels_(this), null));
            }
            else if (!jdoGetcacheDirLevels_(this).equals(jdoGetcacheDirLevels_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheDirLevels");
                results.addNestedResults("cacheDirLevels", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheDirLevels_(this), jdoGetcacheDirLevels_(obj)));
            }
        }
        return results;
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        // Same as compareJdo, starting with an empty map of visited pairs.
        return compareJdoForMerge(other, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        ApacheProxyServerJdo obj;
        // Field for field the same comparison as compareJdo, but it calls compareJdoForMerge on
        // the superclass and on matched children, so their merge-specific rules apply.
        if (refMap.get(this, other) != null)
        {
            return new com.seldelor.comparison.ObjectCompareResults(this, (Object) other);
        }
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
        try
        {
            obj = (ApacheProxyServerJdo) other;
        }
        catch (Exception ex)
        {
            return results;
        }
        if (jdoGetcacheSize_(this) != null || jdoGetcacheSize_(obj) != null)
        {
            if (jdoGetcacheSize_(this) == null)
            {
                results.addNestedResults("cacheSize", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheSize_(obj)));
            }
            else if (jdoGetcacheSize_(obj) == null)
            {
                results.addNestedResults("cacheSize", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheSize_(this), null));
            }
            else if (!jdoGetcacheSize_(this).equals(jdoGetcacheSize_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheSize");
                results.addNestedResults("cacheSize", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheSize_(this), jdoGetcacheSize_(obj)));
            }
        }
        if (jdoGetcacheGcInterval_(this) != null || jdoGetcacheGcInterval_(obj) != null)
        {
            if (jdoGetcacheGcInterval_(this) == null)
            {
                results.addNestedResults("cacheGcInterval", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheGcInterval_(obj)));
            }
            else if (jdoGetcacheGcInterval_(obj) == null)
            {
                results.addNestedResults("cacheGcInterval", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheGcInterval_(this), null));
            }
            else if (!jdoGetcacheGcInterval_(this).equals(jdoGetcacheGcInterval_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheGcInterval");
                results.addNestedResults("cacheGcInterval", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheGcInterval_(this), jdoGetcacheGcInterval_(obj)));
            }
        }
        if (jdoGetproxyVia_(this) != null || jdoGetproxyVia_(obj) != null)
        {
            if (jdoGetproxyVia_(this) == null)
            {
                results.addNestedResults("proxyVia", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetproxyVia_(obj)));
            }
            else if (jdoGetproxyVia_(obj) == null)
            {
                results.addNestedResults("proxyVia", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetproxyVia_(this), null));
            }
            else if (!jdoGetproxyVia_(this).equals(jdoGetproxyVia_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = proxyVia");
                results.addNestedResults("proxyVia", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetproxyVia_(this), jdoGetproxyVia_(obj)));
            }
        }
        if (jdoGetcacheLastModifiedFactor_(this) != null || jdoGetcacheLastModifiedFactor_(obj) != null)
        {
            if (jdoGetcacheLastModifiedFactor_(this) == null)
            {
                results.addNestedResults("cacheLastModifiedFactor", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheLastModifiedFactor_(obj)));
            }
            else if (jdoGetcacheLastModifiedFactor_(obj) == null)
            {
                results.addNestedResults("cacheLastModifiedFactor", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheLastModifiedFactor_(this), null));
            }
            else if (!jdoGetcacheLastModifiedFactor_(this).equals(jdoGetcacheLastModifiedFactor_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheLastModifiedFactor");
                results.addNestedResults("cacheLastModifiedFactor", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheLastModifiedFactor_(this), jdoGetcacheLastModifiedFactor_(obj)));
            }
        }
        if (jdoGetcacheRoot_(this) != null || jdoGetcacheRoot_(obj) != null)
        {
            if (jdoGetcacheRoot_(this) == null)
            {
                results.addNestedResults("cacheRoot", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheRoot_(obj)));
            }
            else if (jdoGetcacheRoot_(obj) == null)
            {
                results.addNestedResults("cacheRoot", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheRoot_(this), null));
            }
            else if (!jdoGetcacheRoot_(this).equals(jdoGetcacheRoot_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheRoot");
                results.addNestedResults("cacheRoot", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheRoot_(this), jdoGetcacheRoot_(obj)));
            }
        }
        if (jdoGetcacheMaxExpire_(this) != null || jdoGetcacheMaxExpire_(obj) != null)
        {
            if (jdoGetcacheMaxExpire_(this) == null)
            {
                results.addNestedResults("cacheMaxExpire", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheMaxExpire_(obj)));
            }
            else if (jdoGetcacheMaxExpire_(obj) == null)
            {
                results.addNestedResults("cacheMaxExpire", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheMaxExpire_(this), null));
            }
            else if (!jdoGetcacheMaxExpire_(this).equals(jdoGetcacheMaxExpire_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheMaxExpire");
                results.addNestedResults("cacheMaxExpire", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheMaxExpire_(this), jdoGetcacheMaxExpire_(obj)));
            }
        }
        if (jdoGetcacheDirLength_(this) != null || jdoGetcacheDirLength_(obj) != null)
        {
            if (jdoGetcacheDirLength_(this) == null)
            {
                results.addNestedResults("cacheDirLength", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheDirLength_(obj)));
            }
            else if (jdoGetcacheDirLength_(obj) == null)
            {
                results.addNestedResults("cacheDirLength", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheDirLength_(this), null));
            }
            else if (!jdoGetcacheDirLength_(this).equals(jdoGetcacheDirLength_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheDirLength");
                results.addNestedResults("cacheDirLength", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheDirLength_(this), jdoGetcacheDirLength_(obj)));
            }
        }
        if (jdoGetproxyDomain_(this) != null || jdoGetproxyDomain_(obj) != null)
        {
            if (jdoGetproxyDomain_(this) == null)
            {
                results.addNestedResults("proxyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetproxyDomain_(obj)));
            }
            else if (jdoGetproxyDomain_(obj) == null)
            {
                results.addNestedResults("proxyDomain", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetproxyDomain_(this), null));
            }
            else if (!jdoGetproxyDomain_(this).equals(jdoGetproxyDomain_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = proxyDomain");
                results.addNestedResults("proxyDomain", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetproxyDomain_(this), jdoGetproxyDomain_(obj)));
            }
        }
        if (jdoGetproxyReceiveBufferSize_(this) != null || jdoGetproxyReceiveBufferSize_(obj) != null)
        {
            if (jdoGetproxyReceiveBufferSize_(this) == null)
            {
                results.addNestedResults("proxyReceiveBufferSize", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetproxyReceiveBufferSize_(obj)));
            }
            else if (jdoGetproxyReceiveBufferSize_(obj) == null)
            {
                results.addNestedResults("proxyReceiveBufferSize", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetproxyReceiveBufferSize_(this), null));
            }
            else if (!jdoGetproxyReceiveBufferSize_(this).equals(jdoGetproxyReceiveBufferSize_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = proxyReceiveBufferSize");
                results.addNestedResults("proxyReceiveBufferSize", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetproxyReceiveBufferSize_(this), jdoGetproxyReceiveBufferSize_(obj)));
            }
        }
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        Collection left = jdoGetallowCONNECTPorts_(this);
        Collection right = jdoGetallowCONNECTPorts_(obj);
        if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0)))
        {
            // nothing to compare
        }
        else
        {
            if (left != null)
            {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext())
                {
                    ApacheAllowCONNECTPortJdo jdoLeft = (ApacheAllowCONNECTPortJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null)
                    {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext())
                        {
                            ApacheAllowCONNECTPortJdo jdoRight = (ApacheAllowCONNECTPortJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                // Children matched here are compared with compareJdoForMerge,
                                // keeping the whole tree in merge mode.
                                com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        //not found in right
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = allowCONNECTPorts, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null)
            {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext())
                {
                    ApacheAllowCONNECTPortJdo jdoRight = (ApacheAllowCONNECTPortJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null)
                    {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext())
                        {
                            ApacheAllowCONNECTPortJdo jdoLeft = (ApacheAllowCONNECTPortJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                //found in left!
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        //not found in left
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = allowCONNECTPorts, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("allowCONNECTPorts", arrayCmp);
        }
        if (jdoGetcacheForceCompletion_(this) != null || jdoGetcacheForceCompletion_(obj) != null)
        {
            if (jdoGetcacheForceCompletion_(this) == null)
            {
                results.addNestedResults("cacheForceCompletion", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheForceCompletion_(obj)));
            }
            else if (jdoGetcacheForceCompletion_(obj) == null)
            {
                results.addNestedResults("cacheForceCompletion", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheForceCompletion_(this), null));
            }
            else if (!jdoGetcacheForceCompletion_(this).equals(jdoGetcacheForceCompletion_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheForceCompletion");
                results.addNestedResults("cacheForceCompletion", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheForceCompletion_(this), jdoGetcacheForceCompletion_(obj)));
            }
        }
        if (jdoGetcacheDefaultExpire_(this) != null || jdoGetcacheDefaultExpire_(obj) != null)
        {
            if (jdoGetcacheDefaultExpire_(this) == null)
            {
                results.addNestedResults("cacheDefaultExpire", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheDefaultExpire_(obj)));
            }
            else if (jdoGetcacheDefaultExpire_(obj) == null)
            {
                results.addNestedResults("cacheDefaultExpire", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheDefaultExpire_(this), null));
            }
            else if (!jdoGetcacheDefaultExpire_(this).equals(jdoGetcacheDefaultExpire_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheDefaultExpire");
                results.addNestedResults("cacheDefaultExpire", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheDefaultExpire_(this), jdoGetcacheDefaultExpire_(obj)));
            }
        }
        if (jdoGetcacheDirLevels_(this) != null || jdoGetcacheDirLevels_(obj) != null)
        {
            if (jdoGetcacheDirLevels_(this) == null)
            {
                results.addNestedResults("cacheDirLevels", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetcacheDirLevels_(obj)));
            }
            else if (jdoGetcacheDirLevels_(obj) == null)
            {
                results.addNestedResults("cacheDirLevels", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheDirLevels_(this), null));
            }
            else if (!jdoGetcacheDirLevels_(this).equals(jdoGetcacheDirLevels_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo - Diff = cacheDirLevels");
                results.addNestedResults("cacheDirLevels", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetcacheDirLevels_(this), jdoGetcacheDirLevels_(obj)));
            }
        }
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Asks the store for a record of this class with this guid at any version other than 0.
        // The guid is read through jdoGetguid_ and bound as the String parameter guidParam. True
        // when the query returns a record.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, ApacheProxyServerJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /* persistence code: PersistenceCapable methods */

    static Class classForName(String className)
    {
        try
        {
            // Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the
            // static initializers below can call it without handling checked exceptions.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid)
    {
        // Creates an empty instance bound to sm and copies the key fields from oid. Setting
        // jdoFlags to 1 makes the accessors below consult the state manager instead of reading
        // fields directly.
        ApacheProxyServerJdo result = new ApacheProxyServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
    {
        // Same as above but without an object id, so no key fields are set.
        ApacheProxyServerJdo result = new ApacheProxyServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Class objects cached on first use by the initializers below, so each name is looked up once
     * and then reused.
     */
    static Class webProxyServerJdoClass;
    static Class listClass;
    static Class integerClass;
    static Class floatClass;
    static Class stringClass;
    static Class apacheProxyServerJdoClass;

    /**
     * Stays 0 until the static block sets it to the superclass's managed field count; every local
     * field index in this class is offset by it.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Alphabetical list of the thirteen managed fields. A field's position here is its local index
     * in every switch and accessor below, so adding or reordering a field means changing this
     * array, jdoFieldTypes, jdoFieldFlags, the switches and the 13 in jdoGetManagedFieldCount
     * together. Example: cacheRoot_ sits at position 8.
     */
    private static String[] jdoFieldNames =
    {
        "allowCONNECTPorts_", "cacheDefaultExpire_", "cacheDirLength_", "cacheDirLevels_", "cacheForceCompletion_", "cacheGcInterval_", "cacheLastModifiedFactor_", "cacheMaxExpire_", "cacheRoot_", "cacheSize_", "proxyDomain_", "proxyReceiveBufferSize_", "proxyVia_"
    };
    /**
     * Types in the same order as jdoFieldNames: List at position 0, Float at position 6 for
     * cacheLastModifiedFactor_, String at 8 and 10, Integer elsewhere.
     */
    private static Class[] jdoFieldTypes =
    {
        listClass != null ? listClass : (listClass = classForName("java.util.List")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), floatClass != null ? floatClass : (floatClass = classForName("java.lang.Float")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))
    };
    /**
     * One flag byte per field, in the same order. The first entry, for allowCONNECTPorts_, differs
     * from the other twelve, which share one value, and only that field's getter leaves out the
     * jdoFlags test.
     */
    private static byte[] jdoFieldFlags =
    {
        10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21
    };
    private static Class jdoPersistenceCapableSuperclass;
    static
    {
        jdoInheritedFieldCount = WebProxyServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = webProxyServerJdoClass != null ? webProxyServerJdoClass : (webProxyServerJdoClass = ApacheProxyServerJdo.classForName("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo"));
        javax.jdo.spi.JDOImplHelper.registerClass(apacheProxyServerJdoClass != null ? apacheProxyServerJdoClass : (apacheProxyServerJdoClass = ApacheProxyServerJdo.classForName("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheProxyServerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ApacheProxyServerJdo());
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Thirteen own fields, indexes 0 to 12, plus the superclass's count; the total is one past
        // the highest absolute index used here.
        return 13 + WebProxyServerJdo.jdoGetManagedFieldCount();
    }

    @Override
    public void jdoReplaceField(int fieldIndex)
    {
        // Loads one field's value from the state manager. Absolute indexes below
        // jdoInheritedFieldCount belong to the superclass and are passed up; the rest are local
        // positions in jdoFieldNames. Example: if the superclass managed 40 fields, index 48 gives
        // local 8 and sets cacheRoot_ through replacingStringField.
        int field = fieldIndex - jdoInheritedFieldCount;
        if (field < 0)
        {
            super.jdoReplaceField(fieldIndex);
            return;
        }
        switch (field)
        {
        case 0:
            allowCONNECTPorts_ = (List) jdoStateManager.replacingObjectField(this, fieldIndex);
            break;
        case 1:
            cacheDefaultExpire_ = (Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
            break;
        case 2:
            cacheDirLength_ = (Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
            break;
        case 3:
            cacheDirLevels_ = (Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
            break;
        case 4:
            cacheForceCompletion_ = (Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
            break;
        case 5:
            cacheGcInterval_ = (Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
            break;
        case 6:
            cacheLastModifiedFactor_ = (Float) jdoStateManager.replacingObjectField(this, fieldIndex);
            break;
        case 7:
            cacheMaxExpire_ = (Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
            break;
        case 8:
            cacheRoot_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
            break;
        case 9:
            cacheSize_ = (Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
            break;
        case 10:
            proxyDomain_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
            break;
        case 11:
            proxyReceiveBufferSize_ = (Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
            break;
        case 12:
            proxyVia_ = (Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
            break;
        // A local index past 12 is rejected.
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int[] fieldIndexes)
    {
        // Replaces the listed fields one at a time, in the order given.
        for (int i = 0; i < fieldIndexes.length; i++)
        {
            jdoReplaceField(fieldIndexes[i]);
        }
    }

    @Override
    public void jdoProvideField(int fieldIndex)
    {
        // Reverse of jdoReplaceField: hands the current value of one field to the state manager,
        // with the same index arithmetic and the same split between String and object fields.
        int field = fieldIndex - jdoInheritedFieldCount;
        if (field < 0)
        {
            super.jdoProvideField(fieldIndex);
            return;
        }
        switch (field)
        {
        case 0:
            jdoStateManager.providedObjectField(this, fieldIndex, allowCONNECTPorts_);
            break;
        case 1:
            jdoStateManager.providedObjectField(this, fieldIndex, cacheDefaultExpire_);
            break;
        case 2:
            jdoStateManager.providedObjectField(this, fieldIndex, cacheDirLength_);
            break;
        case 3:
            jdoStateManager.providedObjectField(this, fieldIndex, cacheDirLevels_);
            break;
        case 4:
            jdoStateManager.providedObjectField(this, fieldIndex, cacheForceCompletion_);
            break;
        case 5:
            jdoStateManager.providedObjectField(this, fieldIndex, cacheGcInterval_);
            break;
        case 6:
            jdoStateManager.providedObjectField(this, fieldIndex, cacheLastModifiedFactor_);
            break;
        case 7:
            jdoStateManager.providedObjectField(this, fieldIndex, cacheMaxExpire_);
            break;
        case 8:
            jdoStateManager.providedStringField(this, fieldIndex, cacheRoot_);
            break;
        case 9:
            jdoStateManager.providedObjectField(this, fieldIndex, cacheSize_);
            break;
        case 10:
            jdoStateManager.providedStringField(this, fieldIndex, proxyDomain_);
            break;
        case 11:
            jdoStateManager.providedObjectField(this, fieldIndex, proxyReceiveBufferSize_);
            break;
        case 12:
            jdoStateManager.providedObjectField(this, fieldIndex, proxyVia_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoProvideFields(int[] fieldIndexes)
    {
        // Provides the listed fields one at a time, in the order given.
        for (int i = 0; i < fieldIndexes.length; i++)
        {
            jdoProvideField(fieldIndexes[i]);
        }
    }

    protected void jdoCopyField(ApacheProxyServerJdo other, int fieldIndex)
    {
        // Assigns one field straight from other without going through the state manager;
        // superclass indexes are passed up as in jdoReplaceField.
        int field = fieldIndex - jdoInheritedFieldCount;
        if (field < 0)
        {
            super.jdoCopyField(other, fieldIndex);
            return;
        }
        switch (field)
        {
        case 0:
            this.allowCONNECTPorts_ = other.allowCONNECTPorts_;
            break;
        case 1:
            this.cacheDefaultExpire_ = other.cacheDefaultExpire_;
            break;
        case 2:
            this.cacheDirLength_ = other.cacheDirLength_;
            break;
        case 3:
            this.cacheDirLevels_ = other.cacheDirLevels_;
            break;
        case 4:
            this.cacheForceCompletion_ = other.cacheForceCompletion_;
            break;
        case 5:
            this.cacheGcInterval_ = other.cacheGcInterval_;
            break;
        case 6:
            this.cacheLastModifiedFactor_ = other.cacheLastModifiedFactor_;
            break;
        case 7:
            this.cacheMaxExpire_ = other.cacheMaxExpire_;
            break;
        case 8:
            this.cacheRoot_ = other.cacheRoot_;
            break;
        case 9:
            this.cacheSize_ = other.cacheSize_;
            break;
        case 10:
            this.proxyDomain_ = other.proxyDomain_;
            break;
        case 11:
            this.proxyReceiveBufferSize_ = other.proxyReceiveBufferSize_;
            break;
        case 12:
            this.proxyVia_ = other.proxyVia_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoCopyFields(Object other, int[] fieldIndexes)
    {
        // Both instances must share the same non-null state manager; if other is not of this
        // class, the cast throws ClassCastException before either check.
        ApacheProxyServerJdo o = (ApacheProxyServerJdo) other;
        if (o.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldIndexes.length; i++)
        {
            jdoCopyField(o, fieldIndexes[i]);
        }
    }

    public static final List jdoGetallowCONNECTPorts_(ApacheProxyServerJdo objPC)
    {
        // Reads the list directly when no state manager is attached or the field is already
        // loaded, and otherwise lets the state manager supply it. This getter has no jdoFlags
        // test.
        if (objPC.jdoStateManager == null) return objPC.allowCONNECTPorts_;
        int field = 0 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.allowCONNECTPorts_;
        return (List) objPC.jdoStateManager.getObjectField(objPC, field, objPC.allowCONNECTPorts_);
    }

    public static final void jdoSetallowCONNECTPorts_(ApacheProxyServerJdo objPC, List val)
    {
        // Writes directly without a state manager; otherwise the state manager receives both the
        // old and the new list.
        if (objPC.jdoStateManager == null)
        {
            objPC.allowCONNECTPorts_ = val;
            return;
        }
        int field = 0 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setObjectField(objPC, field, objPC.allowCONNECTPorts_, val);
    }

    public static final Integer jdoGetcacheDefaultExpire_(ApacheProxyServerJdo objPC)
    {
        // Pattern for the remaining getters: jdoFlags of 0 or less, no state manager, or an
        // already loaded field reads the field directly, and otherwise getObjectField fetches it.
        // Local index 1 plus the inherited count gives the absolute field number.
        if (objPC.jdoFlags <= 0) return objPC.cacheDefaultExpire_;
        if (objPC.jdoStateManager == null) return objPC.cacheDefaultExpire_;
        int field = 1 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.cacheDefaultExpire_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.cacheDefaultExpire_);
    }

    public static final void jdoSetcacheDefaultExpire_(ApacheProxyServerJdo objPC, Integer val)
    {
        // Pattern for the remaining setters: jdoFlags of exactly 0, or no state manager, assigns
        // directly, and any other case goes through setObjectField with the old value. So a
        // negative flag reads directly but still writes through an attached state manager.
        if (objPC.jdoFlags == 0)
        {
            objPC.cacheDefaultExpire_ = val;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.cacheDefaultExpire_ = val;
            return;
        }
        int field = 1 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setObjectField(objPC, field, objPC.cacheDefaultExpire_, val);
    }

    public static final Integer jdoGetcacheDirLength_(ApacheProxyServerJdo objPC)
    {
        if (objPC.jdoFlags <= 0) return objPC.cacheDirLength_;
        if (objPC.jdoStateManager == null) return objPC.cacheDirLength_;
        // Local index 2, matching cacheDirLength_'s position in jdoFieldNames.
        int field = 2 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.cacheDirLength_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.cacheDirLength_);
    }

    public static final void jdoSetcacheDirLength_(ApacheProxyServerJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.cacheDirLength_ = val;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.cacheDirLength_ = val;
            return;
        }
        int field = 2 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setObjectField(objPC, field, objPC.cacheDirLength_, val);
    }

    public static final Integer jdoGetcacheDirLevels_(ApacheProxyServerJdo objPC)
    {
        if (objPC.jdoFlags <= 0) return objPC.cacheDirLevels_;
        if (objPC.jdoStateManager == null) return objPC.cacheDirLevels_;
        int field = 3 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.cacheDirLevels_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.cacheDirLevels_);
    }

    public static final void jdoSetcacheDirLevels_(ApacheProxyServerJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.cacheDirLevels_ = val;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.cacheDirLevels_ = val;
            return;
        }
        int field = 3 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setObjectField(objPC, field, objPC.cacheDirLevels_, val);
    }

    public static final Integer jdoGetcacheForceCompletion_(ApacheProxyServerJdo objPC)
    {
        if (objPC.jdoFlags <= 0) return objPC.cacheForceCompletion_;
        if (objPC.jdoStateManager == null) return objPC.cacheForceCompletion_;
        int field = 4 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.cacheForceCompletion_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.cacheForceCompletion_);
    }

    public static final void jdoSetcacheForceCompletion_(ApacheProxyServerJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.cacheForceCompletion_ = val;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.cacheForceCompletion_ = val;
            return;
        }
        int field = 4 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setObjectField(objPC, field, objPC.cacheForceCompletion_, val);
    }

    public static final Integer jdoGetcacheGcInterval_(ApacheProxyServerJdo objPC)
    {
        if (objPC.jdoFlags <= 0) return objPC.cacheGcInterval_;
        if (objPC.jdoStateManager == null) return objPC.cacheGcInterval_;
        int field = 5 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.cacheGcInterval_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.cacheGcInterval_);
    }

    public static final void jdoSetcacheGcInterval_(ApacheProxyServerJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.cacheGcInterval_ = val;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.cacheGcInterval_ = val;
            return;
        }
        int field = 5 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setObjectField(objPC, field, objPC.cacheGcInterval_, val);
    }

    public static final Float jdoGetcacheLastModifiedFactor_(ApacheProxyServerJdo objPC)
    {
        if (objPC.jdoFlags <= 0) return objPC.cacheLastModifiedFactor_;
        if (objPC.jdoStateManager == null) return objPC.cacheLastModifiedFactor_;
        int field = 6 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.cacheLastModifiedFactor_;
        return (Float) objPC.jdoStateManager.getObjectField(objPC, field, objPC.cacheLastModifiedFactor_);
    }

    public static final void jdoSetcacheLastModifiedFactor_(ApacheProxyServerJdo objPC, Float val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.cacheLastModifiedFactor_ = val;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.cacheLastModifiedFactor_ = val;
            return;
        }
        int field = 6 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setObjectField(objPC, field, objPC.cacheLastModifiedFactor_, val);
    }

    public static final Integer jdoGetcacheMaxExpire_(ApacheProxyServerJdo objPC)
    {
        if (objPC.jdoFlags <= 0) return objPC.cacheMaxExpire_;
        if (objPC.jdoStateManager == null) return objPC.cacheMaxExpire_;
        int field = 7 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.cacheMaxExpire_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.cacheMaxExpire_);
    }

    public static final void jdoSetcacheMaxExpire_(ApacheProxyServerJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.cacheMaxExpire_ = val;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.cacheMaxExpire_ = val;
            return;
        }
        int field = 7 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setObjectField(objPC, field, objPC.cacheMaxExpire_, val);
    }

    public static final String jdoGetcacheRoot_(ApacheProxyServerJdo objPC)
    {
        if (objPC.jdoFlags <= 0) return objPC.cacheRoot_;
        if (objPC.jdoStateManager == null) return objPC.cacheRoot_;
        // String fields use getStringField and setStringField in place of the object variants.
        int field = 8 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.cacheRoot_;
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.cacheRoot_);
    }

    public static final void jdoSetcacheRoot_(ApacheProxyServerJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.cacheRoot_ = val;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.cacheRoot_ = val;
            return;
        }
        int field = 8 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setStringField(objPC, field, objPC.cacheRoot_, val);
    }

    public static final Integer jdoGetcacheSize_(ApacheProxyServerJdo objPC)
    {
        if (objPC.jdoFlags <= 0) return objPC.cacheSize_;
        if (objPC.jdoStateManager == null) return objPC.cacheSize_;
        // Index 9 is cacheSize_, its position in the alphabetical jdoFieldNames, even though it is
        // the first field declared in the class.
        int field = 9 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.cacheSize_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.cacheSize_);
    }

    public static final void jdoSetcacheSize_(ApacheProxyServerJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.cacheSize_ = val;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.cacheSize_ = val;
            return;
        }
        int field = 9 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setObjectField(objPC, field, objPC.cacheSize_, val);
    }

    public static final String jdoGetproxyDomain_(ApacheProxyServerJdo objPC)
    {
        if (objPC.jdoFlags <= 0) return objPC.proxyDomain_;
        if (objPC.jdoStateManager == null) return objPC.proxyDomain_;
        int field = 10 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.proxyDomain_;
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.proxyDomain_);
    }

    public static final void jdoSetproxyDomain_(ApacheProxyServerJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.proxyDomain_ = val;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.proxyDomain_ = val;
            return;
        }
        int field = 10 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setStringField(objPC, field, objPC.proxyDomain_, val);
    }

    public static final Integer jdoGetproxyReceiveBufferSize_(ApacheProxyServerJdo objPC)
    {
        if (objPC.jdoFlags <= 0) return objPC.proxyReceiveBufferSize_;
        if (objPC.jdoStateManager == null) return objPC.proxyReceiveBufferSize_;
        int field = 11 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.proxyReceiveBufferSize_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.proxyReceiveBufferSize_);
    }

    public static final void jdoSetproxyReceiveBufferSize_(ApacheProxyServerJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.proxyReceiveBufferSize_ = val;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.proxyReceiveBufferSize_ = val;
            return;
        }
        int field = 11 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setObjectField(objPC, field, objPC.proxyReceiveBufferSize_, val);
    }

    public static final Integer jdoGetproxyVia_(ApacheProxyServerJdo objPC)
    {
        if (objPC.jdoFlags <= 0) return objPC.proxyVia_;
        if (objPC.jdoStateManager == null) return objPC.proxyVia_;
        // Index 12 is the last local field; the 13 in jdoGetManagedFieldCount counts indexes 0
        // through 12.
        int field = 12 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) return objPC.proxyVia_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.proxyVia_);
    }

    public static final void jdoSetproxyVia_(ApacheProxyServerJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.proxyVia_ = val;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.proxyVia_ = val;
            return;
        }
        int field = 12 + jdoInheritedFieldCount;
        objPC.jdoStateManager.setObjectField(objPC, field, objPC.proxyVia_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out)
    throws java.io.IOException
    {
        // jdoPreSerialize runs before defaultWriteObject, so when a state manager is attached it
        // can prepare the fields before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
    throws java.io.IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
    /**
     * Fixed value, so serialized instances stay readable as long as the serializable fields keep
     * matching.
     */
    private static final long serialVersionUID = -544807189315353898L;
}
