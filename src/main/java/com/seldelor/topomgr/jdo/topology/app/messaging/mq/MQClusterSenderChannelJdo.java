/*
 * Maps a cluster sender channel from the topology model onto a JDO-persisted record, adding four
 * string attributes and a list of clusters to what MQSenderChannelJdo already stores. Incoming
 * model objects enter through the persistJdo overloads: GUIDs are computed, duplicate masters may
 * be merged, and an existing record is looked up, first among the pending changes in a
 * JdoUpdateMap and then in the store. updateJdoByObj then queues per-attribute changes, which
 * updatePersistentStore applies afterwards. Lookup by the naming keys (name plus queue manager)
 * backs the findJdo family, while compareJdo and compareJdoForMerge produce attribute-level diffs
 * between two records. The static block and the jdo* methods tie each field to the JDO state
 * manager, so reads can be loaded on demand and writes can be tracked.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQCluster;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel;
import com.seldelor.platform.model.topology.relation.Connects;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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

public class MQClusterSenderChannelJdo extends MQSenderChannelJdo implements PersistenceCapable,MQClusterSenderChannel {

	private static Logger log_ = LogFactory.getLogger(MQClusterSenderChannelJdo.class);
	/**
	 * Returned by getClassName, appended to the update map's class-name list for prioritization
	 * checks, and used as the message of the MissingKeyException thrown by the two-stage findJdo.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel";
	/**
	 * The public String and List fields below are read and written through the static
	 * jdoGet/jdoSet accessors, not directly, so that a state manager, when one is attached, can
	 * load and record them.
	 */
	public String CLWLChannelWeight_;
	/**
	 * Holds MQCluster elements; getClusters casts each one to MQCluster, and the compare methods
	 * cast them to MQClusterJdo.
	 */
	public List clusters_;
	public String CLWLChannelPriority_;
	public String clusterNameList_;
	public String CLWLChannelRank_;
	@Override
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Builds a new record for a GUID within the context's version. A null GUID gets a freshly
	 * generated one, and the primary key is derived from the GUID and the version, so the GUID
	 * must be set first. Any exception is logged rather than thrown, which can leave the object
	 * partly initialized.
	 */
	public MQClusterSenderChannelJdo(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			if(guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			setPk(constructPk(getGuid(),ctx.getVersion()));

			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular-user session is credited as creator; missing sessions and other
			// session types fall back to "system", and the last-modified user starts out equal to
			// the creator.
			if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			// Runs last so the attribute-priority cache is built after all the identity fields
			// above are set.
			setAttrPrioCache();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0") ,ex);
		}
	}

	/**
	 * Used by jdoNewInstance and by the static registration block; it sets no GUID, key or audit
	 * fields, so the state manager fills the fields afterwards.
	 */
	public MQClusterSenderChannelJdo()
	{
		setAttrPrioCache();
	}
	/**
	 * Each attribute follows the same trio: get throws AttributeNotSetException when the stored
	 * value is null, has reports non-null, and set writes through the tracked accessor. A null
	 * passed to set therefore makes the attribute read as unset again.
	 */
	public String getCLWLChannelWeight()
			throws AttributeNotSetException
	{
		if(jdoGetCLWLChannelWeight_(this)==null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCLWLChannelWeight_(this);
	}

	public void setCLWLChannelWeight(String  value)
	{
		jdoSetCLWLChannelWeight_(this, value);
	}

	public boolean hasCLWLChannelWeight()
	{
		return jdoGetCLWLChannelWeight_(this) != null;
	}

	/**
	 * Copies the stored list into a new array in iteration order; an empty but set list yields an
	 * empty array, while an unset list throws.
	 */
	public MQCluster[] getClusters()
			throws AttributeNotSetException
	{
		if(jdoGetclusters_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		MQCluster[] result = new MQCluster[jdoGetclusters_(this).size()];
		Iterator iter  = jdoGetclusters_(this).iterator();
		int i = 0;
		while(iter.hasNext())
		{
			result[i] = (MQCluster )iter.next();
			i++;
		}
		return result;
	}

	/**
	 * Replaces any existing list with a new Vector before adding, so the array must be non-null;
	 * an empty array leaves the attribute set but empty, and hasClusters then returns true.
	 */
	public void setClusters(MQCluster [] clusters)
	{
		jdoSetclusters_(this, new Vector<>());
		for(int i = 0; i < clusters.length; i++)
		{
			jdoGetclusters_(this).add(clusters[i]);
		}
	}

	public boolean hasClusters()
	{
		return jdoGetclusters_(this) != null;
	}

	/**
	 * Creates the list on first use and rejects duplicates by equals, returning false for a
	 * cluster already present and true when one is appended.
	 */
	public boolean addClusters(MQCluster  obj)
	{
		if(jdoGetclusters_(this) == null)
		{
			jdoSetclusters_(this, new Vector<>());
		}
		if(!jdoGetclusters_(this).contains(obj))
		{
			 jdoGetclusters_(this).add(obj);
			 return true;
		}
		return false;
	}

	/**
	 * Also creates an empty list when none exists, so calling this on an unset attribute makes
	 * hasClusters return true even though nothing was removed; it returns true only when a
	 * matching element was found.
	 */
	public boolean removeClusters(MQCluster  obj)
	{
		if(jdoGetclusters_(this) == null)
		{
			jdoSetclusters_(this, new Vector<>());
		}
		if(jdoGetclusters_(this).contains(obj))
		{
			 jdoGetclusters_(this).remove(obj);
				return true;
		}
		return false;
	}

	public String getCLWLChannelPriority()
			throws AttributeNotSetException
	{
		if(jdoGetCLWLChannelPriority_(this)==null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCLWLChannelPriority_(this);
	}

	public void setCLWLChannelPriority(String  value)
	{
		jdoSetCLWLChannelPriority_(this, value);
	}

	public boolean hasCLWLChannelPriority()
	{
		return jdoGetCLWLChannelPriority_(this) != null;
	}

	public String getClusterNameList()
			throws AttributeNotSetException
	{
		if(jdoGetclusterNameList_(this)==null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetclusterNameList_(this);
	}

	public void setClusterNameList(String  value)
	{
		jdoSetclusterNameList_(this, value);
	}

	public boolean hasClusterNameList()
	{
		return jdoGetclusterNameList_(this) != null;
	}

	public String getCLWLChannelRank()
			throws AttributeNotSetException
	{
		if(jdoGetCLWLChannelRank_(this)==null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCLWLChannelRank_(this);
	}

	public void setCLWLChannelRank(String  value)
	{
		jdoSetCLWLChannelRank_(this, value);
	}

	public boolean hasCLWLChannelRank()
	{
		return jdoGetCLWLChannelRank_(this) != null;
	}



	/**
	 * Delegates to the inherited query with this class and the context's version; excludeSubclass
	 * is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAll(MQClusterSenderChannelJdo.class, ctx.getVersion(),
			excludeSubclass, pm);
	}

	/**
	 * Same as getAll but also narrows the query to the run id of the current request.
	 */
	public static Collection getAllWithRunId(
			TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAllWithRunId(MQClusterSenderChannelJdo.class, ctx.getVersion(),
			ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Passes this class and the context's version to the inherited garbage collection routine.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(MQClusterSenderChannelJdo.class, ctx.getVersion(), ctx);
	}

	@Override
	public Map getAllAttributes()
	{
		// Starts from the parent's map and adds only attributes that are set, keyed by name
		// without the trailing underscore; clusters go in as an MQCluster array, not as the stored
		// list.
		Map m = super.getAllAttributes();
		try
		{
			// The has check runs before the getter, so the AttributeNotSetException handlers only
			// log if the value changes between the two calls.
			if(hasCLWLChannelWeight())
				m.put("CLWLChannelWeight", getCLWLChannelWeight());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if(hasClusters())
				m.put("clusters", getClusters());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if(hasCLWLChannelPriority())
				m.put("CLWLChannelPriority", getCLWLChannelPriority());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if(hasClusterNameList())
				m.put("clusterNameList", getClusterNameList());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if(hasCLWLChannelRank())
				m.put("CLWLChannelRank", getCLWLChannelRank());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}

	@Override
	public String generateDisplayName()
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");

		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		return purifyString(name,192);
	}
	
	/**
	 * Joins the queue manager's display name and this channel's name with a colon. For example, a
	 * queue manager shown as "QM1" and a name "CH" yield "QM1:CH". A missing queue manager yields
	 * ":CH", because the separator is still prepended to the name. The disabled flags are always
	 * false here, so only the not-set and empty-string branches can be taken.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		
			String name = "";
			String str = "";
			boolean attrNotSet = false;
			boolean disabled = false;
			boolean disabledExist = false;
			disabled = false;
		// The queue manager's display name is generated recursively through its own Jdo, so that
		// call can also throw AttributeNotSetException.
		if (hasQueueManager())
			{
				str = "" + ( (BaseJdo)getQueueManager()).generateDisplayName();
			}
			else
			{
				attrNotSet = true;
			}
		if (disabled && !disabledExist)
			{
				log_.debug("attribute queueManager is disabled and not set");
			}
			else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")))
			{
				log_.debug("attribute queueManager not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			}
			else
			{
				name = name + str;
			}

		// Both flags are reset so that the outcome for the queue manager does not carry over to
		// the name check.
		disabled = false;
		attrNotSet = false;
		// attr is referred directly and type of this attr is String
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
			else if ((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")))
			{
				log_.debug("attribute name not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			}
			else
			{
				name = name + ":" + str;
			}
		return name;
	}

	/**
	 * Convenience entry point that starts a fresh source-token map for a single object.
	 */
	public static MQClusterSenderChannelJdo persistJdo(MQClusterSenderChannel obj, TopologyActionContext ctx)
			throws AccessException,MissingKeyException,GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel, TopologyActionContext)");

		MQClusterSenderChannelJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel, TopologyActionContext)");
		
		return returnValue;
	}

	/**
	 * Drives a full persist. GUID results are computed for the object and its dependencies;
	 * optionally several master records are merged into one durable record; the 6-argument
	 * persistJdo queues every change; updatePersistentStore applies them; and, when aliasing is
	 * on, the GUID tables are updated. Any failure during GUID computation or merging is turned
	 * into a MissingKeyException.
	 */
	public static MQClusterSenderChannelJdo persistJdo(MQClusterSenderChannel obj, Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException,MissingKeyException,GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try
		{
			// The returned list is the guidMap that every later step reads to find the top and
			// master GUIDs for obj and its referenced objects.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			//If enhancements enabled, then perform the following
			//additional processing.

			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				// Merging happens only when more than one master GUID maps to the object, which
				// means the incoming data matches several records already stored.
				List masterGuids = getGuidMasters(obj, guidMap);

				if ((masterGuids != null) && (masterGuids.size() > 1))
				{
					ArrayList masterJdos = new ArrayList();

					for (int i = 0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);

						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					//Determine durable master jdo
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// When no durable master can be chosen, no merge is done and persistence
					// carries on with the GUID list unchanged.
					if (durableJdo != null) {

					// The durable record is taken out of the list so the loop below merges only
					// the other masters into it.
					masterJdos.remove(durableJdo);

					//Update guidMap to use the durable master jdo guid
					//as the master in the guid set.

					//Use GuidResult for anchor object to do this
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();

					// Moves the durable GUID to the front of the anchor's GUID list, so it becomes
					// the master. For example, [g1, g2, g3] with durable g2 becomes [g2, g1, g3].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					//For each transient master jdo, perform
					//a cascading graft.
					for (int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

						if (transientJdo != null)
						{
							// Each merge only queues its changes in the shared updateMap; nothing
							// is written until updatePersistentStore runs below.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				} // if masterGuids != null
			} // if

			if (props.getTopomgrGuidAliasing())
			{
				// Aliasing is correlated against the version before persisting and written to the
				// GUID tables afterwards, so both steps depend on the same flag.
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch(Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4") ,ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A fresh processed-object set is used for the whole object graph of this call, so each
		// object reached through references is handled once per persist.
		MQClusterSenderChannelJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");

		if (props.getTopomgrGuidAliasing())
		{
			// The raw JDBC connection is taken from the Kodo persistence manager and closed in the
			// finally block, even when updateGuids throws; a failure while closing is only logged.
			Connection conn = (Connection)( (KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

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
				catch(Exception ex)
				{
					log_.error("Unexpected error",ex);
				}
			}
		}

		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel, Map, TopologyActionContext)");

		return jdo;

	}

	/**
	 * Finds or creates the record for obj and queues its changes in updateMap without writing
	 * them. A new object gets a JdoNewUpdate and has all of its attributes applied. An existing
	 * one gets a no-op marker plus updates for undeletion, priority and run id. A record of a
	 * superclass is morphed into this class, and a record of an unrelated class is only logged.
	 * The result is looked up again at the end so that the caller receives the record that is
	 * actually registered in updateMap.
	 */
	public static MQClusterSenderChannelJdo persistJdo(
		MQClusterSenderChannel obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
		Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();

        // Checks the update map by top GUID before the store, so an object already created earlier
        // in this run is reused and not inserted twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if(existingJdo == null)
		{
			// A missing top GUID means no naming rule produced an identity for obj, so nothing can
			// be created.
			Guid masterGuid = getTopGuid(guidMap,obj);
			if(masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5" , new Object[]{obj}));
				throw new MissingKeyException();
			}
			MQClusterSenderChannelJdo jdo = new MQClusterSenderChannelJdo(masterGuid, ctx);

			try
			{
				// Records which GUID the source token resolved to. Objects without a token are
				// collected in one shared Set under the "" key, which is created on first use and
				// then extended in place.
				if(obj.hasSourceToken())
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
			catch(AttributeNotSetException ex)
			{
				// no source token to store
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// new object - add and update
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try
			{
				// The stored attribute priorities are still null here, because a newly created
				// record has nothing in the database to weigh incoming values against.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch(GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,ex);
				throw ex;
			}
		}
		else
		{
			// existing object
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if(existingJdo != null)
			{
				if (existingJdo.hasAttrPrios())
				{
					// Priorities read from the stored record decide, in updateJdoByObj, whether
					// incoming values may overwrite stored ones.
					attrPriosFromDb = existingJdo.getAttrPrios(); //it's ok if this is null
					if (attrPriosFromDb != null)
					{
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
				}
			}

			try
			{
				if(obj.hasSourceToken())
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
			catch(AttributeNotSetException ex)
			{
				// no source token to store
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Receiving an object again revives a soft-deleted record by queueing deleted = false.
			if(existingJdo.getDeleted())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// A smaller priority number from the request replaces a larger stored one and never
			// the reverse. For example, request 2 against stored 5 queues 2, while request 7
			// against stored 5 queues nothing.
			if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
					new Integer(ctx.getRequestContext().getPriority())));
			}

			// True when the stored record is this class or one of its subclasses, so it can be
			// updated in place.
			if(MQClusterSenderChannelJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				try
				{
					((MQClusterSenderChannelJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, attrPriosFromDb);
				}
				catch(GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,ex);
					throw ex;
				}

				// The run id is refreshed only on this in-place branch, which marks the record as
				// seen in the current run.
				if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
						.getRequestContext().getRunId())));
				}

			}
			else if(existingJdo.getClass().isAssignableFrom(MQClusterSenderChannelJdo.class))
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// existing object is of a super class - morph it
				MQClusterSenderChannelJdo jdo;
				try
				{
					jdo = new MQClusterSenderChannelJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());

				}
				catch(AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					throw new MissingKeyException();
				}

				// The old record's fields are copied into the new instance before morphJdo and the
				// attribute update, so the incoming values are applied on top of the stored ones.
				existingJdo.copyJdo(jdo, updateMap);

				morphJdo(existingJdo, jdo, updateMap);

				try
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch(GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,ex);
					throw ex;
				}

			}
			else
			{// existing object is of a different type - log only
				try
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19" , new Object[]{existingJdo.getGuid().toString(),"MQClusterSenderChannelJdo",existingJdo.getClass().getName()}));
				}
				catch(AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,ex);
				}
			}
		}

		MQClusterSenderChannelJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			// Looked up again because the morph branch replaces the record, and the lookup by top
			// GUID returns whichever instance is now registered in updateMap.
			bjdo = MQClusterSenderChannelJdo.findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (MQClusterSenderChannelJdo)bjdo;
		}
		catch (ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,ex);
			try
			{
				bjdo.getGuid();
		 		// A record of a different class holds this GUID, so the conflict is reported to
		 		// the caller as GuidExistsException carrying the existing record.
		 		throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
			}
			catch(AttributeNotSetException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			}
			catch(GuidExistsException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
		}
		if ((objToReturn  == null) || !(objToReturn instanceof MQClusterSenderChannelJdo))
		{
			// The result is discarded; what remains of this call is the mismatch errors that
			// sameJdoTest logs while it searches.
			MQClusterSenderChannelJdo.findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6" , new Object[]{"MQClusterSenderChannelJdo"}));
		}
		return objToReturn;
	}

	/**
	 * Same as the 3-argument persistJdo with the map and context in the other order.
	 */
	public static MQClusterSenderChannelJdo persistJdo3(MQClusterSenderChannel obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException,MissingKeyException,GuidExistsException
	{

		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel, TopologyActionContext, Map");
		
		MQClusterSenderChannelJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel, TopologyActionContext, Map");

		return returnValue;
	}


	/**
	 * Returns null, without a lookup, when obj carries no GUID or a null GUID; an
	 * AttributeNotSetException is logged and also gives null.
	 */
	public static BaseJdo getJdoByGuid(MQClusterSenderChannel obj, TopologyActionContext ctx)
	{
		try
		{
			if(!obj.hasGuid())
			{
				return null;
			}
			if(obj.getGuid() == null)
			{
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/**
	 * Resolves obj by its computed master GUID only, without checking the update map. It throws
	 * MissingKeyException only when neither a master nor a top GUID exists. A top GUID without a
	 * master means no stored record yet, so null is returned. Errors during GUID computation or
	 * loading are logged and also give null.
	 */
	public static BaseJdo getJdo(MQClusterSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch(Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4") ,ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap,obj);
		if(masterGuid == null)
		{
			Guid topGuid = getTopGuid(guidMap,obj);
			if(topGuid == null)
			{
				throw new MissingKeyException();
			}
			else
				return null;
		}
		try
		{
			return getJdoByGuidInternal(masterGuid , ctx);
		}
		catch(Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4") ,ex);
			return null;
		}
	}

	/**
	 * Matches the top GUID against every record in the update map first, so pending records
	 * created in this run win over stored ones; only then does it load the record by master GUID,
	 * returning null when there is none.
	 */
	public static BaseJdo findJdo(MQClusterSenderChannel obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
			obj
		}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			// look if this is in current updates
			
			BaseJdo j = (BaseJdo) iter.next();
			// A pending record without a GUID is logged and skipped, so one bad entry does not
			// stop the search.
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);

	}

	/**
	 * Tries the keys of this class first and then the parent class's lookup. MissingKeyException
	 * is raised only when both throw it; if only one throws, a null result from the other is
	 * returned instead.
	 */
	public static BaseJdo findJdo(MQClusterSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean missingKey = false;
			try {
				BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
				if (jdo != null) {
					return jdo;
				}
			} catch (MissingKeyException mkex) {
				missingKey = true;
			}
		
			try {
				return MQSenderChannelJdo.findJdo(obj, ctx, updateMap);
			} catch (MissingKeyException mkex) {
				if (missingKey) {
					throw new MissingKeyException(OBJECT_CLASS_NAME);
				}
			}

		return null;
	}
	
	/**
	 * Builds the naming keys once, scans the pending records of this class with sameJdo, and falls
	 * back to getJdo. The key map is cleared in the finally block, so the BaseJdo references it
	 * holds are released whatever the outcome.
	 */
	public static BaseJdo findSpecificJdo(MQClusterSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys  = null;
		try
		{
		Set updatedJdos = updateMap.getJdos();
		objKeys = getJdoKeys(obj,ctx,updateMap);
		Iterator iter = updatedJdos.iterator();

		while(iter.hasNext())
		{
			// look if this is in current updates
			BaseJdo j = (BaseJdo )iter.next();
			if(j instanceof MQClusterSenderChannelJdo && ((MQClusterSenderChannelJdo)j).sameJdo(obj,objKeys,ctx,updateMap))
			{
				return j;
			}
		}

		BaseJdo jdo = getJdo(obj,ctx , updateMap);
		if(jdo != null)return jdo;

		return null;
		}
		finally
		{
			if(objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Same two-stage search as findJdo, but its matching logs each mismatch, and a
	 * MissingKeyException from either stage propagates immediately.
	 */
	public static BaseJdo findJdoTest(MQClusterSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
			BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

			return MQSenderChannelJdo.findJdoTest(obj, ctx, updateMap);

	}
	
	public static BaseJdo findSpecificJdoTest(MQClusterSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
			Set updatedJdos = updateMap.getJdos();
			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext()) {
				// look if this is in current updates
				BaseJdo j = (BaseJdo) iter.next();
				// The check is against the model interface while the cast is to this Jdo class, so
				// only records that are both reach sameJdoTest.
				if (j instanceof MQClusterSenderChannel
					&& ((MQClusterSenderChannelJdo) j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

			return null;

	}	

	/**
	 * Both keys must be present in objKeys and equal the record's latest value, where
	 * findLatestValue takes account of changes pending in updateMap. A key absent from objKeys,
	 * for example because its lookup failed in getJdoKeys, counts as a mismatch.
	 */
	public boolean sameJdo(MQClusterSenderChannel obj,Map objKeys,TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;
		if(!notSame)
		{
			if(objKeys.get("name") != null)
			{
				String objVal = (String)objKeys.get("name");
				String jdoVal = ((String)findLatestValue(this,"name",MQChannelJdo.jdoGetname_(this),updateMap));
				if(!stringCompare(objVal , jdoVal ))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		// The queue manager is compared only if the names already matched, so a name mismatch
		// skips this lookup.
		if(!notSame)
		{
			if(objKeys.get("queueManager") != null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("queueManager");
				BaseJdo jdoVal = ((BaseJdo)findLatestValue(this,"queueManager",MQChannelJdo.jdoGetqueueManager_(this),updateMap));
				if(!jdoCompare(objVal , jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

		if(!notSame)return true;
		return false;
	}
	
	/**
	 * Unlike sameJdo, an attribute the incoming object does not have is skipped rather than
	 * counted as a mismatch; a mismatch is logged with a new Exception so that the log shows the
	 * call stack.
	 */
	public boolean sameJdoTest(MQClusterSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException
			{
		boolean notSame = false;
		if(!notSame )
		{
			try{
				if(obj.hasName())
				{
					// Truncated to the same 192-character limit used when the value is stored, so
					// a long incoming name can still match its stored form.
					String objVal = purifyString(obj.getName(),192);
					String jdoVal = ((String)findLatestValue(this,"name",MQChannelJdo.jdoGetname_(this),updateMap));
					if(!stringCompare(objVal , jdoVal ))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8" , new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel", jdoVal  , objVal }), new Exception());
					}
				}
			}
			catch(AttributeNotSetException  ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" , new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel","name"}), new Exception());
				notSame = true;
			}
		}
		try{
			if(!notSame && obj.hasQueueManager())
			{
				// Resolves the incoming queue manager to its record, so the comparison is between
				// records and not between model objects.
				BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
				BaseJdo jdoVal = ((BaseJdo)findLatestValue(this,"queueManager",MQChannelJdo.jdoGetqueueManager_(this),updateMap));
				if(!jdoCompare(objVal , jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8" , new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel", jdoVal  , objVal }), new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" , new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel","queueManager"}), new Exception());
			notSame = true;
		}

		if(!notSame)return true;
		return false;
	}
	
	/**
	 * Collects the naming keys for sameJdo: the name truncated to 192 characters, and the queue
	 * manager resolved to its record. A key whose value is missing or cannot be resolved is left
	 * out after logging, which makes sameJdo report no match.
	 */
	public static Map getJdoKeys(MQClusterSenderChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);
		try
		{
			if(obj.hasName())
			{
				keys.put("name", purifyString(obj.getName(),192));
			}
		}catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" , new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel","name"}), new Exception());
		}

		try{
			if(obj.hasQueueManager())
			{
				// The stored value may be null when the queue manager has no record; sameJdo then
				// treats the key as absent.
				keys.put("queueManager",MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9" , new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel","queueManager"}), new Exception());
		}
		catch(MissingKeyException  mkex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") , mkex);
		}

		return keys;
	}
	
	//Checks whether the passed Jdo and "this" are similar, i.e. both have the naming
	//attributes (name, queueManager) set and their values match.
	public boolean similarJdo(MQClusterSenderChannelJdo obj)
	{
		if(obj == null)return false;
		boolean notSimilar = false;
		if(!notSimilar)
		{
			if(MQChannelJdo.jdoGetname_(this) != null && MQChannelJdo.jdoGetname_(obj) != null)
			{
				if(!MQChannelJdo.jdoGetname_(this).equals(MQChannelJdo.jdoGetname_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if(!notSimilar)
		{
			if(MQChannelJdo.jdoGetqueueManager_(this) != null && MQChannelJdo.jdoGetqueueManager_(obj) != null)
			{
				if(!MQChannelJdo.jdoGetqueueManager_(this).similarJdo(MQChannelJdo.jdoGetqueueManager_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}

		if(!notSimilar)return true;
		return false;
	}

	/**
	 * Queues updates for this record's own attributes after delegating the inherited ones to
	 * super. Each value is truncated to 192 characters, BiDi-normalized when needed, and checked
	 * against stored data-source priorities; when allowed, the update is queued and the
	 * lower-cased attribute name is recorded with the incoming data source id. MissingKeyException
	 * and GuidExistsException propagate unchanged; any other exception becomes a
	 * MissingKeyException.
	 */
	public void updateJdoByObj(MQClusterSenderChannel obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{	
		
		// Prioritization
		boolean writeValue;
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The class names in this shared list accumulate across calls and are passed to every
		// prioritization check below.
		classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// Without a prioritization helper the data source id keeps its initial value, the stored
		// priorities stay empty, and every attribute below is written.
		if (apc_ != null)
		{
			// Prioritization
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Checked after the prioritization setup, so an object already handled in this persist
		// returns before anything is queued again.
		if(processedObjs.contains(obj))return ;
		try
		{
			// Determine the BiDi format: the Jdo's own format first, then the
			// object's bidiFlag, and finally the request context's format.
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// Resolution order: the format stored on this record, then the object's own flag and
			// format, then the request context. A flag of 1, 2, 3 or 4 ends the lookup before the
			// context is consulted.
			if(hasBidiFormat())
			{
				bidiFormat = getBidiFormat();
			}
			if(obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				if(bidiFlag == 2)
				{// "look no further" use whatever is present, format set in Jdo, format in obj, if null, do nothing
					endLookup = true;
					if((bidiFormat == null) && (obj.hasBidiFormat()))
					{
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if(bidiFlag == 3 || bidiFlag == 4)
				{// "look no further" don't transform anything
					endLookup = true;
					bidiTransform = false;
				}
				else if(bidiFlag == 1)
				{// "look no further" - format if null will be detected automatically
					endLookup = true;
					if(bidiFormat == null)
					{
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
			}
			if(!endLookup)
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if(ctxBidiFormat == null)
				{// none has been set, leave - don't do anything
					bidiTransform = false;
				}
				else
				{
					if(bidiFormat == null)
					{
						bidiFormat = ctxBidiFormat;// at least set to contexts's
						// default
					}
				}
			}
			// Only a format that passes verification is written back onto the incoming object;
			// anything else is cleared to null.
			if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{
				obj.setBidiFormat(bidiFormat);
			}
			else
			{
				obj.setBidiFormat(null);
			}

			// Prioritization - super update.
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Called after the BiDi format has been set on obj, so the parent's string attributes
			// are normalized with the same format.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			// attr evaluation by type
			try
			{
				if(obj.hasCLWLChannelWeight())
				{
					String strVal = purifyString(obj.getCLWLChannelWeight(),192);
					// Now bidi transform if flag is set
					if(bidiTransform)
					{
						log_.debug("BiDi Transf of CLWLChannelWeight");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CLWLChannelWeight",
							getClassName(), bidiFormat);
					}
					// Begin Prioritization 
					writeValue = true;
					if (apc_ != null)
					{
						writeValue = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CLWLChannelWeight");
					}
					if (writeValue)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CLWLChannelWeight", strVal));
						
						String tmp = "CLWLChannelWeight";
						
						// The name is recorded in lower case, so "CLWLChannelWeight" is stored
						// under "clwlchannelweight", mapped to the incoming data source id.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
						// End Prioritization
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// PairedRel by type for attr clusters_
			try
			{
				if(obj.hasClusters())
				{
					MQCluster [] array = obj.getClusters();
					List newSet = new Vector();
					if(array != null)
					{
						for(int i = 0; i < array.length; i++)
						{
							// Null elements are warned about and dropped, so an array of three
							// clusters with one null queues two.
							if(array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15" ,
									new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQCluster"}));
							}
							else
							{
								try
								{
									// Each cluster is persisted, or found, within the same update
									// map and processed set, so a cluster shared by several
									// channels is handled once.
									BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap,
										stknGuidMap);
									newSet.add((MQClusterJdo)bj);
								}
								catch(GuidExistsException ex)
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
									throw ex;
								}
							}
						}
					}
					// Begin Prioritization
					writeValue = true;
					if (apc_ != null)
					{
						writeValue = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clusters");
					}
					if (writeValue)
					{
						// Queued even when every element was null or the array was empty, so the
						// stored list is replaced by an empty array in those cases; the call also
						// passes Connects as the relation class.
						updateMap.add(this, new JdoArrayUpdate(this, "clusters", newSet.toArray(new MQCluster[0]), false,
							Connects.class, true));
						String tmp = "clusters";
						
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
						// End Prioritization							
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			// attr evaluation by type
			try
			{
				if(obj.hasCLWLChannelPriority())
				{
					String strVal = purifyString(obj.getCLWLChannelPriority(),192);
					// Now bidi transform if flag is set
					if(bidiTransform)
					{
						log_.debug("BiDi Transf of CLWLChannelPriority");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CLWLChannelPriority",
							getClassName(), bidiFormat);
					}
					// Begin Prioritization 
					writeValue = true;
					if (apc_ != null)
					{
						writeValue = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CLWLChannelPriority");
					}
					if (writeValue)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CLWLChannelPriority", strVal));
						
						String tmp = "CLWLChannelPriority";
						
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
						// End Prioritization
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// attr evaluation by type
			try
			{
				if(obj.hasClusterNameList())
				{
					String strVal = purifyString(obj.getClusterNameList(),192);
					// Now bidi transform if flag is set
					if(bidiTransform)
					{
						log_.debug("BiDi Transf of clusterNameList");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "clusterNameList",
							getClassName(), bidiFormat);
					}
					// Begin Prioritization 
					writeValue = true;
					if (apc_ != null)
					{
						writeValue = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clusterNameList");
					} 
					if (writeValue)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterNameList", strVal));
						
						String tmp = "clusterNameList";
						
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
						// End Prioritization
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// attr evaluation by type
			try
			{
				if(obj.hasCLWLChannelRank())
				{
					String strVal = purifyString(obj.getCLWLChannelRank(),192);
					// Now bidi transform if flag is set
					if(bidiTransform)
					{
						log_.debug("BiDi Transf of CLWLChannelRank");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CLWLChannelRank",
							getClassName(), bidiFormat);
					}
					// Begin Prioritization 

					writeValue = true;
					if (apc_ != null)
					{
						writeValue = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CLWLChannelRank");
					}
					if (writeValue)
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CLWLChannelRank", strVal));
						
						String tmp = "CLWLChannelRank";
						
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
						// End Prioritization
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			return ;
		}
		catch(Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10") ,ex);
			// The two checked exceptions declared by this method keep their type for the caller;
			// everything else is wrapped with a generic message.
			if(ex instanceof MissingKeyException)
			{
				throw (MissingKeyException)ex;
			}
			if(ex instanceof GuidExistsException)
			{
				throw (GuidExistsException)ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies each of this class's attributes onto the target only when the source value is
	 * non-null, so the target keeps its own values for attributes unset here. A target of another
	 * class receives only the parent's fields, and the mismatch is logged.
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		super.copyJdo(copyToJdo, updateMap);
		if(!(copyToJdo instanceof  MQClusterSenderChannelJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return ;
		}
		MQClusterSenderChannelJdo jdo =  (MQClusterSenderChannelJdo)copyToJdo;
		try{
			if(jdoGetCLWLChannelWeight_(this)!=null)
				jdoSetCLWLChannelWeight_(jdo,jdoGetCLWLChannelWeight_(this));
			// The target is given the same List instance through its setter, not a new list built
			// here.
			if(jdoGetclusters_(this)!=null)
				jdoSetclusters_(jdo,jdoGetclusters_(this));
			if(jdoGetCLWLChannelPriority_(this)!=null)
				jdoSetCLWLChannelPriority_(jdo,jdoGetCLWLChannelPriority_(this));
			if(jdoGetclusterNameList_(this)!=null)
				jdoSetclusterNameList_(jdo,jdoGetclusterNameList_(this));
			if(jdoGetCLWLChannelRank_(this)!=null)
				jdoSetCLWLChannelRank_(jdo,jdoGetCLWLChannelRank_(this));
		}
		catch(Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12") ,ex);
		}
	}

	@Override
	public void removeJdoRefs( TopologyActionContext ctx )
	{
		super.removeJdoRefs(ctx);
	}

	/**
	 * Adds nothing of its own; reference removal for this class is handled entirely by the parent.
	 */
	@Override
	public void removeJdoRefs( TopologyActionContext ctx,  Set removedGuidSet )
			throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx,  Set removedGuidSet)
			throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Restoring only clears the deleted state; no attributes are reloaded.
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx)
	{
		undelete();
	}

	@Override
	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(other, includeDynamic, includeDeep, new  TwoDimensionalMap());
	}

	/**
	 * Returns an attribute-level diff, starting from the parent's results. A pair already in
	 * refMap returns an empty result, which stops cycles in the object graph. If other is not this
	 * class, only the parent's differences are returned.
	 */
	@Override
	public ObjectCompareResults compareJdo(
		BaseJdo other, boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap)
	{
		// cycle detection during object graph traversal
		if(refMap.get(this, other) != null)
		{
			return new ObjectCompareResults(this, other);
		}

		ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
		MQClusterSenderChannelJdo obj;
		try
		{
			obj =  (MQClusterSenderChannelJdo)other;
		}
		catch(Exception ex)
		{
			return results;
		}
		// For each string attribute, null against a value or two unequal values adds a nested
		// result, and two nulls add nothing.
		if(jdoGetCLWLChannelWeight_(this) != null || jdoGetCLWLChannelWeight_(obj) != null)
		{
			if(jdoGetCLWLChannelWeight_(this) == null)
			{
				results.addNestedResults("CLWLChannelWeight",
					new PrimitiveCompareResults(null, jdoGetCLWLChannelWeight_(obj)));

			}
			else if(jdoGetCLWLChannelWeight_(obj) == null)
			{
				results.addNestedResults("CLWLChannelWeight",
					new PrimitiveCompareResults(jdoGetCLWLChannelWeight_(this), null));
			}
			else if(!jdoGetCLWLChannelWeight_(this).equals(jdoGetCLWLChannelWeight_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo - Diff = CLWLChannelWeight");
				results.addNestedResults("CLWLChannelWeight",
					new PrimitiveCompareResults(jdoGetCLWLChannelWeight_(this), jdoGetCLWLChannelWeight_(obj)));
			}
		}
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetclusters_(this);
		Collection right = jdoGetclusters_(obj);
		// Clusters are matched by similarJdo, not equals. Matched pairs are compared recursively
		// with the same refMap, and unmatched entries are listed per side. For example, left {A,
		// B} and right {B', C}, with B similar to B', yields a nested comparison of B with B', A
		// missing on the right and C missing on the left.
		if((left != null && left.size() != 0) ||(right != null && right.size() != 0))
		{
			if(left != null)
			{
				Iterator leftIter = left.iterator();
				while(leftIter.hasNext())
				{
					MQClusterJdo jdoLeft = (MQClusterJdo)leftIter.next();
					boolean matchFound = false;
					if(right != null)
					{
						Iterator rightIter = right.iterator();
						while(rightIter.hasNext())
						{
							MQClusterJdo jdoRight = (MQClusterJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight))
							{
								ObjectCompareResults nestedResults = jdoLeft.compareJdo(
									jdoRight, includeDynamic, includeDeep, refMap);
								if(!nestedResults.isEmpty())
									arrayCmp.addNestedResultsMatch(nestedResults);
								matchFound = true;
								// Only the first similar cluster on the right is compared, so
								// duplicates that are similar to each other match just once.
								break;
							}
						}
					}
					if(!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo - Diff = clusters, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// This second pass only finds clusters on the right with no similar partner; matched
			// pairs were already compared in the first pass.
			if(right != null)
			{
				Iterator rightIter = right.iterator();
				while(rightIter.hasNext())
				{
					MQClusterJdo jdoRight = (MQClusterJdo)rightIter.next();
					boolean matchFound = false;
					if(left != null)
					{
						Iterator leftIter = left.iterator();
						while(leftIter.hasNext())
						{
							MQClusterJdo jdoLeft = (MQClusterJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft))
							{
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo - Diff = clusters, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp.isEmpty())
			results.addNestedResults("clusters", arrayCmp);
		if(jdoGetCLWLChannelPriority_(this) != null || jdoGetCLWLChannelPriority_(obj) != null)
		{
			if(jdoGetCLWLChannelPriority_(this) == null)
			{
				results.addNestedResults("CLWLChannelPriority",
					new PrimitiveCompareResults(null, jdoGetCLWLChannelPriority_(obj)));

			}
			else if(jdoGetCLWLChannelPriority_(obj) == null)
			{
				results.addNestedResults("CLWLChannelPriority",
					new PrimitiveCompareResults(jdoGetCLWLChannelPriority_(this), null));
			}
			else if(!jdoGetCLWLChannelPriority_(this).equals(jdoGetCLWLChannelPriority_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo - Diff = CLWLChannelPriority");
				results.addNestedResults("CLWLChannelPriority",
					new PrimitiveCompareResults(jdoGetCLWLChannelPriority_(this), jdoGetCLWLChannelPriority_(obj)));
			}
		}
		if(jdoGetclusterNameList_(this) != null || jdoGetclusterNameList_(obj) != null)
		{
			if(jdoGetclusterNameList_(this) == null)
			{
				results.addNestedResults("clusterNameList",
					new PrimitiveCompareResults(null, jdoGetclusterNameList_(obj)));

			}
			else if(jdoGetclusterNameList_(obj) == null)
			{
				results.addNestedResults("clusterNameList",
					new PrimitiveCompareResults(jdoGetclusterNameList_(this), null));
			}
			else if(!jdoGetclusterNameList_(this).equals(jdoGetclusterNameList_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo - Diff = clusterNameList");
				results.addNestedResults("clusterNameList",
					new PrimitiveCompareResults(jdoGetclusterNameList_(this), jdoGetclusterNameList_(obj)));
			}
		}
		if(jdoGetCLWLChannelRank_(this) != null || jdoGetCLWLChannelRank_(obj) != null)
		{
			if(jdoGetCLWLChannelRank_(this) == null)
			{
				results.addNestedResults("CLWLChannelRank",
					new PrimitiveCompareResults(null, jdoGetCLWLChannelRank_(obj)));

			}
			else if(jdoGetCLWLChannelRank_(obj) == null)
			{
				results.addNestedResults("CLWLChannelRank",
					new PrimitiveCompareResults(jdoGetCLWLChannelRank_(this), null));
			}
			else if(!jdoGetCLWLChannelRank_(this).equals(jdoGetCLWLChannelRank_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo - Diff = CLWLChannelRank");
				results.addNestedResults("CLWLChannelRank",
					new PrimitiveCompareResults(jdoGetCLWLChannelRank_(this), jdoGetCLWLChannelRank_(obj)));
			}
		}
		return results;
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge(other, includeDynamic, includeDeep, new  TwoDimensionalMap());
	}

	/**
	 * Mirrors compareJdo, but nested clusters are compared with compareJdoForMerge, so
	 * merge-specific comparison rules apply at every level of the graph.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(
		BaseJdo other, boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap)
	{
		// cycle detection during object graph traversal
		if(refMap.get(this, other) != null)
		{
			return new ObjectCompareResults(this, other);
		}

		ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
		MQClusterSenderChannelJdo obj;
		try
		{
			obj =  (MQClusterSenderChannelJdo)other;
		}
		catch(Exception ex)
		{
			return results;
		}
		if(jdoGetCLWLChannelWeight_(this) != null || jdoGetCLWLChannelWeight_(obj) != null)
		{
			if(jdoGetCLWLChannelWeight_(this) == null)
			{
				results.addNestedResults("CLWLChannelWeight",
					new PrimitiveCompareResults(null, jdoGetCLWLChannelWeight_(obj)));

			}
			else if(jdoGetCLWLChannelWeight_(obj) == null)
			{
				results.addNestedResults("CLWLChannelWeight",
					new PrimitiveCompareResults(jdoGetCLWLChannelWeight_(this), null));
			}
			else if(!jdoGetCLWLChannelWeight_(this).equals(jdoGetCLWLChannelWeight_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo - Diff = CLWLChannelWeight");
				results.addNestedResults("CLWLChannelWeight",
					new PrimitiveCompareResults(jdoGetCLWLChannelWeight_(this), jdoGetCLWLChannelWeight_(obj)));
			}
		}
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetclusters_(this);
		Collection right = jdoGetclusters_(obj);
		if((left != null && left.size() != 0) ||(right != null && right.size() != 0))
		{
			if(left != null)
			{
				Iterator leftIter = left.iterator();
				while(leftIter.hasNext())
				{
					MQClusterJdo jdoLeft = (MQClusterJdo)leftIter.next();
					boolean matchFound = false;
					if(right != null)
					{
						Iterator rightIter = right.iterator();
						while(rightIter.hasNext())
						{
							MQClusterJdo jdoRight = (MQClusterJdo)rightIter.next();
							if(jdoLeft.similarJdo(jdoRight))
							{
								ObjectCompareResults nestedResults = jdoLeft.compareJdoForMerge(
									jdoRight, includeDynamic, includeDeep, refMap);
								if(!nestedResults.isEmpty())
									arrayCmp.addNestedResultsMatch(nestedResults);
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo - Diff = clusters, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if(right != null)
			{
				Iterator rightIter = right.iterator();
				while(rightIter.hasNext())
				{
					MQClusterJdo jdoRight = (MQClusterJdo)rightIter.next();
					boolean matchFound = false;
					if(left != null)
					{
						Iterator leftIter = left.iterator();
						while(leftIter.hasNext())
						{
							MQClusterJdo jdoLeft = (MQClusterJdo)leftIter.next();
							if(jdoRight.similarJdo(jdoLeft))
							{
								matchFound = true;
								break;
							}
						}
					}
					if(!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo - Diff = clusters, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if(!arrayCmp.isEmpty())
			results.addNestedResults("clusters", arrayCmp);
		if(jdoGetCLWLChannelPriority_(this) != null || jdoGetCLWLChannelPriority_(obj) != null)
		{
			if(jdoGetCLWLChannelPriority_(this) == null)
			{
				results.addNestedResults("CLWLChannelPriority",
					new PrimitiveCompareResults(null, jdoGetCLWLChannelPriority_(obj)));

			}
			else if(jdoGetCLWLChannelPriority_(obj) == null)
			{
				results.addNestedResults("CLWLChannelPriority",
					new PrimitiveCompareResults(jdoGetCLWLChannelPriority_(this), null));
			}
			else if(!jdoGetCLWLChannelPriority_(this).equals(jdoGetCLWLChannelPriority_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo - Diff = CLWLChannelPriority");
				results.addNestedResults("CLWLChannelPriority",
					new PrimitiveCompareResults(jdoGetCLWLChannelPriority_(this), jdoGetCLWLChannelPriority_(obj)));
			}
		}
		if(jdoGetclusterNameList_(this) != null || jdoGetclusterNameList_(obj) != null)
		{
			if(jdoGetclusterNameList_(this) == null)
			{
				results.addNestedResults("clusterNameList",
					new PrimitiveCompareResults(null, jdoGetclusterNameList_(obj)));

			}
			else if(jdoGetclusterNameList_(obj) == null)
			{
				results.addNestedResults("clusterNameList",
					new PrimitiveCompareResults(jdoGetclusterNameList_(this), null));
			}
			else if(!jdoGetclusterNameList_(this).equals(jdoGetclusterNameList_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo - Diff = clusterNameList");
				results.addNestedResults("clusterNameList",
					new PrimitiveCompareResults(jdoGetclusterNameList_(this), jdoGetclusterNameList_(obj)));
			}
		}
		if(jdoGetCLWLChannelRank_(this) != null || jdoGetCLWLChannelRank_(obj) != null)
		{
			if(jdoGetCLWLChannelRank_(this) == null)
			{
				results.addNestedResults("CLWLChannelRank",
					new PrimitiveCompareResults(null, jdoGetCLWLChannelRank_(obj)));

			}
			else if(jdoGetCLWLChannelRank_(obj) == null)
			{
				results.addNestedResults("CLWLChannelRank",
					new PrimitiveCompareResults(jdoGetCLWLChannelRank_(this), null));
			}
			else if(!jdoGetCLWLChannelRank_(this).equals(jdoGetCLWLChannelRank_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo - Diff = CLWLChannelRank");
				results.addNestedResults("CLWLChannelRank",
					new PrimitiveCompareResults(jdoGetCLWLChannelRank_(this), jdoGetCLWLChannelRank_(obj)));
			}
		}
		return results;
	}

	/**
	 * Runs a single-result JDOQL query for a record with this GUID whose version is not 0, so the
	 * record itself counts when its own version is non-zero.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{

		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));

		return (runQuerySingle(filter,paramDecl,paramList,MQClusterSenderChannelJdo.class,ctx.getPersistenceManager(),true) != null);
	}



	/*
	 * JDO enhancement: field metadata and managed field access
	 */
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	static Class mqSenderChannelJdoClass;
	static Class stringClass;
	static Class listClass;
	static Class mqClusterSenderChannelJdoClass;
	static
	{
		// The inherited count is the offset of this class's first field in the absolute field
		// numbering shared with the parent classes.
		jdoInheritedFieldCount = MQSenderChannelJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = (mqSenderChannelJdoClass != null) ? mqSenderChannelJdoClass : (mqSenderChannelJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQSenderChannelJdo"));
		// The position of each name here is its relative field index, and it must match the case
		// numbers in the replace, provide and copy switches and the offsets used in the
		// jdoGet/jdoSet accessors.
		jdoFieldNames = new String[]{"CLWLChannelPriority_",
			"CLWLChannelRank_",
			"CLWLChannelWeight_",
			"clusterNameList_",
			"clusters_"
		};
		jdoFieldTypes = new Class[]{ (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
			(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
			(listClass != null) ? listClass : (listClass = loadClass("java.util.List"))
		};
		jdoFieldFlags = new byte[]{21,
			21,
			21,
			21,
			10
		};
		// Registers the field metadata, the persistence-capable superclass and a prototype
		// instance created with the no-argument constructor.
		JDOImplHelper.registerClass((mqClusterSenderChannelJdoClass != null) ? mqClusterSenderChannelJdoClass : (mqClusterSenderChannelJdoClass =
			loadClass("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQClusterSenderChannelJdo")),
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQClusterSenderChannelJdo());
	}

	/**
	 * A missing class is rethrown as NoClassDefFoundError, so a failure during static
	 * initialization surfaces as a linkage error.
	 */
	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
		MQClusterSenderChannelJdo result = new MQClusterSenderChannelJdo();
		result.jdoStateManager = sm;
		// A flags value of 1 is above zero, so the jdoGet accessors of the new instance ask the
		// state manager for fields that are not yet loaded.
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return (PersistenceCapable)result;
	}

	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm)
	{
		MQClusterSenderChannelJdo result = new MQClusterSenderChannelJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return (PersistenceCapable)result;
	}

	/**
	 * Must equal the length of jdoFieldNames plus the parent's count; adding a persistent field
	 * means changing both.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 5 + MQSenderChannelJdo.jdoGetManagedFieldCount();
	}

	@Override
	public void jdoReplaceField(int i)
	{
		// Converts the absolute field number to this class's index. For example, with 20 inherited
		// fields, i = 22 gives j = 2, which is CLWLChannelWeight_; negative values go to the
		// parent.
		int j = i - jdoInheritedFieldCount;
		if(j < 0)
			super.jdoReplaceField(i);
		else
		{
			switch(j)
			{
			case 0:
				CLWLChannelPriority_=	(String)jdoStateManager.replacingStringField(this,i);
				break;

			case 1:
				CLWLChannelRank_=	(String)jdoStateManager.replacingStringField(this,i);
				break;

			case 2:
				CLWLChannelWeight_=	(String)jdoStateManager.replacingStringField(this,i);
				break;

			case 3:
				clusterNameList_=	(String)jdoStateManager.replacingStringField(this,i);
				break;

			case 4:
				clusters_=	(List)jdoStateManager.replacingObjectField(this,i);
				break;

			default:
				throw new IllegalArgumentException();
			}
		}
	}

	@Override
	public void jdoReplaceFields(int[] fields)
	{
		for(int i = 0;i < fields.length;i++)
		{
			jdoReplaceField(fields[i]);
		}
	}

	@Override
	public void jdoProvideField(int i)
	{
		// Same index translation as jdoReplaceField, but the current field value is handed to the
		// state manager instead of being replaced.
		int j = i - jdoInheritedFieldCount;
		if(j < 0)
			super.jdoProvideField(i);
		else
		{
			switch(j)
			{
			case 0:
				jdoStateManager.providedStringField(this,i,CLWLChannelPriority_);
				break;

			case 1:
				jdoStateManager.providedStringField(this,i,CLWLChannelRank_);
				break;

			case 2:
				jdoStateManager.providedStringField(this,i,CLWLChannelWeight_);
				break;

			case 3:
				jdoStateManager.providedStringField(this,i,clusterNameList_);
				break;

			case 4:
				jdoStateManager.providedObjectField(this,i,clusters_);
				break;

			default:
				throw new IllegalArgumentException();
			}
		}
	}

	@Override
	public void jdoProvideFields(int[] fields)
	{
		for(int i = 0;i < fields.length;i++)
		{
			jdoProvideField(fields[i]);
		}
	}

	/**
	 * Copies a single field by plain assignment from another instance, using the same index
	 * translation; the List in case 4 is shared, not duplicated.
	 */
	protected void jdoCopyField(MQClusterSenderChannelJdo o,int i)
	{
		int j = i - jdoInheritedFieldCount;
		if(j < 0)
			super.jdoCopyField(o,i);
		else
		{
			switch(j)
			{
			case 0:
				CLWLChannelPriority_=	o.CLWLChannelPriority_
				;
				break;

			case 1:
				CLWLChannelRank_=	o.CLWLChannelRank_
				;
				break;

			case 2:
				CLWLChannelWeight_=	o.CLWLChannelWeight_
				;
				break;

			case 3:
				clusterNameList_=	o.clusterNameList_
				;
				break;

			case 4:
				clusters_=	o.clusters_
				;
				break;

			default:
				throw new IllegalArgumentException();
			}
		}
	}

	@Override
	public void jdoCopyFields(Object obj,int[] i)
	{
		MQClusterSenderChannelJdo o = (MQClusterSenderChannelJdo)obj;
		// Both instances must be managed by the same non-null state manager; otherwise the copy is
		// rejected before any field changes.
		if(o.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if(jdoStateManager == null)
			throw new IllegalStateException();
		for(int j = 0;j < i.length;j++)
		{
			jdoCopyField(o,i[j]);
		}
	}

	public static final String jdoGetCLWLChannelPriority_(MQClusterSenderChannelJdo obj)
	{
		// Reads the field directly when the flags are zero or negative, when no state manager is
		// attached, or when the field is already loaded; otherwise the state manager supplies the
		// value, which lets it be loaded on demand.
		if (obj.jdoFlags <= 0)
			return obj.CLWLChannelPriority_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.CLWLChannelPriority_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 0))
			return obj.CLWLChannelPriority_;
		return (String)sm.getStringField(obj, jdoInheritedFieldCount + 0, obj.CLWLChannelPriority_);
	}

	public static final void jdoSetCLWLChannelPriority_(MQClusterSenderChannelJdo obj, String value)
	{
		// A direct write happens only with zero flags or no state manager; otherwise the write
		// goes through the state manager with both the old and new value, so the change is
		// recorded.
		if (obj.jdoFlags == 0)
		{
			obj.CLWLChannelPriority_ = value;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.CLWLChannelPriority_ = value;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.CLWLChannelPriority_, value);
	}

	public static final String jdoGetCLWLChannelRank_(MQClusterSenderChannelJdo obj)
	{
		if (obj.jdoFlags <= 0)
			return obj.CLWLChannelRank_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.CLWLChannelRank_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 1))
			return obj.CLWLChannelRank_;
		return (String)sm.getStringField(obj, jdoInheritedFieldCount + 1, obj.CLWLChannelRank_);
	}

	public static final void jdoSetCLWLChannelRank_(MQClusterSenderChannelJdo obj, String value)
	{
		if (obj.jdoFlags == 0)
		{
			obj.CLWLChannelRank_ = value;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.CLWLChannelRank_ = value;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 1, obj.CLWLChannelRank_, value);
	}

	public static final String jdoGetCLWLChannelWeight_(MQClusterSenderChannelJdo obj)
	{
		if (obj.jdoFlags <= 0)
			return obj.CLWLChannelWeight_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.CLWLChannelWeight_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 2))
			return obj.CLWLChannelWeight_;
		return (String)sm.getStringField(obj, jdoInheritedFieldCount + 2, obj.CLWLChannelWeight_);
	}

	public static final void jdoSetCLWLChannelWeight_(MQClusterSenderChannelJdo obj, String value)
	{
		if (obj.jdoFlags == 0)
		{
			obj.CLWLChannelWeight_ = value;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.CLWLChannelWeight_ = value;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 2, obj.CLWLChannelWeight_, value);
	}

	public static final String jdoGetclusterNameList_(MQClusterSenderChannelJdo obj)
	{
		if (obj.jdoFlags <= 0)
			return obj.clusterNameList_;
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.clusterNameList_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 3))
			return obj.clusterNameList_;
		return (String)sm.getStringField(obj, jdoInheritedFieldCount + 3, obj.clusterNameList_);
	}

	public static final void jdoSetclusterNameList_(MQClusterSenderChannelJdo obj, String value)
	{
		if (obj.jdoFlags == 0)
		{
			obj.clusterNameList_ = value;
			return;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.clusterNameList_ = value;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 3, obj.clusterNameList_, value);
	}

	/**
	 * Unlike the string accessors, the list accessors ignore the flags and decide only on whether
	 * a state manager is attached and whether the field is loaded.
	 */
	public static final List jdoGetclusters_(MQClusterSenderChannelJdo obj)
	{
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
			return obj.clusters_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 4))
			return obj.clusters_;
		return (List)sm.getObjectField(obj, jdoInheritedFieldCount + 4, obj.clusters_);
	}

	public static final void jdoSetclusters_(MQClusterSenderChannelJdo obj, List value)
	{
		StateManager sm = obj.jdoStateManager;
		if (sm == null)
		{
			obj.clusters_ = value;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 4, obj.clusters_, value);
	}

	private static final long serialVersionUID = -2499709817848879831L;

	/**
	 * jdoPreSerialize runs before default serialization, so managed fields can be prepared before
	 * they are written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}

}
