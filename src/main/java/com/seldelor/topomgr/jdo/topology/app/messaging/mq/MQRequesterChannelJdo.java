package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO representation of com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel
 */
public class MQRequesterChannelJdo extends MQChannelJdo 
	implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel 
{

	/**
	 * Logger for this class
	 */
	private static Logger log_ = LogFactory.getLogger(MQRequesterChannelJdo.class);
	
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel";

	public Long messageRetryCount_;
	public Long messageRetryInterval_;
	public String messageRetryExitName_;
	public String localCommunicationAddress_;
	public Integer putAuthority_;

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	/**
	 * Constructor for the MQRequesterChannelJdo.  Note that an
	 * instance of this Jdo is not inserted into the database by
	 * this constructor.
	 * 
	 * @param guid is the guid to use for this object
	 * @param ctx is the associated TopologyActionContext
	 */
	public MQRequesterChannelJdo(Guid guid, TopologyActionContext ctx)
	{
		super();
		// generate a guid if none is given
		try 
		{
			// A missing GUID is replaced by a newly generated unique one.
			if (guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			
			// The primary key combines GUID and version, so setGuid must run first.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
						
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Without a session, or for a non-regular user, the creator is recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			
	
			// A fresh instance starts with the last modifier equal to the creator.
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
	 * Default constructor for the JDO
	 */
	public MQRequesterChannelJdo()
	{
		super();
		
		setAttrPrioCache();
	}
	
	/**
	 * Gets the messageRetryCountfrom the JDO
	 * @return the messageRetryCountas a long
	 * @throws AttributeNotSetException in the Long is not set in the JDO
	 */
	public long getMessageRetryCount() throws AttributeNotSetException 
	{	
		// An unset value throws instead of returning a default; callers that cannot handle that
		// check hasMessageRetryCount first.
		if(jdoGetmessageRetryCount_(this) == null) 
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmessageRetryCount_(this).longValue();
	}

	/**
	 * Sets the messageRetryCount on the JDO
	 * @param messageRetryCount the value to set into the JDO.
	 */
	public void setMessageRetryCount(long messageRetryCount) 
	{
		jdoSetmessageRetryCount_(this ,new Long(messageRetryCount));
	}

	public boolean hasMessageRetryCount()
	{
		return jdoGetmessageRetryCount_(this) != null;
	}
	/**
	 * Gets the messageRetryIntervalfrom the JDO
	 * @return the messageRetryIntervalas a long
	 * @throws AttributeNotSetException in the Long is not set in the JDO
	 */
	public long getMessageRetryInterval() throws AttributeNotSetException 
	{	
		if(jdoGetmessageRetryInterval_(this) == null) 
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmessageRetryInterval_(this).longValue();
	}

	/**
	 * Sets the messageRetryInterval on the JDO
	 * @param messageRetryInterval the value to set into the JDO.
	 */
	public void setMessageRetryInterval(long messageRetryInterval) 
	{
		jdoSetmessageRetryInterval_(this ,new Long(messageRetryInterval));
	}

	public boolean hasMessageRetryInterval()
	{
		return jdoGetmessageRetryInterval_(this) != null;
	}

	/**
	 * Gets the messageRetryExitNamefrom the JDO
	 * @return the messageRetryExitNameas a String
	 * @throws AttributeNotSetException in the String is not set in the JDO
	 */
	public String getMessageRetryExitName() throws AttributeNotSetException 
	{
		if(jdoGetmessageRetryExitName_(this) == null) 
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmessageRetryExitName_(this);
	}

	/**
	 * Sets the messageRetryExitName on the JDO
	 * @param messageRetryExitName the value to set into the JDO.
	 */
	public void setMessageRetryExitName(String messageRetryExitName) 
	{
		jdoSetmessageRetryExitName_(this ,messageRetryExitName);
	}

	public boolean hasMessageRetryExitName()
	{
		return jdoGetmessageRetryExitName_(this) != null;
	}
	/**
	 * Gets the localCommunicationAddressfrom the JDO
	 * @return the localCommunicationAddressas a String
	 * @throws AttributeNotSetException in the String is not set in the JDO
	 */
	public String getLocalCommunicationAddress() throws AttributeNotSetException 
	{
		if(jdoGetlocalCommunicationAddress_(this) == null) 
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlocalCommunicationAddress_(this);
	}

	/**
	 * Sets the localCommunicationAddress on the JDO
	 * @param localCommunicationAddress the value to set into the JDO.
	 */
	public void setLocalCommunicationAddress(String localCommunicationAddress) 
	{
		jdoSetlocalCommunicationAddress_(this ,localCommunicationAddress);
	}

	public boolean hasLocalCommunicationAddress()
	{
		return jdoGetlocalCommunicationAddress_(this) != null;
	}
	/**
	 * Gets the putAuthorityfrom the JDO
	 * @return the putAuthorityas an int
	 * @throws AttributeNotSetException in the Integer is not set in the JDO
	 */
	public int getPutAuthority() throws AttributeNotSetException 
	{	
		if(jdoGetputAuthority_(this) == null) 
		{
			throw new AttributeNotSetException();
		}
		return jdoGetputAuthority_(this).intValue();
	}

	/**
	 * Sets the putAuthority on the JDO
	 * @param putAuthority the value to set into the JDO.
	 */
	public void setPutAuthority(int putAuthority) 
	{
		jdoSetputAuthority_(this ,new Integer(putAuthority));
	}

	public boolean hasPutAuthority()
	{
		return jdoGetputAuthority_(this) != null;
	}
	
	public static Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm= ctx.getPersistenceManager();
		return getAll(MQRequesterChannelJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm= ctx.getPersistenceManager();
		return getAllWithRunId(MQRequesterChannelJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx)
	{
		gcJdo(MQRequesterChannelJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Gets all of the attributes of the JDO as a Map.  All values 
	 * are set as Objects and the caller must introspect and cast
	 * accordingly to properly use them.
	 * 
	 * @return the Map containing all of the attributes of the Jdo
	 */
	public Map getAllAttributes()
	{
		// Attributes left unset are simply absent from the map. Keys are the attribute names
		// without the trailing underscore.
		Map m = super.getAllAttributes();
		
		try 
		{
			if(hasMessageRetryCount())
			{
				m.put("messageRetryCount", new Long(getMessageRetryCount()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try 
		{
			if(hasMessageRetryInterval())
			{
				m.put("messageRetryInterval", new Long(getMessageRetryInterval()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try 
		{
			if(hasMessageRetryExitName())
			{
				m.put("messageRetryExitName", getMessageRetryExitName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try 
		{
			if(hasLocalCommunicationAddress())
			{
				m.put("localCommunicationAddress", getLocalCommunicationAddress());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try 
		{
			if(hasPutAuthority())
			{
				m.put("putAuthority", new Integer(getPutAuthority()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		return m;
	}

	public String generateDisplayName() throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");
		String name = "";
		
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		
		// display name generation is not active; the empty name is returned
		return purifyString(name, 192);
	}

	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		
		String str = "";
		boolean attrNotSet = false;
		
		// disabled is used to indicate whether or not the attribute
		// is disabled as a display name component
		boolean disabled = false;
		// disabledExist is used to indicate whether or not there is
		// a defined value for the attribute when the attribute is 
		// marked as disabled
		boolean disabledExist = false;
		
		disabled = false;
		
		
	    if (hasQueueManager()) 
	    {
			str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) getQueueManager()).generateDisplayName();
	    }
	    else 
	    {
	    	attrNotSet = true;
	    }
	    

		if (disabled && !disabledExist) 
		{
			log_.debug("attribute queueManager is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
		{
			log_.debug("attribute queueManager not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else 
		{
    		name += str;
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
		else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
		{
			log_.debug("attribute name not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else 
		{
    		name += ":" + str;
		}
		return name;
	}

	/**
	 * Persists the MQRequesterChannel.  This method will persist the entire
	 * object graph of the given MQRequesterChannel, including any nested discovered objects.
	 * 
	 * The TopologyActionContext must be initialized with a PersistenceManager.
	 * 
	 * @param obj the MQRequesterChannel to persist
	 * @param ctx the associated TopologyActionContext
	 * @return MQRequesterChannelJdo the newly persisted JDO
	 * @throws com.ibm.cdb.topomgr.GuidExistsException if at any point during the recursive persist 
	 * a GUID is found that already exists in the TopologyActionContext's repository.
	 * @throws com.ibm.cdb.topomgr.MissingKeyException if any object with no GUID does not have a 
	 * top GUID.
	 * @throws java.rmi.AccessException
	 */
	public static MQRequesterChannelJdo persistJdo(MQRequesterChannel obj, TopologyActionContext ctx) 
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel, TopologyActionContext)");
		
		MQRequesterChannelJdo returnValue = null;
		// Source-token pairs go into a throwaway map here, so callers of this overload cannot see
		// them.
		returnValue = persistJdo(obj, new HashMap(), ctx);
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel, TopologyActionContext)");
		
		return returnValue;
	}
	
	/**
	 * Persists the MQRequesterChannel.  This method will persist the entire
	 * object graph of the given MQRequesterChannel, including any nested discovered objects.
	 * 
	 * The TopologyActionContext must be initialized with a PersistenceManager.
	 * 
	 * @param obj the MQRequesterChannel to persist
	 * @param stknGuidMap the Map in which to record the source token/GUID pairs
	 * @param ctx the associated TopologyActionContext
	 * @return MQRequesterChannelJdo the newly persisted JDO
	 * @throws com.ibm.cdb.topomgr.GuidExistsException if at any point during the recursive persist 
	 * a GUID is found that already exists in the TopologyActionContext's repository.
	 * @throws com.ibm.cdb.topomgr.MissingKeyException if any object with no GUID does not have a 
	 * top GUID.
	 * @throws java.rmi.AccessException
	 */
	@SuppressWarnings("unchecked")
	public static MQRequesterChannelJdo persistJdo(MQRequesterChannel obj, Map stknGuidMap, TopologyActionContext ctx) 
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel, Map, TopologyActionContext)");
		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try
		{
			// Any failure in guid computation, merging or correlation is logged and reported
			// as a MissingKeyException, so nothing is persisted from a null or partial
			// guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				List masterGuids = getGuidMasters(obj, guidMap);
				
				// Merging is needed only when more than one existing master GUID matches; a single
				// master or none falls through to the normal persist.
				if (masterGuids != null && masterGuids.size() > 1)
				{
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					// The durable JDO is taken out of the list, so only the other masters are
					// merged into it below.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);
					
					GuidResult gResult = getGuidResult(guidMap, obj);
					
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// The durable GUID is moved to the front of this object's GUID list, so later
					// top-GUID lookups in this persist resolve to the surviving record.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					for (int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						
						// A master GUID that could not be loaded leaves a null entry, which is
						// skipped rather than merged.
						if (transientJdo != null)
						{
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			
			if (props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		
		// Any failure in guid computation, merging or correlation is logged and reported as
		// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
		MQRequesterChannelJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
				
		// Pending updates, including merges made by the reconciliation block, are written only
		// here, after the whole object graph has been walked.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		log_.debug("Updating GUIDs");
		// With GUID aliasing, correlation happens before the persist and the alias rows are
		// updated only after the store is written. The connection is always closed, even if
		// updateGuids throws.
		if (props.getTopomgrGuidAliasing())
		{		
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			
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
				catch (Exception ex)
				{
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
				
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel, Map, TopologyActionContext)");
		
		return jdo;
	}

	/**
	 * Persists the MQRequesterChannel.  This method will persist the entire
	 * object graph of the given MQRequesterChannel, including any nested discovered objects.
	 * 
	 * The TopologyActionContext must be initialized with a PersistenceManager.
	 * 
	 * @param obj the MQRequesterChannel to persist
	 * @param guidMap the List of GuidResults generated by NamingUtility to be used duing
	 * the populating of this JDO.
	 * @param ctx the associated TopologyActionContext
	 * @return MQRequesterChannelJdo the newly persisted JDO
	 * @throws com.ibm.cdb.topomgr.GuidExistsException if at any point during the recursive persist 
	 * a GUID is found that already exists in the TopologyActionContext's repository.
	 * @throws com.ibm.cdb.topomgr.MissingKeyException if any object with no GUID does not have a 
	 * top GUID.
	 * @throws java.rmi.AccessException
	 */
	public static MQRequesterChannelJdo persistJdo(MQRequesterChannel obj, List guidMap, 
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		String attrPriosFromDb = null;
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Looks in the pending updates first and then in the store. A match found here decides
		// between creating a new record and updating the existing one.
		BaseJdo existingJdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null)
		{
			// Without a top GUID there is nothing to key the new record on, so the persist stops
			// here.
			Guid masterGuid = getTopGuid(guidMap, obj);
			
			if (masterGuid == null)
			{
				// this will cause persistJdo to terminate by throwing a
				// MissingKeyException
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5", new Object[] { obj } ));
				throw new MissingKeyException();
			}
			
			MQRequesterChannelJdo jdo = new MQRequesterChannelJdo(masterGuid, ctx);

			try 
			{
				// Objects with a source token map token to GUID. All objects without one share a
				// single entry under the empty-string key, whose value is a Set of GUIDs rather
				// than a single Guid.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set) stknGuidMap.get("");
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
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
									
			// The new JDO is registered in updateMap before its attributes are filled. Nested
			// persists inside updateJdoByObj then find it by GUID through findJdo and do not
			// create a second record for the same object.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
			try 
			{
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else
		{
			// an existing object was found: update it with the attributes
			// of the incoming object
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			if ((existingJdo != null) && existingJdo.hasAttrPrios())
			{
				// The stored per-attribute data-source information is passed down, so
				// prioritization can refuse to overwrite values written by a higher-priority
				// source.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: "  + attrPriosFromDb);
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
						Set s = (Set) stknGuidMap.get("");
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
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// Persisting an object that was marked deleted brings it back.
			if (existingJdo.getDeleted())
			{
				updateMap.add(existingJdo, 
					new JdoPrimitiveUpdate(existingJdo, "deleted", 
					new Boolean(false)));
			}
			
			// Priority is only ever lowered here: the stored value is replaced only when the
			// request's number is smaller.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, 
					new JdoPrimitiveUpdate(existingJdo, "priority", 
					new Integer(ctx.getRequestContext().getPriority())));				
			}
			
			// If the stored record is this class or a subclass, it is updated in place and its
			// runId is moved to the current run.
			if (MQRequesterChannelJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				try 
				{
					((MQRequesterChannelJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, 
						new JdoPrimitiveUpdate(existingJdo, "runId", 
						new Long(ctx.getRequestContext().getRunId())));
				}	
			}
			else if (existingJdo.getClass().isAssignableFrom(MQRequesterChannelJdo.class))
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				MQRequesterChannelJdo jdo = null;
	
				try 
				{
					jdo = new MQRequesterChannelJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// The copy must happen before morphJdo and before the update, so inherited values
				// reach the new instance first and the incoming object's values then override
				// them.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				
				try 
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}				
			}
			else
			{
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "MQRequesterChannelJdo", existingJdo.getClass().getName() }));
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		
		MQRequesterChannelJdo objToReturn = null;
		BaseJdo bjdo = null;
		try 
		{
			// The lookup is repeated so that the result reflects any morph above. A pending JDO of
			// another class under this GUID fails the cast and is reported as GuidExistsException.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (MQRequesterChannelJdo) bjdo;
		}
		catch (ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try 
			{
				bjdo.getGuid();
				
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException ex3)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex3);
			} catch (GuidExistsException ex4) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex4);
				throw ex4;
			}
		}
		
		// A null result is not thrown. It runs the diagnostic lookup, which logs every key
		// mismatch, and then returns null to the caller.
		if (objToReturn == null || !(objToReturn instanceof MQRequesterChannelJdo))
		{
			findJdoTest(obj, ctx, updateMap);
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
				new Object[] { "MQRequesterChannelJdo" }));
		}
		
		return objToReturn;
	}
	
	/**
	 * Persists the MQRequesterChannel, recording source token/GUID pairs
	 * in the given map.  Delegates to persistJdo.
	 * 
	 * @param obj the MQRequesterChannel to persist
	 * @param ctx the associated TopologyActionContext
	 * @param stknGuidMap the Map in which to record the source token/GUID pairs
	 * @return MQRequesterChannelJdo the newly persisted JDO
	 * @throws com.ibm.cdb.topomgr.GuidExistsException if at any point during the recursive persist 
	 * a GUID is found that already exists in the TopologyActionContext's repository.
	 * @throws com.ibm.cdb.topomgr.MissingKeyException if any object with no GUID does not have a 
	 * top GUID.
	 * @throws java.rmi.AccessException
	 */
	public static MQRequesterChannelJdo persistJdo3(MQRequesterChannel obj, TopologyActionContext ctx, Map stknGuidMap) 
		throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel, TopologyActionContext, Map");	
		
		MQRequesterChannelJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel, TopologyActionContext, Map");
		
		return returnValue;
	}
	
	/**
	 * Gets a BaseJdo from the given MQRequesterChannel with GUID info already set.
	 * 
	 * @param obj is the populated MQRequesterChannel with the GUID info to use
	 * to retrieve the BaseJdo from the db
	 * @param ctx is the TopologyActionContext to use for doing the query
	 */
	public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(MQRequesterChannel obj, TopologyActionContext ctx)
	{ 
		try
		{
			// Returns null for an object without a GUID instead of querying the store.
			if(obj.hasGuid() && obj.getGuid() != null)
			{
				return getJdoByGuid(obj.getGuid(), ctx);
			}
			else
			{
				return null;
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
	
	public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(MQRequesterChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{ 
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

		// No master GUID but a top GUID means the object is not stored yet, so null is returned.
		// Having neither is a MissingKeyException. Any lookup error also yields null.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		if (masterGuid == null)
		{
			Guid topGuid = getTopGuid(guidMap, obj);
			
			if (topGuid == null)
			{
				// no GUID could be determined for the object
				throw new MissingKeyException();
			}
			else
			{
				return null;
			}
		}
		else
		{
			try
			{
				return getJdoByGuidInternal(masterGuid, ctx);
			}
			catch (Throwable ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		}
	}
	
	// for this method, given a list of guid results and an object
	// return the jdo that matches the object, or null otherwise
	public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		{
			// this will cause persistJdo to terminate by throwing a
			// MissingKeyException
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.5", new Object[] { obj } ));
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		
		// Pending updates are searched by top GUID before the store is queried by master GUID, so
		// objects created earlier in the same persist are found before they are written.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		
		// search through updated jdos for a matching GUID
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			
			try 
			{
				// A pending JDO without a GUID is logged and skipped rather than ending the
				// search.
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;				
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null)
		{
			return null;
		}
		else
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}
	
	public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean missingKey = false;
		// first look for an already persisted object of this 
		// sub type attempting to persist
		try {
			// The subtype lookup comes first. MissingKeyException is thrown only when both the
			// subtype and the supertype lookups lack keys; if only one lacks keys, the other's
			// result, possibly null, is returned.
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		
		// otherwise try to find the 
		// object as an instance of the super type
		
		try {
			return MQChannelJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey)
			{
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
			else
			{
				return null;
			}
		}
	}
	
	public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		
		try 
		{
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			Iterator iter = updatedJdos.iterator();
			
			BaseJdo j;
			
			while (iter.hasNext())
			{
				j = (BaseJdo) iter.next();
				
				// Only pending instances of this class are matched by key here. A superclass
				// record is left to MQChannelJdo.findJdo.
				if (!(j instanceof MQRequesterChannelJdo))
				{
					continue;
				}
	
				MQRequesterChannelJdo mQRequesterChannelJdo = (MQRequesterChannelJdo) j;
				if (mQRequesterChannelJdo.sameJdo(obj, objKeys, ctx, updateMap))
				{
					return j;
				}	
			}
	
			// Falls back to a lookup in the store through the computed GUIDs when no pending JDO
			// matches.
			j = (BaseJdo) getJdo(obj, ctx, updateMap);
			
			if (j != null)
				return j;
			else return null;
		}
		finally
		{
			// The key map holds references to resolved JDOs and is emptied on every exit,
			// including exceptional ones.
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	/**
 	* Test version of findJdo
	*/
	public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		else return MQChannelJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * Test version of findSpecificJdo
	 **/
	public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		
		while (iter.hasNext())
		{
			j = (BaseJdo) iter.next();
			
			if (!(j instanceof MQRequesterChannel))
			{
				continue;
			}

			MQRequesterChannelJdo mQRequesterChannelJdo = (MQRequesterChannelJdo) j;
			if (mQRequesterChannelJdo.sameJdoTest(obj, ctx, updateMap))
			{
				return j;
			}	
		}

		j = (BaseJdo) getJdo(obj, ctx, updateMap);
		
		if (j != null)
			return j;
		else return null;
	}
	
	
	/**
	 * This method compares the JDO with the info from the topology component.
	 * 
	 * @param obj the object to compare against
	 * @param objKeys keys derived from the obj object for comparison
	 * @param ctx the associated TopologyActionContext
	 * @param updateMap represents the set of pending updates in this context
	 * @return true if the Jdo's match
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// not found unless all required keys are found
		boolean notSame = false;
		
		if (!notSame)
		{
			// Both name and queueManager keys are required. An object missing either one never
			// matches a pending JDO, even if every other value is equal.
			if (objKeys.get("name") != null)
			{
				String objVal = (String) objKeys.get("name");
				// findLatestValue gives a value set earlier in this update precedence over the
				// loaded field, so two objects persisted in one batch compare against their
				// pending state.
				String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
				
				if (!stringCompare(objVal, jdoVal)) notSame = true;
			}
			else notSame = true;
		}
		
		if (!notSame)
		{
			if (objKeys.get("queueManager") != null)
			{
				BaseJdo objVal = (BaseJdo) objKeys.get("queueManager");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
				
				if (!jdoCompare(objVal, jdoVal)) notSame = true;
			}
			else notSame = true;
		}
		
		return !notSame;
	}

	/**
	 * This method compares the JDO with the info from the topology component.
	 * 
	 * @param obj the object to compare against
	 * @param ctx the associated TopologyActionContext
	 * @param updateMap represents the set of pending updates in this context
	 * @return true if the Jdo's match
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// not found unless all required keys are found
		boolean notSame = false;
		
		if (!notSame)
		{
			try 
			{
				// Unlike sameJdo, an attribute the incoming object does not set does not count as
				// a difference here. Each mismatch is logged with a fresh exception to capture the
				// stack.
				if (obj.hasName())
				{
					String objVal = purifyString(obj.getName(), 192);
					
					String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
					
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel", jdoVal, 
								objVal }), new Exception());
						
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel", "name" }), new Exception());
				notSame = true;
			}
		}
		
		try 
		{
			if (!notSame && obj.hasQueueManager())
			{
				BaseJdo objVal = (BaseJdo) MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
				
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
				
				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel", jdoVal,
							objVal }), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel", "queueManager" }), new Exception());
			notSame = true;
		}
		
		return !notSame;
	}

	/**
	 * This method generates search JDO attributes from an object
	 *
	 * @param obj the object to compare against
	 * @param ctx the associated TopologyActionContext
	 * @param updateMap represents the set of pending updates in this context
	 * @return the JDO CI keys map
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel obj, 
												TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);
		
		try 
		{
			if (obj.hasName())
			{
				// The name is trimmed to the same 192-character limit used when storing, so key
				// comparison sees the stored form.
				keys.put("name", purifyString(obj.getName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel", "name" }), new Exception());
		}
		try 
		{
			if (obj.hasQueueManager())
			{
				// The queue manager key is the resolved JDO, not the model object. A failed lookup
				// leaves the key out, which makes sameJdo report no match.
				keys.put("queueManager", (BaseJdo) 
					MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel", "queueManager" }), new Exception());
		} catch (MissingKeyException mkex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		
		return keys;
	}

	/**
	 * Determines if the JDO is similar to another MQRequesterChannelJdo
	 * @param obj the MQRequesterChannelJdo to similarity check
	 * @return true if they are similar.
	 */
	public boolean similarJdo(MQRequesterChannelJdo obj)
	{
		if (obj == null)
		{
			return false;
		}
		
		// similar unless a key attribute is missing or differs
		boolean notSimilar = false;
		
		if (!notSimilar)
		{
			// Both names and both queue managers must be present. The queue managers are compared
			// recursively with their own similarJdo, not by identity.
			if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
			{
				if (!jdoGetname_(this).equals(jdoGetname_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			if (jdoGetqueueManager_(this) != null && jdoGetqueueManager_(obj) != null)
			{
				if (!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		return !notSimilar;
	}	

	/**
	 * Updates the JDO attributes with info from the obj
	 * @param obj the MQRequesterChannel to use to update this instance
	 * @param guidList particular set of GUIDs being processed
	 * @param ctx the associated TopologyActionContext
	 * @param processedObjs what is updated by this context
	 * @param updateMap represents the set of pending updates in this context
	 * @param stknGuidMap the Map in which to record the source token/GUID pair
	 * @param attrPriosFromDb Prioritization-related information from store in the form of name:value pairs (abbreviated so dont worry about strange spellings)
	 */
	public void updateJdoByObj(MQRequesterChannel obj, List guidList, TopologyActionContext ctx, 
		Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);
		
		Guid mssGuid = ctx.getMssGuid();
		// This sentinel data-source id stays in use when no prioritization cache is present, and
		// it is what gets recorded in attrsThatWereSet.
		int incomingDataSourceId = -99999; // used when no prioritization is available
		
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if(apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// An object already in processedObjs is left untouched, so it is processed at most once
		// per persist.
		if (processedObjs.contains(obj))
		{
			return;
		}
		
		try
		{
			String ctxBidiFormat = null;
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			if (hasBidiFormat())
			{
				bidiFormat = getBidiFormat();
			}
			
			// If there is a bidiFlag associated with the incoming object then take it into consideration.
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
			
				// With flag 2, the format already on this JDO wins and the incoming object's
				// format is used only when none is set.
				if (bidiFlag == 2)
				{
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat())
					{
						// If there isn't a bidiFormat already set for the object but the incoming object has one
						//use it
						bidiFormat = obj.getBidiFormat();
					}					
				}
				else if (bidiFlag == 1)
				{
					endLookup = true;
					if (bidiFormat == null)
					{
						// Now we have to try and determine the bidi format associated with the data
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);							
					}
				}
				else if (bidiFlag == 3 || 
					bidiFlag == 4)
				{
					endLookup = true;
					bidiTransform = false;
				}				
			}
			
			// If the bidi format hasnt been set at this point then check the context
			if (!endLookup)
			{
				ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
						
				// With no format from the flag and none in the request context, strings are stored
				// without normalization.
				if (ctxBidiFormat == null)
				{										
					bidiTransform = false;
				}
				else if (bidiFormat == null)
				{
					bidiFormat = ctxBidiFormat;
				}
			}
			
			// A format that fails verification is cleared on the incoming object rather than
			// passed on.
			if (bidiFormat != null && 
				BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{
				obj.setBidiFormat(bidiFormat);
			}
			else
			{
				obj.setBidiFormat(null);
			}
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Inherited attributes are applied before this class's own, which share the same
			// updateMap, prioritization data and class-name list.
			super.updateJdoByObj(obj, guidList, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			
			// Only update the fields that have been set on the incoming MQRequesterChannel
			try 
			{
				if (obj.hasMessageRetryCount())
				{
					boolean shouldWrite = true; 
					// Without a prioritization cache, every attribute set on the incoming object
					// is written.
					if(apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
								"messageRetryCount");
					}
					
					if(shouldWrite == true)
					{	
						// Each written attribute is recorded in attrsThatWereSet under its
						// lower-cased name with the source id; for example, this one becomes
						// "messageretrycount" mapped to incomingDataSourceId.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "messageRetryCount",
							new Long(obj.getMessageRetryCount())));
						String tmp = "messageRetryCount";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}		
			try 
			{
				if (obj.hasMessageRetryInterval())
				{
					boolean shouldWrite = true; 
					if(apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
								"messageRetryInterval");
					}
										
					if(shouldWrite == true)
					{	
						updateMap.add(this, new JdoPrimitiveUpdate(this, "messageRetryInterval",
							new Long(obj.getMessageRetryInterval())));
						String tmp = "messageRetryInterval";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);						
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}		
			try 
			{
				if (obj.hasMessageRetryExitName())
				{
						// Strings are trimmed to 192 characters before optional normalization, and
						// the prioritization check decides whether the result is written.
						String strVal = purifyString(obj.getMessageRetryExitName(), 192);
					
					    if (bidiTransform) 
					    {
						    log_.debug("BiDi Transf of messageRetryExitName");
					        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "messageRetryExitName", getClassName(), bidiFormat);
					    }
					    boolean shouldWrite = true; 
						if(apc_ != null)
						{
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
									"messageRetryExitName");
						}
						
						if(shouldWrite == true)
						{	
							updateMap.add(this, new JdoPrimitiveUpdate(this, "messageRetryExitName", strVal));
							String tmp = "messageRetryExitName";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);							
						}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}		
			try 
			{
				if (obj.hasLocalCommunicationAddress())
				{
						String strVal = purifyString(obj.getLocalCommunicationAddress(), 192);
					
					    if (bidiTransform) 
					    {
						    log_.debug("BiDi Transf of localCommunicationAddress");
					        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "localCommunicationAddress", getClassName(), bidiFormat);
					    }
					    boolean shouldWrite = true; 
						if(apc_ != null)
						{
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
									"localCommunicationAddress");
						}
						
						if(shouldWrite == true)
						{	
							updateMap.add(this, new JdoPrimitiveUpdate(this, "localCommunicationAddress", strVal));
							String tmp = "localCommunicationAddress";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);							
						}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}		
			try 
			{
				if (obj.hasPutAuthority())
				{
					boolean shouldWrite = true; 
					if(apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
								"putAuthority");
					}
					
					if(shouldWrite == true)
					{	
						updateMap.add(this, new JdoPrimitiveUpdate(this, "putAuthority",
							new Integer(obj.getPutAuthority())));
						String tmp = "putAuthority";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);		
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}		
			
			
			
			
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			
			// MissingKeyException and GuidExistsException propagate unchanged. Any other failure
			// is reported as a MissingKeyException, so callers see only the two declared types.
			if (ex instanceof MissingKeyException)
			{
				throw (MissingKeyException) ex;
			}
			
			if (ex instanceof GuidExistsException)
			{
				throw (GuidExistsException) ex;
			}
			
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
	

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// first copy the JDOs superclass attributes
		super.copyJdo(copyToJdo, updateMap);
		
		// then add any of the current object attributes to the copy
		if (!(copyToJdo instanceof MQRequesterChannelJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		MQRequesterChannelJdo jdo = (MQRequesterChannelJdo) copyToJdo;
		
		try 
		{
			// Only non-null values are copied, so an attribute unset here leaves the target's
			// value as it was.
			if (jdoGetmessageRetryCount_(this) != null)
			{
				jdoSetmessageRetryCount_(jdo, jdoGetmessageRetryCount_(this));
			}
			
			if (jdoGetmessageRetryInterval_(this) != null)
			{
				jdoSetmessageRetryInterval_(jdo, jdoGetmessageRetryInterval_(this));
			}
			
			if (jdoGetmessageRetryExitName_(this) != null)
			{
				jdoSetmessageRetryExitName_(jdo, jdoGetmessageRetryExitName_(this));
			}
			
			if (jdoGetlocalCommunicationAddress_(this) != null)
			{
				jdoSetlocalCommunicationAddress_(jdo, jdoGetlocalCommunicationAddress_(this));
			}
			
			if (jdoGetputAuthority_(this) != null)
			{
				jdoSetputAuthority_(jdo, jdoGetputAuthority_(this));
			}
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
		
		
	}
	
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}
	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Restoring only clears the deleted mark; references are not rebuilt here.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		undelete();
	}

	/**
	 * Compare Jdo's.
	 *
	 * @param o object to compare to
	 * @param includeDynamic whether dynamic attributes are included in the comparison
	 * @param includeDeep whether nested comparisons are included
	 * @return a comparison result which can be dynamically queried to see what differs
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
			
	/**
	 * Compare Jdo's.
	 *
	 * @param o object to compare to
	 * @param includeDynamic whether dynamic attributes are included in the comparison
	 * @param includeDeep whether nested comparisons are included
	 * @return a comparison result which can be dynamically queried to see what differs
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already present in refMap returns an empty result, which ends recursion when the
		// object graph loops back.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
	
		MQRequesterChannelJdo obj;
		
		try 
		{
			// If o is not an MQRequesterChannelJdo, only the superclass differences are returned.
			obj = (MQRequesterChannelJdo) o;
		}
		catch (Exception ex)
		{
			return results;
		}
		
		// Handle diff for messageRetryCount
		if(jdoGetmessageRetryCount_(this) != null || jdoGetmessageRetryCount_(obj) != null)
		{
			if(jdoGetmessageRetryCount_(this) == null)
			{
				results.addNestedResults("messageRetryCount", 
					new PrimitiveCompareResults(null, jdoGetmessageRetryCount_(obj)));
			}
			else if(jdoGetmessageRetryCount_(obj) == null)
			{
				results.addNestedResults("messageRetryCount", 
					new PrimitiveCompareResults(jdoGetmessageRetryCount_(this), null));
			}
			else if(!(jdoGetmessageRetryCount_(this).equals(jdoGetmessageRetryCount_(obj))))
			{
				log_.debug(MQRequesterChannelJdo.class.getName() + " - Diff = messageRetryCount");
				results.addNestedResults("messageRetryCount", 
					new PrimitiveCompareResults(jdoGetmessageRetryCount_(this), jdoGetmessageRetryCount_(obj)));
			}
		}
		// Handle diff for messageRetryInterval
		if(jdoGetmessageRetryInterval_(this) != null || jdoGetmessageRetryInterval_(obj) != null)
		{
			if(jdoGetmessageRetryInterval_(this) == null)
			{
				results.addNestedResults("messageRetryInterval", 
					new PrimitiveCompareResults(null, jdoGetmessageRetryInterval_(obj)));
			}
			else if(jdoGetmessageRetryInterval_(obj) == null)
			{
				results.addNestedResults("messageRetryInterval", 
					new PrimitiveCompareResults(jdoGetmessageRetryInterval_(this), null));
			}
			else if(!(jdoGetmessageRetryInterval_(this).equals(jdoGetmessageRetryInterval_(obj))))
			{
				log_.debug(MQRequesterChannelJdo.class.getName() + " - Diff = messageRetryInterval");
				results.addNestedResults("messageRetryInterval", 
					new PrimitiveCompareResults(jdoGetmessageRetryInterval_(this), jdoGetmessageRetryInterval_(obj)));
			}
		}
		// Handle diff for messageRetryExitName
		if(jdoGetmessageRetryExitName_(this) != null || jdoGetmessageRetryExitName_(obj) != null)
		{
			if(jdoGetmessageRetryExitName_(this) == null)
			{
				results.addNestedResults("messageRetryExitName", 
					new PrimitiveCompareResults(null, jdoGetmessageRetryExitName_(obj)));
			}
			else if(jdoGetmessageRetryExitName_(obj) == null)
			{
				results.addNestedResults("messageRetryExitName", 
					new PrimitiveCompareResults(jdoGetmessageRetryExitName_(this), null));
			}
			else if(!(jdoGetmessageRetryExitName_(this).equals(jdoGetmessageRetryExitName_(obj))))
			{
				log_.debug(MQRequesterChannelJdo.class.getName() + " - Diff = messageRetryExitName");
				results.addNestedResults("messageRetryExitName", 
					new PrimitiveCompareResults(jdoGetmessageRetryExitName_(this), jdoGetmessageRetryExitName_(obj)));
			}
		}
		// Handle diff for localCommunicationAddress
		if(jdoGetlocalCommunicationAddress_(this) != null || jdoGetlocalCommunicationAddress_(obj) != null)
		{
			if(jdoGetlocalCommunicationAddress_(this) == null)
			{
				results.addNestedResults("localCommunicationAddress", 
					new PrimitiveCompareResults(null, jdoGetlocalCommunicationAddress_(obj)));
			}
			else if(jdoGetlocalCommunicationAddress_(obj) == null)
			{
				results.addNestedResults("localCommunicationAddress", 
					new PrimitiveCompareResults(jdoGetlocalCommunicationAddress_(this), null));
			}
			else if(!(jdoGetlocalCommunicationAddress_(this).equals(jdoGetlocalCommunicationAddress_(obj))))
			{
				log_.debug(MQRequesterChannelJdo.class.getName() + " - Diff = localCommunicationAddress");
				results.addNestedResults("localCommunicationAddress", 
					new PrimitiveCompareResults(jdoGetlocalCommunicationAddress_(this), jdoGetlocalCommunicationAddress_(obj)));
			}
		}
		// Handle diff for putAuthority
		if(jdoGetputAuthority_(this) != null || jdoGetputAuthority_(obj) != null)
		{
			if(jdoGetputAuthority_(this) == null)
			{
				results.addNestedResults("putAuthority", 
					new PrimitiveCompareResults(null, jdoGetputAuthority_(obj)));
			}
			else if(jdoGetputAuthority_(obj) == null)
			{
				results.addNestedResults("putAuthority", 
					new PrimitiveCompareResults(jdoGetputAuthority_(this), null));
			}
			else if(!(jdoGetputAuthority_(this).equals(jdoGetputAuthority_(obj))))
			{
				log_.debug(MQRequesterChannelJdo.class.getName() + " - Diff = putAuthority");
				results.addNestedResults("putAuthority", 
					new PrimitiveCompareResults(jdoGetputAuthority_(this), jdoGetputAuthority_(obj)));
			}
		}
		

		return results;
	}	
			
			
	/**
	 * Compare Jdo's used for merge
	 *
	 * @param o object to compare to
	 * @param includeDynamic whether dynamic attributes are included in the comparison
	 * @param includeDeep whether nested comparisons are included
	 * @return a comparison result which can be dynamically queried to see what differs
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
			
	/**
	 * Compare Jdo's used for merge
	 *
	 * @param o object to compare to
	 * @param includeDynamic whether dynamic attributes are included in the comparison
	 * @param includeDeep whether nested comparisons are included
	 * @return a comparison result which can be dynamically queried to see what differs
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already present in refMap returns an empty result, which ends recursion when the
		// object graph loops back.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	
		MQRequesterChannelJdo obj;
		
		try 
		{
			// If o is not an MQRequesterChannelJdo, only the superclass differences are returned.
			obj = (MQRequesterChannelJdo) o;
		}
		catch (Exception ex)
		{
			return results;
		}
		
		// Handle diff for messageRetryCount
		if(jdoGetmessageRetryCount_(this) != null || jdoGetmessageRetryCount_(obj) != null)
		{
			if(jdoGetmessageRetryCount_(this) == null)
			{
				results.addNestedResults("messageRetryCount", 
					new PrimitiveCompareResults(null, jdoGetmessageRetryCount_(obj)));
			}
			else if(jdoGetmessageRetryCount_(obj) == null)
			{
				results.addNestedResults("messageRetryCount", 
					new PrimitiveCompareResults(jdoGetmessageRetryCount_(this), null));
			}
			else if(!(jdoGetmessageRetryCount_(this).equals(jdoGetmessageRetryCount_(obj))))
			{
				log_.debug(MQRequesterChannelJdo.class.getName() + " - Diff = messageRetryCount");
				results.addNestedResults("messageRetryCount", 
					new PrimitiveCompareResults(jdoGetmessageRetryCount_(this), jdoGetmessageRetryCount_(obj)));
			}
		}
		// Handle diff for messageRetryInterval
		if(jdoGetmessageRetryInterval_(this) != null || jdoGetmessageRetryInterval_(obj) != null)
		{
			if(jdoGetmessageRetryInterval_(this) == null)
			{
				results.addNestedResults("messageRetryInterval", 
					new PrimitiveCompareResults(null, jdoGetmessageRetryInterval_(obj)));
			}
			else if(jdoGetmessageRetryInterval_(obj) == null)
			{
				results.addNestedResults("messageRetryInterval", 
					new PrimitiveCompareResults(jdoGetmessageRetryInterval_(this), null));
			}
			else if(!(jdoGetmessageRetryInterval_(this).equals(jdoGetmessageRetryInterval_(obj))))
			{
				log_.debug(MQRequesterChannelJdo.class.getName() + " - Diff = messageRetryInterval");
				results.addNestedResults("messageRetryInterval", 
					new PrimitiveCompareResults(jdoGetmessageRetryInterval_(this), jdoGetmessageRetryInterval_(obj)));
			}
		}
		// Handle diff for messageRetryExitName
		if(jdoGetmessageRetryExitName_(this) != null || jdoGetmessageRetryExitName_(obj) != null)
		{
			if(jdoGetmessageRetryExitName_(this) == null)
			{
				results.addNestedResults("messageRetryExitName", 
					new PrimitiveCompareResults(null, jdoGetmessageRetryExitName_(obj)));
			}
			else if(jdoGetmessageRetryExitName_(obj) == null)
			{
				results.addNestedResults("messageRetryExitName", 
					new PrimitiveCompareResults(jdoGetmessageRetryExitName_(this), null));
			}
			else if(!(jdoGetmessageRetryExitName_(this).equals(jdoGetmessageRetryExitName_(obj))))
			{
				log_.debug(MQRequesterChannelJdo.class.getName() + " - Diff = messageRetryExitName");
				results.addNestedResults("messageRetryExitName", 
					new PrimitiveCompareResults(jdoGetmessageRetryExitName_(this), jdoGetmessageRetryExitName_(obj)));
			}
		}
		// Handle diff for localCommunicationAddress
		if(jdoGetlocalCommunicationAddress_(this) != null || jdoGetlocalCommunicationAddress_(obj) != null)
		{
			if(jdoGetlocalCommunicationAddress_(this) == null)
			{
				results.addNestedResults("localCommunicationAddress", 
					new PrimitiveCompareResults(null, jdoGetlocalCommunicationAddress_(obj)));
			}
			else if(jdoGetlocalCommunicationAddress_(obj) == null)
			{
				results.addNestedResults("localCommunicationAddress", 
					new PrimitiveCompareResults(jdoGetlocalCommunicationAddress_(this), null));
			}
			else if(!(jdoGetlocalCommunicationAddress_(this).equals(jdoGetlocalCommunicationAddress_(obj))))
			{
				log_.debug(MQRequesterChannelJdo.class.getName() + " - Diff = localCommunicationAddress");
				results.addNestedResults("localCommunicationAddress", 
					new PrimitiveCompareResults(jdoGetlocalCommunicationAddress_(this), jdoGetlocalCommunicationAddress_(obj)));
			}
		}
		// Handle diff for putAuthority
		if(jdoGetputAuthority_(this) != null || jdoGetputAuthority_(obj) != null)
		{
			if(jdoGetputAuthority_(this) == null)
			{
				results.addNestedResults("putAuthority", 
					new PrimitiveCompareResults(null, jdoGetputAuthority_(obj)));
			}
			else if(jdoGetputAuthority_(obj) == null)
			{
				results.addNestedResults("putAuthority", 
					new PrimitiveCompareResults(jdoGetputAuthority_(this), null));
			}
			else if(!(jdoGetputAuthority_(this).equals(jdoGetputAuthority_(obj))))
			{
				log_.debug(MQRequesterChannelJdo.class.getName() + " - Diff = putAuthority");
				results.addNestedResults("putAuthority", 
					new PrimitiveCompareResults(jdoGetputAuthority_(this), jdoGetputAuthority_(obj)));
			}
		}
		

		return results;
	}	
	
	/**
	 * Checks to see if a versioned Jdo already exists or not and if
	 * so returns true, returns false otherwise.
	 * @return true or false as above.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Matches a row with this GUID whose version is not zero.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList  = new Vector();
		paramList.add(jdoGetguid_(this));
		
	    return(BaseJdo)runQuerySingle(filter, paramDecl, paramList, MQRequesterChannelJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	/**
	 * This is used by the JDO framework to load JDO classes and should
	 * not be called otherwise.
	 */
	static Class loadClass(String className) {
		try {
			// A missing class becomes NoClassDefFoundError, an unchecked error, so this can be
			// called from the static initializers, which cannot throw checked exceptions.
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static int jdoInheritedFieldCount;
	static {
		// The absolute JDO field numbers of this class start after every field managed by
		// MQChannelJdo. For example, if the superclass manages 30 fields,
		// localCommunicationAddress_ is field 30 and putAuthority_ is field 34.
		jdoInheritedFieldCount = MQChannelJdo.jdoGetManagedFieldCount();
	}

	static Class mqChannelJdoClass;
	static Class stringClass;
	static Class longClass;
	static Class integerClass;
	static Class requesterChannelJdoClass;
	static {
		mqChannelJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo");
		stringClass = loadClass("java.lang.String");
		longClass = loadClass("java.lang.Long");
		integerClass = loadClass("java.lang.Integer");
		requesterChannelJdoClass =   loadClass("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQRequesterChannelJdo");
	}
	/**
	 * The five arrays below are parallel and must stay in one order, the order of jdoFieldNames.
	 * Entry k describes the field at absolute number jdoInheritedFieldCount + k, and that k is
	 * also the switch case in jdoReplaceField, jdoProvideField and jdoCopyField and the offset
	 * used by the matching static accessor.
	 */
	private static final byte[] jdoFieldFlags = new byte[] {
		21,
		21,
		21,
		21,
		21,
	};
	/**
	 * Names are kept in sorted order, and the case numbers and accessor offsets follow this order,
	 * not the declaration order of the fields above. For example, localCommunicationAddress_ is
	 * relative field 0 and putAuthority_ is relative field 4.
	 */
	private static final String[] jdoFieldNames = new String[] {
		"localCommunicationAddress_",
		"messageRetryCount_",
		"messageRetryExitName_",
		"messageRetryInterval_",
		"putAuthority_",
	};
	/**
	 * This initializer reads stringClass, longClass and integerClass, so the static block that
	 * loads them must stay textually above it. Static initializers run top to bottom, and moving
	 * this array earlier would fill it with nulls.
	 */
	private static final Class[] jdoFieldTypes = new Class[] {
		stringClass,
		longClass,
		stringClass,
		longClass,
		integerClass,
	};
	private static final Class jdoPersistenceCapableSuperclass = 
mqChannelJdoClass;
	static {
		// Registration must run after every static field above is set, because the arrays are
		// handed over as they are at this moment. It also builds an instance through the default
		// constructor, so that constructor runs during class initialization.
		JDOImplHelper.registerClass(requesterChannelJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQRequesterChannelJdo());
	}
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(
			javax.jdo.spi.StateManager jdoStateManager, Object oid) {
		MQRequesterChannelJdo jdo = new MQRequesterChannelJdo();
		jdo.jdoStateManager = jdoStateManager;
		// A nonzero jdoFlags makes the static accessors below route reads and writes through the
		// state manager instead of touching the fields directly.
		jdo.jdoFlags = 1;
		// Key fields are copied from the object id, so the instance carries its identity before
		// any other field is loaded.
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(
			javax.jdo.spi.StateManager jdoStateManager) {
		MQRequesterChannelJdo jdo = new MQRequesterChannelJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		// The constant 5 must equal the length of jdoFieldNames; adding a persistent field means
		// updating this count, all three arrays, every switch and a new accessor pair together.
		return 5 + MQChannelJdo.jdoGetManagedFieldCount();
	}
	public void jdoReplaceField(int i) {
		int relativeIndex = i - jdoInheritedFieldCount;
		// Negative relative numbers belong to a superclass field and are passed up the chain, and
		// any number past the last case throws IllegalArgumentException.
		if (relativeIndex < 0) {
			super.jdoReplaceField(i);
			return;
		}
		switch (relativeIndex) {
			case 0:
				this.localCommunicationAddress_ = (java.lang.String) jdoStateManager.replacingStringField(this, i);
				return;
			case 1:
				this.messageRetryCount_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, i);
				return;
			case 2:
				this.messageRetryExitName_ = (java.lang.String) jdoStateManager.replacingStringField(this, i);
				return;
			case 3:
				this.messageRetryInterval_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, i);
				return;
			case 4:
				this.putAuthority_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, i);
				return;
		}
		throw new IllegalArgumentException();
	}
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	public void jdoProvideField(int i) {
		int relativeIndex = i - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoProvideField(i);
			return;
		}
		switch (relativeIndex) {
			case 0:
				jdoStateManager.providedStringField(this, i, this.localCommunicationAddress_);
				return;
			case 1:
				jdoStateManager.providedObjectField(this, i, this.messageRetryCount_);
				return;
			case 2:
				jdoStateManager.providedStringField(this, i, this.messageRetryExitName_);
				return;
			case 3:
				jdoStateManager.providedObjectField(this, i, this.messageRetryInterval_);
				return;
			case 4:
				jdoStateManager.providedObjectField(this, i, this.putAuthority_);
				return;
		}
		throw new IllegalArgumentException();
	}
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	protected void jdoCopyField(MQRequesterChannelJdo jdo, int i) {
			int relativeIndex = i - jdoInheritedFieldCount;
			if (relativeIndex < 0) {
				super.jdoCopyField(jdo, i);
				return;
			}
		switch (relativeIndex) {
			case 0:
				this.localCommunicationAddress_ = jdo.localCommunicationAddress_;
				return;
			case 1:
				this.messageRetryCount_ = jdo.messageRetryCount_;
				return;
			case 2:
				this.messageRetryExitName_ = jdo.messageRetryExitName_;
				return;
			case 3:
				this.messageRetryInterval_ = jdo.messageRetryInterval_;
				return;
			case 4:
				this.putAuthority_ = jdo.putAuthority_;
				return;
		}
		throw new IllegalArgumentException();
	}
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		MQRequesterChannelJdo jdo = (MQRequesterChannelJdo)other;
		// Both instances must be managed by the same state manager, and that manager must be
		// non-null; otherwise no field is copied.
		if (jdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoCopyField(jdo, fieldNumbers[i]);
		}
	}


public static final java.lang.String jdoGetlocalCommunicationAddress_(MQRequesterChannelJdo jdo) {
	// With jdoFlags at zero or below, or with no state manager, the field is read directly.
	// Otherwise an unloaded field is fetched through the state manager, which receives the current
	// value and can load it on demand.
	if (jdo.jdoFlags <= 0) return jdo.localCommunicationAddress_;
	if (jdo.jdoStateManager == null) return jdo.localCommunicationAddress_;
	int i = jdoInheritedFieldCount + 0;
	if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.localCommunicationAddress_;
	return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, i, jdo.localCommunicationAddress_);
}

public static final void jdoSetlocalCommunicationAddress_(MQRequesterChannelJdo jdo, java.lang.String localCommunicationAddress_) {
	// Only a jdoFlags of exactly zero, or the absence of a state manager, allows a direct write.
	// In every other case the old and new values go to the state manager, which performs the
	// assignment.
	if (jdo.jdoFlags == 0) {
						jdo.localCommunicationAddress_ = localCommunicationAddress_;
						return;
	}
	if (jdo.jdoStateManager == null) {
						jdo.localCommunicationAddress_ = localCommunicationAddress_;
						return;
	}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.localCommunicationAddress_, localCommunicationAddress_);
	}

public static final java.lang.Long jdoGetmessageRetryCount_(MQRequesterChannelJdo jdo) {
	if (jdo.jdoFlags <= 0) return jdo.messageRetryCount_;
	if (jdo.jdoStateManager == null) return jdo.messageRetryCount_;
	int i = jdoInheritedFieldCount + 1;
	if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.messageRetryCount_;
	return (java.lang.Long) jdo.jdoStateManager.getObjectField(jdo, i, jdo.messageRetryCount_);
}

public static final void jdoSetmessageRetryCount_(MQRequesterChannelJdo jdo, java.lang.Long messageRetryCount_) {
	if (jdo.jdoFlags == 0) {
						jdo.messageRetryCount_ = messageRetryCount_;
						return;
	}
	if (jdo.jdoStateManager == null) {
						jdo.messageRetryCount_ = messageRetryCount_;
						return;
	}
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.messageRetryCount_, messageRetryCount_);
	}

public static final java.lang.String jdoGetmessageRetryExitName_(MQRequesterChannelJdo jdo) {
	if (jdo.jdoFlags <= 0) return jdo.messageRetryExitName_;
	if (jdo.jdoStateManager == null) return jdo.messageRetryExitName_;
	int i = jdoInheritedFieldCount + 2;
	if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.messageRetryExitName_;
	return (java.lang.String) jdo.jdoStateManager.getStringField(jdo, i, jdo.messageRetryExitName_);
}

public static final void jdoSetmessageRetryExitName_(MQRequesterChannelJdo jdo, java.lang.String messageRetryExitName_) {
	if (jdo.jdoFlags == 0) {
						jdo.messageRetryExitName_ = messageRetryExitName_;
						return;
	}
	if (jdo.jdoStateManager == null) {
						jdo.messageRetryExitName_ = messageRetryExitName_;
						return;
	}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.messageRetryExitName_, messageRetryExitName_);
	}

public static final java.lang.Long jdoGetmessageRetryInterval_(MQRequesterChannelJdo jdo) {
	if (jdo.jdoFlags <= 0) return jdo.messageRetryInterval_;
	if (jdo.jdoStateManager == null) return jdo.messageRetryInterval_;
	int i = jdoInheritedFieldCount + 3;
	if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.messageRetryInterval_;
	return (java.lang.Long) jdo.jdoStateManager.getObjectField(jdo, i, jdo.messageRetryInterval_);
}

public static final void jdoSetmessageRetryInterval_(MQRequesterChannelJdo jdo, java.lang.Long messageRetryInterval_) {
	if (jdo.jdoFlags == 0) {
						jdo.messageRetryInterval_ = messageRetryInterval_;
						return;
	}
	if (jdo.jdoStateManager == null) {
						jdo.messageRetryInterval_ = messageRetryInterval_;
						return;
	}
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.messageRetryInterval_, messageRetryInterval_);
	}

public static final java.lang.Integer jdoGetputAuthority_(MQRequesterChannelJdo jdo) {
	if (jdo.jdoFlags <= 0) return jdo.putAuthority_;
	if (jdo.jdoStateManager == null) return jdo.putAuthority_;
	int i = jdoInheritedFieldCount + 4;
	if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.putAuthority_;
	return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.putAuthority_);
}

public static final void jdoSetputAuthority_(MQRequesterChannelJdo jdo, java.lang.Integer putAuthority_) {
	if (jdo.jdoFlags == 0) {
						jdo.putAuthority_ = putAuthority_;
						return;
	}
	if (jdo.jdoStateManager == null) {
						jdo.putAuthority_ = putAuthority_;
						return;
	}
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.putAuthority_, putAuthority_);
	}
        private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		// Per the JDO contract, jdoPreSerialize lets the state manager supply persistent field
		// values before default serialization writes them out.
		jdoPreSerialize();
        stream.defaultWriteObject();
        }
        private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        stream.defaultReadObject();
		}
		/**
		 * This is used in serialization only to ensure that the class is always the same ID
		 */
		private static final long serialVersionUID = -3754513462965889281L; 
	
}
