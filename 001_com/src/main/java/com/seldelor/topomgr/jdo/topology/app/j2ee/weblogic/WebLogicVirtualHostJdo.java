package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * <p>
 * JDO implementation of WebLogicVirtualHost.
 * </p>
 */
public class WebLogicVirtualHostJdo extends WebVirtualHostJdo
    implements WebLogicVirtualHost, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(WebLogicVirtualHostJdo.class);

    /**
     * The model interface name, as opposed to this JDO class's name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost";

    /**
     * Every persistent field is nullable so that "not set" can be told apart from 0 or false. Each
     * field's name must match its entry in jdoFieldNames exactly.
     */
    public Integer keepAliveSecs_;
    public Integer maxLogFileSizeKBytes_;
    public Integer maxPostTimeSecs_;
    public Boolean clusteringEnabled_;
    public Boolean keepAliveEnabled_;
    public String logFileFormat_;
    public Boolean singleSingonDisabled_;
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
     * Caches for Class lookups. Each one is filled the first time an expression finds it null and
     * then reused.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$app$web$WebVirtualHostJdo;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$String;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$weblogic$WebLogicVirtualHostJdo;

    /**
     * Field numbers for this class start after the superclass's managed fields. This must be read
     * before registration, so it has to stay above the static block. With N inherited fields,
     * HTTPSKeepAliveSecs_ is absolute field N and writeChunkBytes_ is N+21.
     */
    private static int jdoInheritedFieldCount = WebVirtualHostJdo.jdoGetManagedFieldCount();
    /**
     * Sorted by name in character order, so upper-case names come first. The position in this list
     * is the field number. The types and flags arrays are matched to it by index, so inserting or
     * renaming a field means editing all three arrays at the same position.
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
     * Must have exactly the same length and order as jdoFieldNames. For example, index 0 is
     * Integer for HTTPSKeepAliveSecs_ and index 1 is Boolean for WAPEnabled_. Each entry looks up
     * its Class once and caches it in the matching static holder.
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
     * One flag byte per managed field, 22 in all, in the same order as jdoFieldNames. Adding a
     * field without adding a byte here breaks the index match.
     */
    private static byte[] jdoFieldFlags =
            new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
                    21, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Names the persistent superclass whose fields come before this class's fields in the
     * numbering.
     */
    private static Class jdoPersistenceCapableSuperclass =
            class$Lcom$collation$topomgr$jdo$topology$app$web$WebVirtualHostJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$web$WebVirtualHostJdo
                    : (class$Lcom$collation$topomgr$jdo$topology$app$web$WebVirtualHostJdo =
                            class$("com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo"));


    /**
     * Runs after all the arrays above have been set up, because static initializers run in source
     * order. Registration also builds one instance with the no-argument constructor while the
     * class is loading.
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
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2871890477310906471L;

    /**
     * Reports the model interface name, not the JDO implementation class name.
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new persistent row for the version held in the context. A null guid gets a freshly
     * generated id; any other guid is reused, so the same object can exist again under a new
     * version.
     */
    public WebLogicVirtualHostJdo(Guid guid, TopologyActionContext ctx)
    {
        try {
            if(guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The primary key combines the guid and the context version. The same guid in two
            // versions therefore gives two distinct keys, which is why the guid must be set first.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // Only a regular user with a session is recorded by name. A missing session or any
            // other user is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new object starts with its last modifier equal to its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            // Called last, after the creation attributes above have been set.
            setAttrPrioCache();
        } catch (Exception e) {
            // The constructor never throws. Any failure is printed and logged, and the object is
            // returned with only the steps that ran before the failure applied.
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * Used for the registration instance built in the static block. It sets no guid, key or
     * version.
     */
    public WebLogicVirtualHostJdo() {
        setAttrPrioCache();
    }

    /**
     * Every getter below follows one rule: an unset value throws AttributeNotSetException instead
     * of returning 0, false or null. Call the matching has method first to avoid the exception.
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
     * Primitive setters always store a non-null boxed value. Once set through one of them, the
     * attribute cannot be returned to the unset state.
     */
    public void setKeepAliveSecs(int keepAliveSecs)
    {
        jdoSetkeepAliveSecs_(this, new Integer(keepAliveSecs));
    }

    /**
     * True once any value has been stored, including 0 or false.
     */
    public boolean hasKeepAliveSecs()
    {
        return jdoGetkeepAliveSecs_(this) != null;
    }

    public int getMaxLogFileSizeKBytes() throws AttributeNotSetException
    {
        if(jdoGetmaxLogFileSizeKBytes_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetmaxLogFileSizeKBytes_(this).intValue();
    }

    public void setMaxLogFileSizeKBytes(int maxLogFileSizeKBytes)
    {
        jdoSetmaxLogFileSizeKBytes_(this, new Integer(maxLogFileSizeKBytes));
    }

    public boolean hasMaxLogFileSizeKBytes()
    {
        return jdoGetmaxLogFileSizeKBytes_(this) != null;
    }

    public int getMaxPostTimeSecs() throws AttributeNotSetException
    {
        if(jdoGetmaxPostTimeSecs_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetmaxPostTimeSecs_(this).intValue();
    }

    public void setMaxPostTimeSecs(int maxPostTimeSecs)
    {
        jdoSetmaxPostTimeSecs_(this, new Integer(maxPostTimeSecs));
    }

    public boolean hasMaxPostTimeSecs()
    {
        return jdoGetmaxPostTimeSecs_(this) != null;
    }

    public boolean getClusteringEnabled() throws AttributeNotSetException
    {
        if(jdoGetclusteringEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetclusteringEnabled_(this).booleanValue();
    }

    public void setClusteringEnabled(boolean clusteringEnabled)
    {
        jdoSetclusteringEnabled_(this, new Boolean(clusteringEnabled));
    }

    public boolean hasClusteringEnabled()
    {
        return jdoGetclusteringEnabled_(this) != null;
    }

    public boolean getKeepAliveEnabled() throws AttributeNotSetException
    {
        if(jdoGetkeepAliveEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetkeepAliveEnabled_(this).booleanValue();
    }

    public void setKeepAliveEnabled(boolean keepAliveEnabled)
    {
        jdoSetkeepAliveEnabled_(this, new Boolean(keepAliveEnabled));
    }

    public boolean hasKeepAliveEnabled()
    {
        return jdoGetkeepAliveEnabled_(this) != null;
    }

    public String getLogFileFormat() throws AttributeNotSetException
    {
        if(jdoGetlogFileFormat_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogFileFormat_(this);
    }

    /**
     * String setters accept null. Unlike the primitive setters, they can therefore leave the
     * attribute unset.
     */
    public void setLogFileFormat(String logFileFormat)
    {
        jdoSetlogFileFormat_(this, logFileFormat);
    }

    public boolean hasLogFileFormat()
    {
        return jdoGetlogFileFormat_(this) != null;
    }

    public boolean getSingleSingonDisabled() throws AttributeNotSetException
    {
        if(jdoGetsingleSingonDisabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetsingleSingonDisabled_(this).booleanValue();
    }

    public void setSingleSingonDisabled(boolean singleSingonDisabled)
    {
        jdoSetsingleSingonDisabled_(this, new Boolean (singleSingonDisabled));
    }

    public boolean hasSingleSingonDisabled()
    {
        return jdoGetsingleSingonDisabled_(this) != null;
    }

    public int getHTTPSKeepAliveSecs() throws AttributeNotSetException
    {
        if(jdoGetHTTPSKeepAliveSecs_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetHTTPSKeepAliveSecs_(this).intValue();
    }

    public void setHTTPSKeepAliveSecs(int HTTPSKeepAliveSecs)
    {
        jdoSetHTTPSKeepAliveSecs_(this, new Integer(HTTPSKeepAliveSecs));
    }

    public boolean hasHTTPSKeepAliveSecs()
    {
        return jdoGetHTTPSKeepAliveSecs_(this) != null;
    }

    public int getLogFileFlushSecs() throws AttributeNotSetException
    {
        if(jdoGetlogFileFlushSecs_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogFileFlushSecs_(this).intValue();
    }

    public void setLogFileFlushSecs(int logFileFlushSecs)
    {
        jdoSetlogFileFlushSecs_(this, new Integer(logFileFlushSecs));
    }

    public boolean hasLogFileFlushSecs()
    {
        return jdoGetlogFileFlushSecs_(this) != null;
    }

    public int getLogRotationPeriodMins() throws AttributeNotSetException
    {
        if(jdoGetlogRotationPeriodMins_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogRotationPeriodMins_(this).intValue();
    }

    public void setLogRotationPeriodMins(int logRotationPeriodMins)
    {
        jdoSetlogRotationPeriodMins_(this, new Integer(logRotationPeriodMins));
    }

    public boolean hasLogRotationPeriodMins()
    {
        return jdoGetlogRotationPeriodMins_(this) != null;
    }

    public boolean getWAPEnabled() throws AttributeNotSetException
    {
        if(jdoGetWAPEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetWAPEnabled_(this).booleanValue();
    }

    public void setWAPEnabled(boolean WAPEnabled)
    {
        jdoSetWAPEnabled_(this, new Boolean(WAPEnabled));
    }

    public boolean hasWAPEnabled()
    {
        return jdoGetWAPEnabled_(this) != null;
    }

    public int getLogFileBufferKBytes() throws AttributeNotSetException
    {
        if(jdoGetlogFileBufferKBytes_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogFileBufferKBytes_(this).intValue();
    }

    public void setLogFileBufferKBytes(int logFileBufferKBytes)
    {
        jdoSetlogFileBufferKBytes_(this, new Integer(logFileBufferKBytes));
    }

    public boolean hasLogFileBufferKBytes()
    {
        return jdoGetlogFileBufferKBytes_(this) != null;
    }

    public int getWriteChunkBytes() throws AttributeNotSetException
    {
        if(jdoGetwriteChunkBytes_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetwriteChunkBytes_(this).intValue();
    }

    public void setWriteChunkBytes(int writeChunkBytes)
    {
        jdoSetwriteChunkBytes_(this, new Integer(writeChunkBytes));
    }

    public boolean hasWriteChunkBytes()
    {
        return jdoGetwriteChunkBytes_(this) != null;
    }

    public boolean getSendServerHeaderEnabled() throws AttributeNotSetException
    {
        if(jdoGetsendServerHeaderEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetsendServerHeaderEnabled_(this).booleanValue();
    }

    public void setSendServerHeaderEnabled(boolean sendServerHeaderEnabled)
    {
        jdoSetsendServerHeaderEnabled_(this, new Boolean(sendServerHeaderEnabled));
    }

    public boolean hasSendServerHeaderEnabled()
    {
        return jdoGetsendServerHeaderEnabled_(this) != null;
    }

    public String getLogRotationTimeBegin() throws AttributeNotSetException
    {
        if(jdoGetlogRotationTimeBegin_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogRotationTimeBegin_(this);
    }

    public void setLogRotationTimeBegin(String logRotationTimeBegin)
    {
        jdoSetlogRotationTimeBegin_(this, logRotationTimeBegin);
    }

    public boolean hasLogRotationTimeBegin()
    {
        return jdoGetlogRotationTimeBegin_(this) != null;
    }


    public int getPostTimeoutSecs() throws AttributeNotSetException
    {
        if(jdoGetpostTimeoutSecs_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetpostTimeoutSecs_(this).intValue();
    }


    public void setPostTimeoutSecs(int postTimeoutSecs)
    {
        jdoSetpostTimeoutSecs_(this, new Integer(postTimeoutSecs));
    }


    public boolean hasPostTimeoutSecs()
    {
        return jdoGetpostTimeoutSecs_(this) != null;
    }


    public int getMaxPostSize() throws AttributeNotSetException
    {
        if(jdoGetmaxPostSize_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetmaxPostSize_(this).intValue();
    }


    public void setMaxPostSize(int maxPostSize)
    {
        jdoSetmaxPostSize_(this, new Integer(maxPostSize));
    }


    public boolean hasMaxPostSize()
    {
        return jdoGetmaxPostSize_(this) != null;
    }

    public String getLogRotationType() throws AttributeNotSetException
    {
        if(jdoGetlogRotationType_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogRotationType_(this);
    }

    public void setLogRotationType(String logRotationType)
    {
        jdoSetlogRotationType_(this, logRotationType);
    }

    public boolean hasLogRotationType()
    {
        return jdoGetlogRotationType_(this) != null;
    }

    public boolean getDebugEnabled() throws AttributeNotSetException
    {
        if(jdoGetdebugEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetdebugEnabled_(this).booleanValue();
    }

    public void setDebugEnabled(boolean debugEnabled)
    {
        jdoSetdebugEnabled_(this, new Boolean(debugEnabled));
    }

    public boolean hasDebugEnabled()
    {
        return jdoGetdebugEnabled_(this) != null;
    }

    public boolean getLoggingEnabled() throws AttributeNotSetException
    {
        if(jdoGetloggingEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetloggingEnabled_(this).booleanValue();
    }

    public void setLoggingEnabled(boolean loggingEnabled)
    {
        jdoSetloggingEnabled_(this, new Boolean(loggingEnabled));
    }

    public boolean hasLoggingEnabled()
    {
        return jdoGetloggingEnabled_(this) != null;
    }

    public boolean getEventsEnabled() throws AttributeNotSetException
    {
        if(jdoGeteventsEnabled_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGeteventsEnabled_(this).booleanValue();
    }

    public void setEventsEnabled(boolean eventsEnabled)
    {
        jdoSeteventsEnabled_(this, new Boolean(eventsEnabled));
    }

    public boolean hasEventsEnabled()
    {
        return jdoGeteventsEnabled_(this) != null;
    }

    public String getLogFileName() throws AttributeNotSetException
    {
        if(jdoGetlogFileName_(this) == null)
        {
            throw new AttributeNotSetException ();
        }
        return jdoGetlogFileName_(this);
    }

    public void setLogFileName(String logFileName)
    {
        jdoSetlogFileName_(this, logFileName);
    }

    public boolean hasLogFileName()
    {
        return jdoGetlogFileName_(this) != null;
    }

    /**
     * Returns every stored instance for the context's version. When excludeSubclass is false,
     * subclass instances are included as well.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll (WebLogicVirtualHostJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also limited to rows carrying the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId (WebLogicVirtualHostJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collection is limited to this class and the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo (WebLogicVirtualHostJdo.class, ctx.getVersion(), ctx);
    }
}
