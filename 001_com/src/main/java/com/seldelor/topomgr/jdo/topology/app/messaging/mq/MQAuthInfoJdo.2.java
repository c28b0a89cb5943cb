package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of MQAuthInfo. Each optional attribute is held in a nullable field, and null
 * means "not set". Getters throw AttributeNotSetException for null, and the matching has method
 * reports it.
 */
public class MQAuthInfoJdo
	extends BaseJdo
	implements PersistenceCapable, MQAuthInfo
{
	// ---------------------------------------------------------------------
	// Static members
	// ---------------------------------------------------------------------
	private static Logger log_;

	public String getContextIp()
		throws AttributeNotSetException
	{
		if (jdoGetcontextIp_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetcontextIp_(this);
	}
	
	public void setContextIp(String contextIp)
	{
		jdoSetcontextIp_(this, contextIp);
	}
	
	public boolean hasContextIp()
	{
		return (jdoGetcontextIp_(this) != null);
	}
	
	@Override
	public String getLabel()
		throws AttributeNotSetException
	{
		if (jdoGetlabel_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlabel_(this);
	}
	
	@Override
	public void setLabel(String label)
	{
		jdoSetlabel_(this, label);
	}
	
	@Override
	public boolean hasLabel()
	{
		return (jdoGetlabel_(this) != null);
	}

	public String getBidiFormat()
		throws AttributeNotSetException
	{
		if (jdoGetbidiFormat_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFormat_(this);
	}
	
	public void setBidiFormat(String bidiFormat)
	{
		jdoSetbidiFormat_(this, bidiFormat);
	}
	
	public boolean hasBidiFormat()
	{
		return (jdoGetbidiFormat_(this) != null);
	}
	
	
	/**
	 * Stored as a Boolean wrapper so that "unset" (null) differs from false. This getter only
	 * unboxes after the null check.
	 */
	public boolean getDefault()
		throws AttributeNotSetException
	{
		if (jdoGetdefault_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetdefault_(this).booleanValue();
	}
	
	/**
	 * Always stores a non-null Boolean, so hasDefault is true after any call, including
	 * setDefault(false).
	 */
	public void setDefault(boolean isDefault)
	{
		jdoSetdefault_(this, new Boolean(isDefault));
	}
	
	
	public boolean hasDefault()
	{
		return (jdoGetdefault_(this) != null);
	} 
	
	public boolean getSystem()
		throws AttributeNotSetException
	{
		if (jdoGetsystem_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetsystem_(this).booleanValue();
	}
	
	public void setSystem(boolean isSystem)
	{
		jdoSetsystem_(this, new Boolean(isSystem));
	}
	
	public boolean hasSystem()
	{
		return (jdoGetsystem_(this) != null);
	}    
    
	public boolean getIsValid()
		throws AttributeNotSetException
	{
		if (jdoGetisValid_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetisValid_(this).booleanValue();
	}

	 public void setIsValid(boolean isValid)
	{
		jdoSetisValid_(this, new Boolean(isValid));
	}
	
	 public boolean hasIsValid()
	{
		return (jdoGetisValid_(this) != null);
	}
	
	
	/**
	 * Gets all objects.
	 *
	 * @param  ctx  The <code>TopologyActionContext</code> context object.
	 * @param  excludeSubclass  Exclude subclass records in the query.
	 *
	 * @return Collection of Jdo objects.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Reads at the context's version, through the context's persistence manager.
		return getAll(MQAuthInfoJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Gets all objects for the run id of the request.
	 *
	 * @param  ctx  The <code>TopologyActionContext</code> context object.
	 * @param  excludeSubclass  Exclude subclass records in the query.
	 *
	 * @return Collection of Jdo objects.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Restricted further to objects carrying the run id of the current request.
		return getAllWithRunId(MQAuthInfoJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Runs garbage collection for objects of this class.
	 *
	 * @param   ctx  The <code>TopologyActionContext</code> context object.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(MQAuthInfoJdo.class, ctx.getVersion(), ctx);
	}

	@Override
	public Map getAllAttributes()
	{
		Map attributes = new HashMap(13);
		// deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put. Every
		// other key appears only when its has method is true.
		attributes.put("deleted", new Boolean (getDeleted()));
		attributes.put("version", new Long (getVersion()));
		try
		{
					// Each optional attribute has its own try block. An AttributeNotSetException
					// is logged and only that key is left out, so the rest of the map is still
					// filled.
					if (hasName())
			{
				attributes.put("name", getName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasQueueManager())
			{
				attributes.put("queueManager", getQueueManager());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}		
		try
		{
			if (hasType())
			{
				attributes.put("type", getType());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}		
		try
		{
			if (hasUserName())
			{
				attributes.put("userName", getUserName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}		
		try
		{
			if (hasLDAPServerName())
			{
				attributes.put("LDAPServerName", getLDAPServerName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}		
		try
		{
			if (hasRoles())
			{
				attributes.put("roles", getRoles());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		
		try
		{
			if (hasManagedSystemName())
			{
				attributes.put("managedSystemName", getManagedSystemName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}		
		try
		{
			if (hasObjectType())
			{
				attributes.put("objectType", getObjectType());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasDisplayName())
			{
				attributes.put("displayName", getDisplayName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}

		try
		{
			if (hasExtendedAttributes())
			{
				attributes.put("extendedAttributes", getExtendedAttributes());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}

		try
		{
			if (hasBidiFlag())
			{
				// Primitive values are boxed because the map holds objects.
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		attributes.put("lastModifiedBy", getLastModifiedBy());
		try
		{
			if (hasDescription())
			{
				attributes.put("description", getDescription());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasCmdbSource())
			{
				attributes.put("cmdbSource", getCmdbSource());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		attributes.put("createdBy", getCreatedBy());
		try
		{
			if (hasGuid())
			{
				attributes.put("guid", getGuid());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasCDMSource())
			{
				attributes.put("CDMSource", getCDMSource());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasAdminState())
			{
				attributes.put("adminState", new Integer(getAdminState()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasSourceToken())
			{
				attributes.put("sourceToken", getSourceToken());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasContextIp())
			{
				attributes.put("contextIp", getContextIp());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasLabel())
			{
				attributes.put("label", getLabel());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasBidiFormat())
			{
				attributes.put("bidiFormat", getBidiFormat());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		attributes.put("lastModifiedTime", new Long (getLastModifiedTime()));

		try
		{
			if (hasDefault())
			{
				attributes.put("default", new Boolean(getDefault()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasSystem())
			{
				attributes.put("system", new Boolean(getSystem()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		try
		{
			if (hasIsValid())
			{
				attributes.put("isValid", new Boolean(getIsValid()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  //$NON-NLS-1$
		}
		
		return attributes;
	}
	
	// ---------------------------------------------------------------------
	// generateDisplayName() method implementation
	// ---------------------------------------------------------------------
	@Override
	public String generateDisplayName()
		throws AttributeNotSetException
	{

		final String methodName = "generateDisplayName()"; //$NON-NLS-1$
		log_.debug(methodName + " start"); //$NON-NLS-1$

		// Always returns purifyString applied to an empty string, whatever attributes are set.
		String name = ""; //$NON-NLS-1$
		String part = ""; //$NON-NLS-1$
		boolean attrNotSet = false;

		log_.debug("temporary hack"); //$NON-NLS-1$
		
		boolean disabled = false;

		name = purifyString(name, 192);

		return name;
	}

	/**
	 * Generates the display name from the queue manager's display name
	 * and the name, joined by a colon.
	 */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException
	{

		// Worked example: a queue manager whose display name is "QM1" and a name of "auth" give
		// "QM1:auth". With the queue manager set but no name, the result is "QM1".
		final String methodName = "generateDisplayNameWithNamingRule0()"; //$NON-NLS-1$
		log_.debug(methodName + " start"); //$NON-NLS-1$

		String name = ""; //$NON-NLS-1$
		String part = ""; //$NON-NLS-1$
		boolean attrNotSet = false;


		
		// We may want to ignore any attribute that contains other objects
		// because they may not be saved in the database yet.
		boolean disabled = false;

		boolean disabledExist = false;

		disabled = false;
		if (hasQueueManager())
		{
			// The queue manager's own generateDisplayName supplies the prefix, so its naming rules
			// decide the first part.
			part = "" + ((BaseJdo)getQueueManager()).generateDisplayName(); //$NON-NLS-1$
		}
		else
		{
			// attrNotSet is not cleared before the name step. So when the queue manager part is
			// missing, the name part is dropped too and the result is "".
			attrNotSet = true;
		}
		
		if ((disabled == true) && (disabledExist == false))
		{
			log_.debug("attribute queueManager is disabled and not set"); //$NON-NLS-1$
		}
		else if (((disabled == true) && (disabledExist == true)) || attrNotSet ||
				 (part == null) ||
				 part.equals("")) //$NON-NLS-1$
		{
			log_.debug("attribute queueManager not set or null value"); //$NON-NLS-1$

			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$


		}
		else
		{
			name = name + part;
		}


		
		// We may want to ignore any attribute that contains other objects
		// because they may not be saved in the database yet.
		disabled = false;

		disabledExist = false;

		disabled = false;

		part = ""; //$NON-NLS-1$
		if (hasName())
		{
			part = "" + getName(); //$NON-NLS-1$
		}
		else
		{
			attrNotSet = true;
		}

		if ((disabled == true) && (disabledExist == false))
		{
			log_.debug("attribute name is disabled and not set"); //$NON-NLS-1$
		}
		else if (((disabled == true) && (disabledExist == true)) || attrNotSet ||
				 (part == null) ||
				 part.equals("")) //$NON-NLS-1$
		{
			log_.debug("attribute name not set or null value"); //$NON-NLS-1$

			log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$


		}
		else
		{
			// The colon is added even when the queue manager part was skipped for an empty display
			// name. An empty prefix with name "auth" gives ":auth".
			name = name + ":" + part; //$NON-NLS-1$
		}
		return name;
	}

	

	
	// ---------------------------------------------------------------------
	// Jdo-level methods
	// ---------------------------------------------------------------------
	/**
	 * Persists data to persistence storage.
	 * It takes a transactional object and
	 * a TopologyActionContext and populates the object into
	 * the datastore.
	 *
	 * @param obj A Transactional Object to persist
	 * @param ctx Contains topology processing information.
	 *
	 * @exception AccessException
	 * @exception MissingKeyException
	 * @exception GuidExistsException
	 */
	public static MQAuthInfoJdo persistJdo(MQAuthInfo obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		final String methodName = "persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo, TopologyActionContext)";

		log_.debug("ENTRY: " + methodName);

		//
		// Persist the object.
		//
		MQAuthInfoJdo returnValue = null;
		// A fresh, empty source-token map is used, so this overload never shares source-token
		// state with the caller.
		returnValue = persistJdo(obj, new HashMap(), ctx);
        
		log_.debug("EXIT:  " + methodName);

		return returnValue;
	}

	/**
	 * Persists data to persistence storage.
	 * It takes a transactional object and
	 * a TopologyActionContext and populates the object into
	 * the datastore.
	 *
	 * @param obj A Transactional Object to persist
	 * @param stknGuidMap SourceToken Guid Map passed in for download.
	 * @param ctx Contains topology processing information.
	 *
	 * @exception AccessException
	 * @exception MissingKeyException
	 * @exception GuidExistsException
	 */
	public static MQAuthInfoJdo persistJdo(MQAuthInfo obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		final String methodName = "persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo, Map, TopologyActionContext)";
		log_.debug("ENTRY: " + methodName);
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		//
		// Resolution of ambiguous guid's and synonym collections
		//
		try
		{

			// determine if we have an ambiguous match using the naming
			// utility's recursive descent analysis
			//
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// check if the reconcilation merge feature is enabled
			//

			if (props.getReconciliationEnhancementsEnabled() == true)
			{
				// Merging runs only when both the reconciliation enhancements and the merge switch
				// are on.
				if (props.getReconciliationMergeEnabled() == true)
				{

					// get the list of Guid masters
					//
					List masterGuids = getGuidMasters(obj, guidMap);

					// A merge is needed only when more than one master guid matches. With zero or
					// one master, the guid list is left as computed.
					if ((masterGuids != null) && (masterGuids.size() > 1))
					{
						ArrayList masterJdos = new ArrayList();

						// convert our Guid master list into JDO
						//

						for (int i = 0;  i < masterGuids.size();  i++)
						{
							Guid aMasterGuid = (Guid) masterGuids.get(i);

							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}

						// compute and retrieve the most appropriate master object to use
						//
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);

						// After this, masterJdos holds only the masters that get folded into the
						// durable one.
						masterJdos.remove(durableJdo);

						// make sure the guid of the durable master is at head of guid list
						//
						GuidResult gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						Guid durableGuid = durableJdo.getGuid();
						// Remove-then-insert puts the durable guid first without leaving a second
						// copy of it elsewhere in the list.
						guids.remove(durableGuid);
						guids.add(0, durableGuid);

						// merge the remaining masters into the durable master
						//
						for (int i = 0;  i < masterJdos.size();  i++)
						{
							BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

							// Null entries in the master list are skipped rather than merged.
							if (transientJdo != null)
							{
								// Merges are only recorded in updateMap here. They take effect
								// when updatePersistentStore runs after the object itself is
								// persisted.
								MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}      /* for */
					}         /* if */
				}            /* if */
			}               /* if */

			if (props.getTopomgrGuidAliasing() == true)
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			// Any failure during guid resolution, merging or correlation is logged and then
			// ignored. Persisting continues with whatever guidMap holds, which is null if
			// computeGuidResults itself failed.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
		}

		// Must run before updatePersistentStore, because it adds its own changes to the same
		// updateMap and stknGuidMap.
		MQAuthInfoJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);


		// apply all of the updates to the durable store
		//
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// update the guid aliasing tables, unless the feature
		// has been turned off
		//
		
		log_.debug("Updating GUIDs"); //$NON-NLS-1$
		if (props.getTopomgrGuidAliasing() == true)
		{
			// The guid alias tables are written through the persistence manager's JDBC connection.
			// The finally block closes it even if updateGuids throws.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try
			{
				updateGuids(guidMap, conn);
			}
			finally
			{
				try 
				{
					// A failure to close is logged and not rethrown, so it never hides the result
					// or an exception from updateGuids.
					conn.close();
				}
				catch (Exception ex)
				{
					log_.error("Unexpected error", ex); //$NON-NLS-1$
				}
			}
		}         /* if */
        
		log_.debug("Updating GUIDs - done"); //$NON-NLS-1$

		log_.debug("EXIT:  " + methodName); //$NON-NLS-1$
		 
		return jdo;
	}
}
