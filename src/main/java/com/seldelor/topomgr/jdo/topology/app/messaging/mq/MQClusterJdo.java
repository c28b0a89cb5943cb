/*
 * Persists one cluster configuration item as a JDO object and reconciles incoming MQCluster model
 * objects into it. The static persistJdo entry points compute GUIDs with the naming utility and,
 * when enabled, merge several stored masters into one durable object. They then find the stored
 * object or create a new one: findJdo looks first among jdos already pending in the JdoUpdateMap
 * and only then in the store. updateJdoByObj queues one update per set attribute, and
 * updatePersistentStore applies the whole map afterwards, so nothing is written while updates are
 * being gathered. The public accessors read and write persistent fields through the static
 * jdoGet*_/jdoSet*_ methods, which consult the attached StateManager. The field tables near the
 * end fix a relative index for each field, and the switch statements in jdoReplaceField,
 * jdoProvideField and jdoCopyField rely on those same indexes.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.ibm.cdb.topomgr.util.MergeUtility;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;

import java.io.IOException;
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
 * Implements the MQCluster model interface on top of CollectionJdo. The inherited naming
 * attributes active and name serve as the lookup keys, and this class adds three reference lists
 * plus a set of scalar asset and lifecycle attributes. Instances that persistJdo creates are
 * registered in the JdoUpdateMap before their attributes are processed, so lookups later in the
 * same request find them before anything is stored.
 */
public class MQClusterJdo extends CollectionJdo implements PersistenceCapable, MQCluster {

	/**
	 * Shared by instances and by the static persist and find methods. Most failures are reported
	 * through localized message keys rather than literal text, so the logged wording comes from
	 * TopomgrLocalizedMessages.
	 */
	private static Logger log_ = LogFactory.getLogger(MQClusterJdo.class);

	/**
	 * Class Constants
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQCluster";

	/**
	 * Persistence Fields
	 */
	public List queueManagers_;
	/**
	 * The three list fields hold model references. After updateJdoByObj has run they hold the jdo
	 * types of their elements, because each element is persisted through persistOther and cast
	 * before it is stored. A null list means the attribute is unset: the has methods report false
	 * and the array getters throw AttributeNotSetException. An empty list counts as set.
	 */
	public List senderChannels_;
	public List receiverChannels_;
	/**
	 * The wrapper types let null stand for "not set". The primitive getters unbox these values
	 * only after checking for null, and they throw AttributeNotSetException instead of returning a
	 * default such as false or 0.
	 */
	public Boolean default_;
	public Boolean system_;
	public Boolean isValid_;
	public String configLastUpdate_;
	public String assetTag_;
	public Integer lifecycleState_;
	public Long lastAuditTime_;
	public String assetID_;
	public String CICategory_;
	public Long lastLifecycleStateTime_;
	/**
	 * setPrimaryOwner casts its argument to OrganizationalEntityJdo before storing it. Only the
	 * jdo implementation of OrganizationalEntity can therefore be stored here, and any other
	 * implementation fails with ClassCastException.
	 */
	public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_;
	public Integer lastAuditState_;
	
	/**
	 * Returns the model interface name, which is the same text as OBJECT_CLASS_NAME.
	 * updateJdoByObj passes this value to BiDiNormalization as the class name of each string
	 * attribute it normalizes.
	 */
	public String getClassName() {
		return "com.seldelor.platform.model.topology.app.messaging.mq.MQCluster";
	}

