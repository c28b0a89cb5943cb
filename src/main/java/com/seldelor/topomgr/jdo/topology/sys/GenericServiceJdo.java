package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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

public class GenericServiceJdo extends ServiceJdo implements PersistenceCapable, com.seldelor.platform.model.topology.sys.GenericService
{

	private static Logger log_ = LogFactory.getLogger(GenericServiceJdo.class);

	public String getClassName()
	{
		// Returns the model interface name, which BiDi normalization uses as the class name.
		return OBJECT_CLASS_NAME;
	}

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.GenericService";

	public String genericType_;

	public GenericServiceJdo(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			if (guid == null)
			{
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				this.setGuid(guid);
			}
			// The pk is built from the guid, so the guid must be set first.
			String pk = this.constructPk(this.getGuid(), ctx.getVersion());
			this.setPk(pk);
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
			// Anyone but a regular user is recorded as "system"
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			else
				this.setCreatedBy("system");
			this.setLastModifiedBy(this.getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());
			this.setAttrPrioCache();
		}
		catch (Exception ex)
		{
			// Failures are logged and never thrown, so the instance may be left partly
			// initialized.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	public GenericServiceJdo()
	{
		// Used by the JDO runtime and by class registration. No guid, pk or version is set.
		this.setAttrPrioCache();
	}

	/**
	 * @references com.seldelor.platform.model.topology.sys.GenericService#getGenericType()
	 */
	public String getGenericType() throws AttributeNotSetException
	{
		// Use hasGenericType() to test first. A null value throws instead of being returned.
		if (jdoGetgenericType_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return (jdoGetgenericType_(this));
	}

	/**
	 * @references com.seldelor.platform.model.topology.sys.GenericService#setGenericType()
	 */
	public void setGenericType(String genericType)
	{
		jdoSetgenericType_(this, genericType);
	}

	/**
	 * @references com.seldelor.platform.model.topology.sys.GenericService#hasGenericType()
	 */
	public boolean hasGenericType()
	{
		return jdoGetgenericType_(this) != null;
	}

	/**
	 * Get all of the instances from the persistence manager. There will be the
	 * requested version of jdo returned.
	 * 
	 * @param ctx
	 *            The context from which to retrieve the pesistence manager.
	 * @param excludeSubclass
	 *            True if only objects of the same class or superclass should be
	 *            returned.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(GenericServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Get all of the instances from the persistence manager that match. There
	 * will be the requested version of jdo returned. Apply run Id
	 * 
	 * @param ctx
	 *            The context from which to retrieve the pesistence manager.
	 * @param excludeSubclass
	 *            True if only objects of the same class or superclass should be
	 *            returned.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(GenericServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Delete old JDO objects from the previous version of the database so that
	 * the memory can be leveraged to persist the current runs objects.
	 * 
	 * @param ctx
	 *            The context from which to retrieve the pesistence manager.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(GenericServiceJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Get all of the attributes for this object. These are retrieved from the
	 * database and a map is returned. These attributes no longer have
	 * associations. They are merely a representation of what is in the database
	 * at this time.
	 */
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();
		try
		{
			// genericType is added only when set, so the catch should not be reached.
			if (this.hasGenericType()) m.put("genericType", this.getGenericType());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}

	// *******************************************************************************************/
	// Generate naming
	// ********************************************************************************************
	/**
	 * Auto generate the display name
	 * 
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{

		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		// Rule order: Name, else the PrimarySAP display name, else Host:Name, else
		// ManagedSystemName. An empty result from all four throws.
		boolean attrNotSet = false;

		// attribute name
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		if (this.hasName())
		{
			str = str + this.getName();
		}
		else
		{
			attrNotSet = true;
		}

		if ((attrNotSet == true) || str == null || str.equals(""))
		{
			log_.debug("attribute name not set");
			// Rule 0 checks Name again, finds it missing and moves on to rule 1.
			name = this.generateDisplayNameWithNamingRule0();
			if (name == null || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}

		}
		else
		{
			name = name + str;
		}
		// The result is purified to at most 192 characters.
		return purifyString(name, 192);
	}

	// rule0 - if Name, then Name
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean disabled = false;
		boolean disabledExist = false;
		boolean attrNotSet = false;

		// attribute name
		disabled = false;
		if (this.hasName())
		{
			str = str + this.getName();
		}
		else
		{
			attrNotSet = true;
		}

		if (disabled == true && disabledExist == false)
		{
			log_.debug("attribute name is disabled and not set");
		}
		else if ((disabled == true && disabledExist == true) || attrNotSet == true || str == null || str.equals(""))
		{
			log_.debug("attribute name not set or null value");
			name = this.generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else
		{
			name = name + str;
		}
		return name;
	}

	// rule1 - elseif PrimarySAP, then PrimarySAP
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean disabled = false;
		boolean disabledExist = false;
		boolean attrNotSet = false;

		// attribute primarySAP
		disabled = false;
		if (this.hasPrimarySAP())
		{
			str = str + ((BaseJdo) this.getPrimarySAP()).generateDisplayName();
		}
		else
		{
			attrNotSet = true;
		}

		if (disabled == true && disabledExist == false)
		{
			log_.debug("attribute primarySAP is disabled and not set");
		}
		else if ((disabled == true && disabledExist == true) || attrNotSet == true || str == null || str.equals(""))
		{
			log_.debug("attribute primarySAP not set or null value");
			name = this.generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		}
		else
		{
			name = name + str;
		}
		return name;
	}

	// rule2 - elseif Host and Name, then Host:Name
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean disabled = false;
		boolean disabledExist = false;
		boolean attrNotSet = false;

		// attribute host
		disabled = false;
		if (this.hasHost())
		{
			// The host contributes its own generated display name, which may throw if the host
			// cannot name itself.
			str = str + ((BaseJdo) this.getHost()).generateDisplayName();
		}
		else
		{
			attrNotSet = true;
		}

		if (disabled == true && disabledExist == false)
		{
			log_.debug("attribute host is disabled and not set");
		}
		else if ((disabled == true && disabledExist == true) || attrNotSet == true || str == null || str.equals(""))
		{
			log_.debug("attribute host not set or null value");
			name = this.generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		}
		else
		{
			name = name + str;
		}

		// attribute name
		disabled = false;
		if (this.hasName())
		{
			// str is reset here, not appended to, so it holds only the name. For host "db01" and
			// name "web" the result is "db01:web".
			str = "" + this.getName();
		}
		else
		{
			attrNotSet = true;
		}

		if (disabled == true && disabledExist == false)
		{
			log_.debug("attribute name is disabled and not set");
		}
		else if ((disabled == true && disabledExist == true) || attrNotSet == true || str == null || str.equals(""))
		{
			log_.debug("attribute name not set or null value");
			// A missing name falls to rule 3 and discards the host part already built.
			name = this.generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		}
		else
		{
			name = name + ":" + str;
		}
		return name;
	}

	// rule3 - elseif ManagedSystemName, then ManagedSystemName
	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name = "";
		String str = "";
		boolean disabled = false;
		boolean disabledExist = false;
		boolean attrNotSet = false;

		// attribute managedSystemName
		disabled = false;
		if (this.hasManagedSystemName())
		{
			str = str + this.getManagedSystemName();
		}
		else
		{
			attrNotSet = true;
		}

		if (disabled == true && disabledExist == false)
		{
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if ((disabled == true && disabledExist == true) || attrNotSet == true || str == null || str.equals(""))
		{
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name = name + str;
		}

		// Returns "" when ManagedSystemName is missing, and generateDisplayName turns that into
		// AttributeNotSetException.
		return name;
	}

	/**
	 * A topology action context, along with a map of global unique identifiers,
	 * define the access identifiers that identify a logically unique object.
	 * 
	 * Persist a jdo instance into the database.
	 * 
	 * @param obj
	 *            The object for which to perform the persisting step.
	 * @param ctx
	 *            The context in which to perform this operation.
	 */
	public static GenericServiceJdo persistJdo(com.seldelor.platform.model.topology.sys.GenericService obj,
			TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.GenericService, TopologyActionContext)");
		GenericServiceJdo returnValue = null;

		Map stknGuidMap = new HashMap();
		// Starts with an empty token map for this single object.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.GenericService, TopologyActionContext)");
		return returnValue;
	} // End method: persistJdo

	/**
	 * Persist a jdo instance into the database. Collect the stkn to guid &
	 * guid4bt to guid maps.
	 * 
	 * @param obj
	 *            The object for which to perform the persisting step.
	 * @param stknGuidMap
	 *            The Map containing stoken to guid mapping.
	 * @param ctx
	 *            The context in which to perform this operation.
	 */
	public static GenericServiceJdo persistJdo(
			com.seldelor.platform.model.topology.sys.GenericService obj,
			Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.GenericService, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper
				.getNamingUtility();
		Map dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
		    guidMap = namingUtil.computeGuidResults(obj, 
							     dependencyMap,
						             ctx.getVersion());
		    // Begin automatic reconciliation
		    if (props.getReconciliationEnhancementsEnabled() 
			&& props.getReconciliationMergeEnabled())
		    {
			
		        // Reconciliation only runs when both property flags are on. More than one master
		        // guid means several stored objects match the incoming one, and they get merged
		        // into one.
		        List masterGuids = getGuidMasters(obj, guidMap); 
			
			// There exist two or more masters that will reconcile with the incoming object
			// Thus, we need to merge them into a single object
			if ((masterGuids != null) && (masterGuids.size() > 1)) {
			
			 // Let's do the following
                         // 1. Create the list of Jdos within masterGuids
			 ArrayList masterJdos= new ArrayList();			 
	
			 for (int i = 0; i < masterGuids.size(); i++) {
			 
                     	     Guid aMasterGuid = (Guid) masterGuids.get(i);
 			     // An entry may be null if no jdo exists for a master guid. The merge loop below
 			     // skips null entries.
 			     masterJdos.add(i, ((BaseJdo)getJdoByGuidInternal(aMasterGuid, ctx)));
			 }
			 
			// 2. Determine which Jdo object is the "most" durable
			BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
			if (durableJdo != null) {
			
			// 3. Remove durable Jdo from the list of masterJdos
			masterJdos.remove(durableJdo);
			
			// 4. Orders the guids such that the durableMaster guid is at the top of the guids List
			GuidResult gResult = getGuidResult(guidMap, obj);
			List guids = gResult.getGuidList();
			Guid durableGuid = durableJdo.getGuid();
			// This moves the durable guid to the head of the guid list. For example, [g2, g1, g3]
			// with durable g1 becomes [g1, g2, g3]. If g1 was absent, it is simply prepended.
			guids.remove(durableGuid);
			guids.add(0, durableGuid);
						 		
			 
			    // 5. Now begins the merge process
			    for (int i = 0; i < masterJdos.size(); i++) {
			     	 BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
			    	 if (transientJdo != null) {			
     				    // Merges are only queued in updateMap. They are written together with this
     				    // object's own updates by updatePersistentStore.
     				    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
				 }
			    }
			    
			}
			}//END if more than 1 master GUID
			
		    } // End automatic reconciliation
		    if (props.getTopomgrGuidAliasing()) {
		        correlateGuids(guidMap, ctx.getVersion());
		    }
		} catch (Throwable ex) {
		     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		     throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		GenericServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Pending updates are written before the guid aliases are stored on a separate connection.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
		    // The connection is closed in the finally block. A failure on close is logged and does
		    // not hide the result of updateGuids.
		    Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
		    try {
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
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.GenericService, Map, TopologyActionContext)");
		
		return jdo;
	} // End method: persistJdo


	/**
	 * A topology action context, along with a map of global unique identifiers,
	 * define the access identifiers that identify a logically unique object.
	 * 
	 * Finds instances with the guids that are included in the map. It then
	 * creates the actions that are necessary to bring the jdo model into alignment
	 * with the incoming objects.
	 * 
	 * @param obj
	 *            The object for which to perform the persisting step.
	 * @param guidMap
	 *            The aliases of the object. These come from the
	 *            guidAliasAccessIdXRef table.
	 * @param ctx
	 *            The context in which to perform this operation.
	 * @param processedObjs
	 *            The set of objects which have already been processed. This
	 *            prevents a cycle from happening.
	 * @param updateMap
	 *            The map of actions that are about to take place.
	 */
	public static GenericServiceJdo persistJdo(
			com.seldelor.platform.model.topology.sys.GenericService obj,
			List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException
			{
		BaseJdo existingJdo;
		String attrPriosFromDb = null;
		
		// Get the global context
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Throws MissingKeyException when no top guid can be derived. A hit may come from
		// updateMap, that is from work queued earlier in this run.
		existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null)
		{
			// This object has never been persisted. Make
			// a new one.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
						new Object[] { obj }));
				throw new MissingKeyException();
			}
			else
			{
				GenericServiceJdo jdo = new GenericServiceJdo(masterGuid, ctx);
				
				try	{
					if (obj.hasSourceToken()){
						// Objects with a source token map token to guid. Objects without one share
						// a Set under the "" key. For example, two tokenless objects with guids A
						// and B give "" -> {A, B}.
						stknGuidMap.put(obj.getSourceToken(), masterGuid);
					}
					else {
						if (stknGuidMap.containsKey("")  ) {
							Set s = (Set) stknGuidMap.get("");
							s.add(masterGuid);
							stknGuidMap.remove("");
							stknGuidMap.put("", s);
						}
						else {
							Set s = new HashSet();
							s.add(masterGuid);
							stknGuidMap.put("", s);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
				
				// The new jdo goes into updateMap before its attributes are filled. The second
				// findJdo call below finds it there, since it is not yet in the database.
				updateMap.add(jdo, new JdoNewUpdate(jdo));
				if (log_.isDebugEnabled())
					log_.debug("Adding object " + jdo + " to updateMap with GUID "
							+ masterGuid);

				try {
					jdo.updateJdoByObj(obj, guidMap,
								ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

			} // End if: (masterGuid == null)
		} // End if: (existingJdo == null)
		else
		{
		        // Always set that no op if we found the object
		        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// get the attrPriosFromDb (if there is one) for use in prioritization
			
			if ((existingJdo != null) && existingJdo.hasAttrPrios()){
				attrPriosFromDb = existingJdo.getAttrPrios();	

				// debug trace
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}

			try {
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else {
					if (stknGuidMap.containsKey("")  ) {
						Set s = (Set) stknGuidMap.get("");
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
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			if (existingJdo.getDeleted()) {
				// Seeing the object again undeletes it.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
		    // Take the request's priority if it is lower than the stored one
		    if ((ctx.getRequestContext().getPriority() < existingJdo.getPriority()))
		    {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
				new Integer(ctx.getRequestContext().getPriority())));
		    }
		    
			// There are three cases. The same class or a subclass is updated in place. A
			// superclass is morphed into this class with the same guid and pk. An unrelated class
			// is only logged and left unchanged.
			if (GenericServiceJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				// Okay - everything checks out. Let's update the
				// existing jdo.
				try{
					((GenericServiceJdo)existingJdo).updateJdoByObj(obj,
						guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// runId is only refreshed in the in-place update branch.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
				    updateMap.add(existingJdo, 
                              new JdoPrimitiveUpdate(existingJdo, "runId",
                              new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(GenericServiceJdo.class))
			{
				// We need to promote/morph the existing jdo from it's current
				// level to this level.
				log_.debug("Need to morph - Object exists with super class "
						+ existingJdo.getClass());

				// Create a 'new' java object to be used for the morph
				GenericServiceJdo jdo;
				try {
					jdo = new GenericServiceJdo(existingJdo.getGuid(), ctx);
					// The constructor derived a pk from guid and version. It is replaced with the
					// stored pk so the morphed jdo keeps its identity.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// The stored values are copied first, then the morph is queued, and the incoming
				// values are applied last so they win over the copied ones.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap,
						ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {					
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

			}
			else
			{
				try {
					log_
							.error(TopomgrLocalizedMessages
									.getFormattedString(
													"Jdo.E.19",
													new Object[] {
															existingJdo.getGuid().toString(),
															"GenericServiceJdo",
															existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}

			} // End if: (existingJdo instanceof GenericServiceJdo)

		} // End if: (existingJdo == null)

		GenericServiceJdo objToReturn = null;
		BaseJdo bjdo = null;

		try {
			// The lookup is repeated so the caller gets the jdo that now holds the top guid, which
			// may be the newly created or morphed instance.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (GenericServiceJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			
			try {
				bjdo.getGuid();
				// A jdo of an unrelated class already holds this guid, so the conflict is reported
				// as GuidExistsException.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		if (objToReturn == null
				|| !(objToReturn instanceof GenericServiceJdo))
		{
			// Runs only for its diagnostic logging. The method still returns null.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
					new Object[] { "GenericServiceJdo" }));
		}

		return objToReturn;
			} // End method: persistJdo


	public static GenericServiceJdo persistJdo3(
			com.seldelor.platform.model.topology.sys.GenericService obj,
			TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.GenericService, TopologyActionContext, Map");
		GenericServiceJdo returnValue = null;

		// Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.GenericService, TopologyActionContext, Map");
		return returnValue;

	}


	// **************************** HELPER METHODS **********************************************
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.GenericService obj,
			TopologyActionContext ctx)
	{

		try
		{
			// An object with no guid set gets null without a lookup.
			if (!obj.hasGuid() || obj.getGuid() == null)
			{
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	} // End method: getJdoByGuid


	/**
	 * Get the persisted jdo. <br>
	 * 
	 * 1) Compute GUIDs. <br>
	 * 2) Compute the Master GUID. <br>
	 * 3) If there is no Master GUID, return NULL, or throw MissingKeyException 
	 *    if there is no top GUID either.
	 * 
	 * @param obj
	 *            the topology object for which we are trying to find a persisted jdo
	 * @param ctx
	 *            the context of this call
	 */
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.GenericService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper
		    .getNamingUtility();
		    Map dependencyMap = new HashMap(13);
		    List guidMap = null;
			try
			{
				guidMap = namingUtil.computeGuidResults(obj, 
										 dependencyMap,
										 ctx.getVersion());
			}
			catch (Throwable ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
			// No master guid but a top guid means a new object, so null is returned. Neither guid
			// means MissingKeyException.
			Guid masterGuid = getMasterGuid(guidMap, obj);
			if (masterGuid == null) {
			    // Try known guid now 
			    Guid topGuid = getTopGuid(guidMap, obj);

			    if (topGuid == null){
				throw new MissingKeyException();
			    } else {
				return null;
			    }
			}
			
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


	 /**
	  * A topology action context and a global unique identifier
	  * define the access identifiers that identify a logically unique object.
	  * 
	  * Finds instances with the guids that are included in the map. 
	  * If any actions have added that guid to the updateMap, it will return 
	  * that jdo. 
	  * 
	  * @param obj
	  *            The object for which to perform the lookup.
	  * @param guidMap	
	  * 	       List of results
	  * @param ctx
	  *            The context in which to perform this operation.
	  * @param updateMap 
	  *		The map of actions that are about to take place and get the jdo 
	  * 	from the updateMap.
	  */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.GenericService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		
		// Try known guid now 
		Guid guid = getTopGuid(guidMap, obj);
		// No top guid means the object cannot be identified at all.
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
											new Object[] { obj }));
			throw new MissingKeyException();	
		}
			
		if (log_.isDebugEnabled()) log_.debug("Looking for object " + obj + " with GUID " + guid);
		
		// Uncommitted jdos in updateMap are checked before the database so work queued earlier in
		// this run is reused. Jdos without a guid are logged and skipped.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			
			try {
				if (j.getGuid().equals(guid)) {
					if (log_.isDebugEnabled()) log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;	
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);				
			}
		}
		
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master guid means nothing stored matches, so null is returned for a new object.
		if (masterGuid == null) return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}



	/**
	 * A topology action context and an updateMap define the access identifiers 
	 * that identify a logically related object.
	 * 
	 * It first looks in the updateMap to see if any of the just added jdos are 
	 * what is being searched for. If it is not found there, then it goes to the 
	 * database by rerunning the naming algorithm and looking for any of the newly 
	 * computed guids.<br>
	 * 
	 * @param obj
	 *            The object for which to perform the persisting step.
	 * @param ctx
	 *            The context in which to perform this operation.
	 * @param updateMap
	 *            List of jdos that have been explicitly acted upon
	 *            but not yet committed.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.GenericService obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		// This class's match is tried before the ServiceJdo match. MissingKeyException is thrown
		// only when both lookups lack keys.
		boolean missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		
		try
		{
			return com.seldelor.topomgr.jdo.topology.sys.ServiceJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey)
			{
				throw new MissingKeyException(
						"com.seldelor.platform.model.topology.sys.GenericService");
			}
		}
		
		return null;
	} // End method: findJdo



	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.GenericService obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Map objKeys = null;

		try
		{
			Set updatedJdos = updateMap.getJdos();
			// Only GenericServiceJdo entries in updateMap are compared. objKeys is cleared in the
			// finally block, even when getJdo throws.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof GenericServiceJdo)
				{
					if (((GenericServiceJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
					{
						return j;
					}
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		}
		finally
		{
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	} // End method: findSpecificJdo


	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.GenericService obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;
		return com.seldelor.topomgr.jdo.topology.sys.ServiceJdo.findJdoTest(obj, ctx, updateMap);
	}


	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.GenericService obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof com.seldelor.platform.model.topology.sys.GenericService)
			{
				if (((GenericServiceJdo) j).sameJdoTest(obj, ctx, updateMap))
				{
					return j;
				}
			}
		}
		
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;
		return null;
	} // End method: findSpecificJdoTest


	/**
	 * Matching uses the name key only. If objKeys has no name, the result is never the same.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.sys.GenericService obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;
		if (notSame == false)
		{
			if (objKeys.get("name") != null)
			{
				String objVal = (String) objKeys.get("name");
				// findLatestValue lets a pending update in updateMap override the stored name.
				String jdoVal = (String) findLatestValue(this, "name",
						com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
						.jdoGetname_(this), updateMap);
				if ((!stringCompare(objVal, jdoVal)))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

		if (notSame == false)
		{
			return true;
		}
		return false;
	} // End method: sameJdo


	/**
	 * Diagnostic variant. An object without a name counts as the same, and a mismatch is logged
	 * with a stack trace.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.GenericService obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		boolean notSame = false;
		if (notSame == false)
		{
			try
			{
				if (obj.hasName())
				{
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name",
							com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
							.jdoGetname_(this), updateMap);
					if ((!stringCompare(objVal, jdoVal)))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.8",
								new Object[] {
										"com.seldelor.platform.model.topology.sys.GenericService",
										jdoVal, objVal }), new Exception());
					}
				}

			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_
				.error(
						TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.9",
								new Object[] {
										"com.seldelor.platform.model.topology.sys.GenericService",
										"name" }), new Exception());
				notSame = true;
			}
		}

		if (notSame == false)
		{
			return true;
		}
		return false;
	} // End method: sameJdoTest


	public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.GenericService obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Returns an empty map when the object has no name. The name is purified the same way as
		// when it is stored, so comparisons line up.
		Map keys = new HashMap(13);
		try
		{
			// Attr name
			if (obj.hasName())
			{
				keys.put("name", purifyString(obj.getName(), 192));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.sys.GenericService",
									"name" }), new Exception());
		}

		return keys;
	} // End method: getJdoKeys


	//**************************** END OF HELPER METHODS **********************************************

	/**
	 * Do a fuzzy equality test between the two object. This does not compare
	 * the dynamic members. This does not compare the guids or aliases.
	 * 
	 * @param obj
	 *            the object with which we are comparing
	 * @return true if the two objects are similar based on other fields
	 */
	public boolean similarJdo(GenericServiceJdo obj)
	{
		// Three alternative rules, and passing any one makes the objects similar: a similar
		// primarySAP, an equal name with a similar host, or an equal managedSystemName. A value
		// missing on either side fails only that rule.
		if (obj == null)
		{
			return false;
		}
		// primarySAP
		boolean notSimilar = false;

		if (notSimilar == false)
		{
			if (com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
					.jdoGetprimarySAP_(this) != null
					&& com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
							.jdoGetprimarySAP_(obj) != null)
			{
				if (!com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
						.jdoGetprimarySAP_(this).similarJdo(
								com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
										.jdoGetprimarySAP_(obj)))
					notSimilar = true;
			}
			else
			{
				notSimilar = true;
			}
		}

		if (notSimilar == false)
		{
			return (true);
		}

		// name and host
		notSimilar = false;

		if (notSimilar == false)
		{
			if (com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
					.jdoGetname_(this) != null
					&& com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
							.jdoGetname_(obj) != null)
			{
				if (!com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
						.jdoGetname_(this).equals(
								com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
										.jdoGetname_(obj)))
					notSimilar = true;
			}
			else
			{
				notSimilar = true;
			}
		}

		if (notSimilar == false)
		{
			if (com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
					.jdoGethost_(this) != null
					&& com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
							.jdoGethost_(obj) != null)
			{
				if (!com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
						.jdoGethost_(this).similarJdo(
								com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
										.jdoGethost_(obj)))
					notSimilar = true;
			}
			else
			{
				notSimilar = true;
			}
		}

		if (notSimilar == false)
		{
			return (true);
		}

		// managedSystemName
		notSimilar = false;

		if (notSimilar == false)
		{
			if (com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
					.jdoGetmanagedSystemName_(this) != null
					&& com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
							.jdoGetmanagedSystemName_(obj) != null)
			{
				if (!com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
						.jdoGetmanagedSystemName_(this).equals(
								com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
										.jdoGetmanagedSystemName_(obj)))
					notSimilar = true;
			}
			else
			{
				notSimilar = true;
			}
		}

		if (notSimilar == false)
		{
			return (true);
		}

		return false;
	} // End method: similarJdo


	/**
	 * updateJdoByObj
	 * 
	 * obj versus the Java object
	 * 
	 * The object that we are using to update this JDO. We cannot trust the JDO
	 * object maps for the Java objects or the JDO objects so we need to compare
	 * manually and update the JDO from the Java object.
	 * 
	 * @param obj
	 *            The object for which to perform the persisting step.
	 * @param guidMap
	 *            The aliases of the object. These come from the
	 *            guidAliasAccessIdXRef table.
	 * @param ctx
	 *            The context in which to perform this operation.
	 * @param processedObjs
	 *            The set of objects which have already been processed. This
	 *            prevents a cycle from happening.
	 * @param updateMap
	 *            The map of actions that are about to take place.
	 * @param stknGuidMap
	 *            The Map containing stoken to guid mapping..
	 * @param attrPriosFromDb
	 *            The source information from the database (from previous writes)
	 */
	public void updateJdoByObj(com.seldelor.platform.model.topology.sys.GenericService obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, 
			Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,
			GuidExistsException
	{
		// variables for prioritized updates
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// add this class to list of classnames
		classNames.add("com.seldelor.platform.model.topology.sys.GenericService");
					
		Guid mssGuid = ctx.getMssGuid();
		// Stays -99999 when apc_ is null. Every write is then allowed and recorded under that id.
		int incomingDataSourceId = -99999;
   		HashMap attrsAndDataSourcesInDb = new HashMap();

		// get parms for write prioritization -- but only if apc_ is instantiated
		if (apc_ != null){
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}


		// Guards against cycles in the object graph. Note that classNames was already appended to
		// above.
		if (processedObjs.contains(obj)) { return; }
                                
		try
		{
			// Work out the BiDi format and whether string values need BiDi normalization
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// The format stored on this jdo takes precedence over any format from the incoming
			// object or the request.
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 uses the object's own format. Flag 1 auto-detects a format from the
				// object. Flags 3 and 4 turn normalization off. Any other flag, or none, falls
				// through to the request context.
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if (bidiFlag == 3 || bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// With no format in the request context, no normalization is done.
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				}
				else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// A null or unrecognized format is cleared on the incoming object. This happens before
			// the superclass update, which reads the object.
			if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(null);
			}
			else {
				obj.setBidiFormat(bidiFormat);
			}
			if (log_.isDebugEnabled()) log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass attributes are updated before genericType, with the same priority
			// bookkeeping.
			super.updateJdoByObj(obj, guidMap, ctx,processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			
			// genericType
			try
			{
				if (obj.hasGenericType()){
					// Values are purified to 192 characters, the same limit used for naming and
					// key matching.
					String strVal = purifyString(obj.getGenericType(), 192);
					if (bidiTransform) {
						if (log_.isDebugEnabled()) log_.debug("BiDi Transf of genericType");
						strVal = BiDiComplexExpressionRuntimeHandler
						.BiDiNormalization(strVal, "genericType", getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						// Prioritization can veto the write when the stored value came from a data
						// source that outranks the incoming one.
						shouldWrite =  apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "genericType");
				    }

					// if ok to write
					if (shouldWrite) {
						updateMap
							.add(this, new JdoPrimitiveUpdate(this,
													   "genericType", strVal));
						// if we wrote, we have to update attrsThatWereSet to reflect the changes
						String tmp = "genericType";
						// Keys in attrsThatWereSet are lower case, so "genericType" is stored as
						// "generictype".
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
			if (ex instanceof MissingKeyException)
			{
				throw (MissingKeyException) ex;
			}
			if (ex instanceof GuidExistsException)
			{
				throw (GuidExistsException) ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages
					.getString("Jdo.E.3"));
		}

	} // End method: updateJdoByObj


	/**
	 * Copy the contents of this jdo object to the copyToJdo. The copyToJdo must
	 * be an object of this class or a subclass. <br><br>
	 * 
	 * <i>Jdo classes that overide this method should always call the
	 * parent copyJdo method. They should be aware that, as long as they store
	 * the parameters properly, they do not need to add additional references to
	 * this map but only perform the copy indicated on the passed in Jdo
	 * class.</i>
	 * 
	 * @param copyToJdo
	 *            an instance of GenericServiceJdo which you wish to copy
	 *            information to
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{

		super.copyJdo(copyToJdo, updateMap);

		// The superclass copy runs first. The genericType copy only applies when the target is a
		// GenericServiceJdo.
		if (!(copyToJdo instanceof GenericServiceJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		GenericServiceJdo jdo = (GenericServiceJdo) copyToJdo;
		try
		{

			// A null genericType is never copied, so it does not clear the target's value.
			if (this.jdoGetgenericType_(this) != null)
				this.jdoSetgenericType_(jdo, this.jdoGetgenericType_(this));

		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}

	} // End method: copyJdo


	// ***************************************************************
	// Removal of references because of deletion or removal of items
	//***************************************************************

	/**
	 * Go and remove the references of this object.
	 * 
	 * @param ctx
	 *            The context to use for the refresh operation
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);

	} // End method: removeJdoRefs


	/**
	 * remove the references.
	 * 
	 * @param ctx
	 *            The context to use for the refresh operation
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);

	} // End method: removeJdoRefs


	/**
	 * Delete the references; handled by the superclass.
	 * 
	 * @param ctx
	 *            The context to use for the refresh operation
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	} // End method: deleteJdoRefs


	/**
	 * Delete the references; handled by the superclass.
	 * 
	 * @param ctx
	 *            The context to use for the refresh operation
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	} // End method: deleteJdoRefs


	/**
	 * Restore the deleted jdo object and its members. When assessment
	 * determines that a resource will be restored with the incoming run, then
	 * there is a need to restore this run.
	 * 
	 * @param ctx
	 *            The context to use for the refresh operation
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Restoring only clears the deleted state. References are not rebuilt here.
		undelete();

	} // End method: restoreJdo


	/**
	 * Compare this JDO object with another for an exact match. An exact match
	 * indicated that each member of this class is exactly the same. Traverse
	 * the object graph across aggregations of same type, but don't traverse
	 * across associations. Cycles are detected by using a refMap and not
	 * following references to objects that have already been seen. Ignore
	 * members of the BaseJdo.
	 * 
	 * @param o
	 *            the object we want to compare to
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o,
			boolean includeDynamic, boolean includeDeep)
	{

		return compareJdo(o, includeDynamic, includeDeep,
				new com.seldelor.platform.util.TwoDimensionalMap());
	} // End method: compareJdo


	/**
	 * Compare this JDO object with another for an exact match. An exact match
	 * indicated that each member of this class is exactly the same. Traverse
	 * the object graph across aggregations of same type, but don't traverse
	 * across associations. Cycles are detected by using a refMap and not
	 * following references to objects that have already been seen. Ignore
	 * members of the BaseJdo.
	 * 
	 * @param o
	 *            the object we want to compare to
	 * @param refMap
	 *            a map of objects that have already been visited
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o,
			boolean includeDynamic, boolean includeDeep,
			com.seldelor.platform.util.TwoDimensionalMap refMap)
	{

		// A pair of objects already visited returns empty results, which stops cycles.
		if (refMap.get(this, o) != null)
		{
			return new com.seldelor.comparison.ObjectCompareResults(this, o);
		}

		com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(
				o, includeDynamic, includeDeep, refMap);

		GenericServiceJdo obj;
		try
		{
			// A jdo of another class gets only the superclass differences.
			obj = (GenericServiceJdo) o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// Both values null means no difference. One null, or unequal values, is recorded as
		// "genericType".
		if (this.jdoGetgenericType_(this) != null
				|| this.jdoGetgenericType_(obj) != null)
		{
			if (this.jdoGetgenericType_(this) == null)
				results
						.addNestedResults(
								"genericType",
								new com.seldelor.comparison.PrimitiveCompareResults(
										null, this.jdoGetgenericType_(obj)));
			else if (this.jdoGetgenericType_(obj) == null)
				results
						.addNestedResults(
								"genericType",
								new com.seldelor.comparison.PrimitiveCompareResults(
										this.jdoGetgenericType_(this), null));
			else if (!this.jdoGetgenericType_(this).equals(
					this.jdoGetgenericType_(obj)))
			{
				log_
						.debug("com.seldelor.topomgr.jdo.topology.sys.GenericServiceJdo - Diff = genericType");

				results
						.addNestedResults(
								"genericType",
								new com.seldelor.comparison.PrimitiveCompareResults(
										this.jdoGetgenericType_(this), this
												.jdoGetgenericType_(obj)));
			}
		}

		return results;

	} // End method: compareJdo


	/**
	 * Compare this JDO object with another for a merge. A merge difference 
	 * indicated that each member of this class is different. Hence, we traverse 
	 * and catalog all of the differences. Traverse the object graph across 
	 * aggregations of same type, but don't traverse across associations. Cycles 
	 * are detected by using a refMap and not following references to objects 
	 * that have already been seen. Ignore members of the BaseJdo.
	 * 
	 * @param o
	 *            the object we want to compare to
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		
		return compareJdoForMerge(o, includeDynamic, includeDeep,
				new com.seldelor.platform.util.TwoDimensionalMap());
	} // End method: compareJdoForMerge


	/**
	 * Compare this JDO object with another for a merge. A merge difference 
	 * indicated that each member of this class is different. Hence, we traverse 
	 * and catalog all of the differences. Traverse the object graph across 
	 * aggregations of same type, but don't traverse across associations. Cycles 
	 * are detected by using a refMap and not following references to objects 
	 * that have already been seen. Ignore members of the BaseJdo.
	 * 
	 * @param o
	 *            the object we want to compare to
	 * @param refMap
	 *            a map of objects that have already been visited
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep,
			com.seldelor.platform.util.TwoDimensionalMap refMap)
	{

		if (refMap.get(this, o) != null)
		{
			return new com.seldelor.comparison.ObjectCompareResults(this, o);
		}

		com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(
				o, includeDynamic, includeDeep, refMap);

		GenericServiceJdo obj;
		try
		{
			obj = (GenericServiceJdo) o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// genericType_
		if (this.jdoGetgenericType_(this) != null
				|| this.jdoGetgenericType_(obj) != null)
		{
			if (this.jdoGetgenericType_(this) == null)
				results
						.addNestedResults(
								"genericType",
								new com.seldelor.comparison.PrimitiveCompareResults(
										null, this.jdoGetgenericType_(obj)));
			else if (this.jdoGetgenericType_(obj) == null)
				results
						.addNestedResults(
								"genericType",
								new com.seldelor.comparison.PrimitiveCompareResults(
										this.jdoGetgenericType_(this), null));
			else if (!this.jdoGetgenericType_(this).equals(
					this.jdoGetgenericType_(obj)))
			{
				if (log_.isDebugEnabled())
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.GenericServiceJdo - Diff = genericType");

				results
						.addNestedResults(
								"genericType",
								new com.seldelor.comparison.PrimitiveCompareResults(
										this.jdoGetgenericType_(this), this
												.jdoGetgenericType_(obj)));
			}
		}

		return results;

	} // End method: compareJdoForMerge


	/**
	 * Checks to see if this object exists in the persistence store (database)
	 * at a different version.
	 * 
	 * @param ctx
	 *            The context to use for the access.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Matches any row with this guid whose version is not 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		
		BaseJdo jdo = runQuerySingle(filter, paramDecl, paramList,
				GenericServiceJdo.class, ctx.getPersistenceManager(), true);
		if (jdo != null) return true;
		
		return false;
	} // End method: versionedJdoExists


    /**
     * Cached Class objects, filled on first use by class$.
     */
    static Class class$com$collation$topomgr$jdo$topology$sys$ServiceJdo;
    static Class class$java$lang$String;
    static Class class$com$collation$topomgr$jdo$topology$sys$GenericServiceJdo;

    /**
     * Static initializers run in textual order. This count and the name, type and flag arrays must
     * be set before the static block below registers the class, or registration would see zeros
     * and nulls.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.ServiceJdo.jdoGetManagedFieldCount() ;
    /**
     * The Class object is looked up once by name and cached in the static field above.
     */
    private static Class jdoPersistenceCapableSuperclass = (class$com$collation$topomgr$jdo$topology$sys$ServiceJdo != null?class$com$collation$topomgr$jdo$topology$sys$ServiceJdo:(class$com$collation$topomgr$jdo$topology$sys$ServiceJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo"))); 
    private static String jdoFieldNames [] = new String[] {
        "genericType_" };
    private static Class jdoFieldTypes[] = new Class[]{(class$java$lang$String != null?class$java$lang$String:(class$java$lang$String = class$("java.lang.String")))};
    private static byte jdoFieldFlags[] = new byte[]{(byte) 21};
    static {
        // Registration builds a throwaway instance with the no-arg constructor, so that
        // constructor must not need a context or any persistence state.
        JDOImplHelper.registerClass(class$com$collation$topomgr$jdo$topology$sys$GenericServiceJdo != null?class$com$collation$topomgr$jdo$topology$sys$GenericServiceJdo:(class$com$collation$topomgr$jdo$topology$sys$GenericServiceJdo = class$("com.seldelor.topomgr.jdo.topology.sys.GenericServiceJdo")),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
			new GenericServiceJdo());
    }


    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object key) {
        GenericServiceJdo result = new GenericServiceJdo();
        result.jdoStateManager = jdoStateManager;
        // A positive flag makes jdoGetgenericType_ consult the state manager instead of reading
        // the raw field.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(key);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        GenericServiceJdo result = new GenericServiceJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;

        return result;
    }

    /**
     * A subclass numbers its own fields from this count, so adding a managed field here shifts
     * every field number below it in the hierarchy.
     */
    protected static int jdoGetManagedFieldCount () { return jdoInheritedFieldCount + 1; }

    public void jdoReplaceField(int jdoFieldNumber) 
    {
        // Field numbers are absolute across the whole class chain, and the inherited fields take
        // the lowest numbers. If the parent manages 20 fields, genericType_ is field 20 and maps
        // to relative 0, while field 5 gives -4 and goes to the superclass.
        int relativeField = jdoFieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0)
        {
            super.jdoReplaceField(jdoFieldNumber);
            return;
        }
        switch (relativeField)
        {
            case 0:
                this.genericType_ = (String) jdoStateManager.replacingStringField(this, jdoFieldNumber);
                return;
            default:
                // This class owns exactly one managed field, so any other relative number is out
                // of range.
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] jdoFields)
    {
        for (int i = 0; i < jdoFields.length; i++)
            jdoReplaceField(jdoFields[i]);
    }

    public void jdoProvideField(int jdoFieldNumber)
    {
        int relativeField = jdoFieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0)
        {
            super.jdoProvideField(jdoFieldNumber);
            return;
        }
        switch (relativeField)
        {
            case 0:
                jdoStateManager.providedStringField(this, jdoFieldNumber, this.genericType_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] jdoFields)
    {
        for (int i = 0; i < jdoFields.length; i++)
            jdoProvideField(jdoFields[i]);
    }

    protected void jdoCopyField(GenericServiceJdo orig, int jdoFieldNumber)
    {
        int relativeField = jdoFieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0)
        {
            super.jdoCopyField(orig, jdoFieldNumber);
            return;
        }
        switch (relativeField)
        {
            case 0:
                this.genericType_ = orig.genericType_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] jdoFields)
    {
        // Throws ClassCastException if other is not a GenericServiceJdo.
        GenericServiceJdo o = (GenericServiceJdo)other;
        // Both instances must share one non-null state manager. Copying between managers, or on an
        // unmanaged instance, is refused.
        if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < jdoFields.length; i++)
            jdoCopyField(o, jdoFields[i]);
    }

    public static final String jdoGetgenericType_(GenericServiceJdo inst)
    {
        // With no state manager, or a flag of zero or less, the field is read directly. Otherwise
        // the state manager is asked first, and an unloaded field is fetched through
        // getStringField.
        if (inst.jdoFlags <= 0 || inst.jdoStateManager == null)
            return inst.genericType_;
        if (inst.jdoStateManager.isLoaded(inst, jdoInheritedFieldCount + 0))
            return inst.genericType_;
        return (String) inst.jdoStateManager.getStringField(inst, 
            jdoInheritedFieldCount + 0, inst.genericType_);
    }
    public static final void jdoSetgenericType_(GenericServiceJdo inst, String val)
    {
        // A managed instance routes the write through the state manager so the change is tracked.
        // A detached or transient instance just stores the value.
        if (inst.jdoFlags != 0 
            && inst.jdoStateManager != null)
        {
            inst.jdoStateManager.setStringField(inst, 
                jdoInheritedFieldCount + 0, 
                inst.genericType_, val);
            return;
        }
        inst.genericType_ = val;
    }

    static Class class$(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            // The checked exception becomes an Error so the lookup can be used inside static field
            // initializers.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    private void writeObject(java.io.ObjectOutputStream out)
        throws java.io.IOException
    {
        // Runs before default serialization so the state manager can put field values in place
        // before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, java.lang.ClassNotFoundException
    {
        in.defaultReadObject();
    }

    /**
     * Fixed so that serialized instances stay readable after recompilation. Changing it breaks
     * reading existing streams.
     */
    private static final long serialVersionUID = -7665211232392990879L;
} // End class: GenericServiceJdo
