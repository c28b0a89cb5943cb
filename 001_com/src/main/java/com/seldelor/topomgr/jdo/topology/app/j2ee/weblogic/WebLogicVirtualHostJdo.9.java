package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// JDO persistence plumbing for the WebLogic virtual host fields: field replacement, field providing and copying,
// the typed get/set accessors, and a versioned existence query.
public class WebLogicVirtualHostJdo extends WebVirtualHostJdo implements WebLogicVirtualHost, PersistenceCapable
{

    /**
     * Reports whether a stored row with this object's guid already has a nonzero version. A row
     * with version 0 for the same guid does not count.
     */
    public boolean versionedJdoExists(
        TopologyActionContext i_ctx)
    {
        String filter = null;
        String paramDecl = null;
        List params = null;

        // Both conditions must hold. The guid alone would also match rows whose version_ is still
        // 0.
        filter = "guid_ == guidParam && version_ != 0";
        paramDecl = "java.lang.String guidParam";
        params = new Vector();
        // The parameter list must line up with paramDecl: one String, bound to guidParam.
        params.add(WebVirtualHostJdo.jdoGetguid_(this));

        // The candidate class is this class, so only WebLogicVirtualHostJdo rows are searched,
        // under the context's persistence manager.
        Object obj = runQuerySingle(filter, paramDecl, params,
            com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicVirtualHostJdo.class, i_ctx.getPersistenceManager(), true);
        // Any single match counts as existing. No match gives null and so false.
        return obj != null;
    }

    /**
     * These persistent fields are numbered in sorted name order, not in declaration order.
     * Uppercase names sort first, so HTTPSKeepAliveSecs_ is 0 and WAPEnabled_ is 1.
     */
    public Integer HTTPSKeepAliveSecs_;

    public Boolean clusteringEnabled_;

    public Boolean debugEnabled_;

    public Boolean eventsEnabled_;

    public Boolean keepAliveEnabled_;

    public Integer keepAliveSecs_;

    public Integer logFileBufferKBytes_;

    public Integer logFileFlushSecs_;

    public String logFileFormat_;

    public String logFileName_;

    public Integer logRotationPeriodMins_;

    public String logRotationTimeBegin_;

    public String logRotationType_;

    public Boolean loggingEnabled_;

    public Integer maxLogFileSizeKBytes_;

    public Integer maxPostSize_;

    public Integer maxPostTimeSecs_;

    public Integer postTimeoutSecs_;

    public Boolean sendServerHeaderEnabled_;

    public Boolean singleSingonDisabled_;

    public Integer writeChunkBytes_;

    /**
     * Declared last but numbered 1 in every switch and accessor below. Keep that number when
     * moving or renaming it.
     */
    public Boolean WAPEnabled_;

    /**
     * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError,
     * keeping the message.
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
     * Builds an instance owned by sm and fills its key fields from oid. Flags of 1 make the
     * getters ask the state manager before trusting a field.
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
     * Same as the overload above, but no key fields are copied, so they keep their defaults.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
	WebLogicVirtualHostJdo result = new WebLogicVirtualHostJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	return result;
    }

    /**
     * Offset of this class's first field in the combined field numbering. Every relative number
     * below is added to or taken from it.
     */
    static private int jdoInheritedFieldCount;

    protected static int jdoGetManagedFieldCount()
    {

	// This class adds 22 fields. For example, if the superclass manages 30, the total is 52 and
	// this class owns numbers 30 to 51.
	return 22 + com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber)
    {
	// Numbers below the offset belong to a superclass and are passed up. The rest index the 22
	// cases here.
	int relativeField = fieldNumber - jdoInheritedFieldCount;
	if (relativeField < 0)
	{
	    super.jdoReplaceField(fieldNumber);
	} else {
	    switch (relativeField)
	    {
	    // The case numbers must match jdoProvideField, jdoCopyField and the constants in the
	    // accessors. A mismatch would load one field's value into another.
	    case 0:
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
	    // A relative number of 22 or more is not a field of this class.
	    default:
		throw new IllegalArgumentException();
	    }
	}
    }

    /**
     * Replaces each listed field in array order. An empty array does nothing.
     */
    public void jdoReplaceFields(int[] fieldNumbers)
    {
	for (int i = 0; i < fieldNumbers.length; i++)
	{
	    jdoReplaceField(fieldNumbers[i]);
 	}
    }

    /**
     * Hands the current value of one field to the state manager. Numbers below the offset go to
     * the superclass.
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
	for (int i = 0; i < fieldNumbers.length; i++)
	{
	    jdoProvideField(fieldNumbers[i]);
 	}
    }

    /**
     * Copies one field by reference from fromObj, using the same numbering as the switches above.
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

    /**
     * The cast fails if jdo is not a WebLogicVirtualHostJdo.
     */
    public void jdoCopyFields(Object jdo, int[] fieldNumbers)
    {
	WebLogicVirtualHostJdo other = (WebLogicVirtualHostJdo)jdo;
	// Both objects must share one state manager. This is checked first, so two unmanaged objects
	// pass here and fail on the next check.
	if (other.jdoStateManager != jdoStateManager)
	{
	    throw new IllegalArgumentException();
	}
	// Copying is only allowed for managed objects.
	if (jdoStateManager == null)
	{
	    throw new IllegalStateException();
	}
	for (int i = 0; i < fieldNumbers.length; i++)
	{
	    jdoCopyField(other, fieldNumbers[i]);
	}
    }

    /**
     * Reads that bypass the state manager use the raw field. Otherwise the field is fetched unless
     * the state manager reports it loaded.
     */
    public static final Integer jdoGetHTTPSKeepAliveSecs_(WebLogicVirtualHostJdo jdo)
    {
	// Flags of 0 or below allow a direct read. The setters allow a direct write only when the
	// flags are exactly 0.
	if (jdo.jdoFlags <= 0)
	{
	    return jdo.HTTPSKeepAliveSecs_;
	} 
	if (jdo.jdoStateManager == null)
	{
	    return jdo.HTTPSKeepAliveSecs_;
	}
	// Despite its name, this holds the absolute field number, because the offset is added.
	int relativeField = jdoInheritedFieldCount + 0;
	if (jdo.jdoStateManager.isLoaded(jdo, relativeField))
	{
	    return jdo.HTTPSKeepAliveSecs_;
	}
	// The field's current value goes along with the request, and the state manager's result is
	// returned.
	return (Integer)jdo.jdoStateManager.getObjectField(jdo, relativeField, jdo.HTTPSKeepAliveSecs_);
    }

    /**
     * Writes the field directly when the flags are 0 or there is no state manager. Otherwise the
     * write goes through the state manager.
     */
    public static final void jdoSetHTTPSKeepAliveSecs_(WebLogicVirtualHostJdo jdo, Integer HTTPSKeepAliveSecs_)
    {
	// Negative flags still go through the state manager when one is present, although the matching
	// getter reads directly.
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
	// Passes the old and new values. This path does not assign the field itself, so the new value
	// reaches it only if the state manager writes it back.
	jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.HTTPSKeepAliveSecs_, HTTPSKeepAliveSecs_);
    }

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
	// String fields use the string-specific calls, so no cast is needed, unlike the Integer and
	// Boolean fields.
	return jdo.jdoStateManager.getStringField(jdo, relativeField, jdo.logFileFormat_);
    }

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

}