	/**
	 * Prepares a new, not yet stored object for the version, run and priority carried by ctx.
	 * persistJdo uses it both for brand-new objects and for morphing an existing superclass
	 * object. In the morph case the primary key built here is overwritten with the existing one
	 * straight afterwards.
	 */
	public MQClusterJdo(Guid guid, TopologyActionContext ctx) {
		try {
      // generate a new GUID when none is given
      if (guid == null) {
        this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        this.setGuid(guid);
      }
			// constructPk reads the GUID that the branch above has just set, so the GUID must be
			// set before this line. Both the key and the version come from ctx, which means the
			// same GUID gives a different key under a different version.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			// runId and priority come from the request context. The existing-object branch of
			// persistJdo later compares these same values to decide whether to queue runId and
			// priority updates.
			this.setRunId(ctx.getRequestContext().getRunId());

      this.setPriority(ctx.getRequestContext().getPriority());

			// initialize deleted flag.
			this.setDeleted(false);

      // The session user becomes the creator only when a session context exists and reports a
      // regular user. A null session context, or any other kind of user, records "system" as the
      // creator.
      if((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
      {
        this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}
			// The last modifier starts out equal to the creator, so a freshly built object shows
			// no separate modification.
			this.setLastModifiedBy(getCreatedBy());

			// Wall-clock milliseconds are used, taken when the object is built, not when it is
			// stored by updatePersistentStore.
			this.setLastModifiedTime(System.currentTimeMillis());

			// Both constructors end with this call, so the attribute priority cache is prepared
			// even for instances that JDO creates through the no-argument constructor.
			setAttrPrioCache();
		} catch (Exception ex) {
			// Any exception here is printed and logged but not rethrown. Construction therefore
			// completes, and the object keeps only the fields that were set before the failure.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	// This is needed by JDO.
	public MQClusterJdo() {
		// Leaves every persistent field null so that the state manager can fill them in. The
		// static registration block at the end of the class also calls this constructor once to
		// hand JDOImplHelper a prototype instance.
		setAttrPrioCache();
	}

	/**
	 * Copies the stored list into a new array in list order. A null list throws
	 * AttributeNotSetException, and an empty list gives a zero-length array. Each element is cast
	 * to MQQueueManager, so any other element type in the list fails with ClassCastException.
	 */
	public MQQueueManager[] getQueueManagers() throws AttributeNotSetException {
		if (this.jdoGetqueueManagers_(this) == null) {
			throw new AttributeNotSetException();
		}
		MQQueueManager[] array = new MQQueueManager[this.jdoGetqueueManagers_(
				this).size()];
		Iterator iter = this.jdoGetqueueManagers_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			array[i] = (MQQueueManager) iter.next();
			i++;
		}
		return array;
	}

	/**
	 * Replaces the whole list with a new Vector holding the array's elements in order, duplicates
	 * and nulls included; addQueueManagers, by contrast, skips an element that is already present.
	 * value must not be null because its length is read, and an empty array leaves the attribute
	 * set to an empty list.
	 */
	public void setQueueManagers(MQQueueManager[] value) {
		this.jdoSetqueueManagers_(this, new Vector<MQQueueManager>());
		for (int i = 0; i < value.length; i++) {
			this.jdoGetqueueManagers_(this).add(value[i]);
		}
	}

	/**
	 * Returns true once a list exists, even an empty one. removeQueueManagers installs an empty
	 * list when none exists, so this returns true after any call to remove.
	 */
	public boolean hasQueueManagers() {
		return (this.jdoGetqueueManagers_(this) != null);
	}

	/**
	 * Creates the list on first use, then appends obj only when no equal element is present, using
	 * equals through contains. For example, adding the same queue manager twice leaves a single
	 * entry, and the second call returns false.
	 */
	public boolean addQueueManagers(MQQueueManager obj) {
		if (this.jdoGetqueueManagers_(this) == null) {
			this.jdoSetqueueManagers_(this, new Vector<MQQueueManager>());
		}
		if (!this.jdoGetqueueManagers_(this).contains(obj)) {
			this.jdoGetqueueManagers_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Removes the first element equal to obj and reports whether one was found. When the list is
	 * unset, an empty list is installed first, so the attribute becomes set even though nothing
	 * was removed and the call returns false.
	 */
	public boolean removeQueueManagers(MQQueueManager obj) {
		if (this.jdoGetqueueManagers_(this) == null) {
			this.jdoSetqueueManagers_(this, new Vector<MQQueueManager>());
		}
		if (this.jdoGetqueueManagers_(this).contains(obj)) {
			this.jdoGetqueueManagers_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}



	/**
	 * Works like getQueueManagers for the sender-channel list. It throws when the list is unset,
	 * returns a zero-length array when it is empty, and casts each element to
	 * MQClusterSenderChannel.
	 */
	public MQClusterSenderChannel[] getSenderChannels() throws AttributeNotSetException {
		if (this.jdoGetsenderChannels_(this) == null) {
			throw new AttributeNotSetException();
		}
		MQClusterSenderChannel[] array = new MQClusterSenderChannel[this.jdoGetsenderChannels_(
				this).size()];
		Iterator iter = this.jdoGetsenderChannels_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			array[i] = (MQClusterSenderChannel) iter.next();
			i++;
		}
		return array;
	}

	/**
	 * Replaces the sender-channel list with the array's elements in order, keeping duplicates and
	 * nulls. The array must be non-null.
	 */
	public void setSenderChannels(MQClusterSenderChannel[] value) {
		this.jdoSetsenderChannels_(this, new Vector<MQClusterSenderChannel>());
		for (int i = 0; i < value.length; i++) {
			this.jdoGetsenderChannels_(this).add(value[i]);
		}
	}

	public boolean hasSenderChannels() {
		return (this.jdoGetsenderChannels_(this) != null);
	}

	/**
	 * Appends a sender channel only if no equal element is already present, and creates the list
	 * on first use. It returns false for a duplicate.
	 */
	public boolean addSenderChannels(MQClusterSenderChannel obj) {
		if (this.jdoGetsenderChannels_(this) == null) {
			this.jdoSetsenderChannels_(this, new Vector<MQClusterSenderChannel>());
		}
		if (!this.jdoGetsenderChannels_(this).contains(obj)) {
			this.jdoGetsenderChannels_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Removes the first equal sender channel. An unset list becomes an empty, set list even when
	 * the call returns false.
	 */
	public boolean removeSenderChannels(MQClusterSenderChannel obj) {
		if (this.jdoGetsenderChannels_(this) == null) {
			this.jdoSetsenderChannels_(this, new Vector<MQClusterSenderChannel>());
		}
		if (this.jdoGetsenderChannels_(this).contains(obj)) {
			this.jdoGetsenderChannels_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Works like getQueueManagers for the receiver-channel list, with each element cast to
	 * MQClusterReceiverChannel.
	 */
	public MQClusterReceiverChannel[] getReceiverChannels() throws AttributeNotSetException {
		if (this.jdoGetreceiverChannels_(this) == null) {
			throw new AttributeNotSetException();
		}
		MQClusterReceiverChannel[] array = new MQClusterReceiverChannel[this.jdoGetreceiverChannels_(
				this).size()];
		Iterator iter = this.jdoGetreceiverChannels_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			array[i] = (MQClusterReceiverChannel) iter.next();
			i++;
		}
		return array;
	}

	/**
	 * Replaces the receiver-channel list wholesale, keeping the array's order, duplicates and
	 * nulls. The array must be non-null.
	 */
	public void setReceiverChannels(MQClusterReceiverChannel[] value) {
		this.jdoSetreceiverChannels_(this, new Vector<MQClusterReceiverChannel>());
		for (int i = 0; i < value.length; i++) {
			this.jdoGetreceiverChannels_(this).add(value[i]);
		}
	}

	public boolean hasReceiverChannels() {
		return (this.jdoGetreceiverChannels_(this) != null);
	}

	/**
	 * Appends a receiver channel only when no equal element is present. It returns false for a
	 * duplicate and creates the list on first use.
	 */
	public boolean addReceiverChannels(MQClusterReceiverChannel obj) {
		if (this.jdoGetreceiverChannels_(this) == null) {
			this.jdoSetreceiverChannels_(this, new Vector<MQClusterReceiverChannel>());
		}
		if (!this.jdoGetreceiverChannels_(this).contains(obj)) {
			this.jdoGetreceiverChannels_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Removes the first equal receiver channel. As with the other remove methods, an unset list
	 * becomes an empty, set list.
	 */
	public boolean removeReceiverChannels(MQClusterReceiverChannel obj) {
		if (this.jdoGetreceiverChannels_(this) == null) {
			this.jdoSetreceiverChannels_(this, new Vector<MQClusterReceiverChannel>());
		}
		if (this.jdoGetreceiverChannels_(this).contains(obj)) {
			this.jdoGetreceiverChannels_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Unboxes the stored Boolean. Callers that cannot be sure the attribute is set should check
	 * hasDefault first rather than rely on the exception.
	 */
	public boolean getDefault() throws AttributeNotSetException {
		if (this.jdoGetdefault_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetdefault_(this).booleanValue();
	}

	/**
	 * Always stores a non-null Boolean, so hasDefault is true afterwards. None of the boolean, int
	 * or long setters can make their attribute unset again.
	 */
	public void setDefault(boolean value) {
		this.jdoSetdefault_(this, new Boolean(value));
	}

	public boolean hasDefault() {
		return (this.jdoGetdefault_(this) != null);
	}

  /**
   * Same contract as getDefault: an unset value throws AttributeNotSetException instead of
   * defaulting to false.
   */
  public boolean getSystem() throws AttributeNotSetException {
    if (this.jdoGetsystem_(this) == null) {
      throw new AttributeNotSetException();
    }
    return this.jdoGetsystem_(this).booleanValue();
  }

  public void setSystem(boolean value) {
    this.jdoSetsystem_(this, new Boolean(value));
  }

  public boolean hasSystem() {
    return (this.jdoGetsystem_(this) != null);
  }



	/**
	 * Throws AttributeNotSetException when no validity flag has been stored. Otherwise it returns
	 * the stored flag unboxed.
	 */
	public boolean getIsValid() throws AttributeNotSetException {
		if (this.jdoGetisValid_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetisValid_(this).booleanValue();
	}

	public void setIsValid(boolean value) {
		this.jdoSetisValid_(this, new Boolean(value));
	}

	public boolean hasIsValid() {
		return (this.jdoGetisValid_(this) != null);
	}



  /**
   * For String attributes the getter returns the stored reference as is; an empty string counts as
   * set, because only null is treated as unset.
   */
  public String getConfigLastUpdate() throws AttributeNotSetException {
    if (this.jdoGetconfigLastUpdate_(this) == null) {
      throw new AttributeNotSetException();
    }
    return this.jdoGetconfigLastUpdate_(this);
  }

  /**
   * Passing null here makes the attribute unset again, since hasConfigLastUpdate only tests for
   * null. The same holds for the other String setters.
   */
  public void setConfigLastUpdate(String value) {
    this.jdoSetconfigLastUpdate_(this, value);
  }

  public boolean hasConfigLastUpdate() {
    return (this.jdoGetconfigLastUpdate_(this) != null);
  }




	/**
	 * Returns the stored asset tag or throws when it is null. updateJdoByObj stores values here
	 * only after purifyString and, when enabled, BiDi normalization.
	 */
	public String getAssetTag() throws AttributeNotSetException {
		if (this.jdoGetassetTag_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetassetTag_(this);
	}

	public void setAssetTag(String value) {
		this.jdoSetassetTag_(this, value);
	}

	public boolean hasAssetTag() {
		return (this.jdoGetassetTag_(this) != null);
	}



	/**
	 * Unboxes the stored Integer. It throws rather than returning 0, so a lifecycle state of 0 can
	 * be told apart from one that was never set.
	 */
	public int getLifecycleState() throws AttributeNotSetException {
		if (this.jdoGetlifecycleState_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetlifecycleState_(this).intValue();
	}

	public void setLifecycleState(int value) {
		this.jdoSetlifecycleState_(this, new Integer(value));
	}

	public boolean hasLifecycleState() {
		return (this.jdoGetlifecycleState_(this) != null);
	}



  /**
   * Unboxes the stored Long, and an unset value throws instead of reading as 0.
   */
  public long getLastAuditTime() throws AttributeNotSetException {
    if (this.jdoGetlastAuditTime_(this) == null) {
      throw new AttributeNotSetException();
    }
    return this.jdoGetlastAuditTime_(this).longValue();
  }

  public void setLastAuditTime(long value) {
    this.jdoSetlastAuditTime_(this, new Long(value));
  }

  public boolean hasLastAuditTime() {
    return (this.jdoGetlastAuditTime_(this) != null);
  }



	/**
	 * Returns the stored asset ID, or throws when it is null.
	 */
	public String getAssetID() throws AttributeNotSetException {
		if (this.jdoGetassetID_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetassetID_(this);
	}

	public void setAssetID(String value) {
		this.jdoSetassetID_(this, value);
	}

	public boolean hasAssetID() {
		return (this.jdoGetassetID_(this) != null);
	}



	/**
	 * Returns the stored category string, or throws when it is null. The field behind it sorts
	 * first in the JDO field tables because its name starts with upper-case letters.
	 */
	public String getCICategory() throws AttributeNotSetException {
		if (this.jdoGetCICategory_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetCICategory_(this);
	}

	public void setCICategory(String value) {
		this.jdoSetCICategory_(this, value);
	}

	public boolean hasCICategory() {
		return (this.jdoGetCICategory_(this) != null);
	}



	/**
	 * Unboxes the stored Long timestamp, and an unset value throws.
	 */
	public long getLastLifecycleStateTime() throws AttributeNotSetException {
		if (this.jdoGetlastLifecycleStateTime_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetlastLifecycleStateTime_(this).longValue();
	}

	public void setLastLifecycleStateTime(long value) {
		this.jdoSetlastLifecycleStateTime_(this, new Long(value));
	}

	public boolean hasLastLifecycleStateTime() {
		return (this.jdoGetlastLifecycleStateTime_(this) != null);
	}



	/**
	 * Returns the stored OrganizationalEntityJdo typed as the model interface. It throws when no
	 * owner is set.
	 */
	public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
		if (this.jdoGetprimaryOwner_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetprimaryOwner_(this);
	}

	/**
	 * The cast requires an OrganizationalEntityJdo. A null value passes the cast and makes the
	 * owner unset.
	 */
	public void setPrimaryOwner(com.seldelor.platform.model.topology.process.OrganizationalEntity value) {
		this.jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)value);
	}

	public boolean hasPrimaryOwner() {
		return (this.jdoGetprimaryOwner_(this) != null);
	}



	/**
	 * Unboxes the stored Integer, and an unset value throws rather than reading as 0.
	 */
	public int getLastAuditState() throws AttributeNotSetException {
		if (this.jdoGetlastAuditState_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetlastAuditState_(this).intValue();
	}

	public void setLastAuditState(int value) {
		this.jdoSetlastAuditState_(this, new Integer(value));
	}

	public boolean hasLastAuditState() {
		return (this.jdoGetlastAuditState_(this) != null);
	}



	/**
	 * Delegates to the inherited query with this class and the context version. excludeSubclass is
	 * passed through unchanged, and the persistence manager comes from ctx.
	 */
	public static Collection getAll(TopologyActionContext ctx,
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(MQClusterJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but also restricted to the run ID of the current request context.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(MQClusterJdo.class, ctx.getVersion(), ctx
				.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Delegates garbage collection of this class's objects for the context version to the
	 * inherited implementation.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(MQClusterJdo.class, ctx.getVersion(), ctx);
	}

  /**
   * Starts from the superclass map and adds each of this class's attributes that is set, keyed by
   * the field name without its trailing underscore, for example "queueManagers". Numbers and
   * booleans are boxed, and list attributes go in as new arrays built by the getters. Unset
   * attributes are left out instead of being stored as null.
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();

    try {
      if (this.hasQueueManagers())
        m.put("queueManagers", this.getQueueManagers());
    } catch (AttributeNotSetException ex){
      // Each attribute has its own try block, so a getter that throws after its has method
      // reported the attribute as set loses only that entry; the remaining attributes are still
      // added.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasSenderChannels())
        m.put("senderChannels", this.getSenderChannels());
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasReceiverChannels())
        m.put("receiverChannels", this.getReceiverChannels());
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasDefault())
        m.put("default", new Boolean(this.getDefault()));
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasSystem())
        m.put("system", new Boolean(this.getSystem()));
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasIsValid())
        m.put("isValid", new Boolean(this.getIsValid()));
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasConfigLastUpdate())
        m.put("configLastUpdate", this.getConfigLastUpdate());
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasAssetTag())
        m.put("assetTag", this.getAssetTag());
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasLifecycleState())
        m.put("lifecycleState", new Integer(this.getLifecycleState()));
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasLastAuditTime())
        m.put("lastAuditTime", new Long(this.getLastAuditTime()));
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasAssetID())
        m.put("assetID", this.getAssetID());
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasCICategory())
        m.put("CICategory", this.getCICategory());
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasLastLifecycleStateTime())
        m.put("lastLifecycleStateTime", new Long(this.getLastLifecycleStateTime()));
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasPrimaryOwner())
        m.put("primaryOwner", this.getPrimaryOwner());
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
    try {
      if (this.hasLastAuditState())
        m.put("lastAuditState", new Integer(this.getLastAuditState()));
    } catch (AttributeNotSetException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

    return m;
  }

  // Generates the DisplayName dynamically from the naming attributes.
  public String generateDisplayName() throws AttributeNotSetException {

    // Builds the display name from the name attribute alone. A set, non-empty name is used
    // directly; otherwise generateDisplayNameWithNamingRule0 is tried. Because that fallback is
    // also built only from name, an unset or empty name leads to the AttributeNotSetException
    // below.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;

    // disabled is false at this point, so the else branch below always runs and the name is always
    // consulted.
    disabled = false;

    if (disabled) {
      // do nothing to "str"
    }
    else {
      if (this.hasName()) {
    	str = str + this.getName();
      }
      else {
    	attrNotSet = true;
      }
    }

    // The name is accepted only when it was set and is non-empty; the null test guards the equals
    // call.
    if ((!attrNotSet) && (str != null) && !str.equals("")) {
      name = name + str;
    }
    else {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0(); // fall back to the naming rule of this object
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }

    // The result passes through purifyString with a limit of 192. getJdoKeys and sameJdoTest apply
    // the same limit to names, so names compare alike across these methods.
    return (purifyString(name, 192));
  }

  /**
   * Concatenates the naming attributes under the naming rule. In this rule only name can
   * contribute: the second block, for active, ends with disabled set to true, so it can only log.
   * The method therefore returns the purified name or an empty string, and never null.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    log_.debug("generateDisplayNameWithNamingRule0() start");
    disabled = false;
    if (disabled) {
      // do nothing to "str"
    }
    else {
      if (this.hasName()) {
    	str = str + this.getName();
      }
      else {
    	attrNotSet = true;
      }
    }
    // disabled is false for the name block, so this first test always fails. The else-if fires
    // when name is unset or empty, and name then stays "".
    if (disabled && (!disabledExist)) {
      log_.debug("attribute name is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
      log_.debug("attribute name not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else {
      name = name + str;
    }

    // the "active" attribute is disabled for naming
    disabled = true;
    // Because disabled has just been set to true, neither remaining branch reaches the append in
    // the last else. Without an active attribute the first branch logs; with one the second branch
    // logs. Either way active never becomes part of the name.
    if (this.hasActive()) {
      disabledExist = true;
    }
    if (disabled && (!disabledExist)) {
      log_.debug("attribute active is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
      log_.debug("attribute active not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else {
      name = name + ":" + str;
    }

    return (name);
  }

   /**
    * Entry point for a caller that has no source-token map. A fresh HashMap collects the
    * token-to-GUID entries and is discarded afterwards, so the caller cannot see them.
    */
   public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, TopologyActionContext ctx)
     throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException{
       log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster, TopologyActionContext)");
       MQClusterJdo returnValue = null;
       returnValue = persistJdo(obj,new HashMap(),ctx);
       log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster, TopologyActionContext)");
       return returnValue;
   }

   /**
    * Persists the MQCluster to the data store.
    */
   public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, Map stknGuidMap, TopologyActionContext ctx)
       throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

   // Runs the whole reconciliation for one object in three stages. First it computes GUIDs and,
   // when enabled, merges and aliases them. Next it persists through the six-argument persistJdo
   // into a fresh JdoUpdateMap. Finally it applies that map with updatePersistentStore and, with
   // aliasing on, writes the computed GUIDs. The order matters because the six-argument call only
   // queues updates.
   log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster, Map, TopologyActionContext)");

	com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	// The merge below and the persist step share this updateMap, so changes from merging masters
	// and the attribute updates are applied together in the single updatePersistentStore call.
	com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();

      try {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());

         // Merging runs only when both reconciliation flags are on. Otherwise guidMap is used
         // exactly as computeGuidResults returned it.
         if(props.getReconciliationEnhancementsEnabled() &&
             props.getReconciliationMergeEnabled()) 
         {
           // Check if this MQCluster has multiple masters.

           List masterGuids = getGuidMasters(obj, guidMap);
           // A single master, or none, needs no merge. Only two or more stored objects claiming
           // this object's identity trigger the code below.
           if (masterGuids != null && masterGuids.size() > 1) {
             // Need to deal with multiple masters.

             // First get a list of the associated BaseJdos.
             ArrayList masterJdos = new ArrayList();
             // The masters are loaded in GUID order. An entry can be null when a GUID has no
             // stored object; such entries stay in the list and are skipped when merging.
             for (int i = 0; i < masterGuids.size(); i++) {
               Guid aMasterGuid = (Guid) masterGuids.get(i);
               masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
             }
             
             // Next determine the durable jdo; all other jdos will be
             // merged into this one.
             BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.
                 determineDurableMasterJdo(masterJdos);
             // If MergeUtility cannot pick a durable object, guidMap and the stored masters are
             // left untouched and persisting continues with the computed GUIDs.
             if (durableJdo != null) {
             // List.remove(Object) removes the first element equal to the durable object, so the
             // durable object is never merged into itself.
             masterJdos.remove(durableJdo);

             // Put the durable jdo's GUID first in the GuidResult.
             GuidResult gResult = getGuidResult(guidMap, obj);
             List guids = gResult.getGuidList();
             Guid durableGuid =
                 durableJdo.getGuid();
             // Moves the durable GUID to the front; for example, [g1, g2, g3] with durable g3
             // becomes [g3, g1, g2]. If the durable GUID was not in the list, remove does nothing
             // and the list grows by one entry at the front.
             guids.remove(durableGuid);
             guids.add(0, durableGuid);

             // Finally merge the other jdos into the durable jdo.
             for (int i = 0; i < masterJdos.size(); i++) {
               BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
               // Each remaining non-null master is merged into the durable object, and the
               // resulting changes are queued in the shared updateMap rather than written at once.
               if (transientJdo != null)
                 com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
             }
             }
           }
         } // END if(props.getReconciliationEnhancementsEnabled() && ...

         // TopoMgr GUID Aliasing
         if (props.getTopomgrGuidAliasing()) {
           // correlateGuids runs on guidMap before the persist step reads it, so findJdo and
           // getTopGuid below see the correlated result.
           correlateGuids(guidMap, ctx.getVersion());
         }
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }
  	  // A fresh processedObjs set is shared by every recursive persistOther call made while this
  	  // object and its references are persisted.
  	  MQClusterJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // Applies every update queued during merging and persisting; until this call nothing in
      // updateMap has reached the store.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      // Update the guid table with the computed guids.
      log_.debug("Updating GUIDs");
      if (props.getTopomgrGuidAliasing()) {
    	 // The JDBC connection comes from the persistence manager in ctx, which must therefore be
    	 // a KodoPersistenceManager when aliasing is on.
    	 Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();        
         try {	 
           updateGuids(guidMap, conn);
         } finally {
           // The connection is closed even when updateGuids throws. A failure while closing is
           // only logged, so it neither hides an exception from updateGuids nor prevents the
           // return.
           try {conn.close();} catch (Exception ex) {log_.error("Unexpected error", ex);}  
         }
      }
      log_.debug("Updating GUIDs - done");
       
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster, Map, TopologyActionContext)");
      return jdo;
   }

   /**
    * Finds or creates the stored object for obj and queues its updates in updateMap without
    * writing anything. An existing object of this class or a subclass is updated in place. An
    * instance of a superclass is replaced by a new MQClusterJdo with the same GUID and primary key
    * (a morph). An object of any other class only causes an error to be logged. The result is then
    * looked up again, so the caller gets whatever the map now holds for obj's top GUID.
    */
   public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
     throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
     	// Stays null for new objects, so prioritization in updateJdoByObj then has no recorded
     	// data sources to weigh against.
     	String attrPriosFromDb = null;
	        ctx.getAuditLog();
	        ctx.getPersistenceManager();
           // Searches the pending jdos in updateMap first and then the store by master GUID, so an
           // object created earlier in the same request counts as existing.
           BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
           if(existingJdo == null) {
              // A new object takes obj's top GUID. Without one, no identity can be given to it and
              // the call fails with MissingKeyException.
              com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
              if(masterGuid == null) {
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
                 throw new com.ibm.cdb.topomgr.MissingKeyException();
              }
              MQClusterJdo jdo = new MQClusterJdo(masterGuid, ctx);

              try {
                // stknGuidMap maps each source token to its GUID. Objects without a token are
                // gathered under the empty-string key as a Set of GUIDs; for example, two
                // untokened clusters g1 and g2 give "" -> {g1, g2}.
                if(obj.hasSourceToken()) {
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else { // add an entry of empty string token for the non SRC object
                  if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    // The Set was already changed in place, so removing it and putting it back
                    // leaves the map holding the same Set object.
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                  }
                  else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                  }
                }
              } catch(AttributeNotSetException ex) {
                 // A failure to read the source token is only logged. The object is still queued
                 // and updated, and it simply has no entry in stknGuidMap.
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
              }
              // The new object is registered before its attributes are processed, so any findJdo
              // lookup made during that processing, including those made through recursive
              // persistOther calls, already finds it in the update map.
              updateMap.add(jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
              log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );
              try {
                // GuidExistsException is logged and rethrown unchanged so that the caller sees the
                // original conflict.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              } catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                 throw ex;
              }
           } else { //Existing Jdo
              // A no-op entry registers the existing object in updateMap. The later attribute
              // updates attach to it, and the findJdo call after this block finds it there.
              updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));
              // populate attrPriosFromDb (for prioritization)
              if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
                // The stored attribute priority string is handed to updateJdoByObj, where apc_
                // parses it into the data sources recorded for each attribute.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                  log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
              }
              try {
                if(obj.hasSourceToken()) {
                  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {	// add an entry of empty string token for the non SRC object
                  if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                  }
                  else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                  }
                }
              } catch(AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
              }
              //if a previous run deleted this object, Undelete it
              if(existingJdo.getDeleted()) {
                 // Undeletion is queued as an update rather than applied directly, so it lands
                 // together with the other changes in updatePersistentStore.
                 updateMap.add(existingJdo,
                               new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
              }
              // The lower number wins. For example, stored priority 5 and request priority 3 queue
              // an update to 3, while request priority 7 leaves 5 in place.
              if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) // using smaller value is right
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                              new Integer(ctx.getRequestContext().getPriority())));

              // True when the existing object is an MQClusterJdo or a subclass of it, so it can be
              // updated in place through the cast below.
              if(MQClusterJdo.class.isAssignableFrom(existingJdo.getClass())) {
                 try {
				   MQClusterJdo jdo = (MQClusterJdo) existingJdo;
                   jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                   throw ex;
                }
                // runId is rewritten only when it differs from the current request's run, which
                // marks the object as seen in this run.
                if(existingJdo.getRunId() !=ctx.getRequestContext().getRunId()) {
                   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
             } else if (existingJdo.getClass().isAssignableFrom(MQClusterJdo.class)) {
                    // The existing object belongs to a superclass of MQClusterJdo. A new
                    // MQClusterJdo is built with the same GUID, takes over the existing primary
                    // key instead of the one the constructor derived, and receives the existing
                    // field values before obj's attributes are applied.
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    MQClusterJdo jdo = null;
                    try {
                    	jdo = new MQClusterJdo(existingJdo.getGuid(), ctx);
                    	jdo.setPk(((com.ibm.cdb.topomgr.jdo.BaseJdo)existingJdo).getPk());
                    } catch(AttributeNotSetException ex) { //this should never happen
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                       throw new com.ibm.cdb.topomgr.MissingKeyException();
                    }
                    // The superclass object's copyJdo fills the new object with the values it
                    // holds before morphJdo is given both objects and the map. The update
                    // afterwards then overwrites whatever obj supplies.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    try {
                    	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                       throw ex;
                    }
              } else {
                 try {
                    // The class names do not fit in either direction, so nothing is updated for
                    // obj. The expected name is built as the text after the last '.' of
                    // OBJECT_CLASS_NAME plus "Jdo", which gives "MQClusterJdo".
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                     new Object[] {existingJdo.getGuid().toString(), OBJECT_CLASS_NAME.substring(OBJECT_CLASS_NAME.lastIndexOf('.')+1) + "Jdo",
                                     existingJdo.getClass().getName()}));
                 } catch(AttributeNotSetException ex) { //this should never happen
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                 }
              }
           }

           MQClusterJdo objToReturn = null;
           BaseJdo bjdo = null;
           try {
              // Looks up the object again after the updates were queued. A result that is not an
              // MQClusterJdo makes the cast fail, and that case is reported as GuidExistsException
              // carrying existingJdo.
              bjdo = findJdo(obj, guidMap, ctx, updateMap);
              objToReturn = (MQClusterJdo) bjdo;
           } catch(ClassCastException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
              try {
                 bjdo.getGuid();
                 throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
              } catch(AttributeNotSetException iex) { //this should never happen
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
              } catch(com.ibm.cdb.topomgr.GuidExistsException iex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                 throw iex;
              }
           }
           // When no MQClusterJdo was found, findJdoTest is run only for its diagnostic logging of
           // key mismatches. The method then logs an error and returns null.
           if(objToReturn == null || !(objToReturn instanceof MQClusterJdo)) {
              findJdoTest(obj,ctx,updateMap);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {MQClusterJdo.class.getName().substring(MQClusterJdo.class.getName().lastIndexOf('.')+1)}));
           }

           return objToReturn;
   }

