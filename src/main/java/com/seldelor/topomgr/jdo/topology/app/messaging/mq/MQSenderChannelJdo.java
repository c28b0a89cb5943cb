/*
 * Maps a sender-channel model object onto a JDO-persisted row that holds eight optional attributes
 * on top of those inherited from MQChannelJdo, and decides how incoming model data is matched to,
 * merged into and written as such rows. The persistJdo entry points first compute GUID results
 * and, when several master rows match, merge them. They then find an existing row, either by GUID
 * or by the natural key of name plus queue manager, and create it, update it in place or morph a
 * superclass row. Every change is queued in one shared JdoUpdateMap that is flushed afterwards.
 * updateJdoByObj settles the bidirectional-text format and the per-attribute write priority before
 * it queues values. The rest of the class follows the JDO enhancement contract: static accessors
 * route reads and writes through the state manager, and the field index tables must keep one
 * shared order.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
 * Implementation class which maps between the jdo
 * class and the jdo table.
 * 
 */
public class MQSenderChannelJdo extends MQChannelJdo implements MQSenderChannel, PersistenceCapable {
    /**
     * Initialized before the static registration block at the end of the class runs, because
     * static initializers execute in textual order and that block constructs an instance whose
     * constructor may log.
     */
    private static Logger log_ = LogFactory.getLogger(MQSenderChannelJdo.class);

    /**
     * The name of the corresponding model class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel";

    // Persistent attribute values.
    public Integer shortRetryCount_;
    /**
     * Each persistent field is a boxed type so that null can mean "never set". The has methods
     * test exactly that, and all access goes through the static jdoGet/jdoSet accessors rather
     * than the fields themselves, so the state manager sees every read and write.
     */
    public Long batchHeartbeatInterval_;
    public String modeName_;
    public Boolean dataConversion_;
    public Integer longRetryTimer_;
    public String localCommunicationAddress_;
    public Integer shortRetryTimer_;
    public Integer longRetryCount_;

    /**
     * method to retrieve the object class name
     */
    public String getClassName()
    {
        return(this.OBJECT_CLASS_NAME);
    } // getClassName()

