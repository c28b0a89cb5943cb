package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel;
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
 * Persistent class for the MQReceiverChannel model.
 *
 */
public class MQReceiverChannelJdo extends MQChannelJdo implements MQReceiverChannel, PersistenceCapable {




	/**
	 * This logger is used throughout this class.
	 */
	private static Logger log_ =
		LogFactory.getLogger(MQReceiverChannelJdo.class);

	/**
	 * Default constructor. Sets the prioritization cache.
	 */
	public MQReceiverChannelJdo() { super();

		// Instances built by jdoNewInstance and the registration prototype come from this
		// constructor, so setAttrPrioCache runs for them too, before any state manager is
		// attached.
		setAttrPrioCache();
	} 

	/**
	 * Fully qualified name of the model interface this class persists; getClassName returns it,
	 * and updateJdoByObj passes it through getClassName to BiDi normalization as the class context
	 * of each string attribute.
	 */
	static final String OBJECT_CLASS_NAME =
		"com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel";

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

    /**
     * Each persistent attribute is held as a boxed wrapper so that null can mean unset; the has,
     * get and compare methods all treat null that way. Read and write these through the jdoGet and
     * jdoSet helpers below, because direct access bypasses the state manager when the instance is
     * managed.
     */
    public Integer shortRetryCount_;

    /**
     * Long rather than Integer, so getBatchHeartbeatInterval returns a long; messageRetryCount_
     * and messageRetryInterval_ are Long too, and the other numeric attributes are Integer.
     */
    public Long batchHeartbeatInterval_;

    public Integer putAuthority_;

    /**
     * The only Boolean attribute; has, get, set and compare treat it like the numeric ones, with
     * null meaning not set.
     */
    public Boolean dataConversion_;

    /**
     * This field, messageRetryExitName_ and localCommunicationAddress_ are the String attributes;
     * in updateJdoByObj only these pass through purifyString with a limit of 192 and through BiDi
     * normalization.
     */
    public String messageRetryExitUserData_;

    public Long messageRetryCount_;

    public Integer longRetryTimer_;

    public Long messageRetryInterval_;

    public String messageRetryExitName_;

    public String localCommunicationAddress_;

    public Integer shortRetryTimer_;

    public Integer longRetryCount_;