   /**
    * Same as the Map-taking persistJdo, with the caller's source-token map; only the parameter
    * order differs.
    */
   public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterJdo persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, TopologyActionContext ctx, Map stknGuidMap)
     throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException{
       log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster, TopologyActionContext, Map");
       MQClusterJdo returnValue = null;
       returnValue = persistJdo(obj,stknGuidMap,ctx);
       log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster, TopologyActionContext, Map");
       return returnValue;
   }



   /**
    * Uses the GUID already stored on obj and computes nothing from naming attributes. It returns
    * null when obj has no GUID, its GUID is null, or reading the GUID fails.
    */
   public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, TopologyActionContext ctx) {
      try {
         if(!obj.hasGuid() || (obj.getGuid() == null)) {
            return null;
         }
         return getJdoByGuid(obj.getGuid(),ctx);
      } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
         return null;
      }
   }

   //Fetches Jdo based upon it's GUID
  /**
     * Retrieves JDO object from datastore.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, TopologyActionContext ctx,JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException{
      // Loads the stored object by the master GUID computed from obj's naming attributes. It
      // returns null when computation fails, when loading fails, or when no master GUID exists but
      // a top GUID does. It throws MissingKeyException only when neither GUID can be derived.
      com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
         guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
         return null;
      }
      com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null) {
         com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
         if(guid == null) {
            throw new com.ibm.cdb.topomgr.MissingKeyException();
         }
         return null;
      }
      try {
         return getJdoByGuidInternal(masterGuid,ctx);
      } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
         return null;
      }
    }

    /**
     * Retrieves JDO object from object and updatemap.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, List guidMap, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException {
      // Unlike getJdo, this method takes guidMap already computed and first compares the top GUID
      // with the GUID of each jdo pending in updateMap. An object created earlier in this request
      // is found this way before it is stored. Only after that does it load from the store by
      // master GUID.
      com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
      if(guid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
         throw new com.ibm.cdb.topomgr.MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid );
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        try {
        	if(j.getGuid().equals(guid)) {
        		log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
        		return j;
        	}
        } catch (AttributeNotSetException ex) {
	       // A pending jdo whose GUID cannot be read is logged and skipped, and the scan goes on
	       // with the next one.
	       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
      }
      com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
      if(masterGuid == null) {
         // No master GUID means nothing is stored under this identity yet, and the caller then
         // treats obj as new.
         return null;
      }
      BaseJdo jdo = getJdoByGuidInternal(masterGuid,ctx);
      return jdo;
   }

   //Fetches Jdo based upon it's Key Attributes
  /**
     * Retrieves Key Attributes' JDO object from datastore.
     * Try to find an object that has the appropriate values for
     * "keys", a group of attributes for this object.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj,
        TopologyActionContext ctx,JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException{

      // Tries the class-specific key match first, then CollectionJdo's lookup. Either lookup
      // returns as soon as it finds something. If both throw MissingKeyException, a
      // MissingKeyException naming this class is thrown. If only the inherited lookup throws, null
      // is returned. If only the specific lookup threw, the inherited lookup's result is returned.
      BaseJdo jdo;
      boolean missingKey = false;
      try {
         jdo = findSpecificJdo(obj,ctx,updateMap);
         if(jdo != null) {
            return jdo;
         }
      } catch (MissingKeyException mkex) {
    	  // The specific lookup's missing key is remembered rather than thrown, so the inherited
    	  // lookup still gets a chance to find the object.
    	  missingKey = true;
      }
      try {
    	  jdo = CollectionJdo.findJdo(obj,ctx,updateMap);
      } catch (MissingKeyException mkex) {
    	  if(missingKey) {
    		  throw new com.ibm.cdb.topomgr.MissingKeyException(OBJECT_CLASS_NAME);
    	  } else {
    		  return null;
    	  }
      }
      return jdo;
   }

   public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws com.ibm.cdb.topomgr.MissingKeyException {
        Map objKeys = null;
        try {
           Set updatedJdos = updateMap.getJdos();
           // Builds the active and name keys once for all comparisons. Pending MQClusterJdo
           // objects are checked with sameJdo before getJdo searches the store by computed GUID.
           objKeys = getJdoKeys(obj,ctx,updateMap);
           Iterator iter = updatedJdos.iterator();
           while(iter.hasNext()) {
              BaseJdo j = (BaseJdo) iter.next();
              if(j instanceof MQClusterJdo)
                 if(((MQClusterJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
                    return j;
                 }
           }
           BaseJdo jdo = getJdo(obj,ctx,updateMap);
           if(jdo != null) {
              return jdo;
           }
        } finally {
           // The key map is cleared in the finally block, so it is emptied whether the method
           // returns a match, returns null or throws.
           if(objKeys != null) {
              objKeys.clear();
              objKeys = null;
           }
        }
        return null;
   }

   public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws com.ibm.cdb.topomgr.MissingKeyException{

     // Diagnostic twin of the key-based findJdo. It uses sameJdoTest, which logs every mismatch,
     // and persistJdo calls it only after failing to find an MQClusterJdo.
     BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
     if(jdo != null) {
	 return jdo;
     }
     return CollectionJdo.findJdoTest(obj,ctx,updateMap);
   }

   public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws com.ibm.cdb.topomgr.MissingKeyException {
       // Same search order as findSpecificJdo: pending jdos in updateMap first, then the store
       // through getJdo.
       Set updatedJdos = updateMap.getJdos();
       Iterator iter = updatedJdos.iterator();
       while(iter.hasNext()) {
		   BaseJdo j = (BaseJdo) iter.next();
		   if(j instanceof MQCluster)
		       if(((MQClusterJdo)j).sameJdoTest(obj,ctx,updateMap)) {
			   return j;
		   }
       }
       BaseJdo jdo = getJdo(obj,ctx,updateMap);
       if(jdo != null) {
	   return jdo;
       }
       return null;
   }

   /**
    * Matches only when both keys are present in objKeys and both equal this object's latest
    * values. For example, keys {active=true, name="c1"} match an object with active true and name
    * "c1", while keys lacking "name" never match, even when active agrees.
    */
   public boolean sameJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

      boolean notSame = false;

         if(!notSame) {
            if(objKeys.get("active") != null) {
               Boolean objVal = (Boolean)objKeys.get("active");
               // findLatestValue receives this object, the field name, the field's current value
               // and updateMap, so updates queued earlier in the request can take part in the
               // comparison. A null value for this object never matches.
               Boolean jdoVal = (Boolean) findLatestValue(this,"active",jdoGetactive_(this), updateMap);

               if ((jdoVal==null)||(jdoVal.equals(objVal)==false)) {
                  notSame=true;
               }
            } else {
                     // A key that obj did not supply counts as a mismatch, so an object without
                     // both naming keys cannot be matched by keys.
                     notSame=true;
                  }
         }
         if(!notSame) {
            if(objKeys.get("name") != null) {
               String objVal = (String)objKeys.get("name");
               String jdoVal = (String) findLatestValue(this,"name",jdoGetname_(this), updateMap);

               if (!stringCompare(objVal, jdoVal)) {
                  notSame=true;
               }
            } else {
                     notSame=true;
                  }
         }

      if(notSame)
         return false;

      return true;
   }

   /**
    * Unlike sameJdo, an attribute missing on obj is not a mismatch here; only differing values and
    * read failures are. An object with neither active nor name therefore matches any candidate.
    * Each mismatch is logged with message Jdo.E.8.
    */
   public boolean sameJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws com.ibm.cdb.topomgr.MissingKeyException {

       boolean notSame = false;

       if(!notSame) {
	   try {
	       if(obj.hasActive()) {
		   boolean objVal = obj.getActive();
		   Boolean jdoVal = (Boolean) findLatestValue(this,"active",jdoGetactive_(this), updateMap);

		   if ((jdoVal==null) || ((jdoVal.booleanValue())!=objVal)) {
		       notSame=true;
		       // A new Exception is passed only so that the log entry carries the current call
		       // stack. Nothing is thrown.
		       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQCluster", jdoVal, Boolean.valueOf(objVal)}), new Exception());
		   }
	       }
	   } catch(AttributeNotSetException ex) {
	       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQCluster", "active"}), new Exception());
	       notSame = true;
	   }
       }
       try {
	   if(!notSame) {
	       if(obj.hasName()) {
		   // The name is purified with the same limit of 192 that getJdoKeys uses, so both paths
		   // compare the same form of the name.
		   String objVal = purifyString(obj.getName(), 192);
		   String jdoVal = (String) findLatestValue(this,"name",jdoGetname_(this), updateMap);

		   if (!stringCompare(objVal, jdoVal)) {
		       notSame=true;
		       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQCluster", jdoVal, objVal}), new Exception());
		   }
	       }
	   }
       } catch(AttributeNotSetException ex) {
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQCluster", "name"}), new Exception());
	notSame = true;
       }


       if(notSame)
	   return false;

       return true;
   }




   /**
    * Collects obj's lookup keys into a map holding at most two entries: "active" as a Boolean and
    * "name" purified to the 192 limit. A key obj does not have is left out, which later makes
    * sameJdo report no match.
    */
   public static Map getJdoKeys(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

	try {
	    if(obj.hasActive()) {
		keys.put("active", new Boolean(obj.getActive()));
	    }
	} catch(AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQCluster", "active"}), new Exception());
	}

	try {
	    if(obj.hasName()) {
		keys.put("name", purifyString(obj.getName(), 192));
	    }
	} catch(AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQCluster", "name"}), new Exception());
	}

	return keys;
   }

  /**
   * Compares two JDO objects.  Many attributes need to match to be considered
   * similar. Null values do not match.
   */
  public boolean similarJdo(MQClusterJdo obj)
  {

    // Two objects are similar only when both active and name are non-null on each side and equal,
    // so a null on either side means not similar. compareJdo uses this test to pair up list
    // elements before comparing them in depth.
    if (obj == null) return false;

    boolean notSimilar = false;


      if (!notSimilar) {
        if ((jdoGetactive_(this)==null) || (jdoGetactive_(obj)==null)) {
          notSimilar = true;
        }
        else if (!jdoGetactive_(this).equals(jdoGetactive_(obj))) {
          notSimilar = true;
        }
      }

      if (!notSimilar) {
        if ((jdoGetname_(this)==null) || (jdoGetname_(obj)==null)) {
          notSimilar = true;
        }
        else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
          notSimilar = true;
        }
      }

    if (notSimilar) return false;
    else            return true;
  }


    /**
     * Applies obj's attributes to this object by queueing updates in updateMap. It first settles
     * the BiDi format, then lets the superclass handle inherited attributes, then handles each
     * attribute of this class. Set attributes are written only when data-source prioritization
     * allows it, and each attribute written is recorded in attrsThatWereSet under its lower-case
     * name.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.messaging.mq.MQCluster obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
			String attrPriosFromDb) throws MissingKeyException,
			com.ibm.cdb.topomgr.GuidExistsException {
		// variables for prioritization
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The class name is appended to the update map's shared list on every call, including
		// calls that return early below because obj was already processed.
		classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQCluster");
		com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
		// Stays -99999 when apc_ is null. Prioritization is then skipped, every set attribute is
		// written, and this number is what attrsThatWereSet records.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			// Turns the stored priority string into the per-attribute data-source record that
			// checkPrioritization compares the incoming source against.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Stops recursion through persistOther when an object reachable along several paths, or
		// through a cycle of references, has already been handled in this request.
		if (processedObjs.contains(obj))
			return;
		try {

			// BiDi features
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// The format already stored on this object takes precedence. The flag-driven choices
			// below only fill bidiFormat while it is still null.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// With flag 2 the object's own format is used, and with flag 1 a detected format
				// is used, each only when nothing was stored. Flags 3 and 4 switch normalization
				// off. Flags 1 to 4 all end the lookup, while any other flag value, or no flag,
				// falls through to the request context.
				if (bidiFlag == 2) {
					// use the object's own BiDi format
					endLookup = true;
					if (bidiFormat == null) {
						if (obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();
						}
					}
				} else if (bidiFlag == 1) {
					// detect the BiDi format automatically
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine
								.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 
							|| bidiFlag == 4){
					// no BiDi transformation
					endLookup = true;
					bidiTransform = false;
				}

			}
			// When the lookup did not end above, a request context without a BiDi format switches
			// normalization off; otherwise its format is used if none was chosen yet.
			if (!endLookup) { // try BiDi Format of datasource properties
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// Only a format that BiDiEngine accepts is kept. The chosen or cleared format is
			// written back onto obj, so the caller's object is changed by this method.
			if (bidiFormat != null
					&& BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}

			// back to update object
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass handles the inherited attributes, including the naming keys, before
			// this class adds its own updates to the same map.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			try {
				if (obj.hasQueueManagers()) {
					MQQueueManager[] array = obj.getQueueManagers();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							// Null array elements are skipped with a warning, so the resulting
							// list can be shorter than the incoming array.
							if (array[i] == null) {
								log_
										.warning(TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.W.15",
														new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager" }));
								continue;
							}
							try {
								// Each referenced queue manager is persisted recursively with the
								// same guidMap, processedObjs and updateMap. This happens before
								// the prioritization check, so referenced objects are persisted
								// even if the reference list itself is not written.
								BaseJdo bj = persistOther(array[i], guidMap, ctx,
										processedObjs, updateMap, stknGuidMap);
								// The cast assumes persistOther returned the queue manager jdo;
								// any other type fails here and is wrapped as MissingKeyException
								// by the outer handler.
								newSet.add((MQQueueManagerJdo) bj);
							} catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}

					}
					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "queueManagers");
					}
					if (shouldWrite) {
						// The whole list is replaced by one array update tagged with the Federates
						// relation class. An empty incoming array still queues an update that
						// holds an empty array.
						updateMap.add(this, new JdoArrayUpdate(this, "queueManagers", (MQQueueManager[]) newSet
                				.toArray(new MQQueueManager[0]), false, Federates.class, false));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "queueManagers";
						// Attribute names are recorded in lower case for data-source
						// prioritization; for example, "queueManagers" is stored as
						// "queuemanagers" with the incoming data source ID.
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			
			
			try {
				if (obj.hasSenderChannels()) {
					MQClusterSenderChannel[] array = obj.getSenderChannels();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_
										.warning(TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.W.15",
														new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel" }));
								continue;
							}
							try {
								// Sender channels go through the same steps as queue managers:
								// each is persisted recursively, nulls are skipped, and
								// prioritization is checked only after all of them are persisted.
								BaseJdo bj = persistOther(array[i],
										guidMap, ctx, processedObjs, updateMap,
										stknGuidMap);
								newSet.add((MQClusterSenderChannelJdo) bj);
							} catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
								log_.error(TopomgrLocalizedMessages
										.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}
					}
					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "senderChannels");
					}
					if (shouldWrite) {
						// Sender channel lists are tagged with the Connects relation class,
						// whereas queue managers use Federates.
						updateMap.add(this, new JdoArrayUpdate(this, "senderChannels", (MQClusterSenderChannel[]) newSet
								.toArray(new MQClusterSenderChannel[0]), false, com.seldelor.platform.model.topology.relation.Connects.class, false));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "senderChannels";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			
			
			
			try {
				if (obj.hasReceiverChannels()) {
					MQClusterReceiverChannel[] array = obj.getReceiverChannels();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_
										.warning(TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.W.15",
														new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel" }));
								continue;
							}
							try {
								// Receiver channels are persisted recursively like the sender
								// channels and are written under the Connects relation.
								BaseJdo bj = persistOther(array[i],
										guidMap, ctx, processedObjs, updateMap,
										stknGuidMap);
								newSet.add((MQClusterReceiverChannelJdo) bj);
							} catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
								log_.error(TopomgrLocalizedMessages
										.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}
					}
					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "receiverChannels");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "receiverChannels", (MQClusterReceiverChannel[]) newSet
								.toArray(new MQClusterReceiverChannel[0]), false, com.seldelor.platform.model.topology.relation.Connects.class, false));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "receiverChannels";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			
			try {
				if (obj.hasDefault()) {
					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						// Scalar attributes need no recursion. Only the prioritization check
						// decides whether the boxed value is queued.
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "default");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "default", new Boolean(obj
								.getDefault())));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "default";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasSystem()) {
					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "system");

					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "system", new Boolean(obj
								.getSystem())));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "system";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasIsValid()) {
					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "isValid");

					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "isValid", new Boolean(obj
								.getIsValid())));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "isValid";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasConfigLastUpdate()) {
					// String attributes are first passed through purifyString with the 192 limit
					// and then, when normalization is on, through BiDiNormalization, so the stored
					// value is the normalized form.
					String strVal = purifyString(obj.getConfigLastUpdate(),
							192);

					// BiDi format handling
					if (bidiTransform) {
						log_.debug("BiDi Transf of " + "configLastUpdate");
						// BiDiNormalization receives the attribute name, this object's class name
						// from getClassName and the format chosen above.
						strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "configLastUpdate",
										this.getClassName(), bidiFormat);
					}

					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "configLastUpdate");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "configLastUpdate", strVal));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "configLastUpdate";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasAssetTag()) {
					// The asset tag follows the same purify-then-normalize sequence before the
					// prioritization check.
					String strVal = purifyString(obj.getAssetTag(), 192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of " + "assetTag");
						strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "assetTag",
										this.getClassName(), bidiFormat);
					}

					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "assetTag");
					}
					if (shouldWrite) {

						updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "assetTag";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLifecycleState()) {
					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "lifecycleState");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj
								.getLifecycleState())));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "lifecycleState";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLastAuditTime()) {
					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "lastAuditTime");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj
								.getLastAuditTime())));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "lastAuditTime";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasAssetID()) {
					// The asset ID is purified and, when normalization is on, normalized before it
					// is queued.
					String strVal = purifyString(obj.getAssetID(), 192);

					if (bidiTransform) {
						log_.debug("BiDi Transf of " + "assetID");
						strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "assetID",
										this.getClassName(), bidiFormat);
					}

					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "assetID");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "assetID";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCICategory()) {
					// The category string is purified to the 192 limit and normalized like the
					// other String attributes.
					String strVal = purifyString(obj.getCICategory(),
							192);

					// BiDi format handling
					if (bidiTransform) {
						log_.debug("BiDi Transf of " + "CICategory");
						strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler
								.BiDiNormalization(strVal, "CICategory",
										this.getClassName(), bidiFormat);
					}

					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "CICategory");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "CICategory";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLastLifecycleStateTime()) {
					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "lastLifecycleStateTime");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime",
								new Long(obj.getLastLifecycleStateTime())));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "lastLifecycleStateTime";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasPrimaryOwner()) {
					BaseJdo bj = null;
					try {
						// The owner is persisted recursively before the prioritization check, and
						// the result is cast to OrganizationalEntityJdo, so a different jdo type
						// fails here.
						bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx,
								processedObjs, updateMap, stknGuidMap);
					} catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}
					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "primaryOwner");
					}
					if (shouldWrite) {
						// A single-reference update is queued, with no relation class, for the
						// owner jdo returned by persistOther.
						updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, null, false));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "primaryOwner";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLastAuditState()) {
					// Prioritization: First check if we should update.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, "lastAuditState");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj
								.getLastAuditState())));
						// record the data source that set this attribute
						// (lowercase attr name for data source prioritization)
						String tmp = "lastAuditState";
						tmp = tmp.toLowerCase();
						
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		} catch (Exception ex) {
			// MissingKeyException and GuidExistsException pass through unchanged. Any other
			// exception, including a ClassCastException from the casts above, is logged and turned
			// into MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw ((MissingKeyException) ex);
			else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
				throw ((com.ibm.cdb.topomgr.GuidExistsException) ex);
			else
				throw (new MissingKeyException(TopomgrLocalizedMessages
						.getString("Jdo.E.3")));
		}
	}

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // The superclass fields are copied before the type check, so a target of another class still
    // receives them and only this class's fields are skipped.
    super.copyJdo(copyToJdo,updateMap);
    if (!(copyToJdo instanceof MQClusterJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    MQClusterJdo jdo = (MQClusterJdo) copyToJdo;
    try {

           // Only non-null values are copied, through the target's jdoSet methods so that its
           // state manager is involved. A field that is null here leaves the target's value
           // untouched, and the same List object returned by the getter is passed on.
           if(this.jdoGetqueueManagers_(this) != null) {
              this.jdoSetqueueManagers_(jdo, this.jdoGetqueueManagers_(this));
           }

           if(this.jdoGetsenderChannels_(this) != null) {
              this.jdoSetsenderChannels_(jdo, this.jdoGetsenderChannels_(this));
           }

           if(this.jdoGetreceiverChannels_(this) != null) {
              this.jdoSetreceiverChannels_(jdo, this.jdoGetreceiverChannels_(this));
           }

           if(this.jdoGetdefault_(this) != null) {
              this.jdoSetdefault_(jdo, this.jdoGetdefault_(this));
           }

           if(this.jdoGetsystem_(this) != null) {
              this.jdoSetsystem_(jdo, this.jdoGetsystem_(this));
           }


           if(this.jdoGetisValid_(this) != null) {
              this.jdoSetisValid_(jdo, this.jdoGetisValid_(this));
           }


           if(this.jdoGetconfigLastUpdate_(this) != null) {
              this.jdoSetconfigLastUpdate_(jdo, this.jdoGetconfigLastUpdate_(this));
           }
           if(this.jdoGetassetTag_(this) != null) {
              this.jdoSetassetTag_(jdo, this.jdoGetassetTag_(this));
           }
           if(this.jdoGetlifecycleState_(this) != null) {
              this.jdoSetlifecycleState_(jdo, this.jdoGetlifecycleState_(this));
           }
           if(this.jdoGetlastAuditTime_(this) != null) {
              this.jdoSetlastAuditTime_(jdo, this.jdoGetlastAuditTime_(this));
           }
           if(this.jdoGetassetID_(this) != null) {
              this.jdoSetassetID_(jdo, this.jdoGetassetID_(this));
           }
           if(this.jdoGetCICategory_(this) != null) {
              this.jdoSetCICategory_(jdo, this.jdoGetCICategory_(this));
           }
           if(this.jdoGetlastLifecycleStateTime_(this) != null) {
              this.jdoSetlastLifecycleStateTime_(jdo, this.jdoGetlastLifecycleStateTime_(this));
           }

           if(this.jdoGetprimaryOwner_(this) != null) {
              this.jdoSetprimaryOwner_(jdo, this.jdoGetprimaryOwner_(this) );
           }
           if(this.jdoGetlastAuditState_(this) != null) {
              this.jdoSetlastAuditState_(jdo, this.jdoGetlastAuditState_(this));
           }
    } catch (Exception ex) {
    	// A failure while copying is only logged. Fields copied before the failure stay on the
    	// target, and the rest are not copied.
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * This class adds nothing to reference removal or deletion; all four of these methods pass
   * straight to CollectionJdo.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet)
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }


  public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet)
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }


  public void restoreJdo(TopologyActionContext ctx) {
    // Undeletes this instance directly instead of queueing a JdoPrimitiveUpdate the way persistJdo
    // does.
    this.undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    TwoDimensionalMap refMap = new TwoDimensionalMap();
    // A fresh refMap is used for each top-level comparison and is shared by every nested
    // compareJdo call beneath it.
    return(compareJdo(o, includeDynamic, includeDeep, refMap));
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {

    // This pair has already been compared; return an equal result
    // to avoid infinite recursion.
    if(refMap.get(this, o) != null) 
    {
      return new ObjectCompareResults(this, o); // return equal result
    }

    //Call the super class for any variables it might have
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    MQClusterJdo obj = null;
    try {
      // When o is not an MQClusterJdo, only the superclass differences are returned.
      obj = (MQClusterJdo) o;
    }
    catch (Exception ex) {
      return results;
    }

    //  Array
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    MQQueueManagerJdo jdoLeft, jdoRight;
    List left   = jdoGetqueueManagers_(this);
    List right =  jdoGetqueueManagers_(obj);
    boolean matchFound;
    // Lists that are null or empty on both sides are skipped. Otherwise elements are paired by
    // similarJdo: each left element is compared in depth with its first similar right element, and
    // unpaired elements are reported on their own side. For example, left [A, B] and right [A',
    // C], with A similar to A', give a nested A/A' result, B as left-only and C as right-only.
    if (((left != null) && (left.size()!=0)) ||
        ((right != null) && (right.size()!=0)) ) {
      if (left != null) {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext()) {
          jdoLeft = (MQQueueManagerJdo)(leftIter.next());
          matchFound = false;
          searchRightForQueue:
          {
            if (right != null) {
              Iterator rightIter = right.iterator();
              while (rightIter.hasNext()) {
                jdoRight = (MQQueueManagerJdo)(rightIter.next());
                // The first similar right element wins. Two left elements similar to the same
                // right element are therefore both paired with it, and neither is reported as
                // missing.
                if (jdoLeft.similarJdo(jdoRight)) {
                  ObjectCompareResults pairResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!pairResults.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(pairResults);
                  }
                  matchFound = true;
                  break searchRightForQueue;
                }
              }
            }
          } // END searchRightForQueue:
          if (!matchFound) {
            log_.debug(MQClusterJdo.class.getName() + " - Diff = queueManagers, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      // This second pass only finds right elements with no similar left element. Matched pairs
      // were already compared in the first pass and are not compared again.
      if (right != null) {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext()) {
          jdoRight = (MQQueueManagerJdo)(rightIter.next());
          matchFound = false;
          searchLeftForQueue:
          {
            if (left != null) {
              Iterator leftIter = left.iterator();
              while (leftIter.hasNext()) {
                jdoLeft = (MQQueueManagerJdo)(leftIter.next());
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break searchLeftForQueue;
                }
              }
            }
          } // END searchLeftForQueue:
          if (!matchFound) {
            log_.debug(MQClusterJdo.class.getName() + " - Diff = queueManagers, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    // An attribute enters the results only when its list comparison found something, so equal
    // lists add no entry.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("queueManagers", arrayCmp);
    }
    //  Array
    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    MQClusterSenderChannelJdo jdoLeft1, jdoRight1;
    List left1   = jdoGetsenderChannels_(this);
    List right1 =  jdoGetsenderChannels_(obj);
    boolean matchFound1;
    if (((left1 != null) && (left1.size()!=0)) ||
        ((right1 != null) && (right1.size()!=0)) ) {
      if (left1 != null) {
        Iterator leftIter = left1.iterator();
        while (leftIter.hasNext()) {
          jdoLeft1 = (MQClusterSenderChannelJdo)(leftIter.next());
          matchFound1 = false;
          searchRightForSender:
          {
            if (right1 != null) {
              Iterator rightIter = right1.iterator();
              while (rightIter.hasNext()) {
                jdoRight1 = (MQClusterSenderChannelJdo)(rightIter.next());
                if (jdoLeft1.similarJdo(jdoRight1)) {
                  ObjectCompareResults pairResults = jdoLeft1.compareJdo(jdoRight1, includeDynamic, includeDeep, refMap);
                  if (!pairResults.isEmpty()) {
                    arrayCmp1.addNestedResultsMatch(pairResults);
                  }
                  matchFound1 = true;
                  break searchRightForSender;
                }
              }
            }
          } // END searchRightForSender:
          if (!matchFound1) {
            log_.debug(MQClusterJdo.class.getName() + " - Diff = senderChannels, left missing");
            arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft1, null));
          }
        }
      }
      if (right1 != null) {
        Iterator rightIter = right1.iterator();
        while (rightIter.hasNext()) {
          jdoRight1 = (MQClusterSenderChannelJdo)(rightIter.next());
          matchFound1 = false;
          searchLeftForSender:
          {
            if (left1 != null) {
              Iterator leftIter = left1.iterator();
              while (leftIter.hasNext()) {
                jdoLeft1 = (MQClusterSenderChannelJdo)(leftIter.next());
                if (jdoRight1.similarJdo(jdoLeft1)) {
                  matchFound1 = true;
                  break searchLeftForSender;
                }
              }
            }
          } // END searchLeftForSender:
          if (!matchFound1) {
            log_.debug(MQClusterJdo.class.getName() + " - Diff = senderChannels, right missing");
            arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight1));
          }
        }
      }
    }
    if (!arrayCmp1.isEmpty()) {
      results.addNestedResults("senderChannels", arrayCmp1);
    }
    //  Array
    ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
    MQClusterReceiverChannelJdo jdoLeft2, jdoRight2;
    List left2   = jdoGetreceiverChannels_(this);
    List right2 =  jdoGetreceiverChannels_(obj);
    boolean matchFound2;
    if (((left2 != null) && (left2.size()!=0)) ||
        ((right2 != null) && (right2.size()!=0)) ) {
      if (left2 != null) {
        Iterator leftIter = left2.iterator();
        while (leftIter.hasNext()) {
          jdoLeft2 = (MQClusterReceiverChannelJdo)(leftIter.next());
          matchFound2 = false;
          searchRightForReceiver:
          {
            if (right2 != null) {
              Iterator rightIter = right2.iterator();
              while (rightIter.hasNext()) {
                jdoRight2 = (MQClusterReceiverChannelJdo)(rightIter.next());
                if (jdoLeft2.similarJdo(jdoRight2)) {
                  ObjectCompareResults pairResults = jdoLeft2.compareJdo(jdoRight2, includeDynamic, includeDeep, refMap);
                  if (!pairResults.isEmpty()) {
                    arrayCmp2.addNestedResultsMatch(pairResults);
                  }
                  matchFound2 = true;
                  break searchRightForReceiver;
                }
              }
            }
          } // END searchRightForReceiver:
          if (!matchFound2) {
            log_.debug(MQClusterJdo.class.getName() + " - Diff = receiverChannels, left missing");
            arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft2, null));
          }
        }
      }
      if (right2 != null) {
        Iterator rightIter = right2.iterator();
        while (rightIter.hasNext()) {
          jdoRight2 = (MQClusterReceiverChannelJdo)(rightIter.next());
          matchFound2 = false;
          searchLeftForReceiver:
          {
            if (left2 != null) {
              Iterator leftIter = left2.iterator();
              while (leftIter.hasNext()) {
                jdoLeft2 = (MQClusterReceiverChannelJdo)(leftIter.next());
                if (jdoRight2.similarJdo(jdoLeft2)) {
                  matchFound2 = true;
                  break searchLeftForReceiver;
                }
              }
            }
          } // END searchLeftForReceiver:
          if (!matchFound2) {
            log_.debug(MQClusterJdo.class.getName() + " - Diff = receiverChannels, right missing");
            arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight2));
          }
        }
      }
    }
    if (!arrayCmp2.isEmpty()) {
      results.addNestedResults("receiverChannels", arrayCmp2);
    }
    // Scalar attributes give three kinds of difference: set only on the right, set only on the
    // left, or set on both with unequal values compared by equals. Two nulls or two equal values
    // add nothing.
    if ((jdoGetdefault_(this) != null) || (jdoGetdefault_(obj) != null)) {
      if (jdoGetdefault_(this) == null) {
        results.addNestedResults("default", new PrimitiveCompareResults(null, jdoGetdefault_(obj)));
      }
      else if (jdoGetdefault_(obj) == null) {
        results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetdefault_(this).equals(jdoGetdefault_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = default");
        results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(obj)));
      }
    }


    if ((jdoGetsystem_(this) != null) || (jdoGetsystem_(obj) != null)) {
      if (jdoGetsystem_(this) == null) {
        results.addNestedResults("system", new PrimitiveCompareResults(null, jdoGetsystem_(obj)));
      }
      else if (jdoGetsystem_(obj) == null) {
        results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetsystem_(this).equals(jdoGetsystem_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = system");
        results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(obj)));
      }
    }


    if ((jdoGetisValid_(this) != null) || (jdoGetisValid_(obj) != null)) {
      if (jdoGetisValid_(this) == null) {
        results.addNestedResults("isValid", new PrimitiveCompareResults(null, jdoGetisValid_(obj)));
      }
      else if (jdoGetisValid_(obj) == null) {
        results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetisValid_(this).equals(jdoGetisValid_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = isValid");
        results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(obj)));
      }
    }
    if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(obj) != null)) {
      if (jdoGetconfigLastUpdate_(this) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
      }
      else if (jdoGetconfigLastUpdate_(obj) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = configLastUpdate");
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
      }
    }
    if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null)) {
      if (jdoGetassetTag_(this) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
      }
      else if (jdoGetassetTag_(obj) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = assetTag");
        results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
      }
    }
    if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null)) {
      if (jdoGetlifecycleState_(this) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
      }
      else if (jdoGetlifecycleState_(obj) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = lifecycleState");
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
      }
    }
    if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null)) {
      if (jdoGetlastAuditTime_(this) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
      }
      else if (jdoGetlastAuditTime_(obj) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = lastAuditTime");
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
      }
    }
    if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null)) {
      if (jdoGetassetID_(this) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
      }
      else if (jdoGetassetID_(obj) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = assetID");
        results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
      }
    }
    if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null)) {
      if (jdoGetCICategory_(this) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
      }
      else if (jdoGetCICategory_(obj) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = CICategory");
        results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
      }
    }
    if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null)) {
      if (jdoGetlastLifecycleStateTime_(this) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
      }
      else if (jdoGetlastLifecycleStateTime_(obj) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = lastLifecycleStateTime");
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
      }
    }
    // The owner is reported as missing on one side, or, when both sides have one, compared
    // recursively with the same refMap. An equal nested result adds nothing.
    if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null)) {
      log_.debug(MQClusterJdo.class.getName() + " - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
    }
    else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null)) {
      log_.debug(MQClusterJdo.class.getName() + " - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
    }
    else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) != null)) {
      ObjectCompareResults pairResults = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
      if (!pairResults.isEmpty()) {
        results.addNestedResults("primaryOwner", pairResults);
      }
    }


    if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null)) {
      if (jdoGetlastAuditState_(this) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
      }
      else if (jdoGetlastAuditState_(obj) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = lastAuditState");
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
      }
    }


    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Entry point for the merge comparison, which also starts with a fresh refMap shared by all
    // nested calls.
    TwoDimensionalMap refMap = new TwoDimensionalMap();
    return(compareJdoForMerge(o, includeDynamic, includeDeep, refMap));
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o); // return equal result
    }
    // The structure matches compareJdo, but the superclass part and every nested element and owner
    // comparison use compareJdoForMerge instead.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    MQClusterJdo obj = null;
    try {
      obj = (MQClusterJdo) o;
    }
    catch (Exception ex) {
      return results;
    }

    //  Array
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    MQQueueManagerJdo jdoLeft, jdoRight;
    List left   = jdoGetqueueManagers_(this);
    List right =  jdoGetqueueManagers_(obj);
    boolean matchFound;
    if (((left != null) && (left.size()!=0)) ||
        ((right != null) && (right.size()!=0)) ) {
      if (left != null) {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext()) {
          jdoLeft = (MQQueueManagerJdo)(leftIter.next());
          matchFound = false;
          searchRightForQueue:
          {
            if (right != null) {
              Iterator rightIter = right.iterator();
              while (rightIter.hasNext()) {
                jdoRight = (MQQueueManagerJdo)(rightIter.next());
                if (jdoLeft.similarJdo(jdoRight)) {
                  // The nested comparison for a matched pair calls compareJdoForMerge on the
                  // elements, so the merge variant applies all the way down.
                  ObjectCompareResults pairResults = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                  if (!pairResults.isEmpty()) {
                    arrayCmp.addNestedResultsMatch(pairResults);
                  }
                  matchFound = true;
                  break searchRightForQueue;
                }
              }
            }
          } // END searchRightForQueue:
          if (!matchFound) {
            log_.debug(MQClusterJdo.class.getName() + " - Diff = queueManagers, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      if (right != null) {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext()) {
          jdoRight = (MQQueueManagerJdo)(rightIter.next());
          matchFound = false;
          searchLeftForQueue:
          {
            if (left != null) {
              Iterator leftIter = left.iterator();
              while (leftIter.hasNext()) {
                jdoLeft = (MQQueueManagerJdo)(leftIter.next());
                if (jdoRight.similarJdo(jdoLeft)) {
                  matchFound = true;
                  break searchLeftForQueue;
                }
              }
            }
          } // END searchLeftForQueue:
          if (!matchFound) {
            log_.debug(MQClusterJdo.class.getName() + " - Diff = queueManagers, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("queueManagers", arrayCmp);
    }
    //  Array
    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    MQClusterSenderChannelJdo jdoLeft1, jdoRight1;
    List left1   = jdoGetsenderChannels_(this);
    List right1 =  jdoGetsenderChannels_(obj);
    boolean matchFound1;
    if (((left1 != null) && (left1.size()!=0)) ||
        ((right1 != null) && (right1.size()!=0)) ) {
      if (left1 != null) {
        Iterator leftIter = left1.iterator();
        while (leftIter.hasNext()) {
          jdoLeft1 = (MQClusterSenderChannelJdo)(leftIter.next());
          matchFound1 = false;
          searchRightForSender:
          {
            if (right1 != null) {
              Iterator rightIter = right1.iterator();
              while (rightIter.hasNext()) {
                jdoRight1 = (MQClusterSenderChannelJdo)(rightIter.next());
                if (jdoLeft1.similarJdo(jdoRight1)) {
                  ObjectCompareResults pairResults = jdoLeft1.compareJdoForMerge(jdoRight1, includeDynamic, includeDeep, refMap);
                  if (!pairResults.isEmpty()) {
                    arrayCmp1.addNestedResultsMatch(pairResults);
                  }
                  matchFound1 = true;
                  break searchRightForSender;
                }
              }
            }
          } // END searchRightForSender:
          if (!matchFound1) {
            log_.debug(MQClusterJdo.class.getName() + " - Diff = senderChannels, left missing");
            arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft1, null));
          }
        }
      }
      if (right1 != null) {
        Iterator rightIter = right1.iterator();
        while (rightIter.hasNext()) {
          jdoRight1 = (MQClusterSenderChannelJdo)(rightIter.next());
          matchFound1 = false;
          searchLeftForSender:
          {
            if (left1 != null) {
              Iterator leftIter = left1.iterator();
              while (leftIter.hasNext()) {
                jdoLeft1 = (MQClusterSenderChannelJdo)(leftIter.next());
                if (jdoRight1.similarJdo(jdoLeft1)) {
                  matchFound1 = true;
                  break searchLeftForSender;
                }
              }
            }
          } // END searchLeftForSender:
          if (!matchFound1) {
            log_.debug(MQClusterJdo.class.getName() + " - Diff = senderChannels, right missing");
            arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight1));
          }
        }
      }
    }
    if (!arrayCmp1.isEmpty()) {
      results.addNestedResults("senderChannels", arrayCmp1);
    }
    //  Array
    ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
    MQClusterReceiverChannelJdo jdoLeft2, jdoRight2;
    List left2   = jdoGetreceiverChannels_(this);
    List right2 =  jdoGetreceiverChannels_(obj);
    boolean matchFound2;
    if (((left2 != null) && (left2.size()!=0)) ||
        ((right2 != null) && (right2.size()!=0)) ) {
      if (left2 != null) {
        Iterator leftIter = left2.iterator();
        while (leftIter.hasNext()) {
          jdoLeft2 = (MQClusterReceiverChannelJdo)(leftIter.next());
          matchFound2 = false;
          searchRightForReceiver:
          {
            if (right2 != null) {
              Iterator rightIter = right2.iterator();
              while (rightIter.hasNext()) {
                jdoRight2 = (MQClusterReceiverChannelJdo)(rightIter.next());
                if (jdoLeft2.similarJdo(jdoRight2)) {
                  ObjectCompareResults pairResults = jdoLeft2.compareJdoForMerge(jdoRight2, includeDynamic, includeDeep, refMap);
                  if (!pairResults.isEmpty()) {
                    arrayCmp2.addNestedResultsMatch(pairResults);
                  }
                  matchFound2 = true;
                  break searchRightForReceiver;
                }
              }
            }
          } // END searchRightForReceiver:
          if (!matchFound2) {
            log_.debug(MQClusterJdo.class.getName() + " - Diff = receiverChannels, left missing");
            arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft2, null));
          }
        }
      }
      if (right2 != null) {
        Iterator rightIter = right2.iterator();
        while (rightIter.hasNext()) {
          jdoRight2 = (MQClusterReceiverChannelJdo)(rightIter.next());
          matchFound2 = false;
          searchLeftForReceiver:
          {
            if (left2 != null) {
              Iterator leftIter = left2.iterator();
              while (leftIter.hasNext()) {
                jdoLeft2 = (MQClusterReceiverChannelJdo)(leftIter.next());
                if (jdoRight2.similarJdo(jdoLeft2)) {
                  matchFound2 = true;
                  break searchLeftForReceiver;
                }
              }
            }
          } // END searchLeftForReceiver:
          if (!matchFound2) {
            log_.debug(MQClusterJdo.class.getName() + " - Diff = receiverChannels, right missing");
            arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight2));
          }
        }
      }
    }
    if (!arrayCmp2.isEmpty()) {
      results.addNestedResults("receiverChannels", arrayCmp2);
    }
    if ((jdoGetdefault_(this) != null) || (jdoGetdefault_(obj) != null)) {
      if (jdoGetdefault_(this) == null) {
        results.addNestedResults("default", new PrimitiveCompareResults(null, jdoGetdefault_(obj)));
      }
      else if (jdoGetdefault_(obj) == null) {
        results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetdefault_(this).equals(jdoGetdefault_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = default");
        results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(obj)));
      }
    }


    if ((jdoGetsystem_(this) != null) || (jdoGetsystem_(obj) != null)) {
      if (jdoGetsystem_(this) == null) {
        results.addNestedResults("system", new PrimitiveCompareResults(null, jdoGetsystem_(obj)));
      }
      else if (jdoGetsystem_(obj) == null) {
        results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetsystem_(this).equals(jdoGetsystem_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = system");
        results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(obj)));
      }
    }


    if ((jdoGetisValid_(this) != null) || (jdoGetisValid_(obj) != null)) {
      if (jdoGetisValid_(this) == null) {
        results.addNestedResults("isValid", new PrimitiveCompareResults(null, jdoGetisValid_(obj)));
      }
      else if (jdoGetisValid_(obj) == null) {
        results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetisValid_(this).equals(jdoGetisValid_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = isValid");
        results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(obj)));
      }
    }
    if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(obj) != null)) {
      if (jdoGetconfigLastUpdate_(this) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
      }
      else if (jdoGetconfigLastUpdate_(obj) == null) {
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = configLastUpdate");
        results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
      }
    }
    if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null)) {
      if (jdoGetassetTag_(this) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
      }
      else if (jdoGetassetTag_(obj) == null) {
        results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = assetTag");
        results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
      }
    }
    if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null)) {
      if (jdoGetlifecycleState_(this) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
      }
      else if (jdoGetlifecycleState_(obj) == null) {
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = lifecycleState");
        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
      }
    }
    if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null)) {
      if (jdoGetlastAuditTime_(this) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
      }
      else if (jdoGetlastAuditTime_(obj) == null) {
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = lastAuditTime");
        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
      }
    }
    if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null)) {
      if (jdoGetassetID_(this) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
      }
      else if (jdoGetassetID_(obj) == null) {
        results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = assetID");
        results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
      }
    }
    if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null)) {
      if (jdoGetCICategory_(this) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
      }
      else if (jdoGetCICategory_(obj) == null) {
        results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = CICategory");
        results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
      }
    }
    if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null)) {
      if (jdoGetlastLifecycleStateTime_(this) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
      }
      else if (jdoGetlastLifecycleStateTime_(obj) == null) {
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = lastLifecycleStateTime");
        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
      }
    }
    if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null)) {
      log_.debug(MQClusterJdo.class.getName() + " - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
    }
    else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null)) {
      log_.debug(MQClusterJdo.class.getName() + " - Diff = primaryOwner");
      results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
    }
    else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) != null)) {
      // The owner is compared with compareJdoForMerge, so its own merge rules apply.
      ObjectCompareResults pairResults = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
      if (!pairResults.isEmpty()) {
        results.addNestedResults("primaryOwner", pairResults);
      }
    }


    if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null)) {
      if (jdoGetlastAuditState_(this) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
      }
      else if (jdoGetlastAuditState_(obj) == null) {
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
      }
      //Primitive values do not have valueEquals and are objects
      else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
        log_.debug(MQClusterJdo.class.getName() + " - Diff = lastAuditState");
        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
      }
    }


    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // The JDOQL filter matches any stored object with this GUID and a non-zero version. The method
    // reports whether runQuerySingle found one.
    String filter = "guid_ == guidParam" + " && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    return runQuerySingle(filter,paramDecl,paramList,
        MQClusterJdo.class,ctx.getPersistenceManager(),true) != null;
  }

    /**
     * Loads the class with the given name.
     */
    static Class loadClass (String name) {
        // Class.forName loads the named class; a missing class becomes NoClassDefFoundError, which
        // surfaces as a failure while this class is being initialized.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Caches filled lazily by the initializers below through assignments inside the conditional
     * expressions. They are declared before those initializers, so they are still null when the
     * initializers first run.
     */
    static Class collectionJdoClass;
    static Class stringClass;
    static Class booleanClass;
    static Class integerClass;
    static Class longClass;
    static Class organizationalEntityJdoClass;
    static Class listClass;
    static Class mqClusterJdoClass;

    private static final long serialVersionUID = 229753246002734847L;

    /**
     * Number of fields managed by CollectionJdo and its ancestors. This class's fields take the
     * absolute indexes that follow; for example, if the superclass manages 20 fields, index 30
     * means relative index 10, which is primaryOwner_.
     */
    private static int jdoInheritedFieldCount = CollectionJdo
       .jdoGetManagedFieldCount();
       // com.seldelor.topomgr.jdo.topology.core.CollectionJdo
       // is the superclass of MQClusterJdo.

    private static Class jdoPersistenceCapableSuperclass =
       collectionJdoClass != null ? collectionJdoClass :
           (collectionJdoClass =
              loadClass("com.seldelor.topomgr.jdo.topology.core.CollectionJdo")
           );

    /**
     * The order of this array fixes each field's relative index. It must match jdoFieldTypes,
     * jdoFieldFlags and the case numbers in jdoReplaceField, jdoProvideField, jdoCopyField and the
     * jdoGet/jdoSet methods. The names are sorted, which puts "CICategory_" first because
     * upper-case letters sort before lower-case ones.
     */
    private static String[] jdoFieldNames = new String [] {
       "CICategory_",
       "assetID_",
       "assetTag_",
       "configLastUpdate_",
       "default_",
       "isValid_",
       "lastAuditState_",
       "lastAuditTime_",
       "lastLifecycleStateTime_",
       "lifecycleState_",
       "primaryOwner_",
       "queueManagers_",
       "receiverChannels_",
       "senderChannels_",
       "system_"
    };

    /**
     * One type per field, in the same order as jdoFieldNames. The four String entries at relative
     * indexes 0 to 3 match the String-specific state manager calls used for those indexes.
     */
    private static Class[] jdoFieldTypes = new Class [] {
       stringClass != null ? stringClass :
              (stringClass =
                 loadClass("java.lang.String")),
       stringClass != null ? stringClass :
              (stringClass =
                 loadClass("java.lang.String")),
       stringClass != null ? stringClass :
              (stringClass =
                 loadClass("java.lang.String")),
       stringClass != null ? stringClass :
              (stringClass =
                 loadClass("java.lang.String")),
       booleanClass != null ? booleanClass :
              (booleanClass =
                 loadClass("java.lang.Boolean")),
       booleanClass != null ? booleanClass :
              (booleanClass =
                 loadClass("java.lang.Boolean")),
       integerClass != null ? integerClass :
              (integerClass =
                 loadClass("java.lang.Integer")),
       longClass != null ? longClass :
              (longClass =
                 loadClass("java.lang.Long")),
       longClass != null ? longClass :
              (longClass =
                 loadClass("java.lang.Long")),
       integerClass != null ? integerClass :
              (integerClass =
                 loadClass("java.lang.Integer")),
       organizationalEntityJdoClass != null ? organizationalEntityJdoClass :
              (organizationalEntityJdoClass =
                 loadClass("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
       listClass != null ? listClass :
              (listClass =
                 loadClass("java.util.List")),
       listClass != null ? listClass :
              (listClass =
                 loadClass("java.util.List")),
       listClass != null ? listClass :
              (listClass =
                 loadClass("java.util.List")),
       booleanClass != null ? booleanClass :
              (booleanClass =
                 loadClass("java.lang.Boolean"))
    };

    /**
     * One flag byte per field in the jdoFieldNames order. The array length must stay 15, the same
     * as the other two tables.
     */
    private static byte[] jdoFieldFlags = new byte [] {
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
       26,
       10,
       10,
       10,
       21
    };

    static {
       // This block comes after the three tables in the source, so they are already filled when
       // the class, its field metadata, its persistence-capable superclass and a prototype
       // instance are registered with JDOImplHelper.
       JDOImplHelper.registerClass(
          mqClusterJdoClass != null ? mqClusterJdoClass :
              (mqClusterJdoClass =
                 loadClass("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterJdo"))
          , jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
          jdoPersistenceCapableSuperclass, new MQClusterJdo());
    }

    @Override
    public PersistenceCapable jdoNewInstance (StateManager sm) {
        // Creates a new instance under the given state manager with jdoFlags set to 1. The jdoGet
        // methods then consult the state manager instead of reading fields directly.
        MQClusterJdo result = new MQClusterJdo ();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    @Override
    public PersistenceCapable jdoNewInstance (StateManager sm, Object obj) {
        MQClusterJdo result = new MQClusterJdo ();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Same as the other factory, but also copies the key fields out of the object ID given by
        // the caller.
        result.jdoCopyKeyFieldsFromObjectId (obj);
        return result;
    }

    protected static int jdoGetManagedFieldCount () {
        // The 15 here must equal the length of the field tables, and subclasses stack their own
        // fields on top of this total.
        return 15 + CollectionJdo
            .jdoGetManagedFieldCount();
    }
    @Override
    public void jdoReplaceField (int index) {
       // Indexes are absolute: anything below the inherited count belongs to the superclass, and
       // the rest is shifted down to this class's relative index.
       int numInherited = jdoInheritedFieldCount;
       if (index < numInherited) {
          super.jdoReplaceField (index);
          return;
       }
		   index -= numInherited;
		   // index is now zero-based relative to this class

       switch (index) {
           case 0:
           	// Each case asks the state manager for a new value for one field. String fields use
           	// the String-specific call, and all other fields use the Object call followed by a
           	// cast to the field's type.
           	CICategory_ = (String)
                jdoStateManager.replacingStringField (this, numInherited + 0);
              return;
           case 1:
           	 assetID_ = (String)
                jdoStateManager.replacingStringField (this, numInherited + 1);
              return;
           case 2:
           	 assetTag_ = (String)
                jdoStateManager.replacingStringField (this, numInherited + 2);
              return;
           case 3:
           	 configLastUpdate_ = (String)
                jdoStateManager.replacingStringField (this, numInherited + 3);
              return;
           case 4:
           	 default_ = (Boolean)
                jdoStateManager.replacingObjectField (this, numInherited + 4);
              return;
           case 5:
           	 isValid_ = (Boolean)
                jdoStateManager.replacingObjectField (this, numInherited + 5);
              return;
           case 6:
           	 lastAuditState_ = (Integer)
                jdoStateManager.replacingObjectField (this, numInherited + 6);
              return;
           case 7:
           	 lastAuditTime_ = (Long)
                jdoStateManager.replacingObjectField (this, numInherited + 7);
              return;
           case 8:
           	 lastLifecycleStateTime_ = (Long)
                jdoStateManager.replacingObjectField (this, numInherited + 8);
              return;
           case 9:
           	 lifecycleState_ = (Integer)
                jdoStateManager.replacingObjectField (this, numInherited + 9);
              return;
           case 10:
           	 primaryOwner_ = (OrganizationalEntityJdo)
                jdoStateManager.replacingObjectField (this, numInherited + 10);
              return;
           case 11:
           	 queueManagers_ = (List)
                jdoStateManager.replacingObjectField (this, numInherited + 11);
              return;
           case 12:
           	 receiverChannels_ = (List)
                jdoStateManager.replacingObjectField (this, numInherited + 12);
              return;
           case 13:
           	 senderChannels_ = (List)
                jdoStateManager.replacingObjectField (this, numInherited + 13);
              return;
           case 14:
           	 system_ = (Boolean)
                jdoStateManager.replacingObjectField (this, numInherited + 14);
              return;
          default:
              // An index beyond the 15 fields of this class is rejected with
              // IllegalArgumentException.
              throw new IllegalArgumentException ();
       }
    }

    @Override
    public void jdoReplaceFields (int[] arr) {
       // The indexes in arr are absolute, and each one is dispatched to the superclass or to this
       // class by jdoReplaceField.
       for (int i = 0; i < arr.length; i++) {
          jdoReplaceField (arr [i]);
       }
    }

    @Override
    public void jdoProvideField (int index) {
       int numInherited = jdoInheritedFieldCount;
       if (index < numInherited) {
          super.jdoProvideField (index);
          return;
       }

       // The mirror of jdoReplaceField: it hands the current value of one field to the state
       // manager, using the same relative indexes.
       switch (index - numInherited) {
           case 0:
          	 jdoStateManager.providedStringField(this, numInherited + 0, CICategory_);
              return;
           case 1:
          	 jdoStateManager.providedStringField(this, numInherited + 1, assetID_);
              return;
           case 2:
          	 jdoStateManager.providedStringField(this, numInherited + 2, assetTag_);
              return;
           case 3:
          	 jdoStateManager.providedStringField(this, numInherited + 3, configLastUpdate_);
              return;
           case 4:
          	 jdoStateManager.providedObjectField(this, numInherited + 4, default_);
              return;
           case 5:
          	 jdoStateManager.providedObjectField(this, numInherited + 5, isValid_);
              return;
           case 6:
          	 jdoStateManager.providedObjectField(this, numInherited + 6, lastAuditState_);
              return;
           case 7:
          	 jdoStateManager.providedObjectField(this, numInherited + 7, lastAuditTime_);
              return;
           case 8:
          	 jdoStateManager.providedObjectField(this, numInherited + 8, lastLifecycleStateTime_);
              return;
           case 9:
          	 jdoStateManager.providedObjectField(this, numInherited + 9, lifecycleState_);
              return;
           case 10:
          	 jdoStateManager.providedObjectField(this, numInherited + 10, primaryOwner_);
              return;
           case 11:
          	 jdoStateManager.providedObjectField(this, numInherited + 11, queueManagers_);
              return;
           case 12:
          	 jdoStateManager.providedObjectField(this, numInherited + 12, receiverChannels_);
              return;
           case 13:
          	 jdoStateManager.providedObjectField(this, numInherited + 13, senderChannels_);
              return;
           case 14:
          	 jdoStateManager.providedObjectField(this, numInherited + 14, system_);
              return;
          default:
              throw new IllegalArgumentException ();
       }
    }

    @Override
    public void jdoProvideFields (int[] arr) {
       // Provides each absolute index in arr in turn through jdoProvideField.
       for (int i = 0; i < arr.length; i++) {
          jdoProvideField (arr [i]);
       }
    }


    protected void jdoCopyField (MQClusterJdo obj, int index) {
       // Copies one field by plain assignment from obj, without going through a state manager,
       // using the same absolute-to-relative index mapping.
       int numInherited = jdoInheritedFieldCount;
       if (index < numInherited) {
          super.jdoCopyField (obj, index);
          return;
       }

       switch (index - numInherited) {
          case 0:
             this.CICategory_ = obj.CICategory_;
             return;
          case 1:
             this.assetID_ = obj.assetID_;
             return;
          case 2:
             this.assetTag_ = obj.assetTag_;
             return;
          case 3:
             this.configLastUpdate_ = obj.configLastUpdate_;
             return;
          case 4:
             this.default_ = obj.default_;
             return;
          case 5:
             this.isValid_ = obj.isValid_;
             return;
          case 6:
             this.lastAuditState_ = obj.lastAuditState_;
             return;
          case 7:
             this.lastAuditTime_ = obj.lastAuditTime_;
             return;
          case 8:
             this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
             return;
          case 9:
             this.lifecycleState_ = obj.lifecycleState_;
             return;
          case 10:
             this.primaryOwner_ = obj.primaryOwner_;
             return;
          case 11:
             this.queueManagers_ = obj.queueManagers_;
             return;
          case 12:
             this.receiverChannels_ = obj.receiverChannels_;
             return;
          case 13:
             this.senderChannels_ = obj.senderChannels_;
             return;
          case 14:
             this.system_ = obj.system_;
             return;
				default:
               throw new IllegalArgumentException ();
				}
    	}

    @Override
    public void jdoCopyFields (Object obj, int[] arr) {
       MQClusterJdo other = (MQClusterJdo) obj;
       // Both objects must share the same state manager. The inequality check comes first, so two
       // objects without a state manager pass it and then fail with IllegalStateException.
       if (other.jdoStateManager != jdoStateManager) {
          throw new IllegalArgumentException ();
       }
       if (jdoStateManager == null) {
          throw new IllegalStateException ();
       }
       for (int i = 0; i < arr.length; i++) {
          jdoCopyField (other, arr [i]);
       }
    }
    public static final String jdoGetCICategory_ (MQClusterJdo obj) {
			// A jdoFlags value at or below zero, or no state manager, returns the field directly.
			// Otherwise a field the state manager reports as loaded is returned directly, and an
			// unloaded one is fetched through getStringField, which also receives the current
			// value.
			if (obj.jdoFlags <= 0) {
				return obj.CICategory_;
			}
			if (obj.jdoStateManager == null) {
				return obj.CICategory_;
			}
			int i = jdoInheritedFieldCount + 0;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.CICategory_;
				}
			return (String) obj.jdoStateManager.getStringField (obj, i, obj.CICategory_);
    	}
    public static final void jdoSetCICategory_ (MQClusterJdo obj, String val) {
			// Only jdoFlags of exactly 0, or no state manager, writes the field directly. Any
			// other value routes the write through setStringField with both the old and the new
			// value.
			if (obj.jdoFlags == 0) {
				obj.CICategory_ = val;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.CICategory_ = val;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0,
					   obj.CICategory_, val);
    	}
    /**
     * Same dispatch as jdoGetCICategory_, for relative index 1.
     */
    public static final String jdoGetassetID_ (MQClusterJdo obj) {
			if (obj.jdoFlags <= 0) {
				return obj.assetID_;
			}
			if (obj.jdoStateManager == null) {
				return obj.assetID_;
			}
			int i = jdoInheritedFieldCount + 1;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.assetID_;
				}
			return (String) obj.jdoStateManager.getStringField (obj, i, obj.assetID_);
    	}
    public static final void jdoSetassetID_ (MQClusterJdo obj, String val) {
			if (obj.jdoFlags == 0) {
				obj.assetID_ = val;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.assetID_ = val;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 1,
					   obj.assetID_, val);
    	}
    public static final String jdoGetassetTag_ (MQClusterJdo obj) {
			if (obj.jdoFlags <= 0) {
				return obj.assetTag_;
			}
			if (obj.jdoStateManager == null) {
				return obj.assetTag_;
			}
			int i = jdoInheritedFieldCount + 2;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.assetTag_;
				}
			return (String) obj.jdoStateManager.getStringField (obj, i, obj.assetTag_);
    	}
    public static final void jdoSetassetTag_ (MQClusterJdo obj, String val) {
			if (obj.jdoFlags == 0) {
				obj.assetTag_ = val;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.assetTag_ = val;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2,
					   obj.assetTag_, val);
    	}
    public static final String jdoGetconfigLastUpdate_ (MQClusterJdo obj) {
			if (obj.jdoFlags <= 0) {
				return obj.configLastUpdate_;
			}
			if (obj.jdoStateManager == null) {
				return obj.configLastUpdate_;
			}
			int i = jdoInheritedFieldCount + 3;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.configLastUpdate_;
				}
			return (String) obj.jdoStateManager.getStringField (obj, i, obj.configLastUpdate_);
    	}
    public static final void jdoSetconfigLastUpdate_ (MQClusterJdo obj, String val) {
			if (obj.jdoFlags == 0) {
				obj.configLastUpdate_ = val;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.configLastUpdate_ = val;
				return;
			}
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 3,
					   obj.configLastUpdate_, val);
    	}
    /**
     * Boolean and number fields use the same dispatch as the String fields but go through
     * getObjectField, so the result is cast back to the wrapper type.
     */
    public static final Boolean jdoGetdefault_ (MQClusterJdo obj) {
			if (obj.jdoFlags <= 0) {
				return obj.default_;
			}
			if (obj.jdoStateManager == null) {
				return obj.default_;
			}
			int i = jdoInheritedFieldCount + 4;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.default_;
				}
			return (Boolean) obj.jdoStateManager.getObjectField (obj, i, obj.default_);
    	}
    /**
     * Object-typed setters pass old and new values to setObjectField when a state manager is
     * attached and jdoFlags is non-zero.
     */
    public static final void jdoSetdefault_ (MQClusterJdo obj, Boolean val) {
			if (obj.jdoFlags == 0) {
				obj.default_ = val;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.default_ = val;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 4,
					   obj.default_, val);
    	}
    public static final Boolean jdoGetisValid_ (MQClusterJdo obj) {
			if (obj.jdoFlags <= 0) {
				return obj.isValid_;
			}
			if (obj.jdoStateManager == null) {
				return obj.isValid_;
			}
			int i = jdoInheritedFieldCount + 5;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.isValid_;
				}
			return (Boolean) obj.jdoStateManager.getObjectField (obj, i, obj.isValid_);
    	}
    public static final void jdoSetisValid_ (MQClusterJdo obj, Boolean val) {
			if (obj.jdoFlags == 0) {
				obj.isValid_ = val;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.isValid_ = val;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 5,
					   obj.isValid_, val);
    	}
    public static final Integer jdoGetlastAuditState_ (MQClusterJdo obj) {
			if (obj.jdoFlags <= 0) {
				return obj.lastAuditState_;
			}
			if (obj.jdoStateManager == null) {
				return obj.lastAuditState_;
			}
			int i = jdoInheritedFieldCount + 6;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.lastAuditState_;
				}
			return (Integer) obj.jdoStateManager.getObjectField (obj, i, obj.lastAuditState_);
    	}
    public static final void jdoSetlastAuditState_ (MQClusterJdo obj, Integer val) {
			if (obj.jdoFlags == 0) {
				obj.lastAuditState_ = val;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.lastAuditState_ = val;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 6,
					   obj.lastAuditState_, val);
    	}
    public static final Long jdoGetlastAuditTime_ (MQClusterJdo obj) {
			if (obj.jdoFlags <= 0) {
				return obj.lastAuditTime_;
			}
			if (obj.jdoStateManager == null) {
				return obj.lastAuditTime_;
			}
			int i = jdoInheritedFieldCount + 7;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.lastAuditTime_;
				}
			return (Long) obj.jdoStateManager.getObjectField (obj, i, obj.lastAuditTime_);
    	}
    public static final void jdoSetlastAuditTime_ (MQClusterJdo obj, Long val) {
			if (obj.jdoFlags == 0) {
				obj.lastAuditTime_ = val;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.lastAuditTime_ = val;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 7,
					   obj.lastAuditTime_, val);
    	}
    public static final Long jdoGetlastLifecycleStateTime_ (MQClusterJdo obj) {
			if (obj.jdoFlags <= 0) {
				return obj.lastLifecycleStateTime_;
			}
			if (obj.jdoStateManager == null) {
				return obj.lastLifecycleStateTime_;
			}
			int i = jdoInheritedFieldCount + 8;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.lastLifecycleStateTime_;
				}
			return (Long) obj.jdoStateManager.getObjectField (obj, i, obj.lastLifecycleStateTime_);
    	}
    public static final void jdoSetlastLifecycleStateTime_ (MQClusterJdo obj, Long val) {
			if (obj.jdoFlags == 0) {
				obj.lastLifecycleStateTime_ = val;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.lastLifecycleStateTime_ = val;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8,
					   obj.lastLifecycleStateTime_, val);
    	}
    public static final Integer jdoGetlifecycleState_ (MQClusterJdo obj) {
			if (obj.jdoFlags <= 0) {
				return obj.lifecycleState_;
			}
			if (obj.jdoStateManager == null) {
				return obj.lifecycleState_;
			}
			int i = jdoInheritedFieldCount + 9;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.lifecycleState_;
				}
			return (Integer) obj.jdoStateManager.getObjectField (obj, i, obj.lifecycleState_);
    	}
    public static final void jdoSetlifecycleState_ (MQClusterJdo obj, Integer val) {
			if (obj.jdoFlags == 0) {
				obj.lifecycleState_ = val;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.lifecycleState_ = val;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 9,
					   obj.lifecycleState_, val);
    	}
    public static final OrganizationalEntityJdo jdoGetprimaryOwner_ (MQClusterJdo obj) {
			// The owner and the three list fields skip the jdoFlags test. Whenever a state manager
			// is attached, their reads and writes consult it, even when jdoFlags would let a
			// scalar field be read directly.
			if (obj.jdoStateManager == null) {
				return obj.primaryOwner_;
			}
			int i = jdoInheritedFieldCount + 10;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.primaryOwner_;
				}
			return (OrganizationalEntityJdo) obj.jdoStateManager.getObjectField (obj, i, obj.primaryOwner_);
    	}
    public static final void jdoSetprimaryOwner_ (MQClusterJdo obj, OrganizationalEntityJdo val) {
			if (obj.jdoStateManager == null) {
				obj.primaryOwner_ = val;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 10,
					   obj.primaryOwner_, val);
    	}
    public static final List jdoGetqueueManagers_ (MQClusterJdo obj) {
			// The list read by the array getters, add, remove, copyJdo and compareJdo all comes
			// through here, so every one of those calls can trigger a load from the state manager.
			if (obj.jdoStateManager == null) {
				return obj.queueManagers_;
			}
			int i = jdoInheritedFieldCount + 11;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.queueManagers_;
				}
			return (List) obj.jdoStateManager.getObjectField (obj, i, obj.queueManagers_);
    	}
    public static final void jdoSetqueueManagers_ (MQClusterJdo obj, List val) {
			if (obj.jdoStateManager == null) {
				obj.queueManagers_ = val;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 11,
					   obj.queueManagers_, val);
    	}
    public static final List jdoGetreceiverChannels_ (MQClusterJdo obj) {
			if (obj.jdoStateManager == null) {
				return obj.receiverChannels_;
			}
			int i = jdoInheritedFieldCount + 12;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.receiverChannels_;
				}
			return (List) obj.jdoStateManager.getObjectField (obj, i, obj.receiverChannels_);
    	}
    public static final void jdoSetreceiverChannels_ (MQClusterJdo obj, List val) {
			if (obj.jdoStateManager == null) {
				obj.receiverChannels_ = val;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 12,
					   obj.receiverChannels_, val);
    	}
    public static final List jdoGetsenderChannels_ (MQClusterJdo obj) {
			if (obj.jdoStateManager == null) {
				return obj.senderChannels_;
			}
			int i = jdoInheritedFieldCount + 13;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.senderChannels_;
				}
			return (List) obj.jdoStateManager.getObjectField (obj, i, obj.senderChannels_);
    	}
    public static final void jdoSetsenderChannels_ (MQClusterJdo obj, List val) {
			if (obj.jdoStateManager == null) {
				obj.senderChannels_ = val;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 13,
					   obj.senderChannels_, val);
    	}
    public static final Boolean jdoGetsystem_ (MQClusterJdo obj) {
			if (obj.jdoFlags <= 0) {
				return obj.system_;
			}
			if (obj.jdoStateManager == null) {
				return obj.system_;
			}
			int i = jdoInheritedFieldCount + 14;
			if (obj.jdoStateManager.isLoaded (obj, i)) {
					return obj.system_;
				}
			return (Boolean) obj.jdoStateManager.getObjectField (obj, i, obj.system_);
    	}
    public static final void jdoSetsystem_ (MQClusterJdo obj, Boolean val) {
			if (obj.jdoFlags == 0) {
				obj.system_ = val;
				return;
			}
			if (obj.jdoStateManager == null) {
				obj.system_ = val;
				return;
			}
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 14,
					   obj.system_, val);
    	}

    private void writeObject(java.io.ObjectOutputStream out) throws IOException
    {
        // jdoPreSerialize runs before defaultWriteObject, so whatever it does to the managed
        // fields happens before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
      // Only default deserialization runs here; no state manager is attached to the restored
      // object by this method.
      in.defaultReadObject();
    }
}
