/*
 * Persists a virtual-host model object as a JDO record that holds twenty-two host settings on top
 * of the fields inherited from WebVirtualHostJdo. Incoming model objects enter through persistJdo,
 * which computes GUIDs and can merge several master records into one durable record. It then finds
 * or creates the matching JDO and queues each change in a JdoUpdateMap, which
 * updatePersistentStore applies once the recursion ends. Lookup goes from GUIDs to records already
 * queued in updateMap and then to the repository, with key matching done by sameJdo over the keys
 * that getJdoKeys collects. The lower half implements the JDO field-access contract: static
 * metadata registered at class load, per-field getters and setters that go through the state
 * manager, and replace, provide and copy of fields by absolute field number.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;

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
import java.util.List;
import java.util.Map;
import java.util.Set;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import java.util.Iterator;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Vector;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * <p>
 * JDO implementation of WebLogicVirtualHost.
 * </p>
 */
public class WebLogicVirtualHostJdo extends WebVirtualHostJdo
    implements WebLogicVirtualHost, PersistenceCapable
{
    /**
     * Shared by the static and instance methods below; most failure paths report here with a
     * localized message key and otherwise carry on.
     */
    private static Logger log_ = LogFactory.getLogger(WebLogicVirtualHostJdo.class);

    /**
     * Name of the model interface, not of this JDO class; getClassName returns it, and
     * updateJdoByObj hands it on through getClassName as the owning class of each string setting
     * it BiDi-normalizes.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost";

    /**
     * Each of the twenty-two settings is stored boxed, so null means never set: the has methods
     * test for null and the get methods throw AttributeNotSetException on it. Code outside the JDO
     * accessors below should read and write these through the jdoGet and jdoSet methods so the
     * state manager sees every access.
     */
    public Integer keepAliveSecs_;
    public Integer maxLogFileSizeKBytes_;
    public Integer maxPostTimeSecs_;
    public Boolean clusteringEnabled_;
    public Boolean keepAliveEnabled_;
    public String logFileFormat_;
    /**
     * The spelling of this field is repeated in jdoFieldNames, getAllAttributes, updateJdoByObj,
     * copyJdo and both compare methods, so renaming it means changing every one of those places
     * together.
     */
    public Boolean singleSingonDisabled_;
    /**
     * The upper-case first letter puts this field and WAPEnabled_ at relative numbers 0 and 1,
     * ahead of every lower-case name, because jdoFieldNames is sorted by character code.
     */
    public Integer HTTPSKeepAliveSecs_;
    public Integer logFileFlushSecs_;
    public Integer logRotationPeriodMins_;
    public Boolean WAPEnabled_;
    public Integer logFileBufferKBytes_;
    public Integer writeChunkBytes_;
    public Boolean sendServerHeaderEnabled_;
    public String logRotationTimeBegin_;
    public Integer postTimeoutSecs_;
    public Integer maxPostSize_;
    public String logRotationType_;
    public Boolean debugEnabled_;
    public Boolean loggingEnabled_;
    public Boolean eventsEnabled_;
    public String logFileName_;

    /**
     * Lazily filled Class caches: each use site tests for null and otherwise calls class$ once and
     * stores the result, so later uses in the static arrays skip the Class.forName lookup.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$app$web$WebVirtualHostJdo;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$String;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicVirtualHostJdo;

    /**
     * Count of managed fields declared in the superclasses; this class's fields take the absolute
     * numbers that start here. The superclass is initialized before this class, so its count is
     * ready. Example: if the superclass reports 40, logFileFormat_ at relative index 9 is absolute
     * field 49.
     */
    private static int jdoInheritedFieldCount = WebVirtualHostJdo.jdoGetManagedFieldCount();
    /**
     * The order fixes each field's relative number: index 0 is HTTPSKeepAliveSecs_ and index 21 is
     * writeChunkBytes_, matching the case labels in jdoReplaceField, jdoProvideField and
     * jdoCopyField and the offsets used by each jdoGet and jdoSet method. A new field must go in
     * its sorted position here, and every later index must shift in all of those places.
     */
    private static String[] jdoFieldNames =
            new String[] {
                    "HTTPSKeepAliveSecs_",
                    "WAPEnabled_",
                    "clusteringEnabled_",
                    "debugEnabled_",
                    "eventsEnabled_",
                    "keepAliveEnabled_",
                    "keepAliveSecs_",
                    "logFileBufferKBytes_",
                    "logFileFlushSecs_",
                    "logFileFormat_",
                    "logFileName_",
                    "logRotationPeriodMins_",
                    "logRotationTimeBegin_",
                    "logRotationType_",
                    "loggingEnabled_",
                    "maxLogFileSizeKBytes_",
                    "maxPostSize_",
                    "maxPostTimeSecs_",
                    "postTimeoutSecs_",
                    "sendServerHeaderEnabled_",
                    "singleSingonDisabled_",
                    "writeChunkBytes_"
            };
    /**
     * Must stay aligned with jdoFieldNames by index, one Class per field: for example index 9,
     * logFileFormat_, is String and index 11, logRotationPeriodMins_, is Integer. A mismatch would
     * hand the JDO runtime the wrong type for that field.
     */
    private static Class[] jdoFieldTypes = new Class[] {
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer =
                    class$("java.lang.Integer")),
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean =
                    class$("java.lang.Boolean")),
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean =
                    class$("java.lang.Boolean")),
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean =
                    class$("java.lang.Boolean")),
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean =
                    class$("java.lang.Boolean")),
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean =
                    class$("java.lang.Boolean")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer =
                    class$("java.lang.Integer")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer =
                    class$("java.lang.Integer")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer =
                    class$("java.lang.Integer")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String =
                    class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String =
                    class$("java.lang.String")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer =
                    class$("java.lang.Integer")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String =
                    class$("java.lang.String")),
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String =
                    class$("java.lang.String")),
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean =
                    class$("java.lang.Boolean")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer =
            class$("java.lang.Integer")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer =
            class$("java.lang.Integer")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer =
            class$("java.lang.Integer")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer =
            class$("java.lang.Integer")),
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean =
                    class$("java.lang.Boolean")),
            class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean =
                    class$("java.lang.Boolean")),
            class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer =
            class$("java.lang.Integer"))
            };
    /**
     * One entry per field, the same twenty-two as the names; all entries share one value and are
     * passed unchanged to the registration below.
     */
    private static byte[] jdoFieldFlags =
            new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
                    21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Registered as this class's persistence-capable parent, so the runtime assigns the first
     * jdoInheritedFieldCount field numbers to WebVirtualHostJdo and the rest to this class.
     */
    private static Class jdoPersistenceCapableSuperclass =
            class$Lcom$collation$topomgr$jdo$topology$app$web$WebVirtualHostJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$web$WebVirtualHostJdo
                    : (class$Lcom$collation$topomgr$jdo$topology$app$web$WebVirtualHostJdo =
                            class$("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo"));


    /**
     * Runs once at class load, after the arrays above exist, because static initializers run in
     * the order they appear; moving this block above the array declarations would register null
     * arrays. It passes the metadata and a prototype instance to JDOImplHelper, and the runtime
     * can then make new instances through the prototype's jdoNewInstance.
     */
    static
    {
        //   Register this class.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicVirtualHostJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicVirtualHostJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicVirtualHostJdo =
                        class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass, new WebLogicVirtualHostJdo());
    }

    /**
     * Fixed so serialized instances stay readable while the class shape stays compatible;
     * writeObject and readObject at the end of the class rely on default serialization.
     */
    private static final long serialVersionUID = 2871890477310906471L;

    /**
     * Returns the model interface name rather than this JDO class's name; updateJdoByObj uses it
     * as the owning class when it BiDi-normalizes each string setting.
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the context's version. The primary key combines the GUID with the
     * version, so the same GUID in two versions gives two keys. Any exception is logged and
     * swallowed, so the caller gets the instance with whatever was set before the failure;
     * persistJdo uses this constructor both for new records and when morphing a superclass record.
     */
    public WebLogicVirtualHostJdo(Guid guid, TopologyActionContext ctx)
    {
        try {
            if(guid == null)
            {
                // persistJdo passes the top GUID, which it has already checked for null, or the
                // GUID of an existing record; only another caller that passes null gets a
                // generated one.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The key is derived from the GUID set just above, so setGuid must come first;
            // setVersion then stores the same version that went into the key.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request that creates the record; for records that
            // already exist, persistJdo instead lowers priority or refreshes runId through queued
            // updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // Only a regular user's name is recorded; a missing session context or a non-regular
            // session is attributed to the fixed creator name.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Creation counts as the first modification, so last-modified mirrors the creator and
            // takes the current wall-clock milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();
        } catch (Exception e) {
            // The failure goes to standard error as well as the log, and nothing is rethrown, so
            // construction never fails visibly.
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * No-argument form used by the registration prototype in the static block and by
     * jdoNewInstance; it sets no GUID, key or audit fields, leaving them to the state manager or
     * to the caller.
     */
    public WebLogicVirtualHostJdo() {
        setAttrPrioCache();
    }

    /**
     * Reads through jdoGetkeepAliveSecs_, so on a managed instance an unloaded value is fetched by
     * the state manager first; a stored null means unset and throws instead of returning 0. Backed
     * by relative field 6.
     */
    public int getKeepAliveSecs() throws AttributeNotSetException
    {
        if(jdoGetkeepAliveSecs_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetkeepAliveSecs_(this).intValue();
    }

    /**
     * Boxes the primitive and writes through the JDO setter, so on a managed instance the state
     * manager records the change; this method cannot clear the value back to null.
     */
    public void setKeepAliveSecs(int keepAliveSecs)
    {
        jdoSetkeepAliveSecs_(this, new Integer(keepAliveSecs));
    }

    /**
     * Callers test this before the getter to avoid the exception, as getAllAttributes does.
     */
    public boolean hasKeepAliveSecs()
    {
        return jdoGetkeepAliveSecs_(this) != null;
    }

    /**
     * Backed by relative field 15; an unset value throws here, while getAllAttributes simply
     * leaves the maxLogFileSizeKBytes entry out.
     */
    public int getMaxLogFileSizeKBytes() throws AttributeNotSetException
    {
        if(jdoGetmaxLogFileSizeKBytes_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetmaxLogFileSizeKBytes_(this).intValue();
    }

    /**
     * Writes directly through the JDO setter, not through updateMap; the persist path queues this
     * setting with JdoPrimitiveUpdate instead.
     */
    public void setMaxLogFileSizeKBytes(int maxLogFileSizeKBytes)
    {
        jdoSetmaxLogFileSizeKBytes_(this, new Integer(maxLogFileSizeKBytes));
    }

    public boolean hasMaxLogFileSizeKBytes()
    {
        return jdoGetmaxLogFileSizeKBytes_(this) != null;
    }

    /**
     * Backed by relative field 17; the two calls read the field twice through the JDO getter, and
     * the first may trigger the load.
     */
    public int getMaxPostTimeSecs() throws AttributeNotSetException
    {
        if(jdoGetmaxPostTimeSecs_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetmaxPostTimeSecs_(this).intValue();
    }

    /**
     * Any int is accepted, with no range check, including 0 and negative values.
     */
    public void setMaxPostTimeSecs(int maxPostTimeSecs)
    {
        jdoSetmaxPostTimeSecs_(this, new Integer(maxPostTimeSecs));
    }

    public boolean hasMaxPostTimeSecs()
    {
        return jdoGetmaxPostTimeSecs_(this) != null;
    }

    /**
     * Backed by relative field 2; an unset value throws rather than defaulting to false, so
     * callers can tell false from never set.
     */
    public boolean getClusteringEnabled() throws AttributeNotSetException
    {
        if(jdoGetclusteringEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetclusteringEnabled_(this).booleanValue();
    }

    /**
     * Stores a Boolean wrapping the argument; true and false both count as set for
     * hasClusteringEnabled.
     */
    public void setClusteringEnabled(boolean clusteringEnabled)
    {
        jdoSetclusteringEnabled_(this, new Boolean(clusteringEnabled));
    }

    public boolean hasClusteringEnabled()
    {
        return jdoGetclusteringEnabled_(this) != null;
    }

    /**
     * Backed by relative field 5; the unboxed value comes from the same JDO getter that the null
     * check used.
     */
    public boolean getKeepAliveEnabled() throws AttributeNotSetException
    {
        if(jdoGetkeepAliveEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetkeepAliveEnabled_(this).booleanValue();
    }

    /**
     * After this call hasKeepAliveEnabled returns true, whether the value is true or false.
     */
    public void setKeepAliveEnabled(boolean keepAliveEnabled)
    {
        jdoSetkeepAliveEnabled_(this, new Boolean(keepAliveEnabled));
    }

    public boolean hasKeepAliveEnabled()
    {
        return jdoGetkeepAliveEnabled_(this) != null;
    }

    /**
     * Backed by relative field 9; the string is returned as stored, and only a null value throws.
     */
    public String getLogFileFormat() throws AttributeNotSetException
    {
        if(jdoGetlogFileFormat_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogFileFormat_(this);
    }

    /**
     * Stores the string exactly as given, without purifying or BiDi normalization; those steps
     * happen only on the updateJdoByObj path. Passing null clears the setting, which the int and
     * boolean setters cannot do.
     */
    public void setLogFileFormat(String logFileFormat)
    {
        jdoSetlogFileFormat_(this, logFileFormat);
    }

    public boolean hasLogFileFormat()
    {
        return jdoGetlogFileFormat_(this) != null;
    }

    /**
     * Backed by relative field 20; read, like the other settings, through its JDO getter so lazy
     * loading applies.
     */
    public boolean getSingleSingonDisabled() throws AttributeNotSetException
    {
        if(jdoGetsingleSingonDisabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetsingleSingonDisabled_(this).booleanValue();
    }

    /**
     * Boxes the flag and writes through jdoSetsingleSingonDisabled_, so a managed instance tracks
     * the change.
     */
    public void setSingleSingonDisabled(boolean singleSingonDisabled)
    {
        jdoSetsingleSingonDisabled_(this, new Boolean (singleSingonDisabled));
    }

    public boolean hasSingleSingonDisabled()
    {
        return jdoGetsingleSingonDisabled_(this) != null;
    }

    /**
     * Backed by relative field 0, the first of this class's fields.
     */
    public int getHTTPSKeepAliveSecs() throws AttributeNotSetException
    {
        if(jdoGetHTTPSKeepAliveSecs_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetHTTPSKeepAliveSecs_(this).intValue();
    }

    /**
     * The parameter shares the field's capitalised name; both still map to relative field 0.
     */
    public void setHTTPSKeepAliveSecs(int HTTPSKeepAliveSecs)
    {
        jdoSetHTTPSKeepAliveSecs_(this, new Integer(HTTPSKeepAliveSecs));
    }

    public boolean hasHTTPSKeepAliveSecs()
    {
        return jdoGetHTTPSKeepAliveSecs_(this) != null;
    }

    /**
     * Backed by relative field 8; unset throws AttributeNotSetException.
     */
    public int getLogFileFlushSecs() throws AttributeNotSetException
    {
        if(jdoGetlogFileFlushSecs_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogFileFlushSecs_(this).intValue();
    }

    /**
     * No range check; the value is stored boxed through the JDO setter.
     */
    public void setLogFileFlushSecs(int logFileFlushSecs)
    {
        jdoSetlogFileFlushSecs_(this, new Integer(logFileFlushSecs));
    }

    public boolean hasLogFileFlushSecs()
    {
        return jdoGetlogFileFlushSecs_(this) != null;
    }

    /**
     * Backed by relative field 11; the value is returned unboxed.
     */
    public int getLogRotationPeriodMins() throws AttributeNotSetException
    {
        if(jdoGetlogRotationPeriodMins_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogRotationPeriodMins_(this).intValue();
    }

    /**
     * Stored boxed through jdoSetlogRotationPeriodMins_, so relative field 11 is marked changed on
     * a managed instance.
     */
    public void setLogRotationPeriodMins(int logRotationPeriodMins)
    {
        jdoSetlogRotationPeriodMins_(this, new Integer(logRotationPeriodMins));
    }

    public boolean hasLogRotationPeriodMins()
    {
        return jdoGetlogRotationPeriodMins_(this) != null;
    }

    /**
     * Backed by relative field 1, right after HTTPSKeepAliveSecs_ in the sorted name order.
     */
    public boolean getWAPEnabled() throws AttributeNotSetException
    {
        if(jdoGetWAPEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetWAPEnabled_(this).booleanValue();
    }

    /**
     * Boxes the flag; there is no way to unset it again through this setter.
     */
    public void setWAPEnabled(boolean WAPEnabled)
    {
        jdoSetWAPEnabled_(this, new Boolean(WAPEnabled));
    }

    public boolean hasWAPEnabled()
    {
        return jdoGetWAPEnabled_(this) != null;
    }

    /**
     * Backed by relative field 7; an unset value throws instead of returning 0.
     */
    public int getLogFileBufferKBytes() throws AttributeNotSetException
    {
        if(jdoGetlogFileBufferKBytes_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogFileBufferKBytes_(this).intValue();
    }

    /**
     * Stored boxed through the JDO setter without any validation of the size.
     */
    public void setLogFileBufferKBytes(int logFileBufferKBytes)
    {
        jdoSetlogFileBufferKBytes_(this, new Integer(logFileBufferKBytes));
    }

    public boolean hasLogFileBufferKBytes()
    {
        return jdoGetlogFileBufferKBytes_(this) != null;
    }

    /**
     * Backed by relative field 21, the last of this class's fields.
     */
    public int getWriteChunkBytes() throws AttributeNotSetException
    {
        if(jdoGetwriteChunkBytes_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetwriteChunkBytes_(this).intValue();
    }

    /**
     * Boxes the value through the JDO setter for relative field 21.
     */
    public void setWriteChunkBytes(int writeChunkBytes)
    {
        jdoSetwriteChunkBytes_(this, new Integer(writeChunkBytes));
    }

    public boolean hasWriteChunkBytes()
    {
        return jdoGetwriteChunkBytes_(this) != null;
    }

    /**
     * Backed by relative field 19; unset throws rather than defaulting to false.
     */
    public boolean getSendServerHeaderEnabled() throws AttributeNotSetException
    {
        if(jdoGetsendServerHeaderEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetsendServerHeaderEnabled_(this).booleanValue();
    }

    /**
     * Stores a Boolean through the JDO setter, which marks the field set for
     * hasSendServerHeaderEnabled.
     */
    public void setSendServerHeaderEnabled(boolean sendServerHeaderEnabled)
    {
        jdoSetsendServerHeaderEnabled_(this, new Boolean(sendServerHeaderEnabled));
    }

    public boolean hasSendServerHeaderEnabled()
    {
        return jdoGetsendServerHeaderEnabled_(this) != null;
    }

    /**
     * Backed by relative field 12; the value is an unparsed string, returned as stored.
     */
    public String getLogRotationTimeBegin() throws AttributeNotSetException
    {
        if(jdoGetlogRotationTimeBegin_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogRotationTimeBegin_(this);
    }

    /**
     * The string is stored as given, with no purification; only updateJdoByObj purifies and
     * normalizes it on the persist path. Passing null makes hasLogRotationTimeBegin false again.
     */
    public void setLogRotationTimeBegin(String logRotationTimeBegin)
    {
        jdoSetlogRotationTimeBegin_(this, logRotationTimeBegin);
    }

    public boolean hasLogRotationTimeBegin()
    {
        return jdoGetlogRotationTimeBegin_(this) != null;
    }


    /**
     * Backed by relative field 18; unset throws.
     */
    public int getPostTimeoutSecs() throws AttributeNotSetException
    {
        if(jdoGetpostTimeoutSecs_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetpostTimeoutSecs_(this).intValue();
    }


    /**
     * Boxes the value through jdoSetpostTimeoutSecs_.
     */
    public void setPostTimeoutSecs(int postTimeoutSecs)
    {
        jdoSetpostTimeoutSecs_(this, new Integer(postTimeoutSecs));
    }


    public boolean hasPostTimeoutSecs()
    {
        return jdoGetpostTimeoutSecs_(this) != null;
    }


    /**
     * Backed by relative field 16; an unset value throws rather than reading as 0.
     */
    public int getMaxPostSize() throws AttributeNotSetException
    {
        if(jdoGetmaxPostSize_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetmaxPostSize_(this).intValue();
    }


    /**
     * No limit is checked; any int is stored boxed.
     */
    public void setMaxPostSize(int maxPostSize)
    {
        jdoSetmaxPostSize_(this, new Integer(maxPostSize));
    }


    public boolean hasMaxPostSize()
    {
        return jdoGetmaxPostSize_(this) != null;
    }

    /**
     * Backed by relative field 13; the string is returned as stored.
     */
    public String getLogRotationType() throws AttributeNotSetException
    {
        if(jdoGetlogRotationType_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogRotationType_(this);
    }

    /**
     * Stored unchanged; null clears the setting because the value is passed straight to the JDO
     * setter.
     */
    public void setLogRotationType(String logRotationType)
    {
        jdoSetlogRotationType_(this, logRotationType);
    }

    public boolean hasLogRotationType()
    {
        return jdoGetlogRotationType_(this) != null;
    }

    /**
     * Backed by relative field 3; unset throws rather than reading as false.
     */
    public boolean getDebugEnabled() throws AttributeNotSetException
    {
        if(jdoGetdebugEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetdebugEnabled_(this).booleanValue();
    }

    /**
     * Boxes the flag through the JDO setter for relative field 3.
     */
    public void setDebugEnabled(boolean debugEnabled)
    {
        jdoSetdebugEnabled_(this, new Boolean(debugEnabled));
    }

    public boolean hasDebugEnabled()
    {
        return jdoGetdebugEnabled_(this) != null;
    }

    /**
     * Backed by relative field 14, which sorts after the logRotation fields by character code.
     */
    public boolean getLoggingEnabled() throws AttributeNotSetException
    {
        if(jdoGetloggingEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetloggingEnabled_(this).booleanValue();
    }

    /**
     * Boxes the flag; the setting counts as set afterwards even when false.
     */
    public void setLoggingEnabled(boolean loggingEnabled)
    {
        jdoSetloggingEnabled_(this, new Boolean(loggingEnabled));
    }

    public boolean hasLoggingEnabled()
    {
        return jdoGetloggingEnabled_(this) != null;
    }

    /**
     * Backed by relative field 4; unset throws.
     */
    public boolean getEventsEnabled() throws AttributeNotSetException
    {
        if(jdoGeteventsEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGeteventsEnabled_(this).booleanValue();
    }

    /**
     * Boxes the flag through jdoSeteventsEnabled_.
     */
    public void setEventsEnabled(boolean eventsEnabled)
    {
        jdoSeteventsEnabled_(this, new Boolean(eventsEnabled));
    }

    public boolean hasEventsEnabled()
    {
        return jdoGeteventsEnabled_(this) != null;
    }

    /**
     * Backed by relative field 10; returned as stored, with no path handling.
     */
    public String getLogFileName() throws AttributeNotSetException
    {
        if(jdoGetlogFileName_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogFileName_(this);
    }

    /**
     * Stored as given; the purified and normalized form is produced only by updateJdoByObj, so
     * values set here can differ from what the persist path would store.
     */
    public void setLogFileName(String logFileName)
    {
        jdoSetlogFileName_(this, logFileName);
    }

    public boolean hasLogFileName()
    {
        return jdoGetlogFileName_(this) != null;
    }

    /**
     * Passes this class literal, the context's version and the flag unchanged to the inherited
     * getAll on the context's persistence manager.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll (WebLogicVirtualHostJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll but restricted to the request's run id, which persistJdo stamps on the records
     * it creates and refreshes on the records it updates in place.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId (WebLogicVirtualHostJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Hands this class and the context version to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo (WebLogicVirtualHostJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds this class's settings to the superclass map, keyed by field name without the trailing
     * underscore; for example keepAliveSecs_ holding 30 becomes the entry keepAliveSecs -> 30.
     * Unset settings get no entry at all rather than a null value. Each block checks its has
     * method first, so the catch clauses only log.
     */
    public  Map getAllAttributes ()
    {
        // Starting from the inherited attributes makes one map describe the whole record; a key
        // added below replaces any inherited key with the same name.
        Map m = super.getAllAttributes();

        try
        {
            if (this.hasKeepAliveSecs())
            {
                // Values go in boxed; booleans and ints are re-wrapped from the unboxed getter
                // result.
                m.put("keepAliveSecs", new Integer (this.getKeepAliveSecs()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasMaxLogFileSizeKBytes())
            {
                m.put("maxLogFileSizeKBytes", new Integer (this.getMaxLogFileSizeKBytes()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasMaxPostTimeSecs())
            {
                m.put("maxPostTimeSecs", new Integer (this.getMaxPostTimeSecs()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasClusteringEnabled())
            {
                m.put("clusteringEnabled", new Boolean (this.getClusteringEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasKeepAliveEnabled())
            {
                m.put("keepAliveEnabled", new Boolean (this.getKeepAliveEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogFileFormat())
            {
                // String settings are put in as stored, with no purification.
                m.put("logFileFormat", this.getLogFileFormat() );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasSingleSingonDisabled())
            {
                m.put("singleSingonDisabled", new Boolean (this.getSingleSingonDisabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasHTTPSKeepAliveSecs())
            {
                // The key keeps its capital letters here, unlike attrsThatWereSet in
                // updateJdoByObj, which lowercases attribute names.
                m.put("HTTPSKeepAliveSecs", new Integer (this.getHTTPSKeepAliveSecs()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogFileFlushSecs())
            {
                m.put("logFileFlushSecs", new Integer (this.getLogFileFlushSecs()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogRotationPeriodMins())
            {
                m.put("logRotationPeriodMins", new Integer (this.getLogRotationPeriodMins()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasWAPEnabled())
            {
                m.put("WAPEnabled", new Boolean (this.getWAPEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogFileBufferKBytes())
            {
                m.put("logFileBufferKBytes", new Integer (this.getLogFileBufferKBytes()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasWriteChunkBytes())
            {
                m.put("writeChunkBytes", new Integer (this.getWriteChunkBytes()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasSendServerHeaderEnabled())
            {
                m.put("sendServerHeaderEnabled", new Boolean (this.getSendServerHeaderEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogRotationTimeBegin())
            {
                m.put("logRotationTimeBegin", this.getLogRotationTimeBegin() );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasPostTimeoutSecs())
            {
                m.put("postTimeoutSecs", new Integer (this.getPostTimeoutSecs()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasMaxPostSize())
            {
                m.put("maxPostSize", new Integer (this.getMaxPostSize()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogRotationType())
            {
                m.put("logRotationType", this.getLogRotationType() );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasDebugEnabled())
            {
                m.put("debugEnabled", new Boolean (this.getDebugEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLoggingEnabled())
            {
                m.put("loggingEnabled", new Boolean (this.getLoggingEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasEventsEnabled())
            {
                m.put("eventsEnabled", new Boolean (this.getEventsEnabled()) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasLogFileName())
            {
                m.put("logFileName", this.getLogFileName() );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Settings that were unset simply have no key, so callers must test containsKey rather
        // than look for null values.
        return m;
    }

    /**
     * Builds the display name from serverName, a colon and the primary SAP's own display name; for
     * example srv1 and sapA give srv1:sapA. If either part is missing or empty it falls back to
     * naming rule 0, which can fall back to rule 1, and an empty fallback result throws
     * AttributeNotSetException. Every returned name passes through purifyString with 192.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;


        disabled = false;
        
        // serverName comes from the inherited attributes; the first branch needs it before the SAP
        // is even looked at.
        if ( hasServerName() )
        {
            str = "" + ( getServerName() );
        }
        else
        {
            attrNotSet = true;
        }
        // Continues to the SAP part only when serverName was found and is non-empty; otherwise the
        // whole name comes from rule 0.
        if ( !attrNotSet && str != null && !str.equals("") )
        {
            name = name + str;

            disabled = false;

            if ( hasPrimarySAP() )
            {
                // The SAP's display name is computed recursively through its own
                // generateDisplayName, so an AttributeNotSetException from it propagates out of
                // this method.
                str = "" + ( ((BaseJdo)getPrimarySAP()).generateDisplayName() );
            }
            else
            {
                attrNotSet = true;
            }
            if ( !attrNotSet && str != null && !str.equals("") )
            {
                name = name + ":" + str;
            }
            else
            {
                log_.debug("attribute primarySAP not set");
                // With serverName present but no usable SAP, the partial name built so far is
                // discarded and replaced by rule 0's result.
                name = generateDisplayNameWithNamingRule0();
                if ( name == null || name.equals("") )
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }
        else
        {
            log_.debug("attribute serverName not set");
            // Same fallback as the SAP case; both paths throw when rule 0 yields nothing.
            name = generateDisplayNameWithNamingRule0();
            if ( name == null || name.equals("") )
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // The direct name and the fallback name are purified the same way before they leave.
        return purifyString(name, 192);
    }

    /**
     * Joins the parent's display name, serverName and the primary SAP's display name with colons,
     * for example hostX:srv1:sapA. At the first missing or empty part it abandons the partial
     * result and returns rule 1's result unchanged, so a prefix such as hostX:srv1 is never
     * returned.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        
        if ( hasParent() )
        {
            // The parent's display name is computed recursively, so a deep hierarchy builds a long
            // colon-separated chain before purification in generateDisplayName.
            str = "" + ( ((BaseJdo)getParent()).generateDisplayName() );
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug("attribute parent is disabled and not set");
        }
        else if ( ( (disabled && disabledExist) ||
                  attrNotSet || str == null ) || str.equals("") )
        {
            log_.debug("attribute parent not set or null value");
            // Rule 1's result is passed back unchanged, even when empty; generateDisplayName then
            // throws.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
        {
            name = name + str;
        }

        disabled = false;
        
        if ( hasServerName() )
        {
            str = "" + ( getServerName() );
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug("attribute serverName is disabled and not set");
        }
        else if ( ( (disabled && disabledExist) ||
                  attrNotSet || str == null ) || str.equals("") )
        {
            log_.debug("attribute serverName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
        {
            // The colon goes in only between parts, so a full result has exactly two colons added
            // by this method.
            name = name + ":" + str;
        }

        disabled = false;
        
        if ( hasPrimarySAP() )
        {
            str = "" + ( ((BaseJdo)getPrimarySAP()).generateDisplayName() );
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug("attribute primarySAP is disabled and not set");
        }
        else if ( ( (disabled && disabledExist) ||
                  attrNotSet || str == null ) || str.equals("") )
        {
            log_.debug("attribute primarySAP not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
        {
            name = name + ":" + str;
        }

        // Reached only when all three parts were present and non-empty.
        return name;
    }

    /**
     * Last resort: managedSystemName on its own. When it is missing or empty this logs and returns
     * an empty name, which generateDisplayName turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        
        if ( hasManagedSystemName() )
        {
            str = "" + ( getManagedSystemName() );
        }
        else
        {
            attrNotSet = true;
        }
        if ( disabled && !disabledExist )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ( ( (disabled && disabledExist) ||
                  attrNotSet || str == null ) || str.equals("") )
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            // Used as the entire display name, with no separators.
            name = name + str;
        }

        return name;
    }

    /**
     * Entry point for callers without a source-token map: a fresh HashMap is supplied, so the
     * token-to-GUID entries collected during the persist are discarded afterwards.
     */
    public static WebLogicVirtualHostJdo persistJdo(WebLogicVirtualHost obj, TopologyActionContext ctx)
                                     throws AccessException,
                                            MissingKeyException,
                                            GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost, TopologyActionContext)");

        WebLogicVirtualHostJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost, TopologyActionContext)");
        
        return returnValue;
    }

    /**
     * Top-level persist for one model object. It computes GUID results for obj and its
     * dependencies, optionally merges several master records into one durable record, and
     * optionally correlates aliased GUIDs. It then runs the recursive persist and applies every
     * queued update at once through updatePersistentStore. With GUID aliasing on, GUID changes are
     * written afterwards over a raw JDBC connection taken from the Kodo persistence manager.
     */
    public static WebLogicVirtualHostJdo persistJdo(WebLogicVirtualHost obj, Map stknGuidMap, TopologyActionContext ctx)
                                     throws AccessException,
                                            MissingKeyException,
                                            GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost, Map, TopologyActionContext)");

        // The naming utility is fetched per call through the helper, not cached on the class.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Capacity 13 only pre-sizes the map; computeGuidResults fills it with dependencies found
        // while computing GUIDs.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every new, no-op and attribute update from the whole recursive persist, merge
        // results included; nothing reaches the store until updatePersistentStore runs after the
        // recursive persistJdo returns.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try
        {
            // guidMap holds one GuidResult per object involved; it is the same list later passed
            // to findJdo, getTopGuid and updateGuids.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        // The merge runs only when both reconciliation switches are on; with either one off,
        // several master records for one object are left as they are.
        if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
        {
            List masterGuids = getGuidMasters(obj, guidMap);
            //If this object has more than one master GUID, the Jdos of all those GUIDs
            //are merged into one Jdo.
            if (masterGuids != null && masterGuids.size() > 1)
            {
                // Position i of masterJdos holds the record for masterGuids[i]; an entry can be
                // null when no record is stored for that GUID, and the merge loop skips such
                // entries.
                ArrayList masterJdos = new ArrayList();
                
                //Retrieving the Jdo associated to each GUID on the list.
                for (int i = 0; i < masterGuids.size(); i++)
                {
                    Guid aMasterGuid = (Guid) masterGuids.get(i);
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
                //Selecting which Jdo would be the "Durable" Jdo.
                BaseJdo durableJdo =
                    com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
                // The utility chooses which stored record survives; when it returns null no
                // reordering or merge happens at all.
                if (durableJdo != null) {

                //The Durable Jdo is taken out of the Jdos to be merged into it.
                masterJdos.remove(durableJdo);
                //The Durable Jdo's GUID is moved to the front of the GUID list.
                GuidResult gResult = getGuidResult(guidMap, obj);
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                guids.remove(durableGuid);
                guids.add(0, durableGuid);
                
                //Merging the attributes of all the other Jdos into the Durable Jdo.
                for (int i=0; i < masterJdos.size(); i++)
                {
                    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                    // Every other non-null record is merged into the durable one through the
                    // shared updateMap, so the merge is applied together with the updates from the
                    // rest of the persist.
                    if (transientJdo != null)
                        com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs((BaseJdo) durableJdo, (BaseJdo) transientJdo, updateMap, 0, ctx);
                }
                }
            }
        }

            // With aliasing on, the computed GUIDs are correlated for the context version before
            // anything is persisted; updateGuids after the persist writes the outcome.
            if ( props.getTopomgrGuidAliasing() )
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch ( Throwable ex )
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set starts the recursion for this top-level call.
        WebLogicVirtualHostJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Applies everything queued in updateMap to the persistent store, with stknGuidMap passed
        // along.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if ( props.getTopomgrGuidAliasing() )
        {
            // The cast assumes the context's manager is a Kodo manager; the connection is closed
            // in finally whether updateGuids succeeds or throws, and a failure while closing is
            // only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch( Exception ex )
                {
                    log_.error("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost, Map, TopologyActionContext)");
        
        // The returned JDO is the one the recursive step found after persisting, which can be null
        // when the stored record has an unrelated class.
        return jdo;
    }

    /**
     * Recursive step: persists the parent first, then either creates a new record under the top
     * GUID or updates the record found for obj, registering each in updateMap and stknGuidMap. A
     * stored record of a superclass type is morphed into this class by copying it into a new
     * instance with the same GUID and key; a record of an unrelated class is only logged. At the
     * end the record is looked up again for the return value.
     */
    public static WebLogicVirtualHostJdo persistJdo(WebLogicVirtualHost obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
                                     throws AccessException,
                                            MissingKeyException,
                                            GuidExistsException
    {
        // Stays null for new records, so prioritization sees no stored data sources for them; for
        // existing records it carries their stored attribute priorities.
        String attrPriosFromDb = null;

        try
        {
            // The parent is persisted before this object through the same guidMap, processedObjs,
            // updateMap and stknGuidMap, so anything it queues is already in updateMap when this
            // object is looked up. A missing parent attribute is only logged, while a GUID clash
            // is rethrown.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        catch ( GuidExistsException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks the records queued in updateMap by top GUID before asking the repository,
        // so an object already handled in this run is reused instead of created twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        //Check whether CI already exists in the persistent store.  If not, need to
        //add new CI.  Otherwise, update it.
        if ( existingJdo == null )
        {
            // New records take the top GUID from the computed results; without one the object
            // cannot be keyed and persisting stops with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if ( masterGuid == null )
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                //Cannot proceed without VALID guid...
                throw new MissingKeyException();
            }
            WebLogicVirtualHostJdo jdo = new WebLogicVirtualHostJdo(masterGuid, ctx);
            try
            {
                // An object with a source token maps that token to the new GUID, so the caller can
                // translate tokens to GUIDs after the run.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                //Objects without a SourceToken are collected in a Set under the empty key.
                else if (stknGuidMap.containsKey(""))
                {
                    // The existing Set instance is taken out, extended and stored again under the
                    // same key.
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);                    
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // JdoNewUpdate registers the fresh record in updateMap before its attributes are
            // queued, so findJdo finds it by GUID for the rest of this run, including the lookup
            // at the end of this method.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            try
            {
                // attrPriosFromDb is still null here, so prioritization compares the incoming data
                // source against no stored ones.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch ( GuidExistsException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                throw ex;
            }

        }
        else
        {

            // A no-op update still registers the existing record in updateMap, so later lookups in
            // this run find it by GUID without another query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if ( existingJdo != null && existingJdo.hasAttrPrios() )
            {
                // The stored attribute priorities are read before any update is queued, so
                // updateJdoByObj decides per attribute whether the incoming data source may
                // overwrite.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if ( attrPriosFromDb != null )
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            try
            {
                // Same token bookkeeping as for new records, but recording the existing record's
                // GUID.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                //Objects without a SourceToken are collected in a Set under the empty key.
                else if (stknGuidMap.containsKey(""))
                {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            //Check if instance was previously in what is now deleted list.
            if ( existingJdo.getDeleted() )
            {
                // A record marked deleted is revived through a queued update rather than a direct
                // set, so the change is applied together with the rest.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            //Keep the lower priority value of the request and the existing object.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                // Keeps the lower number: request priority 3 against stored 5 queues 3, while
                // request 7 against stored 5 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases by class: the record is this class or a subclass and is updated in
            // place; it is a superclass and is morphed; or the two are unrelated and it is left
            // alone. Example: a stored WebVirtualHostJdo falls into the morph case, since
            // WebVirtualHostJdo.class.isAssignableFrom(this class) is true.
            if ( WebLogicVirtualHostJdo.class.isAssignableFrom(existingJdo.getClass()) )
            {
                //Existing object is of this class or a sub class: it is updated in place
                try
                {
                    ((WebLogicVirtualHostJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch ( GuidExistsException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }
                /*
                 * Update runId
                 */
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                {
                    // Queued only when the stored run id differs, stamping the record with the
                    // current request's run.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())) );
                }
            }
            else if ( existingJdo.getClass().isAssignableFrom(WebLogicVirtualHostJdo.class) )
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                WebLogicVirtualHostJdo jdo;
                try
                {
                    // The replacement keeps the stored GUID and primary key and so takes over the
                    // old record's identity, while the constructor sets version, run, priority and
                    // audit fields from ctx.
                    jdo = new WebLogicVirtualHostJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch ( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                    throw new MissingKeyException();
                }
                // The old record's fields are copied into the replacement before morphJdo and
                // before the incoming attributes are queued, so incoming values win over the
                // copied ones.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    // The morphed replacement, not the old record, receives the incoming
                    // attributes.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch ( GuidExistsException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }
            }
            else
            {
                try
                {
                    // Neither class is a subtype of the other, so nothing is updated; the lookup
                    // below then takes the ClassCastException path.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{
                            existingJdo.getGuid().toString(),
                            "WebLogicVirtualHostJdo",
                            existingJdo.getClass().getName()}));
                }
                catch ( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                }
            }
        }

        //need to look up the JDO object for the return value
        WebLogicVirtualHostJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
            // Looked up again instead of reusing a local, since the new, in-place and morph paths
            // end with different objects; the cast fails when the record found belongs to another
            // class.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebLogicVirtualHostJdo)bjdo;
        }
        catch ( ClassCastException ex )
        { //Object exists with different Class
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            try
            {
                bjdo.getGuid();
                // A class clash reaches the caller as GuidExistsException carrying the stored
                // record.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch ( AttributeNotSetException iex )
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
            }
            catch ( GuidExistsException iex )
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
                throw iex;
            }
        }
        // Reached when the lookup found nothing usable; findJdoTest runs to log each key attribute
        // that did not match, then the failure is logged and null is returned.
        if ( objToReturn == null
            || !(objToReturn instanceof WebLogicVirtualHostJdo) )
        {
            // This should never happen!!

            findJdoTest(obj, ctx, updateMap);

            /*Object exists with different Class*/
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                new Object[]{"WebLogicVirtualHostJdo"}));
        }
            
        return objToReturn;
    }

  /**
   * Wrapper method that calls methods in this class to persist JDO object, GUID,
   * and STKN GUID.
   *
   * @param obj WebLogicVirtualHost with the attributes that will be persisted
   * @param ctx Discovery context
   * @param stknGuidMap Map containing {@link com.seldelor.platform.model.Guid} objects hashed
   *                    on STKN IDs
   */
  public static WebLogicVirtualHostJdo persistJdo3(WebLogicVirtualHost obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {

    // Delegates straight to persistJdo(obj, stknGuidMap, ctx); the two overloads take their
    // arguments in different orders.
    log_.debug("ENTRY: " +
      "persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost, TopologyActionContext, Map");

    WebLogicVirtualHostJdo returnValue = null;

    // Create a JDO object and all of its children
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  " +
      "persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Retrieve the persistent JDO version of the specified object by performing
   * a JDOQL query on the supplied object's GUID.
   *
   * @param obj WebLogicVirtualHost to retrieve by GUID
   * @param ctx Discovery context
   * @return Corresponding persistent JDO or null if not found
   */
  public static BaseJdo getJdoByGuid(WebLogicVirtualHost obj, TopologyActionContext ctx) {

    BaseJdo retObj = null;

    try {
      // Both tests gate the lookup: hasGuid says the attribute was set, and the null test guards a
      // value that was set to null; if either fails the result is null.
      if (obj.hasGuid()) {
        if (obj.getGuid() != null) {
          retObj = getJdoByGuid(obj.getGuid(), ctx);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }

    return retObj;
  }

  /**
   * Retrieve the persistent JDO version of the specified object by performing
   * name lookups on the supplied object's composite attribute values. These
   * lookups may include walking up the containment hierarchy and retrieving the
   * GUID(s) of one or more of the ancestors of the supplied object.
   *
   * @param obj WebLogicVirtualHost to retrieve by name
   * @param ctx Discovery context
   * @param updateMap Map of JDOs to be persisted as queued for action
   * @return Corresponding persistent JDO or null if not found
   */
  public static BaseJdo getJdo(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // GUIDs are computed afresh on each call, so the lookup depends only on the model object's
    // current key attributes and the context version.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    try {
      // Any error during GUID computation is logged and reported as not found rather than thrown.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);

    // Tells an object with no key at all from one that has a key but no stored master yet.
    // Example: GUID results with a top GUID but no master return null, so the caller creates a
    // record; results with neither throw MissingKeyException.
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        // obj does not specify enough information to actually be persisted
        throw new MissingKeyException();
      } else {
        return null;
      }
    } else {
      try {
          
        // Errors from the repository lookup also become null.
        return getJdoByGuidInternal(masterGuid, ctx);
          
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
    }
  }
  
  /**
   * Lightning sort of approach that means any object with similar key attributes and a
   * similar known mapping can be considered the same object.
   *
   * This uses the list of GUID mappings from the GUID acquisition process.
   *
   * @param obj is the object that we are looking for in the JDO model
   * @param guidMap is the mapping from the computeGuidResult function
   * @param ctx is the topomgrcontext used for this run
   * @return the BaseJdo that is the one that we are looking for.
   */
  public static BaseJdo findJdo(WebLogicVirtualHost obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      
    // The top GUID is the identity this object would be stored under; without it nothing can be
    // looked up, so the method throws instead of returning null.
    Guid guid = getTopGuid(guidMap, obj);
    
    if (guid == null) {
	
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
      
      throw new MissingKeyException();
      
    } else {    
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // Queued records are scanned first, matched by exact GUID equality with the top GUID; the
        // scan is linear over every record in updateMap.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            
            try {
                    
                    // A record whose GUID is unset is logged and skipped, and the scan goes on.
                    if(j.getGuid().equals(guid)) {
                        
                        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                        return j;
                    }
                
            } catch (AttributeNotSetException ex) {
                
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                
            }
        }
              
        // Only when no queued record matches is the master GUID used to read the repository; no
        // master GUID means the object is not stored.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
          
        if (masterGuid == null) {
            
            return null;
            
        } else {
            
            return getJdoByGuidInternal(masterGuid,ctx);
        }
      }
  }


  /**
   * Retrieve the persistent JDO version of the specified object by performing
   * name lookups on the supplied object's composite attribute values. These
   * lookups may include walking up the containment hierarchy and retrieving the
   * GUID(s) of one or more of the ancestors of the supplied object.
   *
   * @param obj WebLogicVirtualHost to retrieve by name
   * @param ctx Discovery context
   * @param updateMap Map of JDOs to be persisted as queued for action
   * @return Corresponding persistent JDO or null if not found
   */
  public static BaseJdo findJdo(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
  
    // Remembers whether this class's search lacked a key, so MissingKeyException is thrown only
    // when both this search and the superclass search lack keys. Example: the specific search
    // throws and the superclass search returns null, giving null; both throw, giving an exception
    // naming the model interface.
    boolean missingKey = false;
try {
    BaseJdo jdo;
    jdo = findSpecificJdo(obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }
}
catch(MissingKeyException mkex) {
    missingKey = true;
}
try {
    // Falls back to the superclass search, which can return a WebVirtualHostJdo; persistJdo's
    // class checks then handle that case.
    return WebVirtualHostJdo.findJdo(obj, ctx, updateMap);
}

catch (MissingKeyException mkex) {
    if(missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost");
    }
    else return null;
}

}

  /**
   * Retrieve the persistent JDO version of the specified object by performing
   * name lookups on the supplied object's composite attribute values. These
   * lookups may include walking up the containment hierarchy and retrieving the
   * GUID(s) of one or more of the ancestors of the supplied object.  For
   * performance, check all the unpersisted objects first.
   *
   * @param obj WebLogicVirtualHost to retrieve by name
   * @param ctx Discovery context
   * @param updateMap Map of JDOs to be persisted as queued for action
   * @return Corresponding persistent JDO or null if not found
   */
  public static BaseJdo findSpecificJdo(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

    
    Map objKeys = null;
    try {
        
        Set updatedJdos = updateMap.getJdos();
        // Keys are resolved once, before the loop, because resolving primarySAP and parent runs
        // their own findJdo lookups.
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;

        for (j = null;
             iter.hasNext();
             j = null) {
            j = (BaseJdo)iter.next();
            // Only queued records of this class or a subclass are compared with sameJdo.
            if(j instanceof WebLogicVirtualHostJdo) {
                if(((WebLogicVirtualHostJdo)j).sameJdo(obj,objKeys,ctx,updateMap))
                    return j;
            }
        }

        // not among the unpersisted objects, so look in the repository
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null) return jdo;
        else return null;
}
       finally {
           // The key map is emptied in finally whether a record was found, none was found, or an
           // exception escaped.
           if(objKeys != null)
           {
               objKeys.clear();
               objKeys = null;
           }
       }
  }


  /**
   * Retrieve the persistent JDO version of the specified object by performing
   * name lookups on the supplied object's composite attribute values. These
   * lookups may include walking up the containment hierarchy and retrieving the
   * GUID(s) of one or more of the ancestors of the supplied object. 
   *
   * This findJdo method is for testing only.
   *
   * @param obj WebLogicVirtualHost to retrieve by name
   * @param ctx Discovery context
   * @return Corresponding persistent JDO or null if not found
   */
  public static BaseJdo findJdoTest(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Diagnostic counterpart of findJdo: same order of searches, but the key comparison logs every
    // mismatch and a MissingKeyException is not caught here.
    BaseJdo jdo;
    jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }

    // Falls back to the superclass's diagnostic search when no record of this class matched.
    return WebVirtualHostJdo.findJdoTest(obj, ctx, updateMap);

  }

  /**
   * Retrieve the persistent JDO version of the specified object by performing
   * name lookups on the supplied object's composite attribute values. These
   * lookups may include walking up the containment hierarchy and retrieving the
   * GUID(s) of one or more of the ancestors of the supplied object.  For
   * performance, check all the unpersisted objects first.
   *
   * This findJdo method is for testing only.
   *
   * @param obj WebLogicVirtualHost to retrieve by name
   * @param ctx Discovery context
   * @return Corresponding persistent JDO or null if not found
   */
  public static BaseJdo findSpecificJdoTest(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

    BaseJdo retObj = null;
    boolean foundobj = false;

    // Scans the same queued records as findSpecificJdo, without building a key map first.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {

      BaseJdo j = (BaseJdo)iter.next();
      
      // Queued records are filtered by the model interface here, then compared with sameJdoTest,
      // which resolves the reference keys on every comparison.
      if (j instanceof WebLogicVirtualHost) {
        if (((WebLogicVirtualHostJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          retObj = j;
          foundobj = true;
          break;
        }
      }
    }

    // Only when no queued record matched does the repository lookup by GUID run.
    if (!foundobj) {

    //look in the repository

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null) return jdo;
      else return null;
    }

    return retObj;
  }

  /**
   * Check that the values of the attributes of this jdo are the same as those in the model object.
   *
   * @param obj WebLogicVirtualHost model object.
   * @return true if all the values are the same.
   */
  public boolean sameJdo(WebLogicVirtualHost obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    
    // Two ways to match: serverName, primarySAP and parent all equal, or failing that,
    // managedSystemName equal. A key missing from objKeys counts as a mismatch for its rule.
    // Values on this side come through findLatestValue, so a value queued in updateMap but not yet
    // stored is the one compared. Example: same serverName and SAP but another parent fails the
    // first rule, and an equal managedSystemName still returns true.
    boolean notSame = false;
    
    // compare the serverName values
    if (!notSame) {
      if (objKeys.get("serverName") != null) {
          
        String objVal = (String)objKeys.get("serverName");
        // findLatestValue gets both the attribute name and the stored value, so a pending
        // serverName update in this run takes precedence over the stored one.
        String jdoVal = (String)findLatestValue(this, "serverName", WebVirtualHostJdo.jdoGetserverName_(this), updateMap);
        
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else
        notSame = true;
    }

    // compare the primarySAP values
    if (!notSame) {
      if (objKeys.get("primarySAP") != null) {
          
        BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", WebVirtualHostJdo.jdoGetprimarySAP_(this), updateMap);
        
 
        // References are compared as records through jdoCompare, not by their model values.
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else
        notSame = true;
    }

    // compare the parent values
    if (!notSame) {
      // The key name is parentWebVirtualHost, as written by getJdoKeys, while findLatestValue is
      // asked for the attribute named parent.
      if (objKeys.get("parentWebVirtualHost") != null) {
          
        BaseJdo objVal = (BaseJdo)objKeys.get("parentWebVirtualHost");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", WebVirtualHostJdo.jdoGetparentWebVirtualHost_(this),updateMap);
        
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else
        notSame = true;
    }

    // if all of the preceeding conditions were true, then return true
    if (!notSame) {
      // Returns early on the composite match; otherwise the flag is reset so the managedSystemName
      // rule starts fresh.
      return true;
    } else
      notSame = false;

    // compare the managedSystemName values
    if (!notSame) {
      if (objKeys.get("managedSystemName") != null) {
          
        String objVal = (String)objKeys.get("managedSystemName");
        // managedSystemName alone is enough to match when the composite rule failed.
        String jdoVal = (String)findLatestValue(this, "managedSystemName", WebVirtualHostJdo.jdoGetmanagedSystemName_(this), updateMap);
        
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else
        notSame = true;
    }

    if (!notSame) {
      return true;
    } else
      return false;
  }

  /**
   * Check that the values of the attributes of this jdo are the same as those in the model object.
   *
   * @param obj WebLogicVirtualHost model object.
   * @return true if all the values are the same.
   */
  public boolean sameJdoTest(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
    // Same two rules as sameJdo, but the values come straight from the model object and are
    // resolved here, and every mismatch or unreadable attribute is logged with a stack trace.
    // Unlike sameJdo, an attribute the model object does not have is skipped rather than counted
    // as a mismatch.
    boolean notSame = false;
    
    // compare the serverName values
    if (!notSame) {
      try {
        if (obj.hasServerName()) {
          // Purified with 192 exactly as getJdoKeys does, so both comparison paths see the same
          // form of the name.
          String objVal = purifyString(obj.getServerName(),
                                       192);
          String jdoVal = (String)findLatestValue(this, "serverName", WebVirtualHostJdo.jdoGetserverName_(this), updateMap);
          
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            // A new Exception is passed only so the log entry carries a stack trace.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost",
              jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "serverName" }), new Exception());
        // An attribute that claims to be set but cannot be read counts as a mismatch.
        notSame = true;
      }
    }

    // compare the primarySAP values
    try {
      if (!notSame) {
        if (obj.hasPrimarySAP()) {
          // The SAP is resolved to its record through BindAddressJdo.findJdo and compared as
          // records.
          BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", WebVirtualHostJdo.jdoGetprimarySAP_(this), updateMap);

          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost",
              jdoVal, objVal}), new Exception());
          }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "primarySAP" }), new Exception());
      notSame = true;
    }

    // compare the parent values
    try {
      if (!notSame) {
        if (obj.hasParent()) {

          // The parent is resolved through WebContainerJdo.findJdo before the record comparison.
          BaseJdo objVal = WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", WebVirtualHostJdo.jdoGetparentWebVirtualHost_(this), updateMap);

          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost",
              jdoVal, objVal}), new Exception());
          }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "parent" }), new Exception());
      notSame = true;
    }

    // if all of the preceeding conditions were true, then return true
    if (!notSame) {
      // Returns early on the composite match; otherwise the managedSystemName rule gets a fresh
      // flag.
      return true;
    } else
      notSame = false;

    // compare the managedSystemName values
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          // Purified with 192, matching the form getJdoKeys stores.
          String objVal = purifyString(obj.getManagedSystemName(),
                                       192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", WebVirtualHostJdo.jdoGetmanagedSystemName_(this), updateMap);
          
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost",
              jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "managedSystemName" }), new Exception());
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    } else
      return false;
  }

  /**
   * Prepare a Map with the JDOs for the composite attribute values of this jdo.
   *
   * @param obj WebLogicVirtualHost model object.
   * @return Map with the JDOs for the composite values.
   */
  public static Map getJdoKeys(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Collects the four matching keys: serverName and managedSystemName as purified strings,
    // primarySAP and parent as resolved records, leaving out any the model object lacks. A failed
    // lookup is logged and its key left out, which makes sameJdo treat that rule as unmet.
    // Capacity 13 only pre-sizes the map.
    Map keys = new HashMap(13);

    //look for the serverName values
    try {
        
      if (obj.hasServerName()) {
        // Purifying here with 192 matches the form used by sameJdoTest and by the persist path.
        keys.put("serverName", purifyString(obj.getServerName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "serverName" }), new Exception());
    }

    //look for the primarySAP values
    try {
      if (obj.hasPrimarySAP()) {
        // Resolving the SAP can search updateMap and the repository; a MissingKeyException there
        // is only logged. A lookup that returns null stores null, which sameJdo treats like a
        // missing key.
        keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "primarySAP" }), new Exception());
    }
    catch(MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    //look for the parent values
    try {
      if (obj.hasParent()) {
        // Stored under parentWebVirtualHost, the key sameJdo reads, although the model attribute
        // is called parent.
        keys.put("parentWebVirtualHost", WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "parent" }), new Exception());
    }
    catch(MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    //look for the managedSystemName values
    try {
        
      if (obj.hasManagedSystemName()) {
        // Kept for the fallback rule in sameJdo, which compares managedSystemName alone.
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "managedSystemName" }), new Exception());
    }

    return keys;
  }

  /**
   * Compare keys of two JDOs to determine whether they are similar.
   *
   * @param obj WebLogicVirtualHostJdo.
   * @return boolean True if objects are similar; false otherwise.
   */
    public boolean similarJdo(WebLogicVirtualHostJdo obj) {
    // Compares two records directly, with no updateMap or model object: similar when serverName is
    // equal and the primary SAP records are themselves similar, or else when managedSystemName is
    // equal. A null value on either side fails that rule. Example: equal serverName, SAPs not
    // similar and equal managedSystemName give true.
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    if (!notSimilar) {
  
      if ((WebVirtualHostJdo.jdoGetserverName_(this) != null) &&
          (WebVirtualHostJdo.jdoGetserverName_(obj) != null)) {
        // Plain equals on the stored names, so case and whitespace differences count.
        if (!WebVirtualHostJdo.jdoGetserverName_(this).equals(WebVirtualHostJdo.jdoGetserverName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      if ((WebVirtualHostJdo.jdoGetprimarySAP_(this) != null) &&
          (WebVirtualHostJdo.jdoGetprimarySAP_(obj) != null)) {
        // Recursive: the SAP record's own similarJdo decides this step.
        if (!WebVirtualHostJdo.jdoGetprimarySAP_(this).similarJdo(WebVirtualHostJdo.jdoGetprimarySAP_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

      // Returns early when the first rule holds; otherwise the flag is reset for the
      // managedSystemName rule.
      if(!notSimilar) {
        return true;
      }
      else notSimilar = false;

    if (!notSimilar) {
  
      if ((WebVirtualHostJdo.jdoGetmanagedSystemName_(this) != null) &&
          (WebVirtualHostJdo.jdoGetmanagedSystemName_(obj) != null)) {
        if (!WebVirtualHostJdo.jdoGetmanagedSystemName_(this).equals(WebVirtualHostJdo.jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

      if(!notSimilar) {
        return true;
      }
      else return false;
  }

    /**
     * Updates this JDO with the values from the given object.
     * @param obj the object to update with
     * @param guidMap a Map of Guids for any related JDO objects
     */
    public void updateJdoByObj(WebLogicVirtualHost obj,
                               List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap,
                               Map stknGuidMap, String attrPriosFromDb)
              throws MissingKeyException, GuidExistsException {
        /* Some additional handling for WebLogicVirtualHost related objects. */
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The class name list is shared through updateMap and is passed to each
        // checkPrioritization call below.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost");

        // The context's data-source GUID identifies where the incoming values come from.
        Guid mssGuid = ctx.getMssGuid();
        // Kept when there is no prioritizer; in that case every setting the model object carries
        // is queued and attrsThatWereSet records this value for it.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // apc_ can be null; without it no prioritization happens and shouldWrite stays true for
        // every setting.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        /*
         *  if the object is already processed, then ignore it.
         */
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            /* Start from this object's own BiDi format */
            if (this.hasBidiFormat()) {
                // Precedence: a format already stored on this record wins; next the model object's
                // flag decides; with no flag or any other flag value, the request context's format
                // fills the gap. A context without a format turns transformation off, even when
                // this record has a stored format. Example: no stored format and flag 1 give an
                // auto-detected format, while flag 3 gives no transformation.
                bidiFormat = this.getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    // Use the BiDi format carried by the incoming object.
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // Attempt automatic detection of the BiDi format.
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3
                           || bidiFlag == 4) {
                    // Do not perform any BiDi related action
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup) {
                // Lookup the BiDi format in the context of the save operation
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // The resolved format is written back onto the incoming model object, or null when
            // missing or invalid, before super.updateJdoByObj receives obj.
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }


            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass's attributes are queued first; this class's settings follow in a
            // fixed order.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                 stknGuidMap, attrPriosFromDb);

            // Reused by each string setting below; it holds the purified, and possibly normalized,
            // value about to be queued.
            String strVal;
            try {
                if (obj.hasKeepAliveSecs()) {
                    // Write 'keepAliveSecs' only if prioritization allows it,
                    // and record the data source that set it.
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "keepAliveSecs");
                    }

                    if (shouldWrite) {
                        // The JdoPrimitiveUpdate names the attribute as written, without the
                        // underscore; updatePersistentStore applies it later.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "keepAliveSecs",
                                                                   new Integer( obj.getKeepAliveSecs())));
                        String tmp = "keepAliveSecs";
                        // The name is lowercased before it is recorded, for example keepAliveSecs
                        // becomes keepalivesecs; the value is the incoming data source id.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              // Each setting has its own catch, so a setting that cannot be read is logged and the
              // following ones are still processed.
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern: read only if set, ask the prioritizer, then queue and record the
                // data source.
                if (obj.hasMaxLogFileSizeKBytes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "maxLogFileSizeKBytes");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxLogFileSizeKBytes",
                                                                   new Integer( obj.getMaxLogFileSizeKBytes())));
                        String tmp = "maxLogFileSizeKBytes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for maxPostTimeSecs.
                if (obj.hasMaxPostTimeSecs()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "maxPostTimeSecs");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxPostTimeSecs",
                                                                   new Integer( obj.getMaxPostTimeSecs())));
                        String tmp = "maxPostTimeSecs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Booleans follow the same path, queued as new Boolean values.
                if (obj.hasClusteringEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "clusteringEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "clusteringEnabled",
                                                                   new Boolean( obj.getClusteringEnabled())));
                        String tmp = "clusteringEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for keepAliveEnabled.
                if (obj.hasKeepAliveEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "keepAliveEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "keepAliveEnabled",
                                                                   new Boolean( obj.getKeepAliveEnabled())));
                        String tmp = "keepAliveEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasLogFileFormat()) {
                    // The order is purify, then normalize: the BiDi step sees the already purified
                    // text, and prioritization is checked only after the value is prepared.
                    strVal = purifyString(obj.getLogFileFormat(), 192);

                    /* Try BiDi transformation of the attribute value */
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of "+"logFileFormat");
                        // The owning class name and the attribute name go to the normalizer along
                        // with the resolved format.
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logFileFormat", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logFileFormat");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logFileFormat",
                                                                   strVal));
                        String tmp = "logFileFormat";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for singleSingonDisabled; the recorded key is its lowercased name.
                if (obj.hasSingleSingonDisabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "singleSingonDisabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "singleSingonDisabled",
                                                                   new Boolean( obj.getSingleSingonDisabled())));
                        String tmp = "singleSingonDisabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasHTTPSKeepAliveSecs()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "HTTPSKeepAliveSecs");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "HTTPSKeepAliveSecs",
                                                                   new Integer( obj.getHTTPSKeepAliveSecs())));
                        // Recorded as httpskeepalivesecs after lowercasing, unlike the
                        // getAllAttributes key, which keeps its capitals.
                        String tmp = "HTTPSKeepAliveSecs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for logFileFlushSecs.
                if (obj.hasLogFileFlushSecs()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logFileFlushSecs");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logFileFlushSecs",
                                                                   new Integer( obj.getLogFileFlushSecs())));
                        String tmp = "logFileFlushSecs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for logRotationPeriodMins.
                if (obj.hasLogRotationPeriodMins()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logRotationPeriodMins");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logRotationPeriodMins",
                                                                   new Integer( obj.getLogRotationPeriodMins())));
                        String tmp = "logRotationPeriodMins";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasWAPEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "WAPEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "WAPEnabled",
                                                                   new Boolean( obj.getWAPEnabled())));
                        // Recorded as wapenabled after lowercasing.
                        String tmp = "WAPEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for logFileBufferKBytes.
                if (obj.hasLogFileBufferKBytes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logFileBufferKBytes");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logFileBufferKBytes",
                                                                   new Integer( obj.getLogFileBufferKBytes())));
                        String tmp = "logFileBufferKBytes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for writeChunkBytes.
                if (obj.hasWriteChunkBytes()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "writeChunkBytes");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "writeChunkBytes",
                                                                   new Integer( obj.getWriteChunkBytes())));
                        String tmp = "writeChunkBytes";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for sendServerHeaderEnabled.
                if (obj.hasSendServerHeaderEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "sendServerHeaderEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sendServerHeaderEnabled",
                                                                   new Boolean( obj.getSendServerHeaderEnabled())));
                        String tmp = "sendServerHeaderEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasLogRotationTimeBegin()) {
                    // String setting: purified with 192, then BiDi-normalized when enabled,
                    // exactly as logFileFormat.
                    strVal = purifyString(obj.getLogRotationTimeBegin(), 192);

                    /* Try BiDi transformation of the attribute value */
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of "+"logRotationTimeBegin");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logRotationTimeBegin", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logRotationTimeBegin");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logRotationTimeBegin",
                                                                   strVal));
                        String tmp = "logRotationTimeBegin";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for postTimeoutSecs.
                if (obj.hasPostTimeoutSecs()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "postTimeoutSecs");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "postTimeoutSecs",
                                                                   new Integer( obj.getPostTimeoutSecs())));
                        String tmp = "postTimeoutSecs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for maxPostSize.
                if (obj.hasMaxPostSize()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "maxPostSize");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxPostSize",
                                                                   new Integer( obj.getMaxPostSize())));
                        String tmp = "maxPostSize";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasLogRotationType()) {
                    // String setting, purified and normalized like the other strings.
                    strVal = purifyString(obj.getLogRotationType(), 192);

                    /* Try BiDi transformation of the attribute value */
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of "+"logRotationType");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logRotationType", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logRotationType");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logRotationType",
                                                                   strVal));
                        String tmp = "logRotationType";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for debugEnabled.
                if (obj.hasDebugEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "debugEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "debugEnabled",
                                                                   new Boolean( obj.getDebugEnabled())));
                        String tmp = "debugEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for loggingEnabled.
                if (obj.hasLoggingEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "loggingEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "loggingEnabled",
                                                                   new Boolean( obj.getLoggingEnabled())));
                        String tmp = "loggingEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                // Same pattern for eventsEnabled.
                if (obj.hasEventsEnabled()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "eventsEnabled");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "eventsEnabled",
                                                                   new Boolean( obj.getEventsEnabled())));
                        String tmp = "eventsEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try {
                if (obj.hasLogFileName()) {
                    // The last string setting; it is purified and normalized before prioritization
                    // like the others.
                    strVal = purifyString(obj.getLogFileName(), 192);

                    /* Try BiDi transformation of the attribute value */
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of "+"logFileName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "logFileName", this.getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                             attrsAndDataSourcesInDb,
                                                             classNames,
                                                             "logFileName");
                    }

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "logFileName",
                                                                   strVal));
                        String tmp = "logFileName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

        } catch (Exception ex) {
            // Outer handler: MissingKeyException and GuidExistsException from the superclass or
            // helpers keep their type, and any other exception is logged and turned into
            // MissingKeyException, so callers see only the two declared types.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

  /**
   * Copies this record's settings into copyToJdo: the superclass part first, then, when the target
   * is of this class, each setting that is non-null here. Null settings are skipped, so the target
   * keeps its own value for them. The copy goes through the JDO setters directly, not through
   * updateMap, and an exception is logged and stops the remaining copies.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);

    // A target of another class receives only the superclass's fields.
    if(!(copyToJdo instanceof WebLogicVirtualHostJdo))
    {
      log_.error((TopomgrLocalizedMessages.getString("Jdo.E.11")));
      return;
    }

    WebLogicVirtualHostJdo jdo = (WebLogicVirtualHostJdo)copyToJdo;

    try
    {
      // Reading through the JDO getter loads the value if needed; the setter then marks the
      // target's field on a managed target.
      if(this.jdoGetkeepAliveSecs_(this) != null)
        jdo.jdoSetkeepAliveSecs_(jdo, this.jdoGetkeepAliveSecs_(this));

      if(this.jdoGetmaxLogFileSizeKBytes_(this) != null)
        jdo.jdoSetmaxLogFileSizeKBytes_(jdo, this.jdoGetmaxLogFileSizeKBytes_(this));

      if(this.jdoGetmaxPostTimeSecs_(this) != null)
        jdo.jdoSetmaxPostTimeSecs_(jdo, this.jdoGetmaxPostTimeSecs_(this));

      if(this.jdoGetclusteringEnabled_(this) != null)
        jdo.jdoSetclusteringEnabled_(jdo, this.jdoGetclusteringEnabled_(this));

      if(this.jdoGetkeepAliveEnabled_(this) != null)
        jdo.jdoSetkeepAliveEnabled_(jdo, this.jdoGetkeepAliveEnabled_(this));

      if(this.jdoGetlogFileFormat_(this) != null)
        jdo.jdoSetlogFileFormat_(jdo, this.jdoGetlogFileFormat_(this));

      if(this.jdoGetsingleSingonDisabled_(this) != null)
        jdo.jdoSetsingleSingonDisabled_(jdo, this.jdoGetsingleSingonDisabled_(this));

      if(this.jdoGetHTTPSKeepAliveSecs_(this) != null)
        jdo.jdoSetHTTPSKeepAliveSecs_(jdo, this.jdoGetHTTPSKeepAliveSecs_(this));

      if(this.jdoGetlogFileFlushSecs_(this) != null)
        jdo.jdoSetlogFileFlushSecs_(jdo, this.jdoGetlogFileFlushSecs_(this));

      if(this.jdoGetlogRotationPeriodMins_(this) != null)
        jdo.jdoSetlogRotationPeriodMins_(jdo, this.jdoGetlogRotationPeriodMins_(this));

      if(this.jdoGetWAPEnabled_(this) != null)
        jdo.jdoSetWAPEnabled_(jdo, this.jdoGetWAPEnabled_(this));

      if(this.jdoGetlogFileBufferKBytes_(this) != null)
        jdo.jdoSetlogFileBufferKBytes_(jdo, this.jdoGetlogFileBufferKBytes_(this));

      if(this.jdoGetwriteChunkBytes_(this) != null)
        jdo.jdoSetwriteChunkBytes_ (jdo, this.jdoGetwriteChunkBytes_(this));

      if(this.jdoGetsendServerHeaderEnabled_(this) != null)
        jdo.jdoSetsendServerHeaderEnabled_ (jdo, this.jdoGetsendServerHeaderEnabled_(this));

      if(this.jdoGetlogRotationTimeBegin_(this) != null)
        jdo.jdoSetlogRotationTimeBegin_ (jdo, this.jdoGetlogRotationTimeBegin_(this));

      if(this.jdoGetpostTimeoutSecs_(this) != null)
        jdo.jdoSetpostTimeoutSecs_ (jdo, this.jdoGetpostTimeoutSecs_(this));

      if(this.jdoGetmaxPostSize_(this) != null)
        jdo.jdoSetmaxPostSize_ (jdo, this.jdoGetmaxPostSize_(this));

      if(this.jdoGetlogRotationType_(this) != null)
        jdo.jdoSetlogRotationType_ (jdo, this.jdoGetlogRotationType_(this));

      if(this.jdoGetdebugEnabled_(this) != null)
        jdo.jdoSetdebugEnabled_(jdo, this.jdoGetdebugEnabled_(this));

      if(this.jdoGetloggingEnabled_(this) != null)
        jdo.jdoSetloggingEnabled_(jdo, this.jdoGetloggingEnabled_(this));

      if(this.jdoGeteventsEnabled_(this) != null)
        jdo.jdoSeteventsEnabled_(jdo, this.jdoGeteventsEnabled_(this));

      // Last of the twenty-two settings; all of them sit in one try block.
      if(this.jdoGetlogFileName_(this) != null)
        jdo.jdoSetlogFileName_(jdo, this.jdoGetlogFileName_(this));
    }
    catch(Exception e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
    }
  }


  /**
   * Adds nothing of its own; this class's settings are plain values with no references to other
   * records, so the superclass handles all references.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }


  /**
   * Same delegation for the variant that carries the set of removed GUIDs.
   */
  public void removeJdoRefs(TopologyActionContext ctx,
                            Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }


  /**
   * Delegates fully to the superclass.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }


  /**
   * Delegates with the removed GUID set unchanged.
   */
  public void deleteJdoRefs(TopologyActionContext ctx,
                            Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }


  /**
   * Undeletes only this record; ctx is not used.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    this.undelete();
  }
  
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    // Starts a comparison with an empty pair map; the four-argument form uses the map to skip
    // pairs already compared.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  // Compares the WebLogic settings of two virtual hosts and records a nested result for each
  // setting that differs or is set on only one side.
  @Override
  public ObjectCompareResults compareJdo(BaseJdo obj, boolean showWarnings, boolean compareRefAtrributes,
		  								 TwoDimensionalMap refMap) {

    // A pair already recorded in refMap gets an empty result instead of being compared a second
    // time.
    if (refMap.get(this, obj) != null) return new ObjectCompareResults (this, obj);

    // Superclass differences come first; the settings below are added as nested results to the
    // same object.
    ObjectCompareResults results = super.compareJdo(obj, showWarnings, compareRefAtrributes, refMap);
    WebLogicVirtualHostJdo webLogicObj;
    try {
      // When obj is not of this class, only the superclass comparison is returned.
      webLogicObj = (WebLogicVirtualHostJdo)obj;
    }
    catch(Exception e) {
      return results;
    }

    // Per setting: both null adds nothing; one null adds a result with null on that side; both set
    // but unequal by equals adds both values. Example: keepAliveSecs 30 here and unset there gives
    // (30, null), while 30 and 30 add nothing.
    if (jdoGetkeepAliveSecs_(this) != null || jdoGetkeepAliveSecs_(webLogicObj) != null) {
      if (jdoGetkeepAliveSecs_(this) == null) {
        results.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(null, jdoGetkeepAliveSecs_(webLogicObj)));
      }
      else if (jdoGetkeepAliveSecs_(webLogicObj) == null) {
        results.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(jdoGetkeepAliveSecs_(this), null));
      }
      else if (!jdoGetkeepAliveSecs_(this).equals(jdoGetkeepAliveSecs_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = keepAliveSecs");
        results.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(jdoGetkeepAliveSecs_(this), jdoGetkeepAliveSecs_(webLogicObj)));
      }
    }

    // Integer equals compares values, so two separately boxed values of 1024 count as the same.
    if (jdoGetmaxLogFileSizeKBytes_(this) != null || jdoGetmaxLogFileSizeKBytes_(webLogicObj) != null) {
      if (jdoGetmaxLogFileSizeKBytes_(this) == null) {
        results.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(null, jdoGetmaxLogFileSizeKBytes_(webLogicObj)));
      }
      else if (jdoGetmaxLogFileSizeKBytes_(webLogicObj) == null) {
        results.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(jdoGetmaxLogFileSizeKBytes_(this), null));
      }
      else if (!jdoGetmaxLogFileSizeKBytes_(this).equals(jdoGetmaxLogFileSizeKBytes_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = maxLogFileSizeKBytes");
        results.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(jdoGetmaxLogFileSizeKBytes_(this), jdoGetmaxLogFileSizeKBytes_(webLogicObj)));
      }
    }

    if (jdoGetmaxPostTimeSecs_(this) != null || jdoGetmaxPostTimeSecs_(webLogicObj) != null) {
      if (jdoGetmaxPostTimeSecs_(this) == null) {
        results.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(null, jdoGetmaxPostTimeSecs_(webLogicObj)));
      }
      else if (jdoGetmaxPostTimeSecs_(webLogicObj) == null) {
        results.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(jdoGetmaxPostTimeSecs_(this), null));
      }
      else if (!jdoGetmaxPostTimeSecs_(this).equals(jdoGetmaxPostTimeSecs_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = maxPostTimeSecs");
        results.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(jdoGetmaxPostTimeSecs_(this), jdoGetmaxPostTimeSecs_(webLogicObj)));
      }
    }

    // Boolean settings follow the same three-way rule; an unset flag differs from an explicit
    // false.
    if (jdoGetclusteringEnabled_(this) != null || jdoGetclusteringEnabled_(webLogicObj) != null) {
      if (jdoGetclusteringEnabled_(this) == null) {
        results.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(null, jdoGetclusteringEnabled_(webLogicObj)));
      }
      else if (jdoGetclusteringEnabled_(webLogicObj) == null) {
        results.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(jdoGetclusteringEnabled_(this), null));
      }
      else if (!jdoGetclusteringEnabled_(this).equals(jdoGetclusteringEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = clusteringEnabled");
        results.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(jdoGetclusteringEnabled_(this), jdoGetclusteringEnabled_(webLogicObj)));
      }
    }

    if (jdoGetkeepAliveEnabled_(this) != null || jdoGetkeepAliveEnabled_(webLogicObj) != null) {
      if (jdoGetkeepAliveEnabled_(this) == null) {
        results.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(null, jdoGetkeepAliveEnabled_(webLogicObj)));
      }
      else if (jdoGetkeepAliveEnabled_(webLogicObj) == null) {
        results.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(jdoGetkeepAliveEnabled_(this), null));
      }
      else if (!jdoGetkeepAliveEnabled_(this).equals(jdoGetkeepAliveEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = keepAliveEnabled");
        results.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(jdoGetkeepAliveEnabled_(this), jdoGetkeepAliveEnabled_(webLogicObj)));
      }
    }

    // Strings compare with equals, so case and whitespace differences are reported as differences.
    if (jdoGetlogFileFormat_(this) != null || jdoGetlogFileFormat_(webLogicObj) != null) {
      if (jdoGetlogFileFormat_(this) == null) {
        results.addNestedResults("logFileFormat", new PrimitiveCompareResults(null, jdoGetlogFileFormat_(webLogicObj)));
      }
      else if (jdoGetlogFileFormat_(webLogicObj) == null) {
        results.addNestedResults("logFileFormat", new PrimitiveCompareResults(jdoGetlogFileFormat_(this), null));
      }
      else if (!jdoGetlogFileFormat_(this).equals(jdoGetlogFileFormat_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logFileFormat");
        results.addNestedResults("logFileFormat", new PrimitiveCompareResults(jdoGetlogFileFormat_(this), jdoGetlogFileFormat_(webLogicObj)));
      }
    }

    if (jdoGetsingleSingonDisabled_(this) != null || jdoGetsingleSingonDisabled_(webLogicObj) != null) {
      if (jdoGetsingleSingonDisabled_(this) == null) {
        results.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(null, jdoGetsingleSingonDisabled_(webLogicObj)));
      }
      else if (jdoGetsingleSingonDisabled_(webLogicObj) == null) {
        results.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(jdoGetsingleSingonDisabled_(this), null));
      }
      else if (!jdoGetsingleSingonDisabled_(this).equals(jdoGetsingleSingonDisabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = singleSingonDisabled");
        results.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(jdoGetsingleSingonDisabled_(this), jdoGetsingleSingonDisabled_(webLogicObj)));
      }
    }

    // The nested result is keyed HTTPSKeepAliveSecs, with its capitals, as in getAllAttributes.
    if (jdoGetHTTPSKeepAliveSecs_(this) != null || jdoGetHTTPSKeepAliveSecs_(webLogicObj) != null) {
      if (jdoGetHTTPSKeepAliveSecs_(this) == null) {
        results.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(null, jdoGetHTTPSKeepAliveSecs_(webLogicObj)));
      }
      else if (jdoGetHTTPSKeepAliveSecs_(webLogicObj) == null) {
        results.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(jdoGetHTTPSKeepAliveSecs_(this), null));
      }
      else if (!jdoGetHTTPSKeepAliveSecs_(this).equals(jdoGetHTTPSKeepAliveSecs_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = HTTPSKeepAliveSecs");
        results.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(jdoGetHTTPSKeepAliveSecs_(this), jdoGetHTTPSKeepAliveSecs_(webLogicObj)));
      }
    }

    if (jdoGetlogFileFlushSecs_(this) != null || jdoGetlogFileFlushSecs_(webLogicObj) != null) {
      if (jdoGetlogFileFlushSecs_(this) == null) {
        results.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(null, jdoGetlogFileFlushSecs_(webLogicObj)));
      }
      else if (jdoGetlogFileFlushSecs_(webLogicObj) == null) {
        results.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(jdoGetlogFileFlushSecs_(this), null));
      }
      else if (!jdoGetlogFileFlushSecs_(this).equals(jdoGetlogFileFlushSecs_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logFileFlushSecs");
        results.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(jdoGetlogFileFlushSecs_(this), jdoGetlogFileFlushSecs_(webLogicObj)));
      }
    }

    if (jdoGetlogRotationPeriodMins_(this) != null || jdoGetlogRotationPeriodMins_(webLogicObj) != null) {
      if (jdoGetlogRotationPeriodMins_(this) == null) {
        results.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(null, jdoGetlogRotationPeriodMins_(webLogicObj)));
      }
      else if (jdoGetlogRotationPeriodMins_(webLogicObj) == null) {
        results.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(jdoGetlogRotationPeriodMins_(this), null));
      }
      else if (!jdoGetlogRotationPeriodMins_(this).equals(jdoGetlogRotationPeriodMins_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logRotationPeriodMins");
        results.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(jdoGetlogRotationPeriodMins_(this), jdoGetlogRotationPeriodMins_(webLogicObj)));
      }
    }

    if (jdoGetWAPEnabled_(this) != null || jdoGetWAPEnabled_(webLogicObj) != null) {
      if (jdoGetWAPEnabled_(this) == null) {
        results.addNestedResults("WAPEnabled", new PrimitiveCompareResults(null, jdoGetWAPEnabled_(webLogicObj)));
      }
      else if (jdoGetWAPEnabled_(webLogicObj) == null) {
        results.addNestedResults("WAPEnabled", new PrimitiveCompareResults(jdoGetWAPEnabled_(this), null));
      }
      else if (!jdoGetWAPEnabled_(this).equals(jdoGetWAPEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = WAPEnabled");
        results.addNestedResults("WAPEnabled", new PrimitiveCompareResults(jdoGetWAPEnabled_(this), jdoGetWAPEnabled_(webLogicObj)));
      }
    }

    if (jdoGetlogFileBufferKBytes_(this) != null || jdoGetlogFileBufferKBytes_(webLogicObj) != null) {
      if (jdoGetlogFileBufferKBytes_(this) == null) {
        results.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(null, jdoGetlogFileBufferKBytes_(webLogicObj)));
      }
      else if (jdoGetlogFileBufferKBytes_(webLogicObj) == null) {
        results.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(jdoGetlogFileBufferKBytes_(this), null));
      }
      else if (!jdoGetlogFileBufferKBytes_(this).equals(jdoGetlogFileBufferKBytes_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logFileBufferKBytes");
        results.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(jdoGetlogFileBufferKBytes_(this), jdoGetlogFileBufferKBytes_(webLogicObj)));
      }
    }

    if (jdoGetwriteChunkBytes_(this) != null || jdoGetwriteChunkBytes_(webLogicObj) != null) {
      if (jdoGetwriteChunkBytes_(this) == null) {
        results.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(null, jdoGetwriteChunkBytes_(webLogicObj)));
      }
      else if (jdoGetwriteChunkBytes_(webLogicObj) == null) {
        results.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(jdoGetwriteChunkBytes_(this), null));
      }
      else if (!jdoGetwriteChunkBytes_(this).equals(jdoGetwriteChunkBytes_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = writeChunkBytes");
        results.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(jdoGetwriteChunkBytes_(this), jdoGetwriteChunkBytes_(webLogicObj)));
      }
    }

    if (jdoGetsendServerHeaderEnabled_(this) != null || jdoGetsendServerHeaderEnabled_(webLogicObj) != null) {
      if (jdoGetsendServerHeaderEnabled_(this) == null) {
        results.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(null, jdoGetsendServerHeaderEnabled_(webLogicObj)));
      }
      else if (jdoGetsendServerHeaderEnabled_(webLogicObj) == null) {
        results.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(jdoGetsendServerHeaderEnabled_(this), null));
      }
      else if (!jdoGetsendServerHeaderEnabled_(this).equals(jdoGetsendServerHeaderEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = sendServerHeaderEnabled");
        results.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(jdoGetsendServerHeaderEnabled_(this), jdoGetsendServerHeaderEnabled_(webLogicObj)));
      }
    }

    // The rotation start is compared as raw text, not as a parsed time.
    if (jdoGetlogRotationTimeBegin_(this) != null || jdoGetlogRotationTimeBegin_(webLogicObj) != null) {
      if (jdoGetlogRotationTimeBegin_(this) == null) {
        results.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(null, jdoGetlogRotationTimeBegin_(webLogicObj)));
      }
      else if (jdoGetlogRotationTimeBegin_(webLogicObj) == null) {
        results.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(jdoGetlogRotationTimeBegin_(this), null));
      }
      else if (!jdoGetlogRotationTimeBegin_(this).equals(jdoGetlogRotationTimeBegin_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logRotationTimeBegin");
        results.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(jdoGetlogRotationTimeBegin_(this), jdoGetlogRotationTimeBegin_(webLogicObj)));
      }
    }

    if (jdoGetpostTimeoutSecs_(this) != null || jdoGetpostTimeoutSecs_(webLogicObj) != null) {
      if (jdoGetpostTimeoutSecs_(this) == null) {
        results.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(null, jdoGetpostTimeoutSecs_(webLogicObj)));
      }
      else if (jdoGetpostTimeoutSecs_(webLogicObj) == null) {
        results.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(jdoGetpostTimeoutSecs_(this), null));
      }
      else if (!jdoGetpostTimeoutSecs_(this).equals(jdoGetpostTimeoutSecs_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = postTimeoutSecs");
        results.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(jdoGetpostTimeoutSecs_(this), jdoGetpostTimeoutSecs_(webLogicObj)));
      }
    }

    if (jdoGetmaxPostSize_(this) != null || jdoGetmaxPostSize_(webLogicObj) != null) {
      if (jdoGetmaxPostSize_(this) == null) {
        results.addNestedResults("maxPostSize", new PrimitiveCompareResults(null, jdoGetmaxPostSize_(webLogicObj)));
      }
      else if (jdoGetmaxPostSize_(webLogicObj) == null) {
        results.addNestedResults("maxPostSize", new PrimitiveCompareResults(jdoGetmaxPostSize_(this), null));
      }
      else if (!jdoGetmaxPostSize_(this).equals(jdoGetmaxPostSize_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = maxPostSize");
        results.addNestedResults("maxPostSize", new PrimitiveCompareResults(jdoGetmaxPostSize_(this), jdoGetmaxPostSize_(webLogicObj)));
      }
    }

    if (jdoGetlogRotationType_(this) != null || jdoGetlogRotationType_(webLogicObj) != null) {
      if (jdoGetlogRotationType_(this) == null) {
        results.addNestedResults("logRotationType", new PrimitiveCompareResults(null, jdoGetlogRotationType_(webLogicObj)));
      }
      else if (jdoGetlogRotationType_(webLogicObj) == null) {
        results.addNestedResults("logRotationType", new PrimitiveCompareResults(jdoGetlogRotationType_(this), null));
      }
      else if (!jdoGetlogRotationType_(this).equals(jdoGetlogRotationType_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logRotationType");
        results.addNestedResults("logRotationType", new PrimitiveCompareResults(jdoGetlogRotationType_(this), jdoGetlogRotationType_(webLogicObj)));
      }
    }

    if (jdoGetdebugEnabled_(this) != null || jdoGetdebugEnabled_(webLogicObj) != null) {
      if (jdoGetdebugEnabled_(this) == null) {
        results.addNestedResults("debugEnabled", new PrimitiveCompareResults(null, jdoGetdebugEnabled_(webLogicObj)));
      }
      else if (jdoGetdebugEnabled_(webLogicObj) == null) {
        results.addNestedResults("debugEnabled", new PrimitiveCompareResults(jdoGetdebugEnabled_(this), null));
      }
      else if (!jdoGetdebugEnabled_(this).equals(jdoGetdebugEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = debugEnabled");
        results.addNestedResults("debugEnabled", new PrimitiveCompareResults(jdoGetdebugEnabled_(this), jdoGetdebugEnabled_(webLogicObj)));
      }
    }

    if (jdoGetloggingEnabled_(this) != null || jdoGetloggingEnabled_(webLogicObj) != null) {
      if (jdoGetloggingEnabled_(this) == null) {
        results.addNestedResults("loggingEnabled", new PrimitiveCompareResults(null, jdoGetloggingEnabled_(webLogicObj)));
      }
      else if (jdoGetloggingEnabled_(webLogicObj) == null) {
        results.addNestedResults("loggingEnabled", new PrimitiveCompareResults(jdoGetloggingEnabled_(this), null));
      }
      else if (!jdoGetloggingEnabled_(this).equals(jdoGetloggingEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = loggingEnabled");
        results.addNestedResults("loggingEnabled", new PrimitiveCompareResults(jdoGetloggingEnabled_(this), jdoGetloggingEnabled_(webLogicObj)));
      }
    }

    if (jdoGeteventsEnabled_(this) != null || jdoGeteventsEnabled_(webLogicObj) != null) {
      if (jdoGeteventsEnabled_(this) == null) {
        results.addNestedResults("eventsEnabled", new PrimitiveCompareResults(null, jdoGeteventsEnabled_(webLogicObj)));
      }
      else if (jdoGeteventsEnabled_(webLogicObj) == null) {
        results.addNestedResults("eventsEnabled", new PrimitiveCompareResults(jdoGeteventsEnabled_(this), null));
      }
      else if (!jdoGeteventsEnabled_(this).equals(jdoGeteventsEnabled_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = eventsEnabled");
        results.addNestedResults("eventsEnabled", new PrimitiveCompareResults(jdoGeteventsEnabled_(this), jdoGeteventsEnabled_(webLogicObj)));
      }
    }

    // Last setting compared; the order of nested results follows the declaration order of the
    // fields, not jdoFieldNames.
    if (jdoGetlogFileName_(this) != null || jdoGetlogFileName_(webLogicObj) != null) {
      if (jdoGetlogFileName_(this) == null) {
        results.addNestedResults("logFileName", new PrimitiveCompareResults(null, jdoGetlogFileName_(webLogicObj)));
      }
      else if (jdoGetlogFileName_(webLogicObj) == null) {
        results.addNestedResults("logFileName", new PrimitiveCompareResults(jdoGetlogFileName_(this), null));
      }
      else if (!jdoGetlogFileName_(this).equals(jdoGetlogFileName_(webLogicObj))) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo - Diff = logFileName");
        results.addNestedResults("logFileName", new PrimitiveCompareResults(jdoGetlogFileName_(this), jdoGetlogFileName_(webLogicObj)));
      }
    }

    return results;
  }

    /*
     * Merge comparison that supplies a fresh reference map to the full
     * comparison method.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

        // Merge comparison with a fresh pair map, mirroring the three-argument compareJdo.
        return 
            (compareJdoForMerge(o, includeDynamic, includeDeep,
                                new TwoDimensionalMap()));
    }

    /**
     * Same per-setting rules as compareJdo, but built on the superclass's merge comparison, so
     * whatever that adds for merging comes first.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo refObj, boolean bPopulated, boolean bPersisted, TwoDimensionalMap compMap) {
        if (compMap.get(this, refObj) != null)
            // this pair has already been compared
            return new ObjectCompareResults(this, refObj);

        // The superclass merge result is the container for the nested results added below.
        ObjectCompareResults ocr = super.compareJdoForMerge(refObj, bPopulated, bPersisted, compMap);
        WebLogicVirtualHostJdo jdo = null;

        try {
            // When refObj is not of this class, only the superclass merge result is returned.
            jdo = (WebLogicVirtualHostJdo)refObj;
        } catch (Exception e) {
            return ocr;
        }

        // Same three-way rule as compareJdo: nothing when both are null, a one-sided result when
        // one is null, both values when they differ.
        if ((jdoGetkeepAliveSecs_(this) != null) || (jdoGetkeepAliveSecs_(jdo) != null)) {
            if (jdoGetkeepAliveSecs_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(null, jdoGetkeepAliveSecs_(jdo)));
            } else if (jdoGetkeepAliveSecs_(jdo) == null) {
                        ocr.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(jdoGetkeepAliveSecs_(this), null));
            } else if (!jdoGetkeepAliveSecs_(this).equals(jdoGetkeepAliveSecs_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = keepAliveSecs");
                        ocr.addNestedResults("keepAliveSecs", new PrimitiveCompareResults(jdoGetkeepAliveSecs_(this), jdoGetkeepAliveSecs_(jdo)));
            }
        }

        if ((jdoGetmaxLogFileSizeKBytes_(this) != null) || (jdoGetmaxLogFileSizeKBytes_(jdo) != null)) {
            if (jdoGetmaxLogFileSizeKBytes_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(null, jdoGetmaxLogFileSizeKBytes_(jdo)));
            } else if (jdoGetmaxLogFileSizeKBytes_(jdo) == null) {
                        ocr.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(jdoGetmaxLogFileSizeKBytes_(this), null));
            } else if (!jdoGetmaxLogFileSizeKBytes_(this).equals(jdoGetmaxLogFileSizeKBytes_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = maxLogFileSizeKBytes");
                        ocr.addNestedResults("maxLogFileSizeKBytes", new PrimitiveCompareResults(jdoGetmaxLogFileSizeKBytes_(this), jdoGetmaxLogFileSizeKBytes_(jdo)));
            }
        }

        if ((jdoGetmaxPostTimeSecs_(this) != null) || (jdoGetmaxPostTimeSecs_(jdo) != null)) {
            if (jdoGetmaxPostTimeSecs_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(null, jdoGetmaxPostTimeSecs_(jdo)));
            } else if (jdoGetmaxPostTimeSecs_(jdo) == null) {
                        ocr.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(jdoGetmaxPostTimeSecs_(this), null));
            } else if (!jdoGetmaxPostTimeSecs_(this).equals(jdoGetmaxPostTimeSecs_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = maxPostTimeSecs");
                        ocr.addNestedResults("maxPostTimeSecs", new PrimitiveCompareResults(jdoGetmaxPostTimeSecs_(this), jdoGetmaxPostTimeSecs_(jdo)));
            }
        }

        if ((jdoGetclusteringEnabled_(this) != null) || (jdoGetclusteringEnabled_(jdo) != null)) {
            if (jdoGetclusteringEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(null, jdoGetclusteringEnabled_(jdo)));
            } else if (jdoGetclusteringEnabled_(jdo) == null) {
                        ocr.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(jdoGetclusteringEnabled_(this), null));
            } else if (!jdoGetclusteringEnabled_(this).equals(jdoGetclusteringEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = clusteringEnabled");
                        ocr.addNestedResults("clusteringEnabled", new PrimitiveCompareResults(jdoGetclusteringEnabled_(this), jdoGetclusteringEnabled_(jdo)));
            }
        }

        if ((jdoGetkeepAliveEnabled_(this) != null) || (jdoGetkeepAliveEnabled_(jdo) != null)) {
            if (jdoGetkeepAliveEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(null, jdoGetkeepAliveEnabled_(jdo)));
            } else if (jdoGetkeepAliveEnabled_(jdo) == null) {
                        ocr.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(jdoGetkeepAliveEnabled_(this), null));
            } else if (!jdoGetkeepAliveEnabled_(this).equals(jdoGetkeepAliveEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = keepAliveEnabled");
                        ocr.addNestedResults("keepAliveEnabled", new PrimitiveCompareResults(jdoGetkeepAliveEnabled_(this), jdoGetkeepAliveEnabled_(jdo)));
            }
        }

        if ((jdoGetlogFileFormat_(this) != null) || (jdoGetlogFileFormat_(jdo) != null)) {
            if (jdoGetlogFileFormat_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logFileFormat", new PrimitiveCompareResults(null, jdoGetlogFileFormat_(jdo)));
            } else if (jdoGetlogFileFormat_(jdo) == null) {
                        ocr.addNestedResults("logFileFormat", new PrimitiveCompareResults(jdoGetlogFileFormat_(this), null));
            } else if (!jdoGetlogFileFormat_(this).equals(jdoGetlogFileFormat_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logFileFormat");
                        ocr.addNestedResults("logFileFormat", new PrimitiveCompareResults(jdoGetlogFileFormat_(this), jdoGetlogFileFormat_(jdo)));
            }
        }

        // Same rule applied to singleSingonDisabled.
        if ((jdoGetsingleSingonDisabled_(this) != null) || (jdoGetsingleSingonDisabled_(jdo) != null)) {
            if (jdoGetsingleSingonDisabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(null, jdoGetsingleSingonDisabled_(jdo)));
            } else if (jdoGetsingleSingonDisabled_(jdo) == null) {
                        ocr.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(jdoGetsingleSingonDisabled_(this), null));
            } else if (!jdoGetsingleSingonDisabled_(this).equals(jdoGetsingleSingonDisabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = singleSingonDisabled");
                        ocr.addNestedResults("singleSingonDisabled", new PrimitiveCompareResults(jdoGetsingleSingonDisabled_(this), jdoGetsingleSingonDisabled_(jdo)));
            }
        }

        if ((jdoGetHTTPSKeepAliveSecs_(this) != null) || (jdoGetHTTPSKeepAliveSecs_(jdo) != null)) {
            if (jdoGetHTTPSKeepAliveSecs_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(null, jdoGetHTTPSKeepAliveSecs_(jdo)));
            } else if (jdoGetHTTPSKeepAliveSecs_(jdo) == null) {
                        ocr.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(jdoGetHTTPSKeepAliveSecs_(this), null));
            } else if (!jdoGetHTTPSKeepAliveSecs_(this).equals(jdoGetHTTPSKeepAliveSecs_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = HTTPSKeepAliveSecs");
                        ocr.addNestedResults("HTTPSKeepAliveSecs", new PrimitiveCompareResults(jdoGetHTTPSKeepAliveSecs_(this), jdoGetHTTPSKeepAliveSecs_(jdo)));
            }
        }

        if ((jdoGetlogFileFlushSecs_(this) != null) || (jdoGetlogFileFlushSecs_(jdo) != null)) {
            if (jdoGetlogFileFlushSecs_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(null, jdoGetlogFileFlushSecs_(jdo)));
            } else if (jdoGetlogFileFlushSecs_(jdo) == null) {
                        ocr.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(jdoGetlogFileFlushSecs_(this), null));
            } else if (!jdoGetlogFileFlushSecs_(this).equals(jdoGetlogFileFlushSecs_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logFileFlushSecs");
                        ocr.addNestedResults("logFileFlushSecs", new PrimitiveCompareResults(jdoGetlogFileFlushSecs_(this), jdoGetlogFileFlushSecs_(jdo)));
            }
        }

        if ((jdoGetlogRotationPeriodMins_(this) != null) || (jdoGetlogRotationPeriodMins_(jdo) != null)) {
            if (jdoGetlogRotationPeriodMins_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(null, jdoGetlogRotationPeriodMins_(jdo)));
            } else if (jdoGetlogRotationPeriodMins_(jdo) == null) {
                        ocr.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(jdoGetlogRotationPeriodMins_(this), null));
            } else if (!jdoGetlogRotationPeriodMins_(this).equals(jdoGetlogRotationPeriodMins_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logRotationPeriodMins");
                        ocr.addNestedResults("logRotationPeriodMins", new PrimitiveCompareResults(jdoGetlogRotationPeriodMins_(this), jdoGetlogRotationPeriodMins_(jdo)));
            }
        }

        if ((jdoGetWAPEnabled_(this) != null) || (jdoGetWAPEnabled_(jdo) != null)) {
            if (jdoGetWAPEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("WAPEnabled", new PrimitiveCompareResults(null, jdoGetWAPEnabled_(jdo)));
            } else if (jdoGetWAPEnabled_(jdo) == null) {
                        ocr.addNestedResults("WAPEnabled", new PrimitiveCompareResults(jdoGetWAPEnabled_(this), null));
            } else if (!jdoGetWAPEnabled_(this).equals(jdoGetWAPEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = WAPEnabled");
                        ocr.addNestedResults("WAPEnabled", new PrimitiveCompareResults(jdoGetWAPEnabled_(this), jdoGetWAPEnabled_(jdo)));
            }
        }

        if ((jdoGetlogFileBufferKBytes_(this) != null) || (jdoGetlogFileBufferKBytes_(jdo) != null)) {
            if (jdoGetlogFileBufferKBytes_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(null, jdoGetlogFileBufferKBytes_(jdo)));
            } else if (jdoGetlogFileBufferKBytes_(jdo) == null) {
                        ocr.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(jdoGetlogFileBufferKBytes_(this), null));
            } else if (!jdoGetlogFileBufferKBytes_(this).equals(jdoGetlogFileBufferKBytes_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logFileBufferKBytes");
                        ocr.addNestedResults("logFileBufferKBytes", new PrimitiveCompareResults(jdoGetlogFileBufferKBytes_(this), jdoGetlogFileBufferKBytes_(jdo)));
            }
        }

        if ((jdoGetwriteChunkBytes_(this) != null) || (jdoGetwriteChunkBytes_(jdo) != null)) {
            if (jdoGetwriteChunkBytes_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(null, jdoGetwriteChunkBytes_(jdo)));
            } else if (jdoGetwriteChunkBytes_(jdo) == null) {
                        ocr.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(jdoGetwriteChunkBytes_(this), null));
            } else if (!jdoGetwriteChunkBytes_(this).equals(jdoGetwriteChunkBytes_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = writeChunkBytes");
                        ocr.addNestedResults("writeChunkBytes", new PrimitiveCompareResults(jdoGetwriteChunkBytes_(this), jdoGetwriteChunkBytes_(jdo)));
            }
        }

        if ((jdoGetsendServerHeaderEnabled_(this) != null) || (jdoGetsendServerHeaderEnabled_(jdo) != null)) {
            if (jdoGetsendServerHeaderEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(null, jdoGetsendServerHeaderEnabled_(jdo)));
            } else if (jdoGetsendServerHeaderEnabled_(jdo) == null) {
                        ocr.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(jdoGetsendServerHeaderEnabled_(this), null));
            } else if (!jdoGetsendServerHeaderEnabled_(this).equals(jdoGetsendServerHeaderEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = sendServerHeaderEnabled");
                        ocr.addNestedResults("sendServerHeaderEnabled", new PrimitiveCompareResults(jdoGetsendServerHeaderEnabled_(this), jdoGetsendServerHeaderEnabled_(jdo)));
            }
        }

        if ((jdoGetlogRotationTimeBegin_(this) != null) || (jdoGetlogRotationTimeBegin_(jdo) != null)) {
            if (jdoGetlogRotationTimeBegin_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(null, jdoGetlogRotationTimeBegin_(jdo)));
            } else if (jdoGetlogRotationTimeBegin_(jdo) == null) {
                        ocr.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(jdoGetlogRotationTimeBegin_(this), null));
            } else if (!jdoGetlogRotationTimeBegin_(this).equals(jdoGetlogRotationTimeBegin_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logRotationTimeBegin");
                        ocr.addNestedResults("logRotationTimeBegin", new PrimitiveCompareResults(jdoGetlogRotationTimeBegin_(this), jdoGetlogRotationTimeBegin_(jdo)));
            }
        }

        if ((jdoGetpostTimeoutSecs_(this) != null) || (jdoGetpostTimeoutSecs_(jdo) != null)) {
            if (jdoGetpostTimeoutSecs_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(null, jdoGetpostTimeoutSecs_(jdo)));
            } else if (jdoGetpostTimeoutSecs_(jdo) == null) {
                        ocr.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(jdoGetpostTimeoutSecs_(this), null));
            } else if (!jdoGetpostTimeoutSecs_(this).equals(jdoGetpostTimeoutSecs_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = postTimeoutSecs");
                        ocr.addNestedResults("postTimeoutSecs", new PrimitiveCompareResults(jdoGetpostTimeoutSecs_(this), jdoGetpostTimeoutSecs_(jdo)));
            }
        }

        if ((jdoGetmaxPostSize_(this) != null) || (jdoGetmaxPostSize_(jdo) != null)) {
            if (jdoGetmaxPostSize_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("maxPostSize", new PrimitiveCompareResults(null, jdoGetmaxPostSize_(jdo)));
            } else if (jdoGetmaxPostSize_(jdo) == null) {
                        ocr.addNestedResults("maxPostSize", new PrimitiveCompareResults(jdoGetmaxPostSize_(this), null));
            } else if (!jdoGetmaxPostSize_(this).equals(jdoGetmaxPostSize_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = maxPostSize");
                        ocr.addNestedResults("maxPostSize", new PrimitiveCompareResults(jdoGetmaxPostSize_(this), jdoGetmaxPostSize_(jdo)));
            }
        }

        if ((jdoGetlogRotationType_(this) != null) || (jdoGetlogRotationType_(jdo) != null)) {
            if (jdoGetlogRotationType_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logRotationType", new PrimitiveCompareResults(null, jdoGetlogRotationType_(jdo)));
            } else if (jdoGetlogRotationType_(jdo) == null) {
                        ocr.addNestedResults("logRotationType", new PrimitiveCompareResults(jdoGetlogRotationType_(this), null));
            } else if (!jdoGetlogRotationType_(this).equals(jdoGetlogRotationType_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logRotationType");
                        ocr.addNestedResults("logRotationType", new PrimitiveCompareResults(jdoGetlogRotationType_(this), jdoGetlogRotationType_(jdo)));
            }
        }

        if ((jdoGetdebugEnabled_(this) != null) || (jdoGetdebugEnabled_(jdo) != null)) {
            if (jdoGetdebugEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("debugEnabled", new PrimitiveCompareResults(null, jdoGetdebugEnabled_(jdo)));
            } else if (jdoGetdebugEnabled_(jdo) == null) {
                        ocr.addNestedResults("debugEnabled", new PrimitiveCompareResults(jdoGetdebugEnabled_(this), null));
            } else if (!jdoGetdebugEnabled_(this).equals(jdoGetdebugEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = debugEnabled");
                        ocr.addNestedResults("debugEnabled", new PrimitiveCompareResults(jdoGetdebugEnabled_(this), jdoGetdebugEnabled_(jdo)));
            }
        }

        if ((jdoGetloggingEnabled_(this) != null) || (jdoGetloggingEnabled_(jdo) != null)) {
            if (jdoGetloggingEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("loggingEnabled", new PrimitiveCompareResults(null, jdoGetloggingEnabled_(jdo)));
            } else if (jdoGetloggingEnabled_(jdo) == null) {
                        ocr.addNestedResults("loggingEnabled", new PrimitiveCompareResults(jdoGetloggingEnabled_(this), null));
            } else if (!jdoGetloggingEnabled_(this).equals(jdoGetloggingEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = loggingEnabled");
                        ocr.addNestedResults("loggingEnabled", new PrimitiveCompareResults(jdoGetloggingEnabled_(this), jdoGetloggingEnabled_(jdo)));
            }
        }

        if ((jdoGeteventsEnabled_(this) != null) || (jdoGeteventsEnabled_(jdo) != null)) {
            if (jdoGeteventsEnabled_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("eventsEnabled", new PrimitiveCompareResults(null, jdoGeteventsEnabled_(jdo)));
            } else if (jdoGeteventsEnabled_(jdo) == null) {
                        ocr.addNestedResults("eventsEnabled", new PrimitiveCompareResults(jdoGeteventsEnabled_(this), null));
            } else if (!jdoGeteventsEnabled_(this).equals(jdoGeteventsEnabled_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = eventsEnabled");
                        ocr.addNestedResults("eventsEnabled", new PrimitiveCompareResults(jdoGeteventsEnabled_(this), jdoGeteventsEnabled_(jdo)));
            }
        }

        // Last setting compared for merging.
        if ((jdoGetlogFileName_(this) != null) || (jdoGetlogFileName_(jdo) != null)) {
            if (jdoGetlogFileName_(this) == null) {
                        // at least one null value
                        ocr.addNestedResults("logFileName", new PrimitiveCompareResults(null, jdoGetlogFileName_(jdo)));
            } else if (jdoGetlogFileName_(jdo) == null) {
                        ocr.addNestedResults("logFileName", new PrimitiveCompareResults(jdoGetlogFileName_(this), null));
            } else if (!jdoGetlogFileName_(this).equals(jdoGetlogFileName_(jdo))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo"+" - Diff = logFileName");
                        ocr.addNestedResults("logFileName", new PrimitiveCompareResults(jdoGetlogFileName_(this), jdoGetlogFileName_(jdo)));
            }
        }

        return ocr;
    }

    /**
     * True when some record of this class shares this record's GUID with a version other than 0.
     * Example: if the only records with that GUID have version 0, the query finds nothing and the
     * answer is false.
     */
    public boolean versionedJdoExists(
        TopologyActionContext i_ctx)
    {
        String filter = null;
        String paramDecl = null;
        List params = null;

        filter = "guid_ == guidParam && version_ != 0";
        paramDecl = "java.lang.String guidParam";
        params = new Vector();
        // The GUID is read through the inherited JDO getter, so an unloaded value is fetched
        // before the query is built.
        params.add(WebVirtualHostJdo.jdoGetguid_(this));

        // The query is limited to this class, with the context's persistence manager.
        Object obj = runQuerySingle(filter, paramDecl, params,
            com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo.class, i_ctx.getPersistenceManager(), true);
        return obj != null;
    }

    /**
     * Loads a class by name for the Class caches above; a missing class becomes
     * NoClassDefFoundError, an Error, so static initialization of this class fails at once rather
     * than carrying on with null types.
     */
    static Class class$(String name)
	{
	    try
	    {
		return Class.forName(name);
	    }
	    catch (ClassNotFoundException e)
	    {
		throw new NoClassDefFoundError(e.getMessage());
	    }
	}

    /**
     * Factory the JDO runtime calls on the registered prototype. The new instance is bound to sm
     * with flag 1, a positive value, so the jdoGet methods ask the state manager for fields not
     * yet loaded and the jdoSet methods route writes through it. Key fields are taken from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
	WebLogicVirtualHostJdo result = new WebLogicVirtualHostJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	result.jdoCopyKeyFieldsFromObjectId(oid);
	return result;
    }

    /**
     * Same as above without an object id, so the key fields are left for the state manager to
     * fill.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
	WebLogicVirtualHostJdo result = new WebLogicVirtualHostJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	return result;
    }

    /**
     * Total managed fields up to and including this class: 22 here plus the superclass count.
     * Example: a superclass count of 40 gives 62, and a subclass would number its own fields from
     * 62.
     */
    protected static int jdoGetManagedFieldCount()
    {

	return 22 + com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo.jdoGetManagedFieldCount();
    }

    /**
     * The state manager pushes a value into one field by absolute number. Numbers below
     * jdoInheritedFieldCount go to the superclass; the rest are shifted to this class's relative
     * numbers in jdoFieldNames order. Example: with 40 inherited fields, number 49 becomes
     * relative 9 and sets logFileFormat_. A number past the last field throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber)
    {
	int relativeField = fieldNumber - jdoInheritedFieldCount;
	if (relativeField < 0)
	{
	    super.jdoReplaceField(fieldNumber);
	} else {
	    switch (relativeField)
	    {
	    case 0:
		// Object fields are cast from replacingObjectField; the four string fields use
		// replacingStringField instead.
		HTTPSKeepAliveSecs_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 1:
		WAPEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 2:
		clusteringEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 3:
		debugEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 4:
		eventsEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 5:
		keepAliveEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 6:
		keepAliveSecs_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 7:
		logFileBufferKBytes_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 8:
		logFileFlushSecs_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 9:
		// Relative 9 is the first string field, so the replacement comes through the
		// string-specific call.
		logFileFormat_ = jdoStateManager.replacingStringField(this, fieldNumber);
		break;
	    case 10:
		logFileName_ = jdoStateManager.replacingStringField(this, fieldNumber);
		break;
	    case 11:
		logRotationPeriodMins_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 12:
		logRotationTimeBegin_ = jdoStateManager.replacingStringField(this, fieldNumber);
		break;
	    case 13:
		logRotationType_ = jdoStateManager.replacingStringField(this, fieldNumber);
		break;
	    case 14:
		loggingEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 15:
		maxLogFileSizeKBytes_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 16:
		maxPostSize_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 17:
		maxPostTimeSecs_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 18:
		postTimeoutSecs_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 19:
		sendServerHeaderEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 20:
		singleSingonDisabled_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    case 21:
		writeChunkBytes_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
		break;
	    default:
		// Reached for relative numbers above 21, that is, absolute numbers at or beyond
		// jdoGetManagedFieldCount.
		throw new IllegalArgumentException();
	    }
	}
    }

    public void jdoReplaceFields(int[] fieldNumbers)
    {
	// Applied in array order; an invalid number throws partway, leaving the earlier fields already
	// replaced.
	for (int i = 0; i < fieldNumbers.length; i++)
	{
	    jdoReplaceField(fieldNumbers[i]);
 	}
    }

    /**
     * The reverse direction: hands the current raw field value to the state manager, with the same
     * numbering and the same superclass split as jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber)
    {
	int relativeField = fieldNumber - jdoInheritedFieldCount;
	if (relativeField < 0)
	{
	    super.jdoProvideField(fieldNumber);
	} else {
	    switch (relativeField)
	    {
	    case 0:
		jdoStateManager.providedObjectField(this, fieldNumber, HTTPSKeepAliveSecs_);
		break;
	    case 1:
		jdoStateManager.providedObjectField(this, fieldNumber, WAPEnabled_);
		break;
	    case 2:
		jdoStateManager.providedObjectField(this, fieldNumber, clusteringEnabled_);
		break;
	    case 3:
		jdoStateManager.providedObjectField(this, fieldNumber, debugEnabled_);
		break;
	    case 4:
		jdoStateManager.providedObjectField(this, fieldNumber, eventsEnabled_);
		break;
	    case 5:
		jdoStateManager.providedObjectField(this, fieldNumber, keepAliveEnabled_);
		break;
	    case 6:
		jdoStateManager.providedObjectField(this, fieldNumber, keepAliveSecs_);
		break;
	    case 7:
		jdoStateManager.providedObjectField(this, fieldNumber, logFileBufferKBytes_);
		break;
	    case 8:
		jdoStateManager.providedObjectField(this, fieldNumber, logFileFlushSecs_);
		break;
	    case 9:
		// String fields use providedStringField, matching the string case in jdoReplaceField.
		jdoStateManager.providedStringField(this, fieldNumber, logFileFormat_);
		break;
	    case 10:
		jdoStateManager.providedStringField(this, fieldNumber, logFileName_);
		break;
	    case 11:
		jdoStateManager.providedObjectField(this, fieldNumber, logRotationPeriodMins_);
		break;
	    case 12:
		jdoStateManager.providedStringField(this, fieldNumber, logRotationTimeBegin_);
		break;
	    case 13:
		jdoStateManager.providedStringField(this, fieldNumber, logRotationType_);
		break;
	    case 14:
		jdoStateManager.providedObjectField(this, fieldNumber, loggingEnabled_);
		break;
	    case 15:
		jdoStateManager.providedObjectField(this, fieldNumber, maxLogFileSizeKBytes_);
		break;
	    case 16:
		jdoStateManager.providedObjectField(this, fieldNumber, maxPostSize_);
		break;
	    case 17:
		jdoStateManager.providedObjectField(this, fieldNumber, maxPostTimeSecs_);
		break;
	    case 18:
		jdoStateManager.providedObjectField(this, fieldNumber, postTimeoutSecs_);
		break;
	    case 19:
		jdoStateManager.providedObjectField(this, fieldNumber, sendServerHeaderEnabled_);
		break;
	    case 20:
		jdoStateManager.providedObjectField(this, fieldNumber, singleSingonDisabled_);
		break;
	    case 21:
		jdoStateManager.providedObjectField(this, fieldNumber, writeChunkBytes_);
		break;
	    default:
		throw new IllegalArgumentException();
	    }
	}
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
	// Provided in array order; an invalid number throws after the earlier fields have been handed
	// over.
	for (int i = 0; i < fieldNumbers.length; i++)
	{
	    jdoProvideField(fieldNumbers[i]);
 	}
    }

    /**
     * Copies one field by absolute number from another instance of this class, reading the raw
     * field rather than the jdoGet method, so no state-manager load is triggered.
     */
    protected void jdoCopyField(WebLogicVirtualHostJdo fromObj, int fieldNumber)
    {
	int relativeField = fieldNumber - jdoInheritedFieldCount;
	if (relativeField < 0)
	{
	    super.jdoCopyField(fromObj, fieldNumber);
	} else {
	    switch (relativeField)
	    {
	    case 0:
		HTTPSKeepAliveSecs_ = fromObj.HTTPSKeepAliveSecs_;
		break;
	    case 1:
		WAPEnabled_ = fromObj.WAPEnabled_;
		break;
	    case 2:
		clusteringEnabled_ = fromObj.clusteringEnabled_;
		break;
	    case 3:
		debugEnabled_ = fromObj.debugEnabled_;
		break;
	    case 4:
		eventsEnabled_ = fromObj.eventsEnabled_;
		break;
	    case 5:
		keepAliveEnabled_ = fromObj.keepAliveEnabled_;
		break;
	    case 6:
		keepAliveSecs_ = fromObj.keepAliveSecs_;
		break;
	    case 7:
		logFileBufferKBytes_ = fromObj.logFileBufferKBytes_;
		break;
	    case 8:
		logFileFlushSecs_ = fromObj.logFileFlushSecs_;
		break;
	    case 9:
		logFileFormat_ = fromObj.logFileFormat_;
		break;
	    case 10:
		logFileName_ = fromObj.logFileName_;
		break;
	    case 11:
		logRotationPeriodMins_ = fromObj.logRotationPeriodMins_;
		break;
	    case 12:
		logRotationTimeBegin_ = fromObj.logRotationTimeBegin_;
		break;
	    case 13:
		logRotationType_ = fromObj.logRotationType_;
		break;
	    case 14:
		loggingEnabled_ = fromObj.loggingEnabled_;
		break;
	    case 15:
		maxLogFileSizeKBytes_ = fromObj.maxLogFileSizeKBytes_;
		break;
	    case 16:
		maxPostSize_ = fromObj.maxPostSize_;
		break;
	    case 17:
		maxPostTimeSecs_ = fromObj.maxPostTimeSecs_;
		break;
	    case 18:
		postTimeoutSecs_ = fromObj.postTimeoutSecs_;
		break;
	    case 19:
		sendServerHeaderEnabled_ = fromObj.sendServerHeaderEnabled_;
		break;
	    case 20:
		singleSingonDisabled_ = fromObj.singleSingonDisabled_;
		break;
	    case 21:
		writeChunkBytes_ = fromObj.writeChunkBytes_;
		break;
	    default:
		throw new IllegalArgumentException();
	    }
	}
    }

    public void jdoCopyFields(Object jdo, int[] fieldNumbers)
    {
	// The cast throws ClassCastException for an argument of another class before any checks run.
	WebLogicVirtualHostJdo other = (WebLogicVirtualHostJdo)jdo;
	// Both instances must share one state manager, and it must be non-null. Example: both null
	// passes this check but fails the next with IllegalStateException, while one null and one set
	// gives IllegalArgumentException.
	if (other.jdoStateManager != jdoStateManager)
	{
	    throw new IllegalArgumentException();
	}
	if (jdoStateManager == null)
	{
	    throw new IllegalStateException();
	}
	// Fields are copied in the order given, through jdoCopyField's absolute numbering.
	for (int i = 0; i < fieldNumbers.length; i++)
	{
	    jdoCopyField(other, fieldNumbers[i]);
	}
    }

    /**
     * Read path shared by each jdoGet method: a non-positive jdoFlags or no state manager returns
     * the raw field. Otherwise a field the state manager reports as loaded is returned raw, and an
     * unloaded one is fetched through getObjectField with the raw value passed in. The absolute
     * number here is jdoInheritedFieldCount plus relative index 0.
     */
    public static final Integer jdoGetHTTPSKeepAliveSecs_(WebLogicVirtualHostJdo jdo)
    {
	if (jdo.jdoFlags <= 0)
	{
	    return jdo.HTTPSKeepAliveSecs_;
	} 
	if (jdo.jdoStateManager == null)
	{
	    return jdo.HTTPSKeepAliveSecs_;
	}
	int relativeField = jdoInheritedFieldCount + 0;
	if (jdo.jdoStateManager.isLoaded(jdo, relativeField))
	{
	    return jdo.HTTPSKeepAliveSecs_;
	}
	return (Integer)jdo.jdoStateManager.getObjectField(jdo, relativeField, jdo.HTTPSKeepAliveSecs_);
    }

    /**
     * Write path shared by each jdoSet method: only jdoFlags 0 or a missing state manager writes
     * directly. Any other flag value, including the negative ones that allow direct reads, routes
     * the write through setObjectField with the old and new values so the change is tracked.
     */
    public static final void jdoSetHTTPSKeepAliveSecs_(WebLogicVirtualHostJdo jdo, Integer HTTPSKeepAliveSecs_)
    {
	if (jdo.jdoFlags == 0)
	{
	    jdo.HTTPSKeepAliveSecs_ = HTTPSKeepAliveSecs_;
	    return;
	} 
	if (jdo.jdoStateManager == null)
	{
	    jdo.HTTPSKeepAliveSecs_ = HTTPSKeepAliveSecs_;
	    return;
	}
	jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.HTTPSKeepAliveSecs_, HTTPSKeepAliveSecs_);
    }

    /**
     * Relative index 1, the position of WAPEnabled_ in jdoFieldNames.
     */
    public static final Boolean jdoGetWAPEnabled_(WebLogicVirtualHostJdo jdo)
    {
	if (jdo.jdoFlags <= 0)
	{
	    return jdo.WAPEnabled_;
	} 
	if (jdo.jdoStateManager == null)
	{
	    return jdo.WAPEnabled_;
	}
	int relativeField = jdoInheritedFieldCount + 1;
	if (jdo.jdoStateManager.isLoaded(jdo, relativeField))
	{
	    return jdo.WAPEnabled_;
	}
	return (Boolean)jdo.jdoStateManager.getObjectField(jdo, relativeField, jdo.WAPEnabled_);
    }

    /**
     * Writes go to absolute number jdoInheritedFieldCount + 1, the same number the getter uses.
     */
    public static final void jdoSetWAPEnabled_(WebLogicVirtualHostJdo jdo, Boolean WAPEnabled_)
    {
	if (jdo.jdoFlags == 0)
	{
	    jdo.WAPEnabled_ = WAPEnabled_;
	    return;
	} 
	if (jdo.jdoStateManager == null)
	{
	    jdo.WAPEnabled_ = WAPEnabled_;
	    return;
	}
	jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.WAPEnabled_, WAPEnabled_);
    }

    /**
     * Relative index 2; same read path as the getter for index 0.
     */
    public static final Boolean jdoGetclusteringEnabled_(WebLogicVirtualHostJdo jdo)
    {
	if (jdo.jdoFlags <= 0)
	{
	    return jdo.clusteringEnabled_;
	} 
	if (jdo.jdoStateManager == null)
	{
	    return jdo.clusteringEnabled_;
	}
	int relativeField = jdoInheritedFieldCount + 2;
	if (jdo.jdoStateManager.isLoaded(jdo, relativeField))
	{
	    return jdo.clusteringEnabled_;
	}
	return (Boolean)jdo.jdoStateManager.getObjectField(jdo, relativeField, jdo.clusteringEnabled_);
    }

    /**
     * Relative index 2; direct write only when jdoFlags is 0 or there is no state manager.
     */
    public static final void jdoSetclusteringEnabled_(WebLogicVirtualHostJdo jdo, Boolean clusteringEnabled_)
    {
	if (jdo.jdoFlags == 0)
	{
	    jdo.clusteringEnabled_ = clusteringEnabled_;
	    return;
	} 
	if (jdo.jdoStateManager == null)
	{
	    jdo.clusteringEnabled_ = clusteringEnabled_;
	    return;
	}
	jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.clusteringEnabled_, clusteringEnabled_);
    }

    /**
     * Relative index 3.
     */
    public static final Boolean jdoGetdebugEnabled_(WebLogicVirtualHostJdo jdo)
    {
	if (jdo.jdoFlags <= 0)
	{
	    return jdo.debugEnabled_;
	} 
	if (jdo.jdoStateManager == null)
	{
	    return jdo.debugEnabled_;
	}
	int relativeField = jdoInheritedFieldCount + 3;
	if (jdo.jdoStateManager.isLoaded(jdo, relativeField))
	{
	    return jdo.debugEnabled_;
	}
	return (Boolean)jdo.jdoStateManager.getObjectField(jdo, relativeField, jdo.debugEnabled_);
    }

    /**
     * Relative index 3; a managed write passes the current value as the old value.
     */
    public static final void jdoSetdebugEnabled_(WebLogicVirtualHostJdo jdo, Boolean debugEnabled_)
    {
	if (jdo.jdoFlags == 0)
	{
	    jdo.debugEnabled_ = debugEnabled_;
	    return;
	} 
	if (jdo.jdoStateManager == null)
	{
	    jdo.debugEnabled_ = debugEnabled_;
	    return;
	}
	jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.debugEnabled_, debugEnabled_);
    }

    /**
     * Relative index 4.
     */
    public static final Boolean jdoGeteventsEnabled_(WebLogicVirtualHostJdo jdo)
    {
	if (jdo.jdoFlags <= 0)
	{
	    return jdo.eventsEnabled_;
	} 
	if (jdo.jdoStateManager == null)
	{
	    return jdo.eventsEnabled_;
	}
	int relativeField = jdoInheritedFieldCount + 4;
	if (jdo.jdoStateManager.isLoaded(jdo, relativeField))
	{
	    return jdo.eventsEnabled_;
	}
	return (Boolean)jdo.jdoStateManager.getObjectField(jdo, relativeField, jdo.eventsEnabled_);
    }

    /**
     * Relative index 4.
     */
    public static final void jdoSeteventsEnabled_(WebLogicVirtualHostJdo jdo, Boolean eventsEnabled_)
    {
	if (jdo.jdoFlags == 0)
	{
	    jdo.eventsEnabled_ = eventsEnabled_;
	    return;
	} 
	if (jdo.jdoStateManager == null)
	{
	    jdo.eventsEnabled_ = eventsEnabled_;
	    return;
	}
	jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.eventsEnabled_, eventsEnabled_);
    }

    /**
     * Relative index 5; keepAliveEnabled_ sorts before keepAliveSecs_ by character code.
     */
    public static final Boolean jdoGetkeepAliveEnabled_(WebLogicVirtualHostJdo jdo)
    {
	if (jdo.jdoFlags <= 0)
	{
	    return jdo.keepAliveEnabled_;
	} 
	if (jdo.jdoStateManager == null)
	{
	    return jdo.keepAliveEnabled_;
	}
	int relativeField = jdoInheritedFieldCount + 5;
	if (jdo.jdoStateManager.isLoaded(jdo, relativeField))
	{
	    return jdo.keepAliveEnabled_;
	}
	return (Boolean)jdo.jdoStateManager.getObjectField(jdo, relativeField, jdo.keepAliveEnabled_);
    }

    /**
     * Relative index 5.
     */
    public static final void jdoSetkeepAliveEnabled_(WebLogicVirtualHostJdo jdo, Boolean keepAliveEnabled_)
    {
	if (jdo.jdoFlags == 0)
	{
	    jdo.keepAliveEnabled_ = keepAliveEnabled_;
	    return;
	} 
	if (jdo.jdoStateManager == null)
	{
	    jdo.keepAliveEnabled_ = keepAliveEnabled_;
	    return;
	}
	jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.keepAliveEnabled_, keepAliveEnabled_);
    }

    /**
     * Relative index 6; every get and has method for this setting goes through here.
     */
    public static final Integer jdoGetkeepAliveSecs_(WebLogicVirtualHostJdo jdo)
    {
	if (jdo.jdoFlags <= 0)
	{
	    return jdo.keepAliveSecs_;
	} 
	if (jdo.jdoStateManager == null)
	{
	    return jdo.keepAliveSecs_;
	}
	int relativeField = jdoInheritedFieldCount + 6;
	if (jdo.jdoStateManager.isLoaded(jdo, relativeField))
	{
	    return jdo.keepAliveSecs_;
	}
	return (Integer)jdo.jdoStateManager.getObjectField(jdo, relativeField, jdo.keepAliveSecs_);
    }

    /**
     * Relative index 6; setKeepAliveSecs and copyJdo both write through this method.
     */
    public static final void jdoSetkeepAliveSecs_(WebLogicVirtualHostJdo jdo, Integer keepAliveSecs_)
    {
	if (jdo.jdoFlags == 0)
	{
	    jdo.keepAliveSecs_ = keepAliveSecs_;
	    return;
	} 
	if (jdo.jdoStateManager == null)
	{
	    jdo.keepAliveSecs_ = keepAliveSecs_;
	    return;
	}
	jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.keepAliveSecs_, keepAliveSecs_);
    }

    /**
     * Relative index 7.
     */
    public static final Integer jdoGetlogFileBufferKBytes_(WebLogicVirtualHostJdo jdo)
    {
	if (jdo.jdoFlags <= 0)
	{
	    return jdo.logFileBufferKBytes_;
	} 
	if (jdo.jdoStateManager == null)
	{
	    return jdo.logFileBufferKBytes_;
	}
	int relativeField = jdoInheritedFieldCount + 7;
	if (jdo.jdoStateManager.isLoaded(jdo, relativeField))
	{
	    return jdo.logFileBufferKBytes_;
	}
	return (Integer)jdo.jdoStateManager.getObjectField(jdo, relativeField, jdo.logFileBufferKBytes_);
    }

    /**
     * Relative index 7.
     */
    public static final void jdoSetlogFileBufferKBytes_(WebLogicVirtualHostJdo jdo, Integer logFileBufferKBytes_)
    {
	if (jdo.jdoFlags == 0)
	{
	    jdo.logFileBufferKBytes_ = logFileBufferKBytes_;
	    return;
	} 
	if (jdo.jdoStateManager == null)
	{
	    jdo.logFileBufferKBytes_ = logFileBufferKBytes_;
	    return;
	}
	jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.logFileBufferKBytes_, logFileBufferKBytes_);
    }

    /**
     * Relative index 8.
     */
    public static final Integer jdoGetlogFileFlushSecs_(WebLogicVirtualHostJdo jdo)
    {
	if (jdo.jdoFlags <= 0)
	{
	    return jdo.logFileFlushSecs_;
	} 
	if (jdo.jdoStateManager == null)
	{
	    return jdo.logFileFlushSecs_;
	}
	int relativeField = jdoInheritedFieldCount + 8;
	if (jdo.jdoStateManager.isLoaded(jdo, relativeField))
	{
	    return jdo.logFileFlushSecs_;
	}
	return (Integer)jdo.jdoStateManager.getObjectField(jdo, relativeField, jdo.logFileFlushSecs_);
    }

    /**
     * Relative index 8.
     */
    public static final void jdoSetlogFileFlushSecs_(WebLogicVirtualHostJdo jdo, Integer logFileFlushSecs_)
    {
	if (jdo.jdoFlags == 0)
	{
	    jdo.logFileFlushSecs_ = logFileFlushSecs_;
	    return;
	} 
	if (jdo.jdoStateManager == null)
	{
	    jdo.logFileFlushSecs_ = logFileFlushSecs_;
	    return;
	}
	jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 8, jdo.logFileFlushSecs_, logFileFlushSecs_);
    }

    /**
     * Relative index 9; an unloaded value is fetched through getStringField rather than
     * getObjectField.
     */
    public static final String jdoGetlogFileFormat_(WebLogicVirtualHostJdo jdo)
    {
	if (jdo.jdoFlags <= 0)
	{
	    return jdo.logFileFormat_;
	} 
	if (jdo.jdoStateManager == null)
	{
	    return jdo.logFileFormat_;
	}
	int relativeField = jdoInheritedFieldCount + 9;
	if (jdo.jdoStateManager.isLoaded(jdo, relativeField))
	{
	    return jdo.logFileFormat_;
	}
	return jdo.jdoStateManager.getStringField(jdo, relativeField, jdo.logFileFormat_);
    }

    /**
     * Relative index 9; string writes go through setStringField.
     */
    public static final void jdoSetlogFileFormat_(WebLogicVirtualHostJdo jdo, String logFileFormat_)
    {
	if (jdo.jdoFlags == 0)
	{
	    jdo.logFileFormat_ = logFileFormat_;
	    return;
	} 
	if (jdo.jdoStateManager == null)
	{
	    jdo.logFileFormat_ = logFileFormat_;
	    return;
	}
	jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.logFileFormat_, logFileFormat_);
    }

  /**
   * Same logic as the longer getters, folded into one condition and a conditional expression;
   * relative index 10 through the string-specific call.
   */
  public static final String jdoGetlogFileName_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.logFileName_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10) ? objPC.logFileName_ : (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.logFileName_));
  }

  /**
   * Relative index 10; same write rules as the longer setters.
   */
  public static final void jdoSetlogFileName_(WebLogicVirtualHostJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.logFileName_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.logFileName_ = val;
      return;
    }
    objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.logFileName_, val);
  }

  /**
   * Relative index 11, read through getObjectField when not loaded.
   */
  public static final Integer jdoGetlogRotationPeriodMins_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.logRotationPeriodMins_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11) ? objPC.logRotationPeriodMins_ : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 11, objPC.logRotationPeriodMins_));
  }

  /**
   * Relative index 11.
   */
  public static final void jdoSetlogRotationPeriodMins_(WebLogicVirtualHostJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.logRotationPeriodMins_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.logRotationPeriodMins_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 11, objPC.logRotationPeriodMins_, val);
  }

  /**
   * Relative index 12, a string field.
   */
  public static final String jdoGetlogRotationTimeBegin_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.logRotationTimeBegin_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12) ? objPC.logRotationTimeBegin_ : (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.logRotationTimeBegin_));
  }

  /**
   * Relative index 12, written through setStringField.
   */
  public static final void jdoSetlogRotationTimeBegin_(WebLogicVirtualHostJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.logRotationTimeBegin_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.logRotationTimeBegin_ = val;
      return;
    }
    objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.logRotationTimeBegin_, val);
  }

  /**
   * Relative index 13, the last string field.
   */
  public static final String jdoGetlogRotationType_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.logRotationType_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13) ? objPC.logRotationType_ : (String)objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.logRotationType_));
  }

  /**
   * Relative index 13.
   */
  public static final void jdoSetlogRotationType_(WebLogicVirtualHostJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.logRotationType_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.logRotationType_ = val;
      return;
    }
    objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.logRotationType_, val);
  }

  /**
   * Relative index 14.
   */
  public static final Boolean jdoGetloggingEnabled_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.loggingEnabled_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14) ? objPC.loggingEnabled_ : (java.lang.Boolean)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.loggingEnabled_));
  }

  /**
   * Relative index 14.
   */
  public static final void jdoSetloggingEnabled_(WebLogicVirtualHostJdo objPC, Boolean val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.loggingEnabled_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.loggingEnabled_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.loggingEnabled_, val);
  }

  /**
   * Relative index 15.
   */
  public static final Integer jdoGetmaxLogFileSizeKBytes_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.maxLogFileSizeKBytes_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15) ? objPC.maxLogFileSizeKBytes_ : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.maxLogFileSizeKBytes_));
  }

  /**
   * Relative index 15.
   */
  public static final void jdoSetmaxLogFileSizeKBytes_(WebLogicVirtualHostJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.maxLogFileSizeKBytes_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.maxLogFileSizeKBytes_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.maxLogFileSizeKBytes_, val);
  }

  /**
   * Relative index 16.
   */
  public static final Integer jdoGetmaxPostSize_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.maxPostSize_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 16) ? objPC.maxPostSize_ : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.maxPostSize_));
  }

  /**
   * Relative index 16.
   */
  public static final void jdoSetmaxPostSize_(WebLogicVirtualHostJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.maxPostSize_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.maxPostSize_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.maxPostSize_, val);
  }

  /**
   * Relative index 17.
   */
  public static final Integer jdoGetmaxPostTimeSecs_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.maxPostTimeSecs_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 17) ? objPC.maxPostTimeSecs_ : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.maxPostTimeSecs_));
  }

  /**
   * Relative index 17.
   */
  public static final void jdoSetmaxPostTimeSecs_(WebLogicVirtualHostJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.maxPostTimeSecs_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.maxPostTimeSecs_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.maxPostTimeSecs_, val);
  }

  /**
   * Relative index 18.
   */
  public static final Integer jdoGetpostTimeoutSecs_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.postTimeoutSecs_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 18) ? objPC.postTimeoutSecs_ : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.postTimeoutSecs_));
  }

  /**
   * Relative index 18.
   */
  public static final void jdoSetpostTimeoutSecs_(WebLogicVirtualHostJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.postTimeoutSecs_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.postTimeoutSecs_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.postTimeoutSecs_, val);
  }

  /**
   * Relative index 19.
   */
  public static final Boolean jdoGetsendServerHeaderEnabled_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.sendServerHeaderEnabled_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 19) ? objPC.sendServerHeaderEnabled_ : (java.lang.Boolean)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.sendServerHeaderEnabled_));
  }

  /**
   * Relative index 19.
   */
  public static final void jdoSetsendServerHeaderEnabled_(WebLogicVirtualHostJdo objPC, Boolean val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.sendServerHeaderEnabled_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.sendServerHeaderEnabled_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.sendServerHeaderEnabled_, val);
  }

  /**
   * Relative index 20.
   */
  public static final Boolean jdoGetsingleSingonDisabled_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.singleSingonDisabled_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 20) ? objPC.singleSingonDisabled_ : (java.lang.Boolean)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.singleSingonDisabled_));
  }

  /**
   * Relative index 20.
   */
  public static final void jdoSetsingleSingonDisabled_(WebLogicVirtualHostJdo objPC, Boolean val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.singleSingonDisabled_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.singleSingonDisabled_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.singleSingonDisabled_, val);
  }

  /**
   * Relative index 21, the highest this class uses; jdoGetManagedFieldCount counts one past it.
   */
  public static final Integer jdoGetwriteChunkBytes_(WebLogicVirtualHostJdo objPC)
  {
    if (objPC.jdoFlags <= 0 || (objPC.jdoStateManager == null))
      return objPC.writeChunkBytes_;
    return (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 21) ? objPC.writeChunkBytes_ : (java.lang.Integer)objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.writeChunkBytes_));
  }

  /**
   * Relative index 21.
   */
  public static final void jdoSetwriteChunkBytes_(WebLogicVirtualHostJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.writeChunkBytes_ = val;
      return;
    }
    if (objPC.jdoStateManager == null)
    {
      objPC.writeChunkBytes_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.writeChunkBytes_, val);
  }

  private void writeObject(ObjectOutputStream stream) throws IOException
  {
    // jdoPreSerialize runs before default serialization, so the state manager can make the fields
    // current before they are written to the stream.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // Restores the fields with default deserialization and nothing else.
    in.defaultReadObject();
  }
}