    /**
     * Constructor.
     * @param guid 
     * @param ctx
     */
	public MQSenderChannelJdo(Guid guid, TopologyActionContext ctx) {
		// Builds a fresh row for the current request: a null guid gets a newly generated one, and
		// version, run id and priority come from the context. Any exception is logged and
		// swallowed, so the caller still receives an instance whose later fields may be unset.
		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// The primary key combines the guid with the context version, so the guid must be
			// assigned before this line.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());

			setDeleted(false);

			if (ctx.getSessionContext() != null
	                && ctx.getSessionContext().isRegularUser()) {
	            setCreatedBy(ctx.getSessionContext().getUserName());
	        } else {
	            setCreatedBy("system");
	        }
			// The last modifier starts equal to the creator, which is the session user only for a
			// regular-user session and "system" otherwise, including when no session context
			// exists.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		} catch (Exception ex) {
		    ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}

	}

    /**
     * No-arg constructor used by jdoNewInstance and by the static registration block; unlike the
     * other constructor, it sets no guid, key or audit fields.
     */
    public MQSenderChannelJdo() {
        setAttrPrioCache();
    } 

    /**
     * Each get method throws AttributeNotSetException for a null field instead of returning a
     * default, so callers test the matching has method first. The read goes through the JDO
     * accessor, so a field that is not yet loaded is fetched by the state manager.
     */
    public int getShortRetryCount() throws AttributeNotSetException {
		if (jdoGetshortRetryCount_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetshortRetryCount_(this).intValue();
	} // getShortRetryCount

	/**
	 * Primitive setters always store a non-null boxed value, so once set through them, an int,
	 * long or boolean attribute cannot be returned to the unset state by this API.
	 */
	public void setShortRetryCount(int shortRetryCount) {
		jdoSetshortRetryCount_(this, new Integer(shortRetryCount));
	} // setShortRetryCount

	public boolean hasShortRetryCount() {
		return jdoGetshortRetryCount_(this) != null;
	} // hasShortRetryCount
    /**
     * The only long-valued attribute; it is boxed as Long, matching the Long.class entry in
     * jdoFieldTypes.
     */
    public long getBatchHeartbeatInterval() throws AttributeNotSetException {
		if (jdoGetbatchHeartbeatInterval_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetbatchHeartbeatInterval_(this).longValue();
	} // getBatchHeartbeatInterval

	public void setBatchHeartbeatInterval(long batchHeartbeatInterval) {
		jdoSetbatchHeartbeatInterval_(this, new Long(batchHeartbeatInterval));
	} // setBatchHeartbeatInterval

	public boolean hasBatchHeartbeatInterval() {
		return jdoGetbatchHeartbeatInterval_(this) != null;
	} // hasBatchHeartbeatInterval
    public String getModeName() throws AttributeNotSetException {
		if (jdoGetmodeName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmodeName_(this);
	} // getModeName

	/**
	 * String setters store the argument as given, so passing null makes hasModeName false again.
	 */
	public void setModeName(String modeName) {
		jdoSetmodeName_(this, modeName);
	} // setModeName

	public boolean hasModeName() {
		return jdoGetmodeName_(this) != null;
	} // hasModeName
    /**
     * Boxed as Boolean so that false and unset stay distinguishable; hasDataConversion separates
     * the two.
     */
    public boolean getDataConversion() throws AttributeNotSetException {
		if (jdoGetdataConversion_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdataConversion_(this).booleanValue();
	} // getDataConversion

	public void setDataConversion(boolean dataConversion) {
		jdoSetdataConversion_(this, new Boolean(dataConversion));
	} // setDataConversion

	public boolean hasDataConversion() {
		return jdoGetdataConversion_(this) != null;
	} // hasDataConversion
    public int getLongRetryTimer() throws AttributeNotSetException {
		if (jdoGetlongRetryTimer_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetlongRetryTimer_(this).intValue();
	} // getLongRetryTimer

	public void setLongRetryTimer(int longRetryTimer) {
		jdoSetlongRetryTimer_(this, new Integer(longRetryTimer));
	} // setLongRetryTimer

	public boolean hasLongRetryTimer() {
		return jdoGetlongRetryTimer_(this) != null;
	} // hasLongRetryTimer
    public String getLocalCommunicationAddress() throws AttributeNotSetException {
		if (jdoGetlocalCommunicationAddress_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetlocalCommunicationAddress_(this);
	} // getLocalCommunicationAddress

	public void setLocalCommunicationAddress(String localCommunicationAddress) {
		jdoSetlocalCommunicationAddress_(this, localCommunicationAddress);
	} // setLocalCommunicationAddress

	public boolean hasLocalCommunicationAddress() {
		return jdoGetlocalCommunicationAddress_(this) != null;
	} // hasLocalCommunicationAddress
    public int getShortRetryTimer() throws AttributeNotSetException {
		if (jdoGetshortRetryTimer_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetshortRetryTimer_(this).intValue();
	} // getShortRetryTimer

	public void setShortRetryTimer(int shortRetryTimer) {
		jdoSetshortRetryTimer_(this, new Integer(shortRetryTimer));
	} // setShortRetryTimer

	public boolean hasShortRetryTimer() {
		return jdoGetshortRetryTimer_(this) != null;
	} // hasShortRetryTimer
    public int getLongRetryCount() throws AttributeNotSetException {
		if (jdoGetlongRetryCount_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetlongRetryCount_(this).intValue();
	} // getLongRetryCount

	public void setLongRetryCount(int longRetryCount) {
		jdoSetlongRetryCount_(this, new Integer(longRetryCount));
	} // setLongRetryCount

	public boolean hasLongRetryCount() {
		return jdoGetlongRetryCount_(this) != null;
	} // hasLongRetryCount


    /**
     * Standard JDO Retrieval Method. 
     * <I>Careful and limited use of this method is advised. See JDO specifications for more information.</I>
     * @param ctx
     * @param excludeSubclass
     * @return collection of qualify model classes
     */
    public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        // Delegates to the inherited generic query with this class and the context version.
        // excludeSubclass is passed through unchanged and decides whether subclass rows are
        // included.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(MQSenderChannelJdo.class, ctx.getVersion(), 
            excludeSubclass, pm);
    } // getAll()

    /**
     * Standard JDO Retrieval Method. 
     * <I>Careful and limited use of this method is advised. See JDO specifications for more information.</I>
     * @param ctx
     * @param excludeSubclass
     * @return collection of qualify model classes
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        // Same as getAll but also passes the request's run id, narrowing the result to that run.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(MQSenderChannelJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
            excludeSubclass, pm);
    } // getAllWithRunId()

    /**
     * Perform garbage collection for this model class.
     * @param ctx
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Hands this class and the context version to the inherited collector, which does the
        // work.
        gcJdo(MQSenderChannelJdo.class, ctx.getVersion(), ctx);
    }

     /**
     *
     * Gets a map including all attributes of this Object. Returns a Map with
     * String keys and Object values.
     * The Map is a snapshot and independent of changes to the object afterwards, i.e.
     * you will not get updates of an object with this Map.
     *
     * @return Map of attributes with String keys and Object values
     */
    public Map getAllAttributes()
    {
        // Starts from the inherited attribute map and adds each attribute of this class under its
        // bare name only when it is set, so an unset attribute is absent rather than mapped to
        // null. For example, with only modeName set to "M1" the map gains exactly one entry,
        // "modeName" mapped to "M1".
        Map m = super.getAllAttributes();
        try
        {
     	    // The has check comes before each get, so in the normal flow the catch blocks are not
     	    // reached. Each attribute has its own try, so a failure on one does not skip the rest.
     	    if (hasShortRetryCount())
                m.put("shortRetryCount", new Integer(getShortRetryCount()));
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
     	    if (hasBatchHeartbeatInterval())
                m.put("batchHeartbeatInterval", new Long(getBatchHeartbeatInterval()));
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
     	    if (hasModeName())
                m.put("modeName", getModeName());
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
     	    if (hasDataConversion())
                m.put("dataConversion", new Boolean(getDataConversion()));
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
     	    if (hasLongRetryTimer())
                m.put("longRetryTimer", new Integer(getLongRetryTimer()));
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
     	    if (hasLocalCommunicationAddress())
                m.put("localCommunicationAddress", getLocalCommunicationAddress());
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
     	    if (hasShortRetryTimer())
                m.put("shortRetryTimer", new Integer(getShortRetryTimer()));
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
     	    if (hasLongRetryCount())
                m.put("longRetryCount", new Integer(getLongRetryCount()));
        }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return(m);
    } // MQSenderChannelJdo.getAllAttributes

    /**
     * Generates the display name; no naming rule is applied, so the
     * result is always the purified empty name.
     * @return
     */
     public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        
        String name = "";

        String str = "";
        
        boolean attrNotSet = false;
       
        log_.debug("temporary hack");
        boolean disabled = false;
        // 192 is the same length limit used when purifying names and string attributes elsewhere
        // in this class.
        return purifyString(name, 192);
    }
    
   
    /**
     * <b>No Translation</b><br>
     * computed attribute displayName
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        // This builds "<queue manager display name>:<name>". For example, "QM1" and "TO.QM2" give
        // "QM1:TO.QM2". An empty queue manager display name yields ":TO.QM2".
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        // Each part is appended only when it is present and non-empty. A missing or empty name
        // leaves the queue manager display name alone with no colon, for example "QM1", and if
        // both are missing the result is the empty string.
        String name = "";

        String str = "";
        
        boolean attrNotSet = false;
       
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasQueueManager())
        {
            // The first segment comes from the queue manager's own generateDisplayName, reached
            // through its BaseJdo, so that object's naming decides it.
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getQueueManager()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute queueManager is disabled and not set");
        }
        else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute queueManager not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + str;
        }
        
        disabled = false;
        attrNotSet = false;
        if (hasName())
        {
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            // The colon is added together with the name, so it appears only when a name exists.
            name = name + ":" + str;
        }
        return(name);
    }


    /**
     * Persist a model object to the jdo table.
     */
    
    public static MQSenderChannelJdo persistJdo(
	            MQSenderChannel obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
	// Entry point that supplies a fresh, empty stknGuidMap, so the token-to-guid entries recorded
	// during this call are not visible to the caller; persistJdo3 passes the caller's own map
	// instead.
	log_.debug("ENTRY: persistJDO("
		+ "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel"
		+ ", "
		+ "TopologyActionContext"
		+ ")");
	MQSenderChannelJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO("
        + "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel"
        + ", "
        + "TopologyActionContext"
        + ")");
	return returnValue;
    } // persistJdo
    

    /**
     * Persist a model object to the jdo table.
     */
    public static MQSenderChannelJdo persistJdo(
	            MQSenderChannel obj, Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException 
   
	{
	log_.debug("ENTRY: persistJDO("
		+ "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel"
		+ ", "
        + "Map"
		+ ", "
		+ "TopologyActionContext"
		+ ")");
    // Flow: compute GUID results for the object and its dependencies, merge rows when several
    // masters match, correlate aliases if enabled, then build queued updates, flush them and
    // refresh the alias table. One JdoUpdateMap collects both the merge changes and the object's
    // own changes, so a single updatePersistentStore call writes them all.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
            ctx.getVersion());
        // Looks for multiple masters and performs MCDM were multiple masters
        // exist.
        if (props.getReconciliationEnhancementsEnabled()
            && props.getReconciliationMergeEnabled())
        {
            // Merging happens only when both reconciliation flags are on and more than one master
            // guid is returned; with zero or one master this block changes nothing.
            List masterGuids = getGuidMasters(obj, guidMap);
            if (masterGuids != null && masterGuids.size() > 1)
            {
                ArrayList masterJdos = new ArrayList();
                for (int i = 0; i < masterGuids.size(); i++)
                {
                    Guid aMasterGuid = (Guid)masterGuids.get(i);
                    // Rows are loaded in the same order as masterGuids. A lookup that returns null
                    // stays in the list as null and is skipped in the merge loop below.
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
                // MergeUtility chooses which loaded row survives. When it returns null, no merge
                // happens and the guid order is left unchanged.
                BaseJdo durableJdo = MergeUtility
                    .determineDurableMasterJdo(masterJdos);
                if (durableJdo != null) {
                // Need to remove the selected durable master jdo from the list
                // of master jdos
                masterJdos.remove(durableJdo);
                // Now let's correlate the selected master jdo with the non
                // master's guids
                GuidResult gResult = getGuidResult(guidMap, obj);
                // Worked example: with guid list [G1, G2, G3] and durable master G2, removing G2
                // and reinserting it at position 0 gives [G2, G1, G3]. If the durable guid is not
                // in the list, remove has no effect and it is simply inserted first.
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                // Take out the new master's guid from its current place in
                // the list.

                guids.remove(durableGuid);
                // Put the new master's guid at the front of the list
                guids.add(0, durableGuid);

                // Now we should be able to continue as normal MCDMing in the
                // non master jdos as we iterate through the list of master
                // jdos.
                for (int i = 0; i < masterJdos.size(); i++)
                {
                    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    if (transientJdo != null)
                    {
                        // Each remaining master is merged into the durable row. The resulting
                        // changes go into updateMap and are written later, together with the
                        // object's own updates.
                        MergeUtility.mergeCIs(durableJdo, transientJdo,
                            updateMap, 0, ctx);
                    }
                }
                }
            }
        }
        if (props.getTopomgrGuidAliasing())
        {
            // Correlation runs only when GUID aliasing is enabled in props; the same flag later
            // controls the alias table update after persisting.
            correlateGuids(guidMap, ctx.getVersion());
        }
    } catch (Throwable ex)
    {
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        log_.error(TopomgrLocalizedMessages
            .getString("Jdo.E.4"), ex);
        // Wrapping the cause loses its type, so callers see only MissingKeyException with the
        // localized message; the original exception appears only in the log.
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

	// The guidMap computed above is handed to the recursive overload together with an empty
	// processed-objects set and the shared updateMap and stknGuidMap.
	MQSenderChannelJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    // Persist all the jdo updates
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    // Update GuidAlias table now that OD/CI/etc. is persisted.
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
        // The alias table is updated through a raw JDBC connection taken from the Kodo persistence
        // manager. The finally block closes it whether updateGuids succeeds or throws, and a
        // failure while closing is only logged, so it does not replace an exception from
        // updateGuids.
        Connection conn = (Connection)((((KodoPersistenceManager)ctx.getPersistenceManager())
                .getConnection()));
        try
        {
            updateGuids(guidMap, conn);
        } finally
        {
            try
            {
                conn.close();
            } catch (Exception ex)
            {
                log_.error("Unexpected error", ex);
            }
        }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO("
		+ "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel"
		+ ", "
        + "Map"
		+ ", "
		+ "TopologyActionContext"
		+ ")");
	return jdo;
    } // persistJdo

    /**
	 * Jdo save routine that can be called from persistJdo. This is to
	 * handle situations that are held in some of the models where one kind
	 * Can contain another kind. 
	 */
    public static MQSenderChannelJdo persistJdo(MQSenderChannel obj,
            List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {

        // Stays null for a new row. For an existing row it is read from the stored priorities and
        // passed to updateJdoByObj, which uses it for the per-attribute prioritization checks.
        String attrPriosFromDb = null;
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo checks the pending jdos in updateMap before querying, so a row created earlier
        // in the same persist call is found without another lookup.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            // A new row takes the top guid of the computed results as its identity; without one
            // nothing can be created and MissingKeyException is raised.
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Verify that the clear correlations path actions found an
            // appropriate GUID for the translations to use.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
 
            MQSenderChannelJdo jdo = new MQSenderChannelJdo(masterGuid, ctx);
            try
	    	{
            // Objects with a source token map that token to the row's guid, replacing any earlier
            // entry for the same token. Objects without one add the guid to a Set stored under the
            // empty-string key, so stknGuidMap holds Guid values for token keys and a Set for the
            // "" key.
            if (obj.hasSourceToken())
            {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else
            {
                 if (stknGuidMap.containsKey(""))
                 {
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
	    	}
	    	catch (com.seldelor.platform.model.AttributeNotSetException ex)
	    	{
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    	}
            // The new row is registered as a new update before its attributes are queued, so
            // lookups made during updateJdoByObj already find it among the pending jdos.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
	                updateMap, stknGuidMap, attrPriosFromDb);
            } 
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // A no-op update registers the existing row in updateMap, so later lookups in this
            // call find it even if no attribute ends up changing.
            updateMap.add(existingJdo, new JdoNoOpUpdate(
                existingJdo));
            if (existingJdo != null
                   && existingJdo.hasAttrPrios())
            {
               attrPriosFromDb = existingJdo.getAttrPrios();
               if (attrPriosFromDb != null)
               {
                  log_.debug("Prioritization: attrPriosFromDb is: "
                      + attrPriosFromDb);
               }
            }
	    	try
	    	{
	            if (obj.hasSourceToken())
	            {
	                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	            }
	            else
	            {
	                 if (stknGuidMap.containsKey(""))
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
	    	}
	    	catch (com.seldelor.platform.model.AttributeNotSetException ex)
	    	{
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    	}
            // A soft-deleted row that appears again in incoming data is revived by queuing deleted
            // set to false.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "deleted", new Boolean(false)));
            }
            // Do not update the priority if this object was already persisted
            // at the same priority or higher.
            if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority())
            {
                // Lower numbers win. With a stored priority of 5, a request at priority 2 queues
                // priority 2, while a request at 5 or 7 leaves the row unchanged.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The found row's class picks one of three paths. A row of this class or a subclass is
            // updated in place. A row of a superclass is morphed into an instance of this class
            // under the same guid and key. A row of any unrelated class is only logged, and no
            // update is queued.
            if (MQSenderChannelJdo.class
                   .isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((MQSenderChannelJdo)existingJdo)
                          .updateJdoByObj(obj, guidMap, ctx, processedObjs,
		                    updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // Only the in-place branch records the run id here; a morphed row takes the
                // current run id from the constructor.
                if (existingJdo.getRunId() !=
                        ctx.getRequestContext().getRunId())
                {
                    // Record the current run id.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass()
                    .isAssignableFrom(MQSenderChannelJdo.class))
            {
                // Need to morph the jdo into the new kind
                log_.debug(
                        "Need to morph - Object exists with super class "
                                + existingJdo.getClass());
				MQSenderChannelJdo jdo;
                try {
                    // The new instance keeps the old row's guid and primary key, so the morph
                    // swaps the class while keeping the row's identity.
                    jdo = new MQSenderChannelJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Copy the old jdo's values onto the new one, then morph the
                // old jdo into the new one.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
	                    updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else
            {
                // The jdo exists, but for a different class type
                try {
                    log_.error(TopomgrLocalizedMessages
                            .getFormattedString(
                                    "Jdo.E.19",
                                    new Object[] { existingJdo.getGuid()
                                            .toString(),
                                            "MQSenderChannelJdo",
                                            existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The row is looked up again after all updates are queued and is now found among the
        // pending jdos. If that row belongs to an unrelated class, the cast fails.
        MQSenderChannelJdo objToReturn = null;
		BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (MQSenderChannelJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // On a failed cast the found row's guid is read and a GuidExistsException carrying
                // existingJdo is thrown, then rethrown to the caller. If that guid is unset, the
                // error is only logged and the method continues with a null result.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        if (objToReturn == null
                || !(objToReturn instanceof MQSenderChannelJdo))
        {
			// A null result triggers the diagnostic lookup, which logs each key mismatch, before
			// the error is logged; the null is still returned to the caller.
			findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
					new Object[] { "MQSenderChannelJdo" }));
        }
        return objToReturn;

    } // persistJdo

    /**
     * Persist a model object to the jdo table.
     */
    public static MQSenderChannelJdo persistJdo3(
            MQSenderChannel obj, TopologyActionContext ctx, Map stknGuidMap)
    		throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3("
            + "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel"
            + ", "
            + "TopologyActionContext"
            + ", "
            + "Map");
    MQSenderChannelJdo returnValue = null;
    // Same as the two-argument entry point except that the caller's stknGuidMap is used, so the
    // caller sees the token-to-guid entries recorded during persistence.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3("
            + "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel"
            + ", "
            + "TopologyActionContext"
            + ", "
            + "Map");
   return returnValue;
    } // persistJdo3

    /**
	 * Find a BaseJdo from an MQSenderChannel model object.
	 */
	public static BaseJdo getJdoByGuid(MQSenderChannel obj, TopologyActionContext ctx) {
		try {
			// Returns null when the model object has no guid or the attribute is unset; no key
			// computation is attempted here.
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	} // getJdoByGuid(MQSenderChannel, TopologyActionContext)

	/**
	 * Find a BaseJdo from an MQSenderChannel model object.
	 */
	public static BaseJdo getJdo(
	            MQSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // Looks up purely by computed GUIDs. A failure while computing them is logged and
            // yields null instead of an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
                ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // With no master guid, the result depends on the top guid. If there is none, the object
        // has no usable key and MissingKeyException is raised. A top guid without a master returns
        // null, so callers such as findSpecificJdo fall through to their other lookups.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;                
            }
        }
        try
        {
            // Errors while loading are logged and mapped to null, so only the missing-key case
            // above reaches the caller as an exception.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    } // getJdo(MQSenderChannel, TopologyActionContext)


    /**
     * Find a BaseJdo from an MQSenderChannel model object.
     */
    public static BaseJdo findJdo(MQSenderChannel obj,
	            List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
        // Scans every pending jdo in updateMap for one whose guid equals the top guid; a jdo with
        // an unset guid is logged and skipped. Only when none matches is the stored row loaded by
        // master guid, and a missing master guid yields null.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null){
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));
			throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
			} catch (AttributeNotSetException ex) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

        Guid masterGuid = getMasterGuid(guidMap, obj);
	    if (masterGuid == null)
	    {
	        return null;                
	    }
        return getJdoByGuidInternal(masterGuid, ctx);
    } // findJdo(MQSenderChannel, TopologyActionContext)

    /**
	 * Find a BaseJdo from an MQSenderChannel model object.
	 */
	public static BaseJdo findJdo(MQSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Look for a matching jdo of this class first, then fall back to the
		// superclass lookup. A MissingKeyException is only raised if both
		// lookups miss a key.
	    boolean missingKey = false;
	    try 
	    {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
		    missingKey = true;
		}
        try 
	    {
            return MQChannelJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) 
        {
            // Example: if both the specific lookup and the superclass lookup raise a missing-key
            // error, the rethrown exception names this model class. If only the superclass lookup
            // raises it, null is returned.
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel");
            }
            else
            {
                return null;
            }
        }
	} // findJdo(MQSenderChannel, TopologyActionContext)

	/**
	 * Find a BaseJdo from an MQSenderChannel model object.
	 */
	public static BaseJdo findSpecificJdo(MQSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// First check to see if a more specific object with this key already
		// exists.
		Map objKeys = null;
	    // Pending jdos of this class are matched by natural key through sameJdo, then the method
	    // falls back to the GUID lookup in getJdo, which can raise MissingKeyException. The key
	    // map is cleared and released in finally whether a match is found, none is found or getJdo
	    // throws.
	    try 
	    {
			Set updatedJdos = updateMap.getJdos();
	        // Keys are computed once here and reused for every pending jdo compared below, which
	        // includes resolving the queue manager reference to a jdo.
	        objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof MQSenderChannelJdo &&
					((MQSenderChannelJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
            // Reached only when no pending jdo of this class matches the natural key.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        } finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
		return null;
	} // findSpecificJdo(MQSenderChannel, TopologyActionContext)


    /**
	 * Find a BaseJdo from an MQSenderChannel model object, logging any
	 * key mismatches that are found.
	 * @throws MissingKeyException 
	 */
	public static BaseJdo findJdoTest(MQSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// First check to see if a more specific object with this key already
		// exists.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // Same order as findJdo, specific first and then superclass, but with no missing-key
        // bookkeeping: an exception from either lookup propagates directly.
        if (jdo != null)
        {
            return jdo;
        }
        // Now check the superclass
        return MQChannelJdo.findJdoTest(obj, ctx, updateMap);
	} // findJdoTest(MQSenderChannel, TopologyActionContext)

    /**
	 * Find a BaseJdo of this class from an MQSenderChannel model object,
	 * logging any key mismatches that are found.
	 * @throws MissingKeyException 
	 */
	public static BaseJdo findSpecificJdoTest(MQSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// First check to see if a more specific object with this key already
		// exists.
	    Set updatedJdos = updateMap.getJdos();

        // persistJdo calls this path only after the normal lookup returned no usable row.
        // Candidates are pending jdos implementing the model interface, and each is compared with
        // sameJdoTest, which logs every key mismatch with a stack trace.
        Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
		    BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof MQSenderChannel &&
				((MQSenderChannelJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		// Fall back to a lookup by GUID.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
		return null;
	} // findSpecificJdoTest(MQSenderChannel, TopologyActionContext)


    /**
     * This jdo object should have all of the key values other than the guid set on it at this point.
     * Refer to getJdo(obj) to see how the jdo is initialized.
     * @param obj
     * @return
     */
    public boolean sameJdo(MQSenderChannel obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Both natural-key parts must be present in objKeys and equal to this jdo's latest value.
        // A key missing from objKeys counts as a mismatch. For example, {name: "TO.QM2",
        // queueManager: J1} matches a jdo whose pending name is "TO.QM2" and whose queue manager
        // is J1, while a map without queueManager never matches.
        boolean notSame = false;

        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                // findLatestValue is used instead of the raw field, so a name queued in updateMap
                // but not yet written counts in the comparison.
                String jdoVal =
                        (String)findLatestValue(this, "name",
                            MQChannelJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            } else
            {
                notSame = true;
            }
        }
        if (!notSame) 
        {
            if (objKeys.get("queueManager") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("queueManager");
                BaseJdo jdoVal =
                        (BaseJdo)findLatestValue(this, "queueManager",
                            MQChannelJdo.jdoGetqueueManager_(this), updateMap);
                // Queue managers are compared as jdos through jdoCompare, since getJdoKeys has
                // already resolved the model reference to a jdo.
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            } else
            {
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }
        return false;
    } // sameJdo()

    /**
     * This jdo object should have all of the key values other than the guid set on it at this point.
     * Refer to getJdo(obj) to see how the jdo is initialized.
     * @param obj
     * @return
     */
    public boolean sameJdoTest(MQSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike sameJdo, a key attribute not set on the model object is skipped rather than
        // counted as a mismatch. Each mismatch is logged with a new Exception to capture the call
        // stack, and a presence check that throws AttributeNotSetException counts as a mismatch.
        boolean notSame = false;
        

        if (!notSame)
        {
            try 
            {
                if (obj.hasName()) 
                {
                    // The name is purified to 192 characters before comparing, matching how
                    // getJdoKeys builds the name key used by sameJdo.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal =
                            (String)findLatestValue(this,
                                "name", MQChannelJdo.jdoGetname_(this),
                                updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]
                                { "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel", jdoVal, objVal }), 
                                new Exception());
                    }  
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]
                        { "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel", "name" }),
                        new Exception());
                notSame = true;
            }
        }
        
        

        try 
        {
            // The queue manager is checked only when the name did not already mismatch, and its
            // jdo lookup can raise MissingKeyException to the caller.
            if ((!notSame) && (obj.hasQueueManager()))
            {
                // Translate the guid referenced in the obj to a jdo
                BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
                BaseJdo jdoVal =
                        (BaseJdo)findLatestValue(this, "queueManager",
                            MQChannelJdo.jdoGetqueueManager_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]
                            { "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel", jdoVal, objVal }), 
                            new Exception());
                }  
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]
                    { "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel", "queueManager" }),
                    new Exception());
            notSame = true;
        }
        
        if (!notSame)
        {
            return true;
        }
        return false;
    } // sameJdoTest()


    /**
     * Retrieves all the keys for the MQSenderChannel
     * @param obj
     * @param ctx
     * @return
     */
    public static Map getJdoKeys(MQSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Builds the natural-key map read by sameJdo: the purified name under "name" and the
        // resolved queue manager jdo under "queueManager". A key whose lookup fails is logged and
        // left out, and a lookup that returns null stores null; either way sameJdo reports no
        // match.
        Map keys = new java.util.HashMap(13);
        try 
        {
            if (obj.hasName()) 
            {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[]
                { "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel", "name" }),
                new Exception());
        }
        try 
        {
            if (obj.hasQueueManager())
            {
                //First translate guid into jdo...            
                BaseJdo b = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
                keys.put("queueManager", b);
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[]
                { "com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel", "queueManager" }),
                new Exception());
        } catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    }


    /**
     * Checks for similar objects..
     * @param obj
     * @return
     */
    public boolean similarJdo(MQSenderChannelJdo obj)
    {
        // Compares the raw stored fields of two jdos and ignores pending updates. Names must be
        // equal, and both queue managers must be non-null and similar by their own similarJdo, so
        // the check recurses into the queue manager. A null name or queue manager on either side
        // makes the two dissimilar.
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar)
        {
            if (MQChannelJdo.jdoGetname_(this) != null
                    && MQChannelJdo.jdoGetname_(obj) != null)
            {
                if (!(MQChannelJdo.jdoGetname_(this)
                            .equals(MQChannelJdo.jdoGetname_(obj))))
                {
                    notSimilar = true;
                }
            } else
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if (MQChannelJdo.jdoGetqueueManager_(this) != null
                    && MQChannelJdo.jdoGetqueueManager_(obj) != null)
            {
                if (!(MQChannelJdo.jdoGetqueueManager_(this)
                            .similarJdo(
                                      MQChannelJdo.jdoGetqueueManager_(obj))))
                {
                    notSimilar = true;
                }
            } else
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
     * Queues updates of this jdo from the attributes set on the model object.
     */
    public void updateJdoByObj(MQSenderChannel obj,
	            List guidMap, TopologyActionContext ctx, Set processedObjs,
	            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException
    {
       // attrsThatWereSet and classNames are objects held by updateMap, so entries added here are
       // visible to any code holding the same map. This model class name is appended on every
       // call, including calls that return early below.
       java.util.HashMap attrsThatWereSet  = updateMap.getAttrsThatWereSet();
       java.util.ArrayList classNames = updateMap.getClassNames();
       classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel");
       //make a choice which prioritized writing we will use for this session.
       Guid mssGuid = ctx.getMssGuid();
       // When apc_ is null, the data source id stays at -99999 and every set attribute is written.
       // Otherwise the incoming source id and the per-attribute sources parsed from
       // attrPriosFromDb decide each write.
       int incomingDataSourceId = -99999;
       java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
       if (apc_ != null)
       {
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
       }
       // No need to process the same object twice (can you say
        // infinite loop...)
        if (processedObjs.contains(obj))
        {
            return;
        }
    	try {
            // make sure that the bidiHints have been merged properly.
            String bidiFormat = null;
            // The jdo's own stored format takes precedence. After that the object's flag decides:
            // 2 uses the object's explicit format, 1 detects one automatically, and 3 or 4 disable
            // transformation. Any other flag, or none, defers to the request context, and a
            // context without a format disables transformation.
            boolean endLookup = false;
            boolean bidiTransform = true;
            // First we see if this object has an explicit bidi format.
            if (hasBidiFormat())
          {
                bidiFormat = getBidiFormat();
          }
            // Next we check if there is a BiDiFlag set on this object
            if (obj.hasBidiFlag())
          {
                int bidiFlag = obj.getBidiFlag();
                // Explicit format.
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    // Note that we allow an explicit bidiFormat to override
                    // the incoming bidiFormat
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                // The format will be automatically detected.
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine
                            .attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3
                        || bidiFlag == 4)
                {
                    // In either case, there will be no transformation.
                    endLookup = true;
                    bidiTransform = false;
                }
          }
          // Example: an object with no flag and no stored format, in a context with format F, ends
          // with bidiFormat F and transformation on. With a null context format the same object
          // ends with transformation off and bidiFormat null.
          if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              // So, if we haven't decided yet what do to and the incoming
                // requestContext doesn't contain a bidi format to use, then we
                // just do not transform.
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }

                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
          }
            // Now we double-check that the bidiFormat is actually a valid
            // format...
            if (bidiFormat != null)
            {
                // The chosen format is written back onto the incoming model object, or cleared
                // when it is missing or fails verification, so this call changes the model object
                // as well as the jdo.
                if (BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                {
                    obj.setBidiFormat(bidiFormat);
                }
                else
                {
                    obj.setBidiFormat(null);
                }
            }
            else
          {
                obj.setBidiFormat(null);
          }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass queues its own attributes first, using the obj whose bidi format was
            // just settled.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
   
            // Optionally Set each attribute if it exists
            
            try {
     	        // Each attribute below follows the same pattern. Only attributes set on the model
     	        // object are considered, and prioritization may veto the write. A written value is
     	        // queued as a JdoPrimitiveUpdate and recorded in attrsThatWereSet under its
     	        // lower-cased name with the incoming source id, e.g. "shortRetryCount" becomes
     	        // "shortretrycount".
     	        if (obj.hasShortRetryCount())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "shortRetryCount");
                    }
                    if (shouldWrite)
                    {
     		            updateMap.add(this, new JdoPrimitiveUpdate(this, "shortRetryCount",
                            new Integer(obj.getShortRetryCount())));
                        String tmp = "shortRetryCount";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
     	        }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            try {
     	        if (obj.hasBatchHeartbeatInterval())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "batchHeartbeatInterval");
                    }
                    if (shouldWrite)
                    {
     		            updateMap.add(this, new JdoPrimitiveUpdate(this, "batchHeartbeatInterval",
                            new Long(obj.getBatchHeartbeatInterval())));
                        String tmp = "batchHeartbeatInterval";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
     	        }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            try {
     	        if (obj.hasModeName())
                {
                    boolean shouldWrite = true;
                    // String attributes are purified to 192 characters before the optional bidi
                    // normalization. Normalization runs before the prioritization check, so it
                    // happens even when the write is then vetoed.
                    String strVal = purifyString(obj.getModeName(), 192);
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of modeName");
                        strVal = BiDiComplexExpressionRuntimeHandler
                        .BiDiNormalization(strVal, "modeName",
                       getClassName(), bidiFormat);
                    }
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "modeName");
                    }
                    if (shouldWrite)
                    {
     		            updateMap.add(this, new JdoPrimitiveUpdate(this, "modeName",
                            strVal));
                        String tmp = "modeName";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
     	        }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            try {
     	        if (obj.hasDataConversion())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "dataConversion");
                    }
                    if (shouldWrite)
                    {
     		            updateMap.add(this, new JdoPrimitiveUpdate(this, "dataConversion",
                            new Boolean(obj.getDataConversion())));
                        String tmp = "dataConversion";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
     	        }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            try {
     	        if (obj.hasLongRetryTimer())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "longRetryTimer");
                    }
                    if (shouldWrite)
                    {
     		            updateMap.add(this, new JdoPrimitiveUpdate(this, "longRetryTimer",
                            new Integer(obj.getLongRetryTimer())));
                        String tmp = "longRetryTimer";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
     	        }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            try {
     	        if (obj.hasLocalCommunicationAddress())
                {
                    boolean shouldWrite = true;
                    // Same order as modeName: purify to 192 characters, normalize when
                    // bidiTransform is on, then check prioritization.
                    String strVal = purifyString(obj.getLocalCommunicationAddress(), 192);
                    if (bidiTransform)
                    {
                        log_
                            .debug("BiDi Transf of localCommunicationAddress");
                        strVal = BiDiComplexExpressionRuntimeHandler
                            .BiDiNormalization(strVal, "localCommunicationAddress",
                                getClassName(), bidiFormat);
                    }
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "localCommunicationAddress");
                    }
                    if (shouldWrite)
                    {
     		            updateMap.add(this, new JdoPrimitiveUpdate(this, "localCommunicationAddress",
                            strVal));
                        String tmp = "localCommunicationAddress";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
     	        }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            try {
     	        if (obj.hasShortRetryTimer())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "shortRetryTimer");
                    }
                    if (shouldWrite)
                    {
     		            updateMap.add(this, new JdoPrimitiveUpdate(this, "shortRetryTimer",
                            new Integer(obj.getShortRetryTimer())));
                        String tmp = "shortRetryTimer";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
     	        }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            try {
     	        if (obj.hasLongRetryCount())
                {
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                attrsAndDataSourcesInDb, classNames, "longRetryCount");
                    }
                    if (shouldWrite)
                    {
     		            updateMap.add(this, new JdoPrimitiveUpdate(this, "longRetryCount",
                            new Integer(obj.getLongRetryCount())));
                        String tmp = "longRetryCount";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
     	        }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
    	} catch (Exception ex) {
    		// Any failure in the block is logged. MissingKeyException and GuidExistsException are
    		// rethrown unchanged, and every other exception becomes a MissingKeyException carrying
    		// the localized message.
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else 
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
    	}
    } // updateJdoByObj


    /**
     * Copy the contents of this jdo to an arg jdo.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Superclass fields are copied first, even when the target turns out to have the wrong
		// type. The fields of this class are then copied only when non-null, so a null source
		// leaves the target's value unchanged. Writes go through the JDO setters, so a target with
		// a state manager receives them through setObjectField or setStringField.
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof MQSenderChannelJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		MQSenderChannelJdo jdo = (MQSenderChannelJdo) copyToJdo;
		try {
    	
			if (jdoGetshortRetryCount_(this) != null)
            {
                jdoSetshortRetryCount_(jdo, jdoGetshortRetryCount_(this));                       
            }
			if (jdoGetbatchHeartbeatInterval_(this) != null)
            {
                jdoSetbatchHeartbeatInterval_(jdo, jdoGetbatchHeartbeatInterval_(this));                       
            }
			if (jdoGetmodeName_(this) != null)
            {
                jdoSetmodeName_(jdo, jdoGetmodeName_(this));                       
            }
			if (jdoGetdataConversion_(this) != null)
            {
                jdoSetdataConversion_(jdo, jdoGetdataConversion_(this));                       
            }
			if (jdoGetlongRetryTimer_(this) != null)
            {
                jdoSetlongRetryTimer_(jdo, jdoGetlongRetryTimer_(this));                       
            }
			if (jdoGetlocalCommunicationAddress_(this) != null)
            {
                jdoSetlocalCommunicationAddress_(jdo, jdoGetlocalCommunicationAddress_(this));                       
            }
			if (jdoGetshortRetryTimer_(this) != null)
            {
                jdoSetshortRetryTimer_(jdo, jdoGetshortRetryTimer_(this));                       
            }
			if (jdoGetlongRetryCount_(this) != null)
            {
                jdoSetlongRetryCount_(jdo, jdoGetlongRetryCount_(this));                       
            }

        } catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
    	
	} // copyJdo

    /**
     * Before deletion, locate all of the references that other CIs have to
     * this one and remove them...
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
    {
        // This class declares no reference-valued fields of its own, so both overloads delegate
        // unchanged.
        super.removeJdoRefs(ctx);
    } // removeJdoRefs

    /**
	 * This one will not actually remove a reference from this jdo's 
     * attribute,
     * because that might be marked for deletion, but it
     * should remove any reference's from other objects to this one.
     * @param removedGuidSet  The guids that have been removed from the GuidMap
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    } // removeJdoRefs

    /**
     * Before deletion, locate all of the references that other CIs have to
     * this one and remove them...
     * This will actually remove a reference from another jdo's 
     * attribute to this one.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // As with removeJdoRefs, there is nothing specific to this class, so the superclass does
        // all the work.
        super.deleteJdoRefs(ctx);
    } // deleteJdoRefs

    /**
	 * This one will actually remove a reference from another jdo's
     * attribute to this one.
     * @param removedGuidSet  The guids that have been removed from the GuidMap
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    } // deleteJdoRefs

    /**
     * Restore this CI by undeleting it.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only delegates to undelete; no attribute of this class is touched.
		undelete();
    } // restoreJdo

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        // A fresh pair map is created for each top-level comparison and passed through all nested
        // comparisons.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdo(other, includeDynamic, includeDeep, refMap);
    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already recorded in refMap yields a new result for the pair without comparing
        // attributes, so an already visited pair is not compared again.
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }
        MQSenderChannelJdo obj;
        ObjectCompareResults results = super.compareJdo(other, includeDynamic,
                includeDeep, refMap);
        // If other is not of this class, only the inherited comparison is returned and the
        // attributes below are not compared.
        try {
            obj = (MQSenderChannelJdo) other;
        } catch (Exception ex) {
            return results;
        }

		// No entry is added when both values are null or equal. Otherwise a
		// PrimitiveCompareResults of (this value, other value) is added, with null for a missing
		// side. For example, 3 here and unset on the other records (3, null), while 3 and 5
		// records (3, 5) and also logs the difference at debug level.
		if (this.jdoGetshortRetryCount_(this) != null
                || this.jdoGetshortRetryCount_(obj) != null) {
			if (this.jdoGetshortRetryCount_(this) == null) {
				results
						.addNestedResults(
								"shortRetryCount",
								new PrimitiveCompareResults(
										null,
										jdoGetshortRetryCount_(obj)));
			} else if (this.jdoGetshortRetryCount_(obj) == null) {
				results
						.addNestedResults(
								"shortRetryCount",
								new PrimitiveCompareResults(
										jdoGetshortRetryCount_(this),
										null));
			} else if (!jdoGetshortRetryCount_(this)
					.equals(
							jdoGetshortRetryCount_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = shortRetryCount");

                results
						.addNestedResults(
								"shortRetryCount",
								new PrimitiveCompareResults(
										jdoGetshortRetryCount_(this),
										jdoGetshortRetryCount_(obj)));
			}
		}
    
		if (this.jdoGetbatchHeartbeatInterval_(this) != null
                || this.jdoGetbatchHeartbeatInterval_(obj) != null) {
			if (this.jdoGetbatchHeartbeatInterval_(this) == null) {
				results
						.addNestedResults(
								"batchHeartbeatInterval",
								new PrimitiveCompareResults(
										null,
										jdoGetbatchHeartbeatInterval_(obj)));
			} else if (this.jdoGetbatchHeartbeatInterval_(obj) == null) {
				results
						.addNestedResults(
								"batchHeartbeatInterval",
								new PrimitiveCompareResults(
										jdoGetbatchHeartbeatInterval_(this),
										null));
			} else if (!jdoGetbatchHeartbeatInterval_(this)
					.equals(
							jdoGetbatchHeartbeatInterval_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = batchHeartbeatInterval");

                results
						.addNestedResults(
								"batchHeartbeatInterval",
								new PrimitiveCompareResults(
										jdoGetbatchHeartbeatInterval_(this),
										jdoGetbatchHeartbeatInterval_(obj)));
			}
		}
    
		// Strings compare with equals, so any difference in case or spacing is reported as a
		// change.
		if (this.jdoGetmodeName_(this) != null
                || this.jdoGetmodeName_(obj) != null) {
			if (this.jdoGetmodeName_(this) == null) {
				results
						.addNestedResults(
								"modeName",
								new PrimitiveCompareResults(
										null,
										jdoGetmodeName_(obj)));
			} else if (this.jdoGetmodeName_(obj) == null) {
				results
						.addNestedResults(
								"modeName",
								new PrimitiveCompareResults(
										jdoGetmodeName_(this),
										null));
			} else if (!jdoGetmodeName_(this)
					.equals(
							jdoGetmodeName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = modeName");

                results
						.addNestedResults(
								"modeName",
								new PrimitiveCompareResults(
										jdoGetmodeName_(this),
										jdoGetmodeName_(obj)));
			}
		}
    
		// Boolean false and unset are distinct here: false on one side and null on the other
		// records (false, null).
		if (this.jdoGetdataConversion_(this) != null
                || this.jdoGetdataConversion_(obj) != null) {
			if (this.jdoGetdataConversion_(this) == null) {
				results
						.addNestedResults(
								"dataConversion",
								new PrimitiveCompareResults(
										null,
										jdoGetdataConversion_(obj)));
			} else if (this.jdoGetdataConversion_(obj) == null) {
				results
						.addNestedResults(
								"dataConversion",
								new PrimitiveCompareResults(
										jdoGetdataConversion_(this),
										null));
			} else if (!jdoGetdataConversion_(this)
					.equals(
							jdoGetdataConversion_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = dataConversion");

                results
						.addNestedResults(
								"dataConversion",
								new PrimitiveCompareResults(
										jdoGetdataConversion_(this),
										jdoGetdataConversion_(obj)));
			}
		}
    
		if (this.jdoGetlongRetryTimer_(this) != null
                || this.jdoGetlongRetryTimer_(obj) != null) {
			if (this.jdoGetlongRetryTimer_(this) == null) {
				results
						.addNestedResults(
								"longRetryTimer",
								new PrimitiveCompareResults(
										null,
										jdoGetlongRetryTimer_(obj)));
			} else if (this.jdoGetlongRetryTimer_(obj) == null) {
				results
						.addNestedResults(
								"longRetryTimer",
								new PrimitiveCompareResults(
										jdoGetlongRetryTimer_(this),
										null));
			} else if (!jdoGetlongRetryTimer_(this)
					.equals(
							jdoGetlongRetryTimer_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = longRetryTimer");

                results
						.addNestedResults(
								"longRetryTimer",
								new PrimitiveCompareResults(
										jdoGetlongRetryTimer_(this),
										jdoGetlongRetryTimer_(obj)));
			}
		}
    
		if (this.jdoGetlocalCommunicationAddress_(this) != null
                || this.jdoGetlocalCommunicationAddress_(obj) != null) {
			if (this.jdoGetlocalCommunicationAddress_(this) == null) {
				results
						.addNestedResults(
								"localCommunicationAddress",
								new PrimitiveCompareResults(
										null,
										jdoGetlocalCommunicationAddress_(obj)));
			} else if (this.jdoGetlocalCommunicationAddress_(obj) == null) {
				results
						.addNestedResults(
								"localCommunicationAddress",
								new PrimitiveCompareResults(
										jdoGetlocalCommunicationAddress_(this),
										null));
			} else if (!jdoGetlocalCommunicationAddress_(this)
					.equals(
							jdoGetlocalCommunicationAddress_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = localCommunicationAddress");

                results
						.addNestedResults(
								"localCommunicationAddress",
								new PrimitiveCompareResults(
										jdoGetlocalCommunicationAddress_(this),
										jdoGetlocalCommunicationAddress_(obj)));
			}
		}
    
		if (this.jdoGetshortRetryTimer_(this) != null
                || this.jdoGetshortRetryTimer_(obj) != null) {
			if (this.jdoGetshortRetryTimer_(this) == null) {
				results
						.addNestedResults(
								"shortRetryTimer",
								new PrimitiveCompareResults(
										null,
										jdoGetshortRetryTimer_(obj)));
			} else if (this.jdoGetshortRetryTimer_(obj) == null) {
				results
						.addNestedResults(
								"shortRetryTimer",
								new PrimitiveCompareResults(
										jdoGetshortRetryTimer_(this),
										null));
			} else if (!jdoGetshortRetryTimer_(this)
					.equals(
							jdoGetshortRetryTimer_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = shortRetryTimer");

                results
						.addNestedResults(
								"shortRetryTimer",
								new PrimitiveCompareResults(
										jdoGetshortRetryTimer_(this),
										jdoGetshortRetryTimer_(obj)));
			}
		}
    
		if (this.jdoGetlongRetryCount_(this) != null
                || this.jdoGetlongRetryCount_(obj) != null) {
			if (this.jdoGetlongRetryCount_(this) == null) {
				results
						.addNestedResults(
								"longRetryCount",
								new PrimitiveCompareResults(
										null,
										jdoGetlongRetryCount_(obj)));
			} else if (this.jdoGetlongRetryCount_(obj) == null) {
				results
						.addNestedResults(
								"longRetryCount",
								new PrimitiveCompareResults(
										jdoGetlongRetryCount_(this),
										null));
			} else if (!jdoGetlongRetryCount_(this)
					.equals(
							jdoGetlongRetryCount_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = longRetryCount");

                results
						.addNestedResults(
								"longRetryCount",
								new PrimitiveCompareResults(
										jdoGetlongRetryCount_(this),
										jdoGetlongRetryCount_(obj)));
			}
		}
    

		return results;
    } // compareJdo


    public ObjectCompareResults compareJdoForMerge(BaseJdo other,
            boolean includeDynamic, boolean includeDeep) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        // Same as compareJdo, but every level calls its superclass's merge comparison; the
        // attribute checks below match compareJdo's.
        return compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
    }

    /**
     * Compares the attributes of this jdo with those of the object losing
     * the merge.
     *
     * <I>Note: Don't use this to trigger dateStamp updates; use compareJdo instead.</I>
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }
        MQSenderChannelJdo obj;
        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic,
                includeDeep, refMap);
        // A failed cast yields only the inherited merge results.
        try {
            obj = (MQSenderChannelJdo) other;
        } catch (Exception ex) {
            return results;
        }

		// The same null-aware rules as compareJdo apply, so a value that only one side has is
		// reported as a difference.
		if (this.jdoGetshortRetryCount_(this) != null
                || this.jdoGetshortRetryCount_(obj) != null) {
			if (this.jdoGetshortRetryCount_(this) == null) {
				results
						.addNestedResults(
								"shortRetryCount",
								new PrimitiveCompareResults(
										null,
										jdoGetshortRetryCount_(obj)));
			} else if (this.jdoGetshortRetryCount_(obj) == null) {
				results
						.addNestedResults(
								"shortRetryCount",
								new PrimitiveCompareResults(
										jdoGetshortRetryCount_(this),
										null));
			} else if (!jdoGetshortRetryCount_(this)
					.equals(
							jdoGetshortRetryCount_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = shortRetryCount");

                results
						.addNestedResults(
								"shortRetryCount",
								new PrimitiveCompareResults(
										jdoGetshortRetryCount_(this),
										jdoGetshortRetryCount_(obj)));
			}
		}
    
		if (this.jdoGetbatchHeartbeatInterval_(this) != null
                || this.jdoGetbatchHeartbeatInterval_(obj) != null) {
			if (this.jdoGetbatchHeartbeatInterval_(this) == null) {
				results
						.addNestedResults(
								"batchHeartbeatInterval",
								new PrimitiveCompareResults(
										null,
										jdoGetbatchHeartbeatInterval_(obj)));
			} else if (this.jdoGetbatchHeartbeatInterval_(obj) == null) {
				results
						.addNestedResults(
								"batchHeartbeatInterval",
								new PrimitiveCompareResults(
										jdoGetbatchHeartbeatInterval_(this),
										null));
			} else if (!jdoGetbatchHeartbeatInterval_(this)
					.equals(
							jdoGetbatchHeartbeatInterval_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = batchHeartbeatInterval");

                results
						.addNestedResults(
								"batchHeartbeatInterval",
								new PrimitiveCompareResults(
										jdoGetbatchHeartbeatInterval_(this),
										jdoGetbatchHeartbeatInterval_(obj)));
			}
		}
    
		if (this.jdoGetmodeName_(this) != null
                || this.jdoGetmodeName_(obj) != null) {
			if (this.jdoGetmodeName_(this) == null) {
				results
						.addNestedResults(
								"modeName",
								new PrimitiveCompareResults(
										null,
										jdoGetmodeName_(obj)));
			} else if (this.jdoGetmodeName_(obj) == null) {
				results
						.addNestedResults(
								"modeName",
								new PrimitiveCompareResults(
										jdoGetmodeName_(this),
										null));
			} else if (!jdoGetmodeName_(this)
					.equals(
							jdoGetmodeName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = modeName");

                results
						.addNestedResults(
								"modeName",
								new PrimitiveCompareResults(
										jdoGetmodeName_(this),
										jdoGetmodeName_(obj)));
			}
		}
    
		if (this.jdoGetdataConversion_(this) != null
                || this.jdoGetdataConversion_(obj) != null) {
			if (this.jdoGetdataConversion_(this) == null) {
				results
						.addNestedResults(
								"dataConversion",
								new PrimitiveCompareResults(
										null,
										jdoGetdataConversion_(obj)));
			} else if (this.jdoGetdataConversion_(obj) == null) {
				results
						.addNestedResults(
								"dataConversion",
								new PrimitiveCompareResults(
										jdoGetdataConversion_(this),
										null));
			} else if (!jdoGetdataConversion_(this)
					.equals(
							jdoGetdataConversion_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = dataConversion");

                results
						.addNestedResults(
								"dataConversion",
								new PrimitiveCompareResults(
										jdoGetdataConversion_(this),
										jdoGetdataConversion_(obj)));
			}
		}
    
		if (this.jdoGetlongRetryTimer_(this) != null
                || this.jdoGetlongRetryTimer_(obj) != null) {
			if (this.jdoGetlongRetryTimer_(this) == null) {
				results
						.addNestedResults(
								"longRetryTimer",
								new PrimitiveCompareResults(
										null,
										jdoGetlongRetryTimer_(obj)));
			} else if (this.jdoGetlongRetryTimer_(obj) == null) {
				results
						.addNestedResults(
								"longRetryTimer",
								new PrimitiveCompareResults(
										jdoGetlongRetryTimer_(this),
										null));
			} else if (!jdoGetlongRetryTimer_(this)
					.equals(
							jdoGetlongRetryTimer_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = longRetryTimer");

                results
						.addNestedResults(
								"longRetryTimer",
								new PrimitiveCompareResults(
										jdoGetlongRetryTimer_(this),
										jdoGetlongRetryTimer_(obj)));
			}
		}
    
		if (this.jdoGetlocalCommunicationAddress_(this) != null
                || this.jdoGetlocalCommunicationAddress_(obj) != null) {
			if (this.jdoGetlocalCommunicationAddress_(this) == null) {
				results
						.addNestedResults(
								"localCommunicationAddress",
								new PrimitiveCompareResults(
										null,
										jdoGetlocalCommunicationAddress_(obj)));
			} else if (this.jdoGetlocalCommunicationAddress_(obj) == null) {
				results
						.addNestedResults(
								"localCommunicationAddress",
								new PrimitiveCompareResults(
										jdoGetlocalCommunicationAddress_(this),
										null));
			} else if (!jdoGetlocalCommunicationAddress_(this)
					.equals(
							jdoGetlocalCommunicationAddress_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = localCommunicationAddress");

                results
						.addNestedResults(
								"localCommunicationAddress",
								new PrimitiveCompareResults(
										jdoGetlocalCommunicationAddress_(this),
										jdoGetlocalCommunicationAddress_(obj)));
			}
		}
    
		if (this.jdoGetshortRetryTimer_(this) != null
                || this.jdoGetshortRetryTimer_(obj) != null) {
			if (this.jdoGetshortRetryTimer_(this) == null) {
				results
						.addNestedResults(
								"shortRetryTimer",
								new PrimitiveCompareResults(
										null,
										jdoGetshortRetryTimer_(obj)));
			} else if (this.jdoGetshortRetryTimer_(obj) == null) {
				results
						.addNestedResults(
								"shortRetryTimer",
								new PrimitiveCompareResults(
										jdoGetshortRetryTimer_(this),
										null));
			} else if (!jdoGetshortRetryTimer_(this)
					.equals(
							jdoGetshortRetryTimer_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = shortRetryTimer");

                results
						.addNestedResults(
								"shortRetryTimer",
								new PrimitiveCompareResults(
										jdoGetshortRetryTimer_(this),
										jdoGetshortRetryTimer_(obj)));
			}
		}
    
		if (this.jdoGetlongRetryCount_(this) != null
                || this.jdoGetlongRetryCount_(obj) != null) {
			if (this.jdoGetlongRetryCount_(this) == null) {
				results
						.addNestedResults(
								"longRetryCount",
								new PrimitiveCompareResults(
										null,
										jdoGetlongRetryCount_(obj)));
			} else if (this.jdoGetlongRetryCount_(obj) == null) {
				results
						.addNestedResults(
								"longRetryCount",
								new PrimitiveCompareResults(
										jdoGetlongRetryCount_(this),
										null));
			} else if (!jdoGetlongRetryCount_(this)
					.equals(
							jdoGetlongRetryCount_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo - Diff = longRetryCount");

                results
						.addNestedResults(
								"longRetryCount",
								new PrimitiveCompareResults(
										jdoGetlongRetryCount_(this),
										jdoGetlongRetryCount_(obj)));
			}
		}
    

		return results;
    } // compareJdoForMerge


	/* (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext)
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// JDOQL filter for any row of this class with the same guid and a version other than 0;
		// the result is true exactly when runQuerySingle finds one.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(MQChannelJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, MQSenderChannelJdo.class, ctx
                .getPersistenceManager(), true) != null;
	} // versionedJdoExists

    /* Loads a class by name for the static field initialization. */
    private static Class classForName(String className)
    {
      try
      {
        // A missing class is turned into NoClassDefFoundError because the static initializers that
        // call this method cannot throw checked exceptions.
        return Class.forName(className);
      } catch(ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    } // classForName


	// ----------------------------------------------------------------------
	// Static class reflection constants.
	static Class mqChannelJdoClass;
	/**
	 * Class references cached by the static initializers below; each is loaded by name the first
	 * time it is needed.
	 */
	static Class mqSenderChannelJdoClass;

    // The number of managed fields in this class and all super classes. 
    private static int jdoInheritedFieldCount = MQChannelJdo.jdoGetManagedFieldCount();
    // Used by JDO enhancement contract to identify meta-data for all 
    // persistent fields in this persistence capable class.
    private static String[] jdoFieldNames = { 
    		"batchHeartbeatInterval_", 
    		"dataConversion_", 
    		"localCommunicationAddress_", 
    		"longRetryCount_", 
    		"longRetryTimer_", 
    		"modeName_", 
    		"shortRetryCount_", 
    		"shortRetryTimer_" 
    };
    /**
     * jdoFieldTypes must stay aligned with jdoFieldNames position by position. That position is
     * the local index used by every switch and accessor below, and jdoFieldNames is in
     * alphabetical order, not declaration order.
     */
    private static Class[] jdoFieldTypes = { Long.class, Boolean.class, String.class, Integer.class, Integer.class, String.class, Integer.class, Integer.class };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21};
    /**
     * The superclass is resolved by name and cached before the static block registers this class
     * against it.
     */
    private static Class jdoPersistenceCapableSuperclass = mqChannelJdoClass != null ? mqChannelJdoClass: (mqChannelJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo"));
    // Static constructor. Registers all of this class's PersistenceCapable instance fields with JDO in class Class.
    static
    {
    	// Registers the field tables and a prototype instance, built with the no-arg constructor,
    	// with JDOImplHelper. The tables and the inherited count are already initialized here
    	// because static initializers run in textual order.
    	JDOImplHelper.registerClass((mqSenderChannelJdoClass != null ? mqSenderChannelJdoClass: (mqSenderChannelJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo"))), 
    			jdoFieldNames, 
    			jdoFieldTypes, 
    			jdoFieldFlags, 
    			jdoPersistenceCapableSuperclass, 
    			new MQSenderChannelJdo());
    }

	private static final long serialVersionUID = 3160680110828492916L;

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
    	// The jdoGet accessors read a field directly only when jdoFlags is zero or below. A flag
    	// of 1 therefore sends reads of fields not yet loaded to the state manager. Key fields are
    	// then filled from the object id.
    	MQSenderChannelJdo result = new MQSenderChannelJdo();
    	result.jdoStateManager = sm;
    	result.jdoFlags = 1;
    	result.jdoCopyKeyFieldsFromObjectId(oid);
    	return result;   
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
    	MQSenderChannelJdo result = new MQSenderChannelJdo();
    	result.jdoStateManager = sm;
    	result.jdoFlags = 1;
    	return result;
    }    

    // Returns the number of fields managed by this persistence capable class and its super classes. 
    protected static int jdoGetManagedFieldCount()
    {
    	// 8 is the length of jdoFieldNames. Adding a persistent field means changing this count,
    	// both tables, every switch and the index offsets in the accessors together.
    	return 8 + MQChannelJdo.jdoGetManagedFieldCount();
    }

    
    public void jdoReplaceField(int index)
    {
    	// Absolute field numbers list superclass fields first, so subtracting
    	// jdoInheritedFieldCount gives the local position, and a negative result is delegated
    	// upward. For example, if the superclass manages 20 fields, index 25 is local 5, which is
    	// modeName_.
    	int i = index - jdoInheritedFieldCount;
    	if(0<=i) {
    		switch(i)
    		{
    			case 0:
    				batchHeartbeatInterval_  = (Long) jdoStateManager.replacingObjectField(this, index);
    				return;
    			case 1:
    				dataConversion_  = (Boolean) jdoStateManager.replacingObjectField(this, index);
    				return;
    			case 2:
    				// String fields use the string-specific state manager calls; all other types
    				// go through the object variants.
    				localCommunicationAddress_  = (String) jdoStateManager.replacingStringField(this, index);
    				return;
    			case 3:
    				longRetryCount_  = (Integer) jdoStateManager.replacingObjectField(this, index);
    				return;
    			case 4:
    				longRetryTimer_  = (Integer) jdoStateManager.replacingObjectField(this, index);
    				return;
    			case 5:
    				modeName_  = (String) jdoStateManager.replacingStringField(this, index);
    				return;
    			case 6:
    				shortRetryCount_  = (Integer) jdoStateManager.replacingObjectField(this, index);
    				return;
    			case 7:
    				shortRetryTimer_  = (Integer) jdoStateManager.replacingObjectField(this, index);
    				return;
    			default:
    				// A local index beyond 7 is not a field of this class and is rejected.
    				throw new IllegalArgumentException();
    		}
    	} else {
    		super.jdoReplaceField( index);
    	}
	}

    
	public void jdoReplaceFields(int[] fields)
    {
    	// Applies jdoReplaceField to each absolute index in the given order.
    	for(int i=0; i<fields.length; i++)
		{
			jdoReplaceField(fields[i]);
    	}
	}

	
    public void jdoProvideField(int index)
    {
    	// Same index mapping as jdoReplaceField, but hands the current field value to the state
    	// manager instead of replacing it.
    	int i = index - jdoInheritedFieldCount;
    	if(0<=i) {
    		switch(i)
    		{
    			case 0:
    				jdoStateManager.providedObjectField(this, index,
    				batchHeartbeatInterval_ );
    				return;
    			case 1:
    				jdoStateManager.providedObjectField(this, index,
    				dataConversion_ );
    				return;
    			case 2:
    				jdoStateManager.providedStringField(this, index,
    				localCommunicationAddress_ );
    				return;
    			case 3:
    				jdoStateManager.providedObjectField(this, index,
    				longRetryCount_ );
    				return;
    			case 4:
    				jdoStateManager.providedObjectField(this, index,
    				longRetryTimer_ );
    				return;
    			case 5:
    				jdoStateManager.providedStringField(this, index,
    				modeName_ );
    				return;
    			case 6:
    				jdoStateManager.providedObjectField(this, index,
    				shortRetryCount_ );
    				return;
    			case 7:
    				jdoStateManager.providedObjectField(this, index,
    				shortRetryTimer_ );
    				return;
    			default:
    				throw new IllegalArgumentException();
    		}
    	} else {
    		super.jdoProvideField( index);
    	}
    }

    
    public void jdoProvideFields(int[] fields)
    {
    	for(int i=0; i<fields.length; i++)
    	{
	    	jdoProvideField(fields[i]);
    	}
    }

    
    protected void jdoCopyField(MQSenderChannelJdo o, int i)
    {
    	// Copies one field from another instance by absolute index without involving the state
    	// manager; superclass indexes are delegated upward.
    	int j = i - jdoInheritedFieldCount;
    	if(0<=j) {
    		switch(j)
    		{
    			case 0:
    				batchHeartbeatInterval_  = o.batchHeartbeatInterval_;
    				return;
    			case 1:
    				dataConversion_  = o.dataConversion_;
    				return;
    			case 2:
    				localCommunicationAddress_  = o.localCommunicationAddress_;
    				return;
    			case 3:
    				longRetryCount_  = o.longRetryCount_;
    				return;
    			case 4:
    				longRetryTimer_  = o.longRetryTimer_;
    				return;
    			case 5:
    				modeName_  = o.modeName_;
    				return;
    			case 6:
    				shortRetryCount_  = o.shortRetryCount_;
    				return;
    			case 7:
    				shortRetryTimer_  = o.shortRetryTimer_;
    				return;
    			default:
    				throw new IllegalArgumentException();
    		}
    	} else {
    		super.jdoCopyField( o, i);
    	}
    }
    

   	public void jdoCopyFields(Object o, int[] fields)
    {
    	// Both instances must share the same non-null state manager: differing managers raise
    	// IllegalArgumentException, and a null manager raises IllegalStateException.
    	if(((MQSenderChannelJdo) o).jdoStateManager != jdoStateManager)
		{
			throw new IllegalArgumentException();
		}
		if(jdoStateManager == null)
		{
			throw new IllegalStateException();
		}
		for(int i = 0; i < fields.length; i++)
		{
	    	jdoCopyField((MQSenderChannelJdo) o, fields[i]);
		}
    }

	/**
	* Accessor for 'batchHeartbeatInterval_'
	*/
	public static final Long jdoGetbatchHeartbeatInterval_(MQSenderChannelJdo o)
    {
    	// The state manager is bypassed when jdoFlags is zero or below or when no manager is
    	// attached. Otherwise a loaded field is read directly, and an unloaded one is fetched
    	// through getObjectField at absolute index jdoInheritedFieldCount + 0.
    	if(o.jdoFlags <= 0) {
    		return o.batchHeartbeatInterval_;
		}
		if(o.jdoStateManager == null) {
			return o.batchHeartbeatInterval_;
		}
		int i=jdoInheritedFieldCount + 0;
		if (o.jdoStateManager.isLoaded(o, i)) {
			return o.batchHeartbeatInterval_;
		}
		return (Long) o.jdoStateManager.getObjectField(o, i, o.batchHeartbeatInterval_);
    }

    public static final void jdoSetbatchHeartbeatInterval_(MQSenderChannelJdo o, Long v)
    {
    	// Writes skip the state manager only when jdoFlags is exactly zero or no manager is
    	// attached. A negative flag still allows direct reads, but its writes go through
    	// setObjectField with both the old and the new value.
    	if(o.jdoFlags == 0) {
    		o.batchHeartbeatInterval_  = v;
    		return;
    	}
    	if(o.jdoStateManager == null) {
    		o.batchHeartbeatInterval_  = v;
    		return;
    	}
    	o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 0, o.batchHeartbeatInterval_ , v);
    }

	

	/**
	* Accessor for 'dataConversion_'
	*/
	public static final Boolean jdoGetdataConversion_(MQSenderChannelJdo o)
    {
    	if(o.jdoFlags <= 0) {
    		return o.dataConversion_;
		}
		if(o.jdoStateManager == null) {
			return o.dataConversion_;
		}
		// Local index 1 is dataConversion_'s position in jdoFieldNames; the getter and setter must
		// use the same offset.
		int i=jdoInheritedFieldCount + 1;
		if (o.jdoStateManager.isLoaded(o, i)) {
			return o.dataConversion_;
		}
		return (Boolean) o.jdoStateManager.getObjectField(o, i, o.dataConversion_);
    }

    public static final void jdoSetdataConversion_(MQSenderChannelJdo o, Boolean v)
    {
    	if(o.jdoFlags == 0) {
    		o.dataConversion_  = v;
    		return;
    	}
    	if(o.jdoStateManager == null) {
    		o.dataConversion_  = v;
    		return;
    	}
    	o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 1, o.dataConversion_ , v);
    }

	

	/**
	* Accessor for 'localCommunicationAddress_'
	*/
	public static final String jdoGetlocalCommunicationAddress_(MQSenderChannelJdo o)
    {
    	if(o.jdoFlags <= 0) {
    		return o.localCommunicationAddress_;
		}
		if(o.jdoStateManager == null) {
			return o.localCommunicationAddress_;
		}
		// String fields are fetched with getStringField rather than getObjectField; the local
		// index is 2.
		int i=jdoInheritedFieldCount + 2;
		if (o.jdoStateManager.isLoaded(o, i)) {
			return o.localCommunicationAddress_;
		}
		return (String) o.jdoStateManager.getStringField(o, i, o.localCommunicationAddress_);
    }

    public static final void jdoSetlocalCommunicationAddress_(MQSenderChannelJdo o, String v)
    {
    	if(o.jdoFlags == 0) {
    		o.localCommunicationAddress_  = v;
    		return;
    	}
    	if(o.jdoStateManager == null) {
    		o.localCommunicationAddress_  = v;
    		return;
    	}
    	o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 2, o.localCommunicationAddress_ , v);
    }

	

	/**
	* Accessor for 'longRetryCount_'
	*/
	public static final Integer jdoGetlongRetryCount_(MQSenderChannelJdo o)
    {
    	if(o.jdoFlags <= 0) {
    		return o.longRetryCount_;
		}
		if(o.jdoStateManager == null) {
			return o.longRetryCount_;
		}
		// longRetryCount_ sits at local index 3, ahead of longRetryTimer_ because of the
		// alphabetical table order.
		int i=jdoInheritedFieldCount + 3;
		if (o.jdoStateManager.isLoaded(o, i)) {
			return o.longRetryCount_;
		}
		return (Integer) o.jdoStateManager.getObjectField(o, i, o.longRetryCount_);
    }

    public static final void jdoSetlongRetryCount_(MQSenderChannelJdo o, Integer v)
    {
    	if(o.jdoFlags == 0) {
    		o.longRetryCount_  = v;
    		return;
    	}
    	if(o.jdoStateManager == null) {
    		o.longRetryCount_  = v;
    		return;
    	}
    	o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 3, o.longRetryCount_ , v);
    }

	

	/**
	* Accessor for 'longRetryTimer_'
	*/
	public static final Integer jdoGetlongRetryTimer_(MQSenderChannelJdo o)
    {
    	if(o.jdoFlags <= 0) {
    		return o.longRetryTimer_;
		}
		if(o.jdoStateManager == null) {
			return o.longRetryTimer_;
		}
		// longRetryTimer_ is local index 4, matching case 4 in the replace, provide and copy
		// switches.
		int i=jdoInheritedFieldCount + 4;
		if (o.jdoStateManager.isLoaded(o, i)) {
			return o.longRetryTimer_;
		}
		return (Integer) o.jdoStateManager.getObjectField(o, i, o.longRetryTimer_);
    }

    public static final void jdoSetlongRetryTimer_(MQSenderChannelJdo o, Integer v)
    {
    	if(o.jdoFlags == 0) {
    		o.longRetryTimer_  = v;
    		return;
    	}
    	if(o.jdoStateManager == null) {
    		o.longRetryTimer_  = v;
    		return;
    	}
    	o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 4, o.longRetryTimer_ , v);
    }

	

	/**
	* Accessor for 'modeName_'
	*/
	public static final String jdoGetmodeName_(MQSenderChannelJdo o)
    {
    	if(o.jdoFlags <= 0) {
    		return o.modeName_;
		}
		if(o.jdoStateManager == null) {
			return o.modeName_;
		}
		// modeName_ is local index 5, the position checked in the jdoReplaceField example above.
		int i=jdoInheritedFieldCount + 5;
		if (o.jdoStateManager.isLoaded(o, i)) {
			return o.modeName_;
		}
		return (String) o.jdoStateManager.getStringField(o, i, o.modeName_);
    }

    public static final void jdoSetmodeName_(MQSenderChannelJdo o, String v)
    {
    	if(o.jdoFlags == 0) {
    		o.modeName_  = v;
    		return;
    	}
    	if(o.jdoStateManager == null) {
    		o.modeName_  = v;
    		return;
    	}
    	o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 5, o.modeName_ , v);
    }

	

	/**
	* Accessor for 'shortRetryCount_'
	*/
	public static final Integer jdoGetshortRetryCount_(MQSenderChannelJdo o)
    {
    	if(o.jdoFlags <= 0) {
    		return o.shortRetryCount_;
		}
		if(o.jdoStateManager == null) {
			return o.shortRetryCount_;
		}
		// shortRetryCount_ is local index 6, although it is the first field declared in the class.
		int i=jdoInheritedFieldCount + 6;
		if (o.jdoStateManager.isLoaded(o, i)) {
			return o.shortRetryCount_;
		}
		return (Integer) o.jdoStateManager.getObjectField(o, i, o.shortRetryCount_);
    }

    public static final void jdoSetshortRetryCount_(MQSenderChannelJdo o, Integer v)
    {
    	if(o.jdoFlags == 0) {
    		o.shortRetryCount_  = v;
    		return;
    	}
    	if(o.jdoStateManager == null) {
    		o.shortRetryCount_  = v;
    		return;
    	}
    	o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 6, o.shortRetryCount_ , v);
    }

	

	/**
	* Accessor for 'shortRetryTimer_'
	*/
	public static final Integer jdoGetshortRetryTimer_(MQSenderChannelJdo o)
    {
    	if(o.jdoFlags <= 0) {
    		return o.shortRetryTimer_;
		}
		if(o.jdoStateManager == null) {
			return o.shortRetryTimer_;
		}
		// shortRetryTimer_ is the last local index, 7, so the count of 8 in
		// jdoGetManagedFieldCount covers indexes 0 to 7.
		int i=jdoInheritedFieldCount + 7;
		if (o.jdoStateManager.isLoaded(o, i)) {
			return o.shortRetryTimer_;
		}
		return (Integer) o.jdoStateManager.getObjectField(o, i, o.shortRetryTimer_);
    }

    public static final void jdoSetshortRetryTimer_(MQSenderChannelJdo o, Integer v)
    {
    	if(o.jdoFlags == 0) {
    		o.shortRetryTimer_  = v;
    		return;
    	}
    	if(o.jdoStateManager == null) {
    		o.shortRetryTimer_  = v;
    		return;
    	}
    	o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 7, o.shortRetryTimer_ , v);
    }

	

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize runs before default serialization, so a managed instance is prepared by
        // its state manager before its field values are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException  {
    	stream.defaultReadObject();
    }
} // MQSenderChannelJdo