	/**
	 * Constructor for MQReceiverChannelJdo class.
	 *
	 * @param guid Guid of this object.
	 * @param ctx Topology manager action context for this transaction.
	 */
	public MQReceiverChannelJdo(
		com.seldelor.platform.model.Guid guid,
		TopologyActionContext ctx) {
		// The guid has to be set before constructPk, because the primary key is derived from the
		// guid together with the context version; the version, run id and priority of the request
		// are then copied onto the new record.
		super();

		try {
			if (guid == null) {
				// A null guid gets a fresh one from IdGenerator; the calls in persistJdo pass a
				// non-null guid, either the computed top guid or, when morphing, the existing
				// record's guid.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			setPk(constructPk(getGuid(),
				ctx.getVersion()));

			setVersion(ctx.getVersion());

			setRunId(ctx.getRequestContext().getRunId());

			// The request priority is only the starting value for a new record; for an existing
			// record persistJdo lowers the stored priority when a request carries a smaller
			// number.
			setPriority(ctx.getRequestContext().getPriority());

			setDeleted(false);

			// A null session context, or a session user who is not a regular user, is recorded as
			// the creator "system"; lastModifiedBy then copies whichever name was chosen.
			if ((ctx.getSessionContext() != null) &&
				(ctx.getSessionContext().isRegularUser())) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			setLastModifiedBy(getCreatedBy());

			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		} catch (Exception ex) {
			// Any failure is printed and logged but not rethrown, so the caller receives an
			// instance whose guid, key or audit fields may be left unset.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Gets the value of shortRetryCount for this object.
	 *
	 * @return The attribute value.
	 * @throws AttributeNotSetException if the attribute is not set for
	 *         this object.
	 */
	public int getShortRetryCount() throws AttributeNotSetException {
		// The field is read through jdoGetshortRetryCount_ twice, once for the null test and once
		// to unbox; a null value turns into AttributeNotSetException instead of a
		// NullPointerException from unboxing.
		if (jdoGetshortRetryCount_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetshortRetryCount_(this).intValue();
	}

	/**
	 * Sets the value of shortRetryCount of this object.
	 *
	 * @param attrval New value to be set.
	 */
	public void setShortRetryCount(int attrval) {
		// Primitive setters always store a non-null boxed value, so they can mark an attribute as
		// set but never clear it; on a managed instance the write goes through the state manager.
		jdoSetshortRetryCount_(this, Integer.valueOf(attrval));
	}
	/**
	 * Returns true if the attribute shortRetryCount attribute is set.
	 *
	 * @return True if the attribute is set.
	 */
	public boolean hasShortRetryCount() {
		// Uses the same null test as the getter, so callers such as getAllAttributes can check
		// first and avoid the exception.
		return jdoGetshortRetryCount_(this) != null;
	}

	/**
	 * Gets the value of batchHeartbeatInterval for this object.
	 *
	 * @return The attribute value.
	 * @throws AttributeNotSetException if the attribute is not set for
	 *         this object.
	 */
	public long getBatchHeartbeatInterval() throws AttributeNotSetException {
		if (jdoGetbatchHeartbeatInterval_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetbatchHeartbeatInterval_(this).longValue();
	}

	/**
	 * Sets the value of batchHeartbeatInterval of this object.
	 *
	 * @param attrval New value to be set.
	 */
	public void setBatchHeartbeatInterval(long attrval) {
		// Boxes with Long.valueOf so that the stored value matches the Long type registered for
		// this field in jdoFieldTypes.
		jdoSetbatchHeartbeatInterval_(this, Long.valueOf(attrval));
	}
	/**
	 * Returns true if the attribute batchHeartbeatInterval attribute is set.
	 *
	 * @return True if the attribute is set.
	 */
	public boolean hasBatchHeartbeatInterval() {
		return jdoGetbatchHeartbeatInterval_(this) != null;
	}

	/**
	 * Gets the value of putAuthority for this object.
	 *
	 * @return The attribute value.
	 * @throws AttributeNotSetException if the attribute is not set for
	 *         this object.
	 */
	public int getPutAuthority() throws AttributeNotSetException {
		if (jdoGetputAuthority_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetputAuthority_(this).intValue();
	}

	/**
	 * Sets the value of putAuthority of this object.
	 *
	 * @param attrval New value to be set.
	 */
	public void setPutAuthority(int attrval) {
		jdoSetputAuthority_(this, Integer.valueOf(attrval));
	}
	/**
	 * Returns true if the attribute putAuthority attribute is set.
	 *
	 * @return True if the attribute is set.
	 */
	public boolean hasPutAuthority() {
		return jdoGetputAuthority_(this) != null;
	}

	/**
	 * Gets the value of dataConversion for this object.
	 *
	 * @return The attribute value.
	 * @throws AttributeNotSetException if the attribute is not set for
	 *         this object.
	 */
	public boolean getDataConversion() throws AttributeNotSetException {
		if (jdoGetdataConversion_(this) == null) {
			throw new AttributeNotSetException();
		}
		// A stored Boolean is unboxed with booleanValue; false and unset are different cases, and
		// only unset raises the exception.
		return jdoGetdataConversion_(this).booleanValue();
	}

	/**
	 * Sets the value of dataConversion of this object.
	 *
	 * @param attrval New value to be set.
	 */
	public void setDataConversion(boolean attrval) {
		jdoSetdataConversion_(this, Boolean.valueOf(attrval));
	}
	/**
	 * Returns true if the attribute dataConversion attribute is set.
	 *
	 * @return True if the attribute is set.
	 */
	public boolean hasDataConversion() {
		return jdoGetdataConversion_(this) != null;
	}

	/**
	 * Gets the value of messageRetryExitUserData for this object.
	 *
	 * @return The attribute value.
	 * @throws AttributeNotSetException if the attribute is not set for
	 *         this object.
	 */
	public String getMessageRetryExitUserData() throws AttributeNotSetException {
		if (jdoGetmessageRetryExitUserData_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmessageRetryExitUserData_(this);
	}

	/**
	 * Sets the value of messageRetryExitUserData of this object.
	 *
	 * @param attrval New value to be set.
	 */
	public void setMessageRetryExitUserData(String attrval) {
		// Unlike the primitive setters, this one accepts null, which makes
		// hasMessageRetryExitUserData false again.
		jdoSetmessageRetryExitUserData_(this, attrval);
	}
	/**
	 * Returns true if the attribute messageRetryExitUserData attribute is set.
	 *
	 * @return True if the attribute is set.
	 */
	public boolean hasMessageRetryExitUserData() {
		return jdoGetmessageRetryExitUserData_(this) != null;
	}

	/**
	 * Gets the value of messageRetryCount for this object.
	 *
	 * @return The attribute value.
	 * @throws AttributeNotSetException if the attribute is not set for
	 *         this object.
	 */
	public long getMessageRetryCount() throws AttributeNotSetException {
		if (jdoGetmessageRetryCount_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmessageRetryCount_(this).longValue();
	}

	/**
	 * Sets the value of messageRetryCount of this object.
	 *
	 * @param attrval New value to be set.
	 */
	public void setMessageRetryCount(long attrval) {
		jdoSetmessageRetryCount_(this, Long.valueOf(attrval));
	}
	/**
	 * Returns true if the attribute messageRetryCount attribute is set.
	 *
	 * @return True if the attribute is set.
	 */
	public boolean hasMessageRetryCount() {
		return jdoGetmessageRetryCount_(this) != null;
	}

	/**
	 * Gets the value of longRetryTimer for this object.
	 *
	 * @return The attribute value.
	 * @throws AttributeNotSetException if the attribute is not set for
	 *         this object.
	 */
	public int getLongRetryTimer() throws AttributeNotSetException {
		if (jdoGetlongRetryTimer_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetlongRetryTimer_(this).intValue();
	}

	/**
	 * Sets the value of longRetryTimer of this object.
	 *
	 * @param attrval New value to be set.
	 */
	public void setLongRetryTimer(int attrval) {
		jdoSetlongRetryTimer_(this, Integer.valueOf(attrval));
	}
	/**
	 * Returns true if the attribute longRetryTimer attribute is set.
	 *
	 * @return True if the attribute is set.
	 */
	public boolean hasLongRetryTimer() {
		return jdoGetlongRetryTimer_(this) != null;
	}

	/**
	 * Gets the value of messageRetryInterval for this object.
	 *
	 * @return The attribute value.
	 * @throws AttributeNotSetException if the attribute is not set for
	 *         this object.
	 */
	public long getMessageRetryInterval() throws AttributeNotSetException {
		if (jdoGetmessageRetryInterval_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmessageRetryInterval_(this).longValue();
	}

	/**
	 * Sets the value of messageRetryInterval of this object.
	 *
	 * @param attrval New value to be set.
	 */
	public void setMessageRetryInterval(long attrval) {
		jdoSetmessageRetryInterval_(this, Long.valueOf(attrval));
	}
	/**
	 * Returns true if the attribute messageRetryInterval attribute is set.
	 *
	 * @return True if the attribute is set.
	 */
	public boolean hasMessageRetryInterval() {
		return jdoGetmessageRetryInterval_(this) != null;
	}

	/**
	 * Gets the value of messageRetryExitName for this object.
	 *
	 * @return The attribute value.
	 * @throws AttributeNotSetException if the attribute is not set for
	 *         this object.
	 */
	public String getMessageRetryExitName() throws AttributeNotSetException {
		if (jdoGetmessageRetryExitName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetmessageRetryExitName_(this);
	}

	/**
	 * Sets the value of messageRetryExitName of this object.
	 *
	 * @param attrval New value to be set.
	 */
	public void setMessageRetryExitName(String attrval) {
		jdoSetmessageRetryExitName_(this, attrval);
	}
	/**
	 * Returns true if the attribute messageRetryExitName attribute is set.
	 *
	 * @return True if the attribute is set.
	 */
	public boolean hasMessageRetryExitName() {
		return jdoGetmessageRetryExitName_(this) != null;
	}

	/**
	 * Gets the value of localCommunicationAddress for this object.
	 *
	 * @return The attribute value.
	 * @throws AttributeNotSetException if the attribute is not set for
	 *         this object.
	 */
	public String getLocalCommunicationAddress() throws AttributeNotSetException {
		if (jdoGetlocalCommunicationAddress_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetlocalCommunicationAddress_(this);
	}

	/**
	 * Sets the value of localCommunicationAddress of this object.
	 *
	 * @param attrval New value to be set.
	 */
	public void setLocalCommunicationAddress(String attrval) {
		jdoSetlocalCommunicationAddress_(this, attrval);
	}
	/**
	 * Returns true if the attribute localCommunicationAddress attribute is set.
	 *
	 * @return True if the attribute is set.
	 */
	public boolean hasLocalCommunicationAddress() {
		return jdoGetlocalCommunicationAddress_(this) != null;
	}

	/**
	 * Gets the value of shortRetryTimer for this object.
	 *
	 * @return The attribute value.
	 * @throws AttributeNotSetException if the attribute is not set for
	 *         this object.
	 */
	public int getShortRetryTimer() throws AttributeNotSetException {
		if (jdoGetshortRetryTimer_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetshortRetryTimer_(this).intValue();
	}

	/**
	 * Sets the value of shortRetryTimer of this object.
	 *
	 * @param attrval New value to be set.
	 */
	public void setShortRetryTimer(int attrval) {
		jdoSetshortRetryTimer_(this, Integer.valueOf(attrval));
	}
	/**
	 * Returns true if the attribute shortRetryTimer attribute is set.
	 *
	 * @return True if the attribute is set.
	 */
	public boolean hasShortRetryTimer() {
		return jdoGetshortRetryTimer_(this) != null;
	}

	/**
	 * Gets the value of longRetryCount for this object.
	 *
	 * @return The attribute value.
	 * @throws AttributeNotSetException if the attribute is not set for
	 *         this object.
	 */
	public int getLongRetryCount() throws AttributeNotSetException {
		if (jdoGetlongRetryCount_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetlongRetryCount_(this).intValue();
	}

	/**
	 * Sets the value of longRetryCount of this object.
	 *
	 * @param attrval New value to be set.
	 */
	public void setLongRetryCount(int attrval) {
		jdoSetlongRetryCount_(this, Integer.valueOf(attrval));
	}
	/**
	 * Returns true if the attribute longRetryCount attribute is set.
	 *
	 * @return True if the attribute is set.
	 */
	public boolean hasLongRetryCount() {
		return jdoGetlongRetryCount_(this) != null;
	}

	/**
	 * Gets all the objects for this class.
	 *
	 * @param ctx The topomgr context.
	 * @param excludeSubclass True to leave out objects of subclasses.
	 *
	 * @return The list of the objects in the database.
	 */
	public static Collection getAll(
		TopologyActionContext ctx, boolean excludeSubclass) {
		// Delegates to the inherited class-based query for this class, limited to the context's
		// version; excludeSubclass is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(MQReceiverChannelJdo.class, ctx.getVersion(),
			excludeSubclass, pm);
	}

	/**
	 * Gets all the objects for this class for the runId.
	 *
	 * @param ctx The topomgr context.
	 * @param excludeSubclass True to leave out objects of subclasses.
	 *
	 * @return The list of the objects in the database.
	 */
	public static Collection getAllWithRunId(
		TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same query as getAll, but also restricted to the run id of the current request.
		return getAllWithRunId(MQReceiverChannelJdo.class, ctx.getVersion(),
			ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Performs garbage collection for this class.
	 *
	 * @param ctx The topomgr context.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		// Passes this class and the context version to the inherited collector, so only records of
		// this class at that version are concerned.
		gcJdo(MQReceiverChannelJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Gets all the set attributes of this object.
	 *
	 * @return Map of the attribute names to their values.
	 */
	public Map getAllAttributes() {
		// Starts from the parent's attribute map and adds only attributes whose field is non-null,
		// keyed by the camel-case attribute name and holding a boxed value; unset attributes are
		// absent from the map rather than mapped to null.
		Map m = super.getAllAttributes();

		try {
			if (hasShortRetryCount()) {
				m.put("shortRetryCount", Integer.valueOf(getShortRetryCount()));
			}
		} catch (AttributeNotSetException ex) {
			// The has check comes first, so this exception is not expected; it is logged, and the
			// remaining attributes are still added.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasBatchHeartbeatInterval()) {
				m.put("batchHeartbeatInterval", Long.valueOf(getBatchHeartbeatInterval()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasPutAuthority()) {
				m.put("putAuthority", Integer.valueOf(getPutAuthority()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasDataConversion()) {
				m.put("dataConversion", Boolean.valueOf(getDataConversion()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasMessageRetryExitUserData()) {
				m.put("messageRetryExitUserData", getMessageRetryExitUserData());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasMessageRetryCount()) {
				m.put("messageRetryCount", Long.valueOf(getMessageRetryCount()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLongRetryTimer()) {
				m.put("longRetryTimer", Integer.valueOf(getLongRetryTimer()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasMessageRetryInterval()) {
				m.put("messageRetryInterval", Long.valueOf(getMessageRetryInterval()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasMessageRetryExitName()) {
				m.put("messageRetryExitName", getMessageRetryExitName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLocalCommunicationAddress()) {
				m.put("localCommunicationAddress", getLocalCommunicationAddress());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasShortRetryTimer()) {
				m.put("shortRetryTimer", Integer.valueOf(getShortRetryTimer()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLongRetryCount()) {
				m.put("longRetryCount", Integer.valueOf(getLongRetryCount()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		return m;
	}

	/**
	 * Generates the displayName for this object.
	 *
	 * @return The generated displayName.
	 *@throws AttributeNotSetException if an attribute needed for the
	 *         displayName is not set for this object.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;


    	log_.debug("temporary hack");
    		boolean disabled = false;



		return purifyString(name, 192);
	}

	/**
	 * Builds the queue manager's display name, then a colon and the channel name: a queue manager
	 * displayed as QM1 with a name CH1 gives QM1:CH1. A missing or empty part is logged and left
	 * out, so a missing queue manager gives :CH1 and a missing name gives QM1.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;


		disabled = false;
		if (hasQueueManager()) {
			// The queue manager's own generateDisplayName is called, so that record's naming rule
			// determines the prefix.
			value = "" + ((BaseJdo) getQueueManager()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled&& (!disabledExist)) {
			log_.debug("attribute queueManager is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
			log_.debug("attribute queueManager not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += value;
		}


		disabled = false;
		// attrNotSet has to be reset here because the queue manager block may have set it; without
		// the reset, a missing queue manager would also drop the channel name.
		attrNotSet = false;
		if (hasName()) {
			value = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (disabled&& (!disabledExist)) {
			log_.debug("attribute name is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
			log_.debug("attribute name not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += ":" + value;
		}

		return name;
	}



	/**
	 * Convenience entry that starts with an empty source-token map; use the three-argument form to
	 * get the token-to-guid results back.
	 */
	public static MQReceiverChannelJdo persistJdo(
		MQReceiverChannel obj,
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
			log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel, TopologyActionContext)" );
			MQReceiverChannelJdo returnValue = null;

			returnValue = persistJdo(obj, new HashMap(), ctx);
			log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel, TopologyActionContext)" );
			return returnValue;
	}

	/**
	 * Main import entry for one model object, and the steps must run in order. Guids are computed
	 * and reconciled first; the inner persistJdo then queues the object and its dependencies in
	 * updateMap; updatePersistentStore writes the queued changes; only after that are aliased
	 * guids rewritten over a JDBC connection. stknGuidMap is filled along the way with
	 * source-token-to-guid entries.
	 */
	public static MQReceiverChannelJdo persistJdo(
		MQReceiverChannel obj,
		Map stknGuidMap,
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
			log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel, Map, TopologyActionContext)" );
			// the naming util we will use to find guids
			NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
			// the list of all objects and their related objects that are being imported
			HashMap dependencyMap = new HashMap(13);
			// the list of guid results related to this object
			List guidMap = null;

			// this will hold all of the updates that have to be performed on this object
			JdoUpdateMap updateMap = new JdoUpdateMap();


			// figure out the guid for this object from the naming utility

			try {
				// this needs to be computed first so that models can determine the
				// associated guids by looking at other models.
				guidMap =
						namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

				// check to see if both reconciliation enhancements and merge functions are enabled
				if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
				{
					// Merging applies only when the naming results point at more than one existing
					// master record for this object; with none or one, nothing is merged.
					List masterGuids = getGuidMasters(obj, guidMap);

					if (masterGuids != null && masterGuids.size() > 1) {
						//Collect all of the master JDOs
						ArrayList masterJdos = new ArrayList();
						for(int i = 0; i < masterGuids.size(); i++) {
							Guid aMasterGuid = (Guid) masterGuids.get(i);
							// Each master guid is resolved to its stored JDO in list order,
							// keeping list positions aligned with masterGuids; the merge loop
							// below checks each entry for null.
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}

						//Determine the durable master Jdo
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						// When no durable record can be chosen, the whole merge is skipped and the
						// guid list keeps its order.
						if (durableJdo != null) {

						//Remove durable Jdo
						masterJdos.remove(durableJdo);

						//Move the durable master's guid to the front of the guid list
						GuidResult gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						Guid durableGuid = durableJdo.getGuid();

						// Moves the durable guid to the head of this object's guid list, so it
						// comes first for later lookups: for a list g2, g1, g3 with g1 durable,
						// the remove and insert give g1, g2, g3. List.remove drops only the first
						// occurrence.
						guids.remove(durableGuid);
						guids.add(0, durableGuid);

						//Merge via reconciliation
						for(int i = 0; i < masterJdos.size(); i++) {
							BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

							if (transientJdo != null) {
								// Each other master is merged into the durable one; the changes go
								// into updateMap with the rest of this import instead of being
								// written at once, so updatePersistentStore below stores them.
								MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}
						}
					}
				}



				//check if guid aliasing is enabled
				if (props.getTopomgrGuidAliasing()) {
					// Runs only when guid aliasing is on, and after any merge has reordered the
					// list, so correlation sees the final guid order.
					correlateGuids(guidMap, ctx.getVersion());
				}
			} catch (Throwable ex) {
				// Any failure in guid computation, merging or correlation is logged and
				// reported as a MissingKeyException, so nothing is persisted from a null or
				// partial guidMap.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				// The new MissingKeyException carries only the localized message, not ex, so the
				// original cause appears only in the log entry above.
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
			}


			// A fresh processed-object set starts this pass; the shared updateMap brings the merge
			// changes and the updates queued here to the single store update that follows.
			MQReceiverChannelJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

			// update the persistent store with all the changes to the jdos
			updatePersistentStore(updateMap, ctx, stknGuidMap);

			// If guid aliasing is enabled, then this is done as the last step in
			// importing.
			log_.debug("Updating GUIDs");
			if (props.getTopomgrGuidAliasing()) {
				// Rewriting guids needs a JDBC connection taken from the Kodo persistence manager;
				// it is closed in finally whether or not updateGuids throws, and a failure while
				// closing is only logged.
				Connection conn =
						(Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
				try
				{
					updateGuids(guidMap, conn);
				} finally {

					try {
						conn.close();
					} catch (Exception ex) {
						log_.error("Unexpected error", ex);
					}
				}
			}

			log_.debug("Updating GUIDs - done");

			log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel, Map, TopologyActionContext)" );
			return jdo;
	}


	/**
	 * Finds or creates the stored object for obj and queues all of its changes in updateMap
	 * without writing them. An existing record is handled in one of three ways: same class or a
	 * subclass is updated in place, a superclass record is morphed into this class under the same
	 * guid and key, and an unrelated class is only logged. The object is then looked up again so
	 * that the method returns the instance now held in updateMap.
	 */
	public static MQReceiverChannelJdo persistJdo(
		MQReceiverChannel obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {

		// A place holder for the attr Prios String read from the DB.
		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// the found jdo
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);


		// check to see if the object already exists
		if (existingJdo == null) {
			// the guid for this object
			Guid masterGuid = getTopGuid(guidMap, obj);

			// findJdo, called with the same arguments, already throws MissingKeyException when the
			// top guid is null, so this repeats that check on the creation path.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5" ,
							new Object[] {obj} ));
				throw new MissingKeyException();
			}

			MQReceiverChannelJdo jdo = new MQReceiverChannelJdo(masterGuid, ctx);

			try {
				// Records the guid that the incoming object ended up with: an object with a source
				// token gets a token-to-guid entry, while all objects without one share a single
				// set stored under the empty-string key. For two token-less objects with guids g1
				// and g2, that entry grows from {g1} to {g1, g2}.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

			}

			// The new instance is queued as a creation before its attributes are set, so the
			// updates added by updateJdoByObj attach to an object the map already holds, and the
			// second findJdo below finds it by guid.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

		log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

			// do the jdo update
			try {
				// GuidExistsException is logged and rethrown unchanged; other failures inside
				// updateJdoByObj arrive here already converted to MissingKeyException.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

				throw ex;
			}


		} else {
			// A no-op entry registers the existing record in updateMap, so the final lookup and
			// any attribute updates refer to it even when nothing changes; a record marked deleted
			// is revived just below by queueing deleted set to false.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
				// The stored attribute priorities are read before the update and passed to
				// updateJdoByObj, which parses them to learn which data source last set each
				// attribute.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

			}
			// check to see if the object is marked for deletion
			if (existingJdo.getDeleted()) {
				// reset the deleted flag for this object
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(
							existingJdo, "deleted", new Boolean(false)));
			}


			// set the priority
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				// Priority only moves toward smaller numbers: a stored 5 with a request priority
				// of 3 queues an update to 3, while a request priority of 7 leaves 5 in place.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(
							existingJdo, "priority", new Integer(
								ctx.getRequestContext().getPriority())));
			}

			// isAssignableFrom on this class accepts an existing record of exactly this class or
			// of a subclass; those are updated in place and keep their current type.
			if (MQReceiverChannelJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// do the jdo update
				try {
					((MQReceiverChannelJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// if the object was not touched by this transaction,
				// then bump its runid.
				if (existingJdo.getRunId() !=
					ctx.getRequestContext().getRunId()) {
					// The run id is refreshed only when it differs, so a record already touched in
					// this run gets no duplicate update; the morph path instead gets the current
					// run id from the new instance's constructor.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(
								existingJdo, "runId",
								new Long(ctx.getRequestContext().getRunId())));
				}
			} else
			if (existingJdo.getClass().isAssignableFrom(MQReceiverChannelJdo.class)) {
				// we are morphing, build the new one
				log_.debug("Need to morph - Object exists with super class "+
					existingJdo.getClass());

				// The existing record belongs to a superclass, such as an MQChannelJdo record; a
				// receiver channel instance takes its place with the same guid and primary key,
				// receives the old field values through copyJdo and is swapped in by morphJdo, all
				// through updateMap.
				MQReceiverChannelJdo jdo;
				try {
					jdo = new MQReceiverChannelJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					// getGuid and getPk can throw AttributeNotSetException; a record reached
					// through a guid lookup is expected to have both, so a failure here is turned
					// into MissingKeyException.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// this should never happen.
					throw new MissingKeyException();
				}

				// copy the class
				existingJdo.copyJdo(jdo, updateMap);

				// morph
        morphJdo(existingJdo, jdo, updateMap);

				// do the jdo update
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					// A record of an unrelated class under the same guid is reported but left
					// untouched; the final lookup below then finds that record, the cast fails and
					// GuidExistsException is raised.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
						new Object[] {
							existingJdo.getGuid().toString(),
							"MQReceiverChannelJdo",
							existingJdo.getClass().getName()
						})
					);
				} catch (AttributeNotSetException ex) {
					 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 

				}
			}
		}

		MQReceiverChannelJdo objToReturn = null;

		BaseJdo bjdo = null;
		// find the jdo
		try {
			// This second lookup scans updateMap first, where the paths above queued an instance
			// under the top guid, so it returns that queued object rather than issuing a fresh
			// query.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (MQReceiverChannelJdo)bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

			try {
				// If the found object has no guid, the AttributeNotSetException handler logs it
				// and the method goes on with a null result; otherwise GuidExistsException is
				// raised for the record found earlier and rethrown by the next handler.
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		// the jdo could not be found; run the diagnostic lookup and log an error
		if (objToReturn == null || !(objToReturn instanceof MQReceiverChannelJdo)) {
			// A missing result triggers findJdoTest, which repeats the key match with sameJdoTest
			// and logs each key that differs; its return value is discarded, it can itself throw
			// MissingKeyException, and otherwise null is returned.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6" ,
						new Object[] {"MQReceiverChannelJdo"} ));
		}


		return objToReturn;
	}


	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the map and context arguments in the other
	 * order.
	 */
	public static MQReceiverChannelJdo persistJdo3(
		MQReceiverChannel obj,
		TopologyActionContext ctx,
		Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
				log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel, TopologyActionContext, Map" );
				MQReceiverChannelJdo returnValue = null;
				returnValue = persistJdo(obj, stknGuidMap, ctx);
				log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel, TopologyActionContext, Map" );
				return returnValue;
	}





	public static BaseJdo getJdoByGuid(MQReceiverChannel obj,
		TopologyActionContext ctx) {

			try {
				// A model object without a guid, or with a null guid, yields null; otherwise the
				// lookup goes to the inherited guid-based getJdoByGuid.
				if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
					return null;
				}

				// get the guid
				return getJdoByGuid(obj.getGuid(), ctx);
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				// getGuid failing after hasGuid returned true is logged and treated as not found.
				return null;
			}
	}


	


	// get the given object by querying the database for it
	public static BaseJdo getJdo(
		MQReceiverChannel obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException {
			// the naming util we will use to find guids
			NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
			// the list of all objects and their related objects that are being imported
			HashMap dependencyMap = new HashMap(13);
			// the list of guid results related to this object
			List guidMap;

			// figure out the guid for this object from the naming utility
			try {
				// this needs to be computed first so that models can determine the
				// associated guids by looking at other models.
				guidMap =
						namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			} catch (Throwable ex) {
				// Unlike in persistJdo, a failure in guid computation here is only logged and
				// reported as not found.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}

			// first we must get the master guid
			Guid masterGuid = getMasterGuid(guidMap, obj);

			// There are three outcomes. A master guid leads to a database lookup; no master guid
			// but a valid top guid returns null without any query; no guid at all is a missing
			// key.
			if (masterGuid == null) {
				// check to see if the top guid is valid.
				if (getTopGuid(guidMap, obj) == null) {
					// all guids are null, this is a missing key exception
					throw new MissingKeyException();
				} else {
					// the top guid is valid, but we could still get duplicates, don't
					// do any lookup yet
					return null;
				}
			}

			try {
				// Any failure of the query, including errors that are not exceptions, is caught as
				// Throwable, logged and treated as not found.
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
	}



	// find the jdo object thats in the list of updates or get it from
	// the database
	public static BaseJdo findJdo(
		MQReceiverChannel obj,
		List guidMap,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException {
			// first get the guid.
			Guid guid = getTopGuid(guidMap, obj);

			// Every lookup needs the top guid; without it the object cannot be placed, so the
			// object is logged and MissingKeyException is raised.
			if (guid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5" ,
							new Object[] {obj} ));
				throw new MissingKeyException();
			}

			log_.debug("Looking for object "+obj+" with GUID "+guid);

			// get all of the updated jdos
			Set updatedJdos = updateMap.getJdos();

			// look for the guid in the updated jdos
			Iterator iter = updatedJdos.iterator();
			// Objects queued earlier in this transaction take precedence over the database, so an
			// instance created or changed but not yet stored is found by its guid; a queued object
			// whose guid is unset is logged and skipped.
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				try {
					if (j.getGuid().equals(guid)) {
						log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
						return j;
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

				}
			}

			// now do the guid lookup if the top guid is valid
			// first we must get the master guid
			Guid masterGuid = getMasterGuid(guidMap, obj);

			// The database query uses the master guid, not the top guid matched above; with no
			// master guid, nothing is queried.
			if (masterGuid == null) {
				// no master guid, so nothing was found
				return null;
			}

			// return the jdo queried by this guid
			return getJdoByGuidInternal(masterGuid, ctx);
	}

	// find the jdo among the jdos of this class first, then among the
	// parent's jdos.
	public static BaseJdo findJdo(
		MQReceiverChannel obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException {
			// Searches this class's own matches first and then the parent class; a
			// MissingKeyException from the first search is held back. Traces: own search throws
			// and parent returns null gives null; both throw gives a new MissingKeyException
			// naming this model; own search returns null and parent throws also gives null.
			boolean missingKey = false;

			try {
				BaseJdo jdo =
						findSpecificJdo(obj, ctx, updateMap);

				if (jdo != null) {
					return jdo;
				}
			} catch (MissingKeyException mkex) {
				// remember the missing key; it is only reported if the
				// parent lookup misses the key too.
				missingKey = true;
			}

			// we will search the parent jdos too.
			try {
				return MQChannelJdo.findJdo(
					obj, ctx, updateMap);
			} catch (MissingKeyException mkex) {
				if (missingKey) {
					throw new MissingKeyException(
						"com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel");
				}
			}

			return null;
	}

	/*
	 * This method finds only the jdos in the update map that are
	 * of the specific jdo you are searching for
	 */
	public static BaseJdo findSpecificJdo(
		MQReceiverChannel obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException {
			// Matches queued objects of this class by key values rather than by guid, then falls
			// back to the guid-based getJdo. The key map is built once per call and cleared in
			// finally, so it holds no JDO references after the method returns, whether a match was
			// found or an exception escaped.
			Map objKeys = null;

			try {
				Set updatedJdos = updateMap.getJdos();

				// collect the key attribute values of the incoming object
				objKeys = getJdoKeys(obj,ctx,updateMap);

				// look for a matching jdo in the updated jdos
				Iterator iter = updatedJdos.iterator();
				// Only instances of this class or its subclasses are compared; queued records of
				// other classes are skipped even when their keys are equal.
				while (iter.hasNext()) {
					BaseJdo j = (BaseJdo) iter.next();

					// is the jdo an instance of this model?
					// if so do the extra keys match?
					if (j instanceof MQReceiverChannelJdo) {
						// sameJdo compares the prebuilt keys with the value that findLatestValue
						// gives for this queued instance's field and the update map.
						if (((MQReceiverChannelJdo) j).sameJdo(obj,objKeys,ctx,updateMap)) {
							// this is the jdo we where looking for
							return j;
						}
					}
				}

				// The guid-based lookup is used only after no queued instance matched by key.
				BaseJdo jdo =
						getJdo(obj, ctx, updateMap);

				if (jdo != null) {
					return jdo;
				}


			} finally {
				if (objKeys != null) {
					objKeys.clear();
					objKeys = null;
				}
			}

			return null;
	}


	/**
	 * Diagnostic counterpart of findJdo, called after a failed persist: it uses sameJdoTest, which
	 * logs each mismatching key, and it also falls back to the parent class. Unlike findJdo, it
	 * does not hold back a MissingKeyException from the first search.
	 */
	public static BaseJdo findJdoTest(
		MQReceiverChannel obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException {
			BaseJdo jdo =
					findSpecificJdoTest(obj, ctx, updateMap);

			if (jdo != null) {
				return jdo;
			}

			// we will search the parent jdos too.
			return MQChannelJdo.findJdoTest(
				obj, ctx, updateMap);

	}

	/*
	 * This method finds only the jdos in the update map that are
	 * of the specific jdo you are searching for
	 */
	public static BaseJdo findSpecificJdoTest(
		MQReceiverChannel obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException {
			// Same scan as findSpecificJdo, but each candidate is compared with sameJdoTest
			// directly against obj, without a prebuilt key map.
			Set updatedJdos = updateMap.getJdos();

			// look for a matching jdo in the updated jdos
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();

				// is the jdo an instance of this model?
				// if so do the extra keys match?
				if (j instanceof MQReceiverChannel) {
					if (((MQReceiverChannelJdo) j).sameJdoTest(
						obj, ctx, updateMap)) {
						// this is the jdo we where looking for
						return j;
					}
				}
			}

			BaseJdo jdo =
					getJdo(obj, ctx, updateMap);

			if (jdo != null) {
				return jdo;
			}

			return null;
	}


	/**
	 * Both keys must be present in objKeys and equal to this instance's values; an absent key
	 * counts as a mismatch. With objKeys holding name CH1 and queue manager Q, a queued channel
	 * named CH1 under another queue manager gives false, and one with CH1 and Q gives true. The
	 * queue manager check is skipped once the name has failed.
	 */
	public boolean sameJdo(MQReceiverChannel obj,Map objKeys,TopologyActionContext ctx,JdoUpdateMap updateMap) {
			boolean notSame = false;

		if(!notSame) {
			if( ((String) objKeys.get("name"))!= null ) { 
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if(!notSame) {
			if( ((BaseJdo) objKeys.get("queueManager"))!= null ) { 
				BaseJdo objVal = (BaseJdo) objKeys.get("queueManager");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
				// The queue manager is compared as a resolved JDO with jdoCompare, not by name;
				// getJdoKeys resolved the incoming reference through MQQueueManagerJdo.findJdo.
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

			if (notSame) return false;
			else return true;
	}

	/**
	 * Looser than sameJdo: a key that obj does not set is not compared, so an object with only a
	 * name is matched on the name alone, and one with neither key gives true. Each mismatch is
	 * logged together with a new Exception, which captures the call stack.
	 */
	public boolean sameJdoTest(MQReceiverChannel obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException {
			boolean notSame = false;

	
		if (!notSame) {
			try {
				if (obj.hasName()) {
					// The incoming name passes through purifyString with limit 192, the same form
					// getJdoKeys produces for sameJdo.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8" ,
								new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel", jdoVal, objVal } ), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" ,
						new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel", "name" } ), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasQueueManager()) {
				// Resolving the queue manager can throw MissingKeyException, which is declared and
				// propagates to the caller, whereas getJdoKeys only logs it.
				BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8" ,
								new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel", jdoVal, objVal} ), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" ,
						new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel", "queueManager" } ), new Exception());
			notSame = true;
		}

			if (notSame) return false;
			else return true;
	}


	/**
	 * Collects the identifying keys of the incoming object: the name after purifyString with limit
	 * 192, and the queue manager resolved to its JDO. A key that is unset, or whose lookup throws,
	 * is left out of the map, and sameJdo then treats every candidate as different.
	 */
	public static Map getJdoKeys(MQReceiverChannel obj,TopologyActionContext ctx,JdoUpdateMap updateMap)
	{
			Map keys = new HashMap(13);

	
		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" ,
					new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel", "name" } ), new Exception());
		}
		try {
			if (obj.hasQueueManager()) {
				// If MQQueueManagerJdo.findJdo returns null, the key is stored with a null value,
				// which sameJdo also treats as absent.
				keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" ,
						new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel", "queueManager" } ), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);

		}

			return keys;

	}



	// model specific similar to method.
	public boolean similarJdo(MQReceiverChannelJdo obj) {
		// Similarity requires both instances to have a name and a queue manager; the names must be
		// equal and the queue managers similar by their own similarJdo. A null argument, or either
		// side missing either attribute, gives false. None of the twelve receiver-specific
		// attributes takes part.
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		// compare all of the local attributes for similarity
		
		if (!notSimilar) {
			if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
				if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		
		if (!notSimilar) {
			if ((jdoGetqueueManager_(this) != null) && (jdoGetqueueManager_(obj) != null)) {
				if (!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}


		if (notSimilar) return false;
		else return true;
	}

	/**
	 * Queues updates that copy obj's attributes onto this instance, in a fixed order. First the
	 * data-source information is prepared and an object already in processedObjs returns at once.
	 * Then the BiDi format is settled and written back onto obj, the parent's attributes are
	 * updated, and each receiver attribute set on obj is queued if prioritization allows it.
	 */
	public void updateJdoByObj(MQReceiverChannel obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
	  String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException {
			HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
			ArrayList classNames = updateMap.getClassNames();
			// The model class name is appended on every call; the list is shared through updateMap
			// and passed to checkPrioritization for each attribute below.
			classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel");

			Guid mssGuid = ctx.getMssGuid();
		  // This initial value stays in effect when apc_ is null, and it is then the value
		  // recorded in attrsThatWereSet for every written attribute.
		  int incomingDataSourceId = -99999;
			HashMap attrsAndDataSourcesInDb = new HashMap();

			if (apc_ != null) {
				incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
				// apc_ turns the context's data source guid into an id and parses the priorities
				// string read from the stored record; on the creation path that string is null.
				attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
			}

			// An object already in processedObjs returns here, before obj's BiDi format is changed
			// and before any update is queued.
			if (processedObjs.contains(obj)) {
				return;
			}

			// bidi determination, normalization
			try {
				String bidiFormat = null;
				boolean endLookup = false;
				boolean bidiTransform = true;

				// The format already stored on this record takes precedence; otherwise obj's flag
				// decides. Flag 2 uses obj's own format, flag 1 tries automatic detection, flags 3
				// and 4 switch normalization off, and no flag or another value falls back to the
				// request context's format, with normalization off if the context has none.
				if (hasBidiFormat()) {
					bidiFormat = getBidiFormat();
				}

				if (obj.hasBidiFlag()) {
					int bidiFlag = obj.getBidiFlag();
					if( bidiFlag == 2 ) {
						endLookup = true;
						if( bidiFormat == null && obj.hasBidiFormat() ) {
							bidiFormat = obj.getBidiFormat();
						}
					} else if( bidiFlag == 1 ) {	
							endLookup = true;
							if( bidiFormat == null ) {
								// Attempt auto-detect
								bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
							}
					} else if( bidiFlag == 3
						|| bidiFlag == 4) {
						endLookup = true;
						bidiTransform = false;
					}
				}

				if( !endLookup ) {
					// Lookup context for bidi info
					String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
					if( ctxBidiFormat == null ) {
						bidiTransform = false;
					} else if( bidiFormat == null ) {
						bidiFormat = ctxBidiFormat;
					}
				}

				//just go ahead and set the values
				if( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) {
					// The chosen format is written back onto the incoming model object, and a
					// missing or invalid format is set to null there.
					obj.setBidiFormat(bidiFormat);
				} else {
					obj.setBidiFormat( null );
				}

			
		//call the parent jdo
		log_.debug("Prioritization: updateJdoByObj calling super update.");
		// The parent's attributes are queued before the receiver ones, sharing updateMap,
		// attrsThatWereSet and classNames. This call sits inside the outer try, so a
		// MissingKeyException or GuidExistsException from the parent passes through unchanged,
		// while any other exception becomes MissingKeyException.
		super.updateJdoByObj(
			obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		
		try {
			if (obj.hasShortRetryCount()) {
				boolean shouldWrite = true;

				// With no prioritization component, every set attribute is written; otherwise
				// checkPrioritization decides from the incoming data source id, the parsed stored
				// sources, the class names and the attribute name.
				if (apc_ != null) {
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "shortRetryCount");
				}

				if (shouldWrite) {
					// Only attributes that obj sets are queued, so an attribute missing from the
					// incoming object never clears the stored value.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "shortRetryCount", Integer.valueOf(obj.getShortRetryCount())));
					String tmp = "shortRetryCount";
	
	
					// attrsThatWereSet is keyed by the lower-cased attribute name, so
					// shortRetryCount is recorded as shortretrycount, mapped to the incoming data
					// source id.
					tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	
	
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}
		
	
		try {
			if (obj.hasBatchHeartbeatInterval()) {
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "batchHeartbeatInterval");
				}

				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "batchHeartbeatInterval", Long.valueOf(obj.getBatchHeartbeatInterval())));
					String tmp = "batchHeartbeatInterval";
	
	
					tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	
	
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}
		
		try {
			if (obj.hasPutAuthority()) {
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "putAuthority");
				}

				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "putAuthority", Integer.valueOf(obj.getPutAuthority())));
					String tmp = "putAuthority";
	
	
					tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	
	
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}
		
		try {
			// Each value is boxed to the wrapper type of its field, Integer, Long or Boolean,
			// matching the types registered in jdoFieldTypes.
			if (obj.hasDataConversion()) {
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "dataConversion");
				}

				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "dataConversion", Boolean.valueOf(obj.getDataConversion())));
					String tmp = "dataConversion";
	
	
					tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	
	
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}
		
		try {
			if (obj.hasMessageRetryExitUserData()) {
				// String attributes pass through purifyString with limit 192 before BiDi
				// normalization and before the prioritization check; the processed value is what
				// gets queued.
				String strVal = purifyString(obj.getMessageRetryExitUserData(), 192);

				// bidi normalization
				if(bidiTransform) {
					log_.debug("BiDi Transf of messageRetryExitUserData");
					// Normalization runs only when bidiTransform stayed true during format
					// resolution; it receives the attribute name and the model class name together
					// with the resolved format.
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "messageRetryExitUserData", getClassName(), bidiFormat);
				}

				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messageRetryExitUserData");
				}

				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "messageRetryExitUserData", strVal));
					String tmp = "messageRetryExitUserData";
	
	
					tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	
	
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}
		
		try {
			if (obj.hasMessageRetryCount()) {
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messageRetryCount");
				}

				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "messageRetryCount", Long.valueOf(obj.getMessageRetryCount())));
					String tmp = "messageRetryCount";
	
	
					tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	
	
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}
		
		try {
			if (obj.hasLongRetryTimer()) {
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "longRetryTimer");
				}

				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "longRetryTimer", Integer.valueOf(obj.getLongRetryTimer())));
					String tmp = "longRetryTimer";
	
	
					tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	
	
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}
		
		try {
			if (obj.hasMessageRetryInterval()) {
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messageRetryInterval");
				}

				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "messageRetryInterval", Long.valueOf(obj.getMessageRetryInterval())));
					String tmp = "messageRetryInterval";
	
	
					tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	
	
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}
		
		try {
			if (obj.hasMessageRetryExitName()) {
				String strVal = purifyString(obj.getMessageRetryExitName(), 192);

				// bidi normalization
				if(bidiTransform) {
					log_.debug("BiDi Transf of messageRetryExitName");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "messageRetryExitName", getClassName(), bidiFormat);
				}

				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "messageRetryExitName");
				}

				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "messageRetryExitName", strVal));
					String tmp = "messageRetryExitName";
	
	
					tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	
	
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}
		
		try {
			if (obj.hasLocalCommunicationAddress()) {
				String strVal = purifyString(obj.getLocalCommunicationAddress(), 192);

				// bidi normalization
				if(bidiTransform) {
					log_.debug("BiDi Transf of localCommunicationAddress");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "localCommunicationAddress", getClassName(), bidiFormat);
				}

				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "localCommunicationAddress");
				}

				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "localCommunicationAddress", strVal));
					String tmp = "localCommunicationAddress";
	
	
					tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	
	
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}
		
		try {
			if (obj.hasShortRetryTimer()) {
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "shortRetryTimer");
				}

				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "shortRetryTimer", Integer.valueOf(obj.getShortRetryTimer())));
					String tmp = "shortRetryTimer";
	
	
					tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	
	
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}
		
		try {
			if (obj.hasLongRetryCount()) {
				boolean shouldWrite = true;

				if (apc_ != null) {
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "longRetryCount");
				}

				if (shouldWrite) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "longRetryCount", Integer.valueOf(obj.getLongRetryCount())));
					String tmp = "longRetryCount";
	
	
					tmp = tmp.toLowerCase();
					Integer tmpInt = Integer.valueOf(incomingDataSourceId);
	
	
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}
		
		} catch (Exception ex) {
			// Outer handler for the whole update: after logging, the two declared exception types
			// are rethrown as they are, and any other exception becomes MissingKeyException.
			// Updates queued before the failure remain in updateMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			}
			if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));

		}
	}

	/**
	 * Copies this instance's receiver attributes onto copyToJdo after the parent has copied its
	 * own. Only non-null values are written, so an attribute unset here leaves the target's value
	 * in place, and values go through the jdoSet helpers directly rather than through updateMap. A
	 * target that is not a receiver channel gets only the parent fields and an error log.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof MQReceiverChannelJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		MQReceiverChannelJdo jdo = (MQReceiverChannelJdo) copyToJdo;



		try {

			if (jdoGetshortRetryCount_(this) != null) {
				jdoSetshortRetryCount_(jdo, jdoGetshortRetryCount_(this));
			}

			if (jdoGetbatchHeartbeatInterval_(this) != null) {
				jdoSetbatchHeartbeatInterval_(jdo, jdoGetbatchHeartbeatInterval_(this));
			}

			if (jdoGetputAuthority_(this) != null) {
				jdoSetputAuthority_(jdo, jdoGetputAuthority_(this));
			}

			if (jdoGetdataConversion_(this) != null) {
				jdoSetdataConversion_(jdo, jdoGetdataConversion_(this));
			}

			if (jdoGetmessageRetryExitUserData_(this) != null) {
				jdoSetmessageRetryExitUserData_(jdo, jdoGetmessageRetryExitUserData_(this));
			}

			if (jdoGetmessageRetryCount_(this) != null) {
				jdoSetmessageRetryCount_(jdo, jdoGetmessageRetryCount_(this));
			}

			if (jdoGetlongRetryTimer_(this) != null) {
				jdoSetlongRetryTimer_(jdo, jdoGetlongRetryTimer_(this));
			}

			if (jdoGetmessageRetryInterval_(this) != null) {
				jdoSetmessageRetryInterval_(jdo, jdoGetmessageRetryInterval_(this));
			}

			if (jdoGetmessageRetryExitName_(this) != null) {
				jdoSetmessageRetryExitName_(jdo, jdoGetmessageRetryExitName_(this));
			}

			if (jdoGetlocalCommunicationAddress_(this) != null) {
				jdoSetlocalCommunicationAddress_(jdo, jdoGetlocalCommunicationAddress_(this));
			}

			if (jdoGetshortRetryTimer_(this) != null) {
				jdoSetshortRetryTimer_(jdo, jdoGetshortRetryTimer_(this));
			}

			if (jdoGetlongRetryCount_(this) != null) {
				jdoSetlongRetryCount_(jdo, jdoGetlongRetryCount_(this));
			}
		} catch (Exception ex) {
			// A failure part way through is logged; attributes copied before it stay copied.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	public void removeJdoRefs(TopologyActionContext ctx)
	{
			// This class adds only value attributes and no references to other records, so both
			// removal overloads defer entirely to the parent.
			super.removeJdoRefs(ctx);

	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException

	{
			super.removeJdoRefs(ctx, removedGuidSet);

	}

	public  void deleteJdoRefs(TopologyActionContext ctx)
	{
			// Same full delegation to the parent for both deletion overloads.
			super.deleteJdoRefs(ctx);

	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
			super.deleteJdoRefs(ctx, removedGuidSet);

	}

	//undelete the jdo
	public void restoreJdo(TopologyActionContext ctx) {
		// Clears the deleted mark through the inherited undelete; ctx is not used.
		undelete();
	}


	// model specific compare method.
	public ObjectCompareResults
		compareJdo(BaseJdo o, boolean full, boolean deep) {
			// Starts a fresh visited-pair map for a top-level comparison.
			return compareJdo(o, full, deep, new TwoDimensionalMap());
	}

	// model specific compare method.
	public ObjectCompareResults
		compareJdo(BaseJdo o, boolean full, boolean deep, TwoDimensionalMap map) {
			// this pair of jdos has already been compared
			if (map.get(this, o) != null) {
				// A pair already present in map returns a result with no nested differences
				// instead of being compared again.
				return new ObjectCompareResults(this, o);
			}

			ObjectCompareResults results =
					super.compareJdo(o, full, deep, map);

			MQReceiverChannelJdo obj;
			try {
				// If the cast fails, only the parent's differences are returned and the receiver
				// attributes are not compared.
				obj = (MQReceiverChannelJdo)o;
			} catch (Exception ex) {
				return results;
			}


			//compare primitive types
			 

    		if (jdoGetshortRetryCount_(this) != null ||
        	jdoGetshortRetryCount_(obj) != null) {
    	  // Each attribute adds a nested result only when the values differ: one side null gives
    	  // (value, null) or (null, value), and two unequal values give both. With this at 3 and o
    	  // at 5 the entry is (3, 5); with both null or both 3, nothing is added. Only the unequal
    	  // case is also logged at debug level.
    	  if (jdoGetshortRetryCount_(this) == null) {
        	  results.addNestedResults(
    		      "shortRetryCount",
    		      new PrimitiveCompareResults(
    			      null, jdoGetshortRetryCount_(obj)));
    	  } else if (jdoGetshortRetryCount_(obj) == null) {
        	  results.addNestedResults(
    		      "shortRetryCount",
    		      new PrimitiveCompareResults(
    			      jdoGetshortRetryCount_(this), null));
    	  } else if (!jdoGetshortRetryCount_(this).equals(jdoGetshortRetryCount_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = shortRetryCount");
    	  	results.addNestedResults(
    		      "shortRetryCount",
    		      new PrimitiveCompareResults(
    			      jdoGetshortRetryCount_(this), jdoGetshortRetryCount_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetbatchHeartbeatInterval_(this) != null ||
        	jdoGetbatchHeartbeatInterval_(obj) != null) {
    	  if (jdoGetbatchHeartbeatInterval_(this) == null) {
        	  results.addNestedResults(
    		      "batchHeartbeatInterval",
    		      new PrimitiveCompareResults(
    			      null, jdoGetbatchHeartbeatInterval_(obj)));
    	  } else if (jdoGetbatchHeartbeatInterval_(obj) == null) {
        	  results.addNestedResults(
    		      "batchHeartbeatInterval",
    		      new PrimitiveCompareResults(
    			      jdoGetbatchHeartbeatInterval_(this), null));
    	  } else if (!jdoGetbatchHeartbeatInterval_(this).equals(jdoGetbatchHeartbeatInterval_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = batchHeartbeatInterval");
    	  	results.addNestedResults(
    		      "batchHeartbeatInterval",
    		      new PrimitiveCompareResults(
    			      jdoGetbatchHeartbeatInterval_(this), jdoGetbatchHeartbeatInterval_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetputAuthority_(this) != null ||
        	jdoGetputAuthority_(obj) != null) {
    	  if (jdoGetputAuthority_(this) == null) {
        	  results.addNestedResults(
    		      "putAuthority",
    		      new PrimitiveCompareResults(
    			      null, jdoGetputAuthority_(obj)));
    	  } else if (jdoGetputAuthority_(obj) == null) {
        	  results.addNestedResults(
    		      "putAuthority",
    		      new PrimitiveCompareResults(
    			      jdoGetputAuthority_(this), null));
    	  } else if (!jdoGetputAuthority_(this).equals(jdoGetputAuthority_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = putAuthority");
    	  	results.addNestedResults(
    		      "putAuthority",
    		      new PrimitiveCompareResults(
    			      jdoGetputAuthority_(this), jdoGetputAuthority_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetdataConversion_(this) != null ||
        	jdoGetdataConversion_(obj) != null) {
    	  if (jdoGetdataConversion_(this) == null) {
        	  results.addNestedResults(
    		      "dataConversion",
    		      new PrimitiveCompareResults(
    			      null, jdoGetdataConversion_(obj)));
    	  } else if (jdoGetdataConversion_(obj) == null) {
        	  results.addNestedResults(
    		      "dataConversion",
    		      new PrimitiveCompareResults(
    			      jdoGetdataConversion_(this), null));
    	  } else if (!jdoGetdataConversion_(this).equals(jdoGetdataConversion_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = dataConversion");
    	  	results.addNestedResults(
    		      "dataConversion",
    		      new PrimitiveCompareResults(
    			      jdoGetdataConversion_(this), jdoGetdataConversion_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetmessageRetryExitUserData_(this) != null ||
        	jdoGetmessageRetryExitUserData_(obj) != null) {
    	  if (jdoGetmessageRetryExitUserData_(this) == null) {
        	  results.addNestedResults(
    		      "messageRetryExitUserData",
    		      new PrimitiveCompareResults(
    			      null, jdoGetmessageRetryExitUserData_(obj)));
    	  } else if (jdoGetmessageRetryExitUserData_(obj) == null) {
        	  results.addNestedResults(
    		      "messageRetryExitUserData",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryExitUserData_(this), null));
    	  } else if (!jdoGetmessageRetryExitUserData_(this).equals(jdoGetmessageRetryExitUserData_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = messageRetryExitUserData");
    	  	results.addNestedResults(
    		      "messageRetryExitUserData",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryExitUserData_(this), jdoGetmessageRetryExitUserData_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetmessageRetryCount_(this) != null ||
        	jdoGetmessageRetryCount_(obj) != null) {
    	  if (jdoGetmessageRetryCount_(this) == null) {
        	  results.addNestedResults(
    		      "messageRetryCount",
    		      new PrimitiveCompareResults(
    			      null, jdoGetmessageRetryCount_(obj)));
    	  } else if (jdoGetmessageRetryCount_(obj) == null) {
        	  results.addNestedResults(
    		      "messageRetryCount",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryCount_(this), null));
    	  } else if (!jdoGetmessageRetryCount_(this).equals(jdoGetmessageRetryCount_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = messageRetryCount");
    	  	results.addNestedResults(
    		      "messageRetryCount",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryCount_(this), jdoGetmessageRetryCount_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetlongRetryTimer_(this) != null ||
        	jdoGetlongRetryTimer_(obj) != null) {
    	  if (jdoGetlongRetryTimer_(this) == null) {
        	  results.addNestedResults(
    		      "longRetryTimer",
    		      new PrimitiveCompareResults(
    			      null, jdoGetlongRetryTimer_(obj)));
    	  } else if (jdoGetlongRetryTimer_(obj) == null) {
        	  results.addNestedResults(
    		      "longRetryTimer",
    		      new PrimitiveCompareResults(
    			      jdoGetlongRetryTimer_(this), null));
    	  } else if (!jdoGetlongRetryTimer_(this).equals(jdoGetlongRetryTimer_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = longRetryTimer");
    	  	results.addNestedResults(
    		      "longRetryTimer",
    		      new PrimitiveCompareResults(
    			      jdoGetlongRetryTimer_(this), jdoGetlongRetryTimer_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetmessageRetryInterval_(this) != null ||
        	jdoGetmessageRetryInterval_(obj) != null) {
    	  if (jdoGetmessageRetryInterval_(this) == null) {
        	  results.addNestedResults(
    		      "messageRetryInterval",
    		      new PrimitiveCompareResults(
    			      null, jdoGetmessageRetryInterval_(obj)));
    	  } else if (jdoGetmessageRetryInterval_(obj) == null) {
        	  results.addNestedResults(
    		      "messageRetryInterval",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryInterval_(this), null));
    	  } else if (!jdoGetmessageRetryInterval_(this).equals(jdoGetmessageRetryInterval_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = messageRetryInterval");
    	  	results.addNestedResults(
    		      "messageRetryInterval",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryInterval_(this), jdoGetmessageRetryInterval_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetmessageRetryExitName_(this) != null ||
        	jdoGetmessageRetryExitName_(obj) != null) {
    	  if (jdoGetmessageRetryExitName_(this) == null) {
        	  results.addNestedResults(
    		      "messageRetryExitName",
    		      new PrimitiveCompareResults(
    			      null, jdoGetmessageRetryExitName_(obj)));
    	  } else if (jdoGetmessageRetryExitName_(obj) == null) {
        	  results.addNestedResults(
    		      "messageRetryExitName",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryExitName_(this), null));
    	  } else if (!jdoGetmessageRetryExitName_(this).equals(jdoGetmessageRetryExitName_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = messageRetryExitName");
    	  	results.addNestedResults(
    		      "messageRetryExitName",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryExitName_(this), jdoGetmessageRetryExitName_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetlocalCommunicationAddress_(this) != null ||
        	jdoGetlocalCommunicationAddress_(obj) != null) {
    	  if (jdoGetlocalCommunicationAddress_(this) == null) {
        	  results.addNestedResults(
    		      "localCommunicationAddress",
    		      new PrimitiveCompareResults(
    			      null, jdoGetlocalCommunicationAddress_(obj)));
    	  } else if (jdoGetlocalCommunicationAddress_(obj) == null) {
        	  results.addNestedResults(
    		      "localCommunicationAddress",
    		      new PrimitiveCompareResults(
    			      jdoGetlocalCommunicationAddress_(this), null));
    	  } else if (!jdoGetlocalCommunicationAddress_(this).equals(jdoGetlocalCommunicationAddress_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = localCommunicationAddress");
    	  	results.addNestedResults(
    		      "localCommunicationAddress",
    		      new PrimitiveCompareResults(
    			      jdoGetlocalCommunicationAddress_(this), jdoGetlocalCommunicationAddress_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetshortRetryTimer_(this) != null ||
        	jdoGetshortRetryTimer_(obj) != null) {
    	  if (jdoGetshortRetryTimer_(this) == null) {
        	  results.addNestedResults(
    		      "shortRetryTimer",
    		      new PrimitiveCompareResults(
    			      null, jdoGetshortRetryTimer_(obj)));
    	  } else if (jdoGetshortRetryTimer_(obj) == null) {
        	  results.addNestedResults(
    		      "shortRetryTimer",
    		      new PrimitiveCompareResults(
    			      jdoGetshortRetryTimer_(this), null));
    	  } else if (!jdoGetshortRetryTimer_(this).equals(jdoGetshortRetryTimer_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = shortRetryTimer");
    	  	results.addNestedResults(
    		      "shortRetryTimer",
    		      new PrimitiveCompareResults(
    			      jdoGetshortRetryTimer_(this), jdoGetshortRetryTimer_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetlongRetryCount_(this) != null ||
        	jdoGetlongRetryCount_(obj) != null) {
    	  if (jdoGetlongRetryCount_(this) == null) {
        	  results.addNestedResults(
    		      "longRetryCount",
    		      new PrimitiveCompareResults(
    			      null, jdoGetlongRetryCount_(obj)));
    	  } else if (jdoGetlongRetryCount_(obj) == null) {
        	  results.addNestedResults(
    		      "longRetryCount",
    		      new PrimitiveCompareResults(
    			      jdoGetlongRetryCount_(this), null));
    	  } else if (!jdoGetlongRetryCount_(this).equals(jdoGetlongRetryCount_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = longRetryCount");
    	  	results.addNestedResults(
    		      "longRetryCount",
    		      new PrimitiveCompareResults(
    			      jdoGetlongRetryCount_(this), jdoGetlongRetryCount_(obj)));
    	  }
    		}	


		return results;
	}


	// model specific compare method used only during merges.
	public ObjectCompareResults
		compareJdoForMerge(BaseJdo o, boolean full, boolean deep) {
			// Merge variant that keeps the same attribute rules as compareJdo; only the parent
			// call differs, going to compareJdoForMerge.
			return compareJdoForMerge(o, full, deep, new TwoDimensionalMap());
	}

	// model specific compare method used only during merges.
	public ObjectCompareResults
		compareJdoForMerge(BaseJdo o, boolean full, boolean deep, TwoDimensionalMap map) {
			// this pair of jdos has already been compared
			if (map.get(this, o) != null) {
				// As in compareJdo, a pair already in map is not compared again.
				return new ObjectCompareResults(this, o);
			}

			ObjectCompareResults results =
					super.compareJdoForMerge(o, full, deep, map);

			MQReceiverChannelJdo obj;
			try {
				// A cast failure again leaves only the parent's merge differences in the result.
				obj = (MQReceiverChannelJdo)o;
			} catch (Exception ex) {
				return results;
			}


			//compare primitive types
			 

    		if (jdoGetshortRetryCount_(this) != null ||
        	jdoGetshortRetryCount_(obj) != null) {
    	  // The attribute comparisons below match compareJdo one for one, so a change to one set
    	  // belongs in the other too.
    	  if (jdoGetshortRetryCount_(this) == null) {
        	  results.addNestedResults(
    		      "shortRetryCount",
    		      new PrimitiveCompareResults(
    			      null, jdoGetshortRetryCount_(obj)));
    	  } else if (jdoGetshortRetryCount_(obj) == null) {
        	  results.addNestedResults(
    		      "shortRetryCount",
    		      new PrimitiveCompareResults(
    			      jdoGetshortRetryCount_(this), null));
    	  } else if (!jdoGetshortRetryCount_(this).equals(jdoGetshortRetryCount_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = shortRetryCount");
    	  	results.addNestedResults(
    		      "shortRetryCount",
    		      new PrimitiveCompareResults(
    			      jdoGetshortRetryCount_(this), jdoGetshortRetryCount_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetbatchHeartbeatInterval_(this) != null ||
        	jdoGetbatchHeartbeatInterval_(obj) != null) {
    	  if (jdoGetbatchHeartbeatInterval_(this) == null) {
        	  results.addNestedResults(
    		      "batchHeartbeatInterval",
    		      new PrimitiveCompareResults(
    			      null, jdoGetbatchHeartbeatInterval_(obj)));
    	  } else if (jdoGetbatchHeartbeatInterval_(obj) == null) {
        	  results.addNestedResults(
    		      "batchHeartbeatInterval",
    		      new PrimitiveCompareResults(
    			      jdoGetbatchHeartbeatInterval_(this), null));
    	  } else if (!jdoGetbatchHeartbeatInterval_(this).equals(jdoGetbatchHeartbeatInterval_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = batchHeartbeatInterval");
    	  	results.addNestedResults(
    		      "batchHeartbeatInterval",
    		      new PrimitiveCompareResults(
    			      jdoGetbatchHeartbeatInterval_(this), jdoGetbatchHeartbeatInterval_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetputAuthority_(this) != null ||
        	jdoGetputAuthority_(obj) != null) {
    	  if (jdoGetputAuthority_(this) == null) {
        	  results.addNestedResults(
    		      "putAuthority",
    		      new PrimitiveCompareResults(
    			      null, jdoGetputAuthority_(obj)));
    	  } else if (jdoGetputAuthority_(obj) == null) {
        	  results.addNestedResults(
    		      "putAuthority",
    		      new PrimitiveCompareResults(
    			      jdoGetputAuthority_(this), null));
    	  } else if (!jdoGetputAuthority_(this).equals(jdoGetputAuthority_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = putAuthority");
    	  	results.addNestedResults(
    		      "putAuthority",
    		      new PrimitiveCompareResults(
    			      jdoGetputAuthority_(this), jdoGetputAuthority_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetdataConversion_(this) != null ||
        	jdoGetdataConversion_(obj) != null) {
    	  if (jdoGetdataConversion_(this) == null) {
        	  results.addNestedResults(
    		      "dataConversion",
    		      new PrimitiveCompareResults(
    			      null, jdoGetdataConversion_(obj)));
    	  } else if (jdoGetdataConversion_(obj) == null) {
        	  results.addNestedResults(
    		      "dataConversion",
    		      new PrimitiveCompareResults(
    			      jdoGetdataConversion_(this), null));
    	  } else if (!jdoGetdataConversion_(this).equals(jdoGetdataConversion_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = dataConversion");
    	  	results.addNestedResults(
    		      "dataConversion",
    		      new PrimitiveCompareResults(
    			      jdoGetdataConversion_(this), jdoGetdataConversion_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetmessageRetryExitUserData_(this) != null ||
        	jdoGetmessageRetryExitUserData_(obj) != null) {
    	  if (jdoGetmessageRetryExitUserData_(this) == null) {
        	  results.addNestedResults(
    		      "messageRetryExitUserData",
    		      new PrimitiveCompareResults(
    			      null, jdoGetmessageRetryExitUserData_(obj)));
    	  } else if (jdoGetmessageRetryExitUserData_(obj) == null) {
        	  results.addNestedResults(
    		      "messageRetryExitUserData",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryExitUserData_(this), null));
    	  } else if (!jdoGetmessageRetryExitUserData_(this).equals(jdoGetmessageRetryExitUserData_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = messageRetryExitUserData");
    	  	results.addNestedResults(
    		      "messageRetryExitUserData",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryExitUserData_(this), jdoGetmessageRetryExitUserData_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetmessageRetryCount_(this) != null ||
        	jdoGetmessageRetryCount_(obj) != null) {
    	  if (jdoGetmessageRetryCount_(this) == null) {
        	  results.addNestedResults(
    		      "messageRetryCount",
    		      new PrimitiveCompareResults(
    			      null, jdoGetmessageRetryCount_(obj)));
    	  } else if (jdoGetmessageRetryCount_(obj) == null) {
        	  results.addNestedResults(
    		      "messageRetryCount",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryCount_(this), null));
    	  } else if (!jdoGetmessageRetryCount_(this).equals(jdoGetmessageRetryCount_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = messageRetryCount");
    	  	results.addNestedResults(
    		      "messageRetryCount",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryCount_(this), jdoGetmessageRetryCount_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetlongRetryTimer_(this) != null ||
        	jdoGetlongRetryTimer_(obj) != null) {
    	  if (jdoGetlongRetryTimer_(this) == null) {
        	  results.addNestedResults(
    		      "longRetryTimer",
    		      new PrimitiveCompareResults(
    			      null, jdoGetlongRetryTimer_(obj)));
    	  } else if (jdoGetlongRetryTimer_(obj) == null) {
        	  results.addNestedResults(
    		      "longRetryTimer",
    		      new PrimitiveCompareResults(
    			      jdoGetlongRetryTimer_(this), null));
    	  } else if (!jdoGetlongRetryTimer_(this).equals(jdoGetlongRetryTimer_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = longRetryTimer");
    	  	results.addNestedResults(
    		      "longRetryTimer",
    		      new PrimitiveCompareResults(
    			      jdoGetlongRetryTimer_(this), jdoGetlongRetryTimer_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetmessageRetryInterval_(this) != null ||
        	jdoGetmessageRetryInterval_(obj) != null) {
    	  if (jdoGetmessageRetryInterval_(this) == null) {
        	  results.addNestedResults(
    		      "messageRetryInterval",
    		      new PrimitiveCompareResults(
    			      null, jdoGetmessageRetryInterval_(obj)));
    	  } else if (jdoGetmessageRetryInterval_(obj) == null) {
        	  results.addNestedResults(
    		      "messageRetryInterval",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryInterval_(this), null));
    	  } else if (!jdoGetmessageRetryInterval_(this).equals(jdoGetmessageRetryInterval_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = messageRetryInterval");
    	  	results.addNestedResults(
    		      "messageRetryInterval",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryInterval_(this), jdoGetmessageRetryInterval_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetmessageRetryExitName_(this) != null ||
        	jdoGetmessageRetryExitName_(obj) != null) {
    	  if (jdoGetmessageRetryExitName_(this) == null) {
        	  results.addNestedResults(
    		      "messageRetryExitName",
    		      new PrimitiveCompareResults(
    			      null, jdoGetmessageRetryExitName_(obj)));
    	  } else if (jdoGetmessageRetryExitName_(obj) == null) {
        	  results.addNestedResults(
    		      "messageRetryExitName",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryExitName_(this), null));
    	  } else if (!jdoGetmessageRetryExitName_(this).equals(jdoGetmessageRetryExitName_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = messageRetryExitName");
    	  	results.addNestedResults(
    		      "messageRetryExitName",
    		      new PrimitiveCompareResults(
    			      jdoGetmessageRetryExitName_(this), jdoGetmessageRetryExitName_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetlocalCommunicationAddress_(this) != null ||
        	jdoGetlocalCommunicationAddress_(obj) != null) {
    	  if (jdoGetlocalCommunicationAddress_(this) == null) {
        	  results.addNestedResults(
    		      "localCommunicationAddress",
    		      new PrimitiveCompareResults(
    			      null, jdoGetlocalCommunicationAddress_(obj)));
    	  } else if (jdoGetlocalCommunicationAddress_(obj) == null) {
        	  results.addNestedResults(
    		      "localCommunicationAddress",
    		      new PrimitiveCompareResults(
    			      jdoGetlocalCommunicationAddress_(this), null));
    	  } else if (!jdoGetlocalCommunicationAddress_(this).equals(jdoGetlocalCommunicationAddress_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = localCommunicationAddress");
    	  	results.addNestedResults(
    		      "localCommunicationAddress",
    		      new PrimitiveCompareResults(
    			      jdoGetlocalCommunicationAddress_(this), jdoGetlocalCommunicationAddress_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetshortRetryTimer_(this) != null ||
        	jdoGetshortRetryTimer_(obj) != null) {
    	  if (jdoGetshortRetryTimer_(this) == null) {
        	  results.addNestedResults(
    		      "shortRetryTimer",
    		      new PrimitiveCompareResults(
    			      null, jdoGetshortRetryTimer_(obj)));
    	  } else if (jdoGetshortRetryTimer_(obj) == null) {
        	  results.addNestedResults(
    		      "shortRetryTimer",
    		      new PrimitiveCompareResults(
    			      jdoGetshortRetryTimer_(this), null));
    	  } else if (!jdoGetshortRetryTimer_(this).equals(jdoGetshortRetryTimer_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = shortRetryTimer");
    	  	results.addNestedResults(
    		      "shortRetryTimer",
    		      new PrimitiveCompareResults(
    			      jdoGetshortRetryTimer_(this), jdoGetshortRetryTimer_(obj)));
    	  }
    		}	
		
			 

    		if (jdoGetlongRetryCount_(this) != null ||
        	jdoGetlongRetryCount_(obj) != null) {
    	  if (jdoGetlongRetryCount_(this) == null) {
        	  results.addNestedResults(
    		      "longRetryCount",
    		      new PrimitiveCompareResults(
    			      null, jdoGetlongRetryCount_(obj)));
    	  } else if (jdoGetlongRetryCount_(obj) == null) {
        	  results.addNestedResults(
    		      "longRetryCount",
    		      new PrimitiveCompareResults(
    			      jdoGetlongRetryCount_(this), null));
    	  } else if (!jdoGetlongRetryCount_(this).equals(jdoGetlongRetryCount_(obj))) {
    		  log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo - Diff = longRetryCount");
    	  	results.addNestedResults(
    		      "longRetryCount",
    		      new PrimitiveCompareResults(
    			      jdoGetlongRetryCount_(this), jdoGetlongRetryCount_(obj)));
    	  }
    		}	


		return results;
	}



	// see if a non-zero version of this object exists
	public boolean versionedJdoExists(TopologyActionContext ctx) {
			// JDOQL filter on the guid and a version other than 0; a match means this guid is also
			// stored at a non-zero version for this class.
			String filter =
					"guid_ == guidParam && version_ != 0";

			String paramDecl =
					"java.lang.String guidParam";

			List paramList = new Vector();
			// The guid is read through jdoGetguid_ so that a managed instance goes through its
			// state manager, and it is passed as the single String parameter declared in
			// paramDecl.
			paramList.add(
				jdoGetguid_(this));
			// query the db for objects of this type
			return runQuerySingle(
				filter, paramDecl, paramList, MQReceiverChannelJdo.class,
				ctx.getPersistenceManager(), true) != null;
	}



    /**
     * Number of managed fields declared by the parent chain. The static initializer fills it from
     * MQChannelJdo before any field number is used, and every absolute field number of this class
     * is this count plus a relative index from 0 to 11.
     */
    private static int jdoInheritedFieldCount = 0;
  /**
   * These three arrays run in parallel, in the order of the relative field numbers used by
   * jdoReplaceField, jdoProvideField, jdoCopyField and the jdoGet and jdoSet helpers; that order
   * is alphabetical by field name, not declaration order.
   */
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;

  private static Class jdoPersistenceCapableSuperclass;
    /**
     * Class objects cached on first use by the static initializer; integerClass, for example, is
     * looked up once and reused for all five Integer entries.
     */
    static Class mqChannelJdoClass;
    static Class longClass;
    static Class booleanClass;
    static Class stringClass;
    static Class integerClass;
    static Class mqReceiverChannelJdoClass;
  /**
   * Assigned in the static initializer; Java serialization compares it when an instance is read
   * back.
   */
  private static final long serialVersionUID;

	static {
        // Order matters here: the inherited field count has to be known before registration, and
        // registration passes a prototype built with the default constructor, which the JDO
        // runtime can use to create new instances.
        serialVersionUID = -1818648217819577068L;
    // Calling MQChannelJdo's static method here makes the Java runtime initialize that class, and
    // so register it, before this class finishes its own setup.
    jdoInheritedFieldCount = MQChannelJdo.jdoGetManagedFieldCount();
	jdoPersistenceCapableSuperclass = mqChannelJdoClass!=null?mqChannelJdoClass:(mqChannelJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo"));
    jdoFieldNames = new String[] {
		      "batchHeartbeatInterval_",
		      "dataConversion_",
		      "localCommunicationAddress_",
		      "longRetryCount_",
		      "longRetryTimer_",
		      "messageRetryCount_",
		      "messageRetryExitName_",
		      "messageRetryExitUserData_",
		      "messageRetryInterval_",
		      "putAuthority_",
		      "shortRetryCount_",
		      "shortRetryTimer_",
	};
        jdoFieldTypes = new Class[] {
		       (longClass!=null?longClass:(longClass=classForName("java.lang.Long"))),
		       (booleanClass!=null?booleanClass:(booleanClass=classForName("java.lang.Boolean"))),
		       (stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))),
		       (integerClass!=null?integerClass:(integerClass=classForName("java.lang.Integer"))),
		       (integerClass!=null?integerClass:(integerClass=classForName("java.lang.Integer"))),
		       (longClass!=null?longClass:(longClass=classForName("java.lang.Long"))),
		       (stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))),
		       (stringClass!=null?stringClass:(stringClass=classForName("java.lang.String"))),
		       (longClass!=null?longClass:(longClass=classForName("java.lang.Long"))),
		       (integerClass!=null?integerClass:(integerClass=classForName("java.lang.Integer"))),
		       (integerClass!=null?integerClass:(integerClass=classForName("java.lang.Integer"))),
		       (integerClass!=null?integerClass:(integerClass=classForName("java.lang.Integer"))),
	};
    // Every field carries the same flag value; the array length must stay equal to that of
    // jdoFieldNames and jdoFieldTypes.
    jdoFieldFlags = new byte[] {
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
		21,
	};


    JDOImplHelper.registerClass(
      mqReceiverChannelJdoClass!=null?mqReceiverChannelJdoClass:(mqReceiverChannelJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQReceiverChannelJdo")),
      jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
        jdoPersistenceCapableSuperclass,
      new MQReceiverChannelJdo ()
    );
 }

    /**
     * A missing class is rethrown as NoClassDefFoundError, an Error, so a failure in the static
     * initializer surfaces as that error when this class is first initialized.
     */
    static Class classForName(String name) {
    try {
        return Class.forName(name);
    } catch (ClassNotFoundException cnfe) {
        throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * Creates a managed instance for the state manager: jdoFlags is set to 1, so the jdoGet and
   * jdoSet helpers go through the state manager instead of the plain field, and the key fields are
   * filled from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
	MQReceiverChannelJdo inst = new MQReceiverChannelJdo ();
    inst.jdoStateManager = sm;
    inst.jdoFlags = 1;
    inst.jdoCopyKeyFieldsFromObjectId(obj);
    return inst;
  }

  /**
   * Same as the overload above, but the key fields are left unset.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    MQReceiverChannelJdo inst = new MQReceiverChannelJdo ();
    inst.jdoStateManager = sm;
    inst.jdoFlags = 1;
    return inst;
  }

	/**
	 * Twelve for this class plus all fields that the parent chain manages; a subclass would take
	 * this result as its own inherited count.
	 */
	protected static int jdoGetManagedFieldCount() {
	     return 12 + MQChannelJdo.jdoGetManagedFieldCount();
	}

  /**
   * Absolute field numbers below jdoInheritedFieldCount belong to a parent and are passed up. If
   * the parent chain managed 40 fields, field 42 would have relative number 2 and be loaded into
   * localCommunicationAddress_. String fields use replacingStringField, the others
   * replacingObjectField with a cast, and a number past the last field raises
   * IllegalArgumentException.
   */
  public void jdoReplaceField(int fieldNumber) {
    int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
    if (relativeFieldNumber < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (relativeFieldNumber) {
        	
		case 0:
	        batchHeartbeatInterval_ = (Long)jdoStateManager.replacingObjectField(this, fieldNumber);
        	return;
        	case 1:
	        dataConversion_ = (Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
        	return;
        	case 2:
	        localCommunicationAddress_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        	return;
        	case 3:
	        longRetryCount_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
        	return;
        	case 4:
	        longRetryTimer_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
        	return;
        	case 5:
	        messageRetryCount_ = (Long)jdoStateManager.replacingObjectField(this, fieldNumber);
        	return;
        	case 6:
	        messageRetryExitName_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        	return;
        	case 7:
	        messageRetryExitUserData_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        	return;
        	case 8:
	        messageRetryInterval_ = (Long)jdoStateManager.replacingObjectField(this, fieldNumber);
        	return;
        	case 9:
	        putAuthority_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
        	return;
        	case 10:
	        shortRetryCount_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
        	return;
        	case 11:
	        shortRetryTimer_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
        	return;
        	default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Loads each listed field in array order through jdoReplaceField, so any parent field in the
   * list is handled by the parent.
   */
  public void jdoReplaceFields(int[] fieldNumbers) {
      for (int i = 0; i < fieldNumbers.length; i++) {
        jdoReplaceField(fieldNumbers[i]);
      }
    }

  /**
   * Mirror of jdoReplaceField: hands the current value of the field to the state manager, with the
   * same relative numbering and the same split between String and object fields.
   */
  public void jdoProvideField(int fieldNumber) {
      int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
      if (relativeFieldNumber < 0) {
          super.jdoProvideField(fieldNumber);
          return;
        }
        switch (relativeFieldNumber) {
        	
		case 0:
	        jdoStateManager.providedObjectField(this, fieldNumber, batchHeartbeatInterval_);
        	return;
        	case 1:
	        jdoStateManager.providedObjectField(this, fieldNumber, dataConversion_);
        	return;
        	case 2:
	        jdoStateManager.providedStringField(this, fieldNumber, localCommunicationAddress_);
        	return;
        	case 3:
	        jdoStateManager.providedObjectField(this, fieldNumber, longRetryCount_);
        	return;
        	case 4:
	        jdoStateManager.providedObjectField(this, fieldNumber, longRetryTimer_);
        	return;
        	case 5:
	        jdoStateManager.providedObjectField(this, fieldNumber, messageRetryCount_);
        	return;
        	case 6:
	        jdoStateManager.providedStringField(this, fieldNumber, messageRetryExitName_);
        	return;
        	case 7:
	        jdoStateManager.providedStringField(this, fieldNumber, messageRetryExitUserData_);
        	return;
        	case 8:
	        jdoStateManager.providedObjectField(this, fieldNumber, messageRetryInterval_);
        	return;
        	case 9:
	        jdoStateManager.providedObjectField(this, fieldNumber, putAuthority_);
        	return;
        	case 10:
	        jdoStateManager.providedObjectField(this, fieldNumber, shortRetryCount_);
        	return;
        	case 11:
	        jdoStateManager.providedObjectField(this, fieldNumber, shortRetryTimer_);
        	return;
        	default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Provides each listed field in array order, parent fields included, through jdoProvideField.
   */
  public void jdoProvideFields(int[] fieldNumbers) {
      for (int i = 0; i < fieldNumbers.length; i++) {
          jdoProvideField(fieldNumbers[i]);
        }
  }


  /**
   * Copies the reference to the same wrapper or String value from o; parent fields go to the
   * parent's jdoCopyField, and an unknown number raises IllegalArgumentException.
   */
  protected void jdoCopyField(MQReceiverChannelJdo o, int i) {
    int relativeFieldNumber = i - jdoInheritedFieldCount;
    if(relativeFieldNumber < 0) {
      super.jdoCopyField(o, i);
      return;
    }
    switch(relativeFieldNumber){
        	
		case 0:
	        batchHeartbeatInterval_ = o.batchHeartbeatInterval_;
        	return;
        	case 1:
	        dataConversion_ = o.dataConversion_;
        	return;
        	case 2:
	        localCommunicationAddress_ = o.localCommunicationAddress_;
        	return;
        	case 3:
	        longRetryCount_ = o.longRetryCount_;
        	return;
        	case 4:
	        longRetryTimer_ = o.longRetryTimer_;
        	return;
        	case 5:
	        messageRetryCount_ = o.messageRetryCount_;
        	return;
        	case 6:
	        messageRetryExitName_ = o.messageRetryExitName_;
        	return;
        	case 7:
	        messageRetryExitUserData_ = o.messageRetryExitUserData_;
        	return;
        	case 8:
	        messageRetryInterval_ = o.messageRetryInterval_;
        	return;
        	case 9:
	        putAuthority_ = o.putAuthority_;
        	return;
        	case 10:
	        shortRetryCount_ = o.shortRetryCount_;
        	return;
        	case 11:
	        shortRetryTimer_ = o.shortRetryTimer_;
        	return;
        	default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must share one state manager, and that manager must exist; an argument of
   * another class fails the cast with ClassCastException before either check.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers) {
    MQReceiverChannelJdo o = (MQReceiverChannelJdo) other;
    if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
    if (jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(o, fieldNumbers[i]);
    }
  }

  /**
   * Reads go straight to the field when jdoFlags is 0 or below, when no state manager is attached,
   * or when the state manager reports the field loaded; otherwise the value comes from
   * getObjectField with absolute number jdoInheritedFieldCount plus 0.
   */
  public static final Long jdoGetbatchHeartbeatInterval_(MQReceiverChannelJdo o){
      if (o.jdoFlags <= 0) return o.batchHeartbeatInterval_;
      if (o.jdoStateManager == null) return o.batchHeartbeatInterval_;
      if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 0)) return o.batchHeartbeatInterval_;
      return (Long)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 0, o.batchHeartbeatInterval_);
   }

		/**
		 * Writes bypass the state manager only when jdoFlags is exactly 0 or no manager is
		 * attached; otherwise setObjectField receives both the current and the new value.
		 */
		public static final void jdoSetbatchHeartbeatInterval_(MQReceiverChannelJdo o, Long val){
		      if (o.jdoFlags == 0) {
		      o.batchHeartbeatInterval_ = val;
		      return;
		      }
		      if (o.jdoStateManager == null) {
		      o.batchHeartbeatInterval_ = val;
		      return;
		      }
		      o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 0, o.batchHeartbeatInterval_, val);
		}  public static final Boolean jdoGetdataConversion_(MQReceiverChannelJdo o){
      // Same pattern as the other getters with relative number 1; each helper's offset has to
      // match the field's position in jdoFieldNames.
      if (o.jdoFlags <= 0) return o.dataConversion_;
      if (o.jdoStateManager == null) return o.dataConversion_;
      if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 1)) return o.dataConversion_;
      return (Boolean)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 1, o.dataConversion_);
   }

		public static final void jdoSetdataConversion_(MQReceiverChannelJdo o, Boolean val){
		      if (o.jdoFlags == 0) {
		      o.dataConversion_ = val;
		      return;
		      }
		      if (o.jdoStateManager == null) {
		      o.dataConversion_ = val;
		      return;
		      }
		      o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 1, o.dataConversion_, val);
		}  public static final String jdoGetlocalCommunicationAddress_(MQReceiverChannelJdo o){
      // String fields use getStringField and setStringField instead of the object variants; offset
      // 2 is the position of localCommunicationAddress_ in jdoFieldNames.
      if (o.jdoFlags <= 0) return o.localCommunicationAddress_;
      if (o.jdoStateManager == null) return o.localCommunicationAddress_;
      if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 2)) return o.localCommunicationAddress_;
      return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 2, o.localCommunicationAddress_);
   }

		public static final void jdoSetlocalCommunicationAddress_(MQReceiverChannelJdo o, String val){
		      if (o.jdoFlags == 0) {
		      o.localCommunicationAddress_ = val;
		      return;
		      }
		      if (o.jdoStateManager == null) {
		      o.localCommunicationAddress_ = val;
		      return;
		      }
		      o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 2, o.localCommunicationAddress_, val);
		}  public static final Integer jdoGetlongRetryCount_(MQReceiverChannelJdo o){
      if (o.jdoFlags <= 0) return o.longRetryCount_;
      if (o.jdoStateManager == null) return o.longRetryCount_;
      if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 3)) return o.longRetryCount_;
      return (Integer)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 3, o.longRetryCount_);
   }

		public static final void jdoSetlongRetryCount_(MQReceiverChannelJdo o, Integer val){
		      if (o.jdoFlags == 0) {
		      o.longRetryCount_ = val;
		      return;
		      }
		      if (o.jdoStateManager == null) {
		      o.longRetryCount_ = val;
		      return;
		      }
		      o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 3, o.longRetryCount_, val);
		}  public static final Integer jdoGetlongRetryTimer_(MQReceiverChannelJdo o){
      if (o.jdoFlags <= 0) return o.longRetryTimer_;
      if (o.jdoStateManager == null) return o.longRetryTimer_;
      if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 4)) return o.longRetryTimer_;
      return (Integer)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 4, o.longRetryTimer_);
   }

		public static final void jdoSetlongRetryTimer_(MQReceiverChannelJdo o, Integer val){
		      if (o.jdoFlags == 0) {
		      o.longRetryTimer_ = val;
		      return;
		      }
		      if (o.jdoStateManager == null) {
		      o.longRetryTimer_ = val;
		      return;
		      }
		      o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 4, o.longRetryTimer_, val);
		}  public static final Long jdoGetmessageRetryCount_(MQReceiverChannelJdo o){
      if (o.jdoFlags <= 0) return o.messageRetryCount_;
      if (o.jdoStateManager == null) return o.messageRetryCount_;
      if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 5)) return o.messageRetryCount_;
      return (Long)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 5, o.messageRetryCount_);
   }

		public static final void jdoSetmessageRetryCount_(MQReceiverChannelJdo o, Long val){
		      if (o.jdoFlags == 0) {
		      o.messageRetryCount_ = val;
		      return;
		      }
		      if (o.jdoStateManager == null) {
		      o.messageRetryCount_ = val;
		      return;
		      }
		      o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 5, o.messageRetryCount_, val);
		}  public static final String jdoGetmessageRetryExitName_(MQReceiverChannelJdo o){
      if (o.jdoFlags <= 0) return o.messageRetryExitName_;
      if (o.jdoStateManager == null) return o.messageRetryExitName_;
      if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 6)) return o.messageRetryExitName_;
      return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 6, o.messageRetryExitName_);
   }

		public static final void jdoSetmessageRetryExitName_(MQReceiverChannelJdo o, String val){
		      if (o.jdoFlags == 0) {
		      o.messageRetryExitName_ = val;
		      return;
		      }
		      if (o.jdoStateManager == null) {
		      o.messageRetryExitName_ = val;
		      return;
		      }
		      o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 6, o.messageRetryExitName_, val);
		}  public static final String jdoGetmessageRetryExitUserData_(MQReceiverChannelJdo o){
      if (o.jdoFlags <= 0) return o.messageRetryExitUserData_;
      if (o.jdoStateManager == null) return o.messageRetryExitUserData_;
      if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 7)) return o.messageRetryExitUserData_;
      return (String)o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 7, o.messageRetryExitUserData_);
   }

		public static final void jdoSetmessageRetryExitUserData_(MQReceiverChannelJdo o, String val){
		      if (o.jdoFlags == 0) {
		      o.messageRetryExitUserData_ = val;
		      return;
		      }
		      if (o.jdoStateManager == null) {
		      o.messageRetryExitUserData_ = val;
		      return;
		      }
		      o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 7, o.messageRetryExitUserData_, val);
		}  public static final Long jdoGetmessageRetryInterval_(MQReceiverChannelJdo o){
      if (o.jdoFlags <= 0) return o.messageRetryInterval_;
      if (o.jdoStateManager == null) return o.messageRetryInterval_;
      if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 8)) return o.messageRetryInterval_;
      return (Long)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 8, o.messageRetryInterval_);
   }

		public static final void jdoSetmessageRetryInterval_(MQReceiverChannelJdo o, Long val){
		      if (o.jdoFlags == 0) {
		      o.messageRetryInterval_ = val;
		      return;
		      }
		      if (o.jdoStateManager == null) {
		      o.messageRetryInterval_ = val;
		      return;
		      }
		      o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 8, o.messageRetryInterval_, val);
		}  public static final Integer jdoGetputAuthority_(MQReceiverChannelJdo o){
      if (o.jdoFlags <= 0) return o.putAuthority_;
      if (o.jdoStateManager == null) return o.putAuthority_;
      if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 9)) return o.putAuthority_;
      return (Integer)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 9, o.putAuthority_);
   }

		public static final void jdoSetputAuthority_(MQReceiverChannelJdo o, Integer val){
		      if (o.jdoFlags == 0) {
		      o.putAuthority_ = val;
		      return;
		      }
		      if (o.jdoStateManager == null) {
		      o.putAuthority_ = val;
		      return;
		      }
		      o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 9, o.putAuthority_, val);
		}  public static final Integer jdoGetshortRetryCount_(MQReceiverChannelJdo o){
      // Offset 10 is the position of shortRetryCount_ in the alphabetical field list, although it
      // is the first attribute declared in this class.
      if (o.jdoFlags <= 0) return o.shortRetryCount_;
      if (o.jdoStateManager == null) return o.shortRetryCount_;
      if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 10)) return o.shortRetryCount_;
      return (Integer)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 10, o.shortRetryCount_);
   }

		public static final void jdoSetshortRetryCount_(MQReceiverChannelJdo o, Integer val){
		      if (o.jdoFlags == 0) {
		      o.shortRetryCount_ = val;
		      return;
		      }
		      if (o.jdoStateManager == null) {
		      o.shortRetryCount_ = val;
		      return;
		      }
		      o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 10, o.shortRetryCount_, val);
		}  public static final Integer jdoGetshortRetryTimer_(MQReceiverChannelJdo o){
      // Offset 11, the last relative number, matching the final entry of jdoFieldNames and case 11
      // in jdoReplaceField.
      if (o.jdoFlags <= 0) return o.shortRetryTimer_;
      if (o.jdoStateManager == null) return o.shortRetryTimer_;
      if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 11)) return o.shortRetryTimer_;
      return (Integer)o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 11, o.shortRetryTimer_);
   }

		public static final void jdoSetshortRetryTimer_(MQReceiverChannelJdo o, Integer val){
		      if (o.jdoFlags == 0) {
		      o.shortRetryTimer_ = val;
		      return;
		      }
		      if (o.jdoStateManager == null) {
		      o.shortRetryTimer_ = val;
		      return;
		      }
		      o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 11, o.shortRetryTimer_, val);
		}
  /**
   * jdoPreSerialize runs before default field writing, so the inherited pre-serialization step
   * finishes before the current field values are written.
   */
  private void writeObject(ObjectOutputStream out)
                           throws IOException {
      jdoPreSerialize();
      out.defaultWriteObject();
  }

  /**
   * Reads the fields back with default deserialization and does nothing else.
   */
  private void readObject(ObjectInputStream in)
                          throws IOException,
                                 ClassNotFoundException {
      in.defaultReadObject();
  }
}
