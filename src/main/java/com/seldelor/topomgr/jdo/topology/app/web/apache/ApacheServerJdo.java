package com.seldelor.topomgr.jdo.topology.app.web.apache;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

public class ApacheServerJdo extends WebServerJdo implements ApacheServer, PersistenceCapable
{
	private static Logger log_ = LogFactory.getLogger(ApacheServerJdo.class);
	/**
	 * Keep this in step with the string returned by getClassName.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.apache.ApacheServer";
	public String getClassName() {
		return "com.seldelor.platform.model.topology.app.web.apache.ApacheServer";
	}


	/**
	 * @param guid GUID of the object, or null to generate one.
	 * @param ctx context
	 */
	public ApacheServerJdo(Guid guid, TopologyActionContext ctx)
	{
		try {
			// A null guid gets a freshly generated one. The GUID must be set before the primary
			// key, which is built from it.
			if(guid == null) 
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId())); 	// generate a new GUID
			} else {
				setGuid(guid);
			}
			setPk(constructPk(getGuid(), ctx.getVersion()));	
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			
			setDeleted(false);
				
			if((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			// A new object starts with its modifier equal to its creator.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			
			setAttrPrioCache();
		}
		catch (Exception ex)
		{
			// Failures are only logged, so the instance can be returned partly initialised.
			ex.printStackTrace();
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	 * No-argument constructor used by the JDO runtime to create instances.
	 */
	public ApacheServerJdo()
	{
		setAttrPrioCache();
	}
	
	public ApacheWebContainer getContainer() throws AttributeNotSetException {
		if (jdoGetcontainer_(this) == null) throw new AttributeNotSetException();
		return (ApacheWebContainer)jdoGetcontainer_(this);
	}
		
	/**
	 * The argument must be an ApacheWebContainerJdo, or the cast throws ClassCastException.
	 */
	public void setContainer(ApacheWebContainer container) {
		jdoSetcontainer_(this, (ApacheWebContainerJdo)container);
	}
	
	public boolean hasContainer() {
		return jdoGetcontainer_(this) != null;
	}
	
			
	/*
	 *	Other class methods
	 */
		
	/** 
	 * Query the JDOS schema for all instance of the primary class.  This may return objects of SUB-classes as well.
	 * 
	 *	@param excludeSubclass  true to list only objects of this class (exclude sub-class objects.)
	 *	@return all objects of this class (and/or subclasses too if <b>excludeSubclass</b> is false.)
	 */

	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ApacheServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/** 
	 * Query the JDOS schema for all instance of the primary class with the run id of the request.
	 * This may return objects of SUB-classes as well.
	 * 
	 *	@param excludeSubclass  true to list only objects of this class (exclude sub-class objects.)
	 *	@return all objects of this class (and/or subclasses too if <b>excludeSubclass</b> is false.)
	 */

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(ApacheServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Run the garbage collector for this class.
	 */

	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(ApacheServerJdo.class, ctx.getVersion(), ctx);
	}
	
	
	/** 
	 * Returns a Map of the attributes of the super class plus the container, if set.
	 */
	public Map getAllAttributes()
	{
		Map attributes = super.getAllAttributes();
		try
		{
		// Checking hasContainer first means the AttributeNotSetException branch is reached only if
		// the container disappears between the check and the read.
		if (hasContainer()){ 
			attributes.put("container",  getContainer());
		 }
		}
		catch (AttributeNotSetException ex)
		{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return attributes;
	}

	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		log_.debug("temporary hack");

disabled = false;

		if (hasName()) {
			value = ""+getName();
		} else {
			attrNotSet = true;
		}

		if (!attrNotSet && value != null && !value.equals("")) { 

	name += value;
		} else {
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
			   log_.debug("name is null or empty str.  throw AttributeNotSetException");
			   // Naming rule 0 falls back to rule 1, so an empty result here means every rule
			   // failed.
			   throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
			return purifyString(name, 192);
		}

disabled = false;

		if (hasPrimarySAP()) {
			value = ""+((BaseJdo)getPrimarySAP()).generateDisplayName();
		} else {
			attrNotSet = true;
		}

		if (!attrNotSet && value != null && !value.equals("")) { 
	
	name += ":" + value;
		} else {
			log_.debug("attribute primarySAP not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
			   log_.debug("name is null or empty str.  throw AttributeNotSetException");
			   throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
			return purifyString(name, 192);
		}

		return purifyString(name, 192);
	}

	/**
	 * Rule 0 builds primarySAP display name ":" keyName, falling to rule 1 if either part is
	 * missing. The caller limits the result to 192 characters.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

disabled = false;

		if (hasPrimarySAP()) {
			value = ""+((BaseJdo)getPrimarySAP()).generateDisplayName();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) { 
	log_.debug("attribute primarySAP is disabled and not set");
		} else if (disabled && disabledExist ||
			attrNotSet || value == null || value.equals("")) {
			log_.debug("attribute primarySAP not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else {
			name += value;
		}

disabled = false;

		if (hasKeyName()) {
			value = ""+getKeyName();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) { 
	log_.debug("attribute keyName is disabled and not set");
		} else if (disabled && disabledExist ||
			attrNotSet || value == null || value.equals("")) {
			log_.debug("attribute keyName not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else {
			name += ":" + value;
		}

		return name;
	}

	/**
	 * Rule 1 returns an empty string when managedSystemName is missing; the caller turns that into
	 * AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

disabled = false;

		if (hasManagedSystemName()) {
			value = ""+getManagedSystemName();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) { 
	log_.debug("attribute managedSystemName is disabled and not set");
		} else if (disabled && disabledExist ||
			attrNotSet || value == null || value.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += value;
		}

		return name;
	}

	public static ApacheServerJdo persistJdo(ApacheServer obj, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException 
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheServer, TopologyActionContext)");
		ApacheServerJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheServer, TopologyActionContext)");
		return returnValue;
	}

    public static ApacheServerJdo persistJdo(ApacheServer obj, Map stknGuidMap, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException 
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheServer, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		// START GUID COMPUTE
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		
			// The guidMap holds a candidate list of GUIDs.  When several master GUIDs exist,
			// pick the durable one, list it first and merge the others into it.
			
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{
				// Merging runs only when both reconciliation flags are on and more than one master
				// GUID exists.
				List masterGuids = getGuidMasters(obj, guidMap);

				if(masterGuids != null && masterGuids.size() > 1)
				{
					ArrayList masterJdos = new ArrayList();
					for(int i=0; i<masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						BaseJdo aJdo = getJdoByGuidInternal(aMasterGuid, ctx);
						masterJdos.add(i, aJdo);
					}
					
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if(durableJdo != null) {
					// The durable JDO is removed from the list so it is never merged into itself.
					masterJdos.remove(durableJdo);
					
					// now update the guidMap so that the durable master is listed first
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					// The durable GUID is moved to index 0 of the candidate list, so GUID lookups
					// made from guidMap afterwards see it first.
					guids.add(0, durableGuid);
		
					// do any merging that needs to take place
					for(int i=0; i<masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						// A master GUID that resolves to no JDO is skipped rather than merged.
						if(transientJdo != null)
						{
							// now do the merge
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			
			if(props.getTopomgrGuidAliasing())
			{
				// correlate the GUIDs in the guidMap with each other
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
// Any failure in guid computation, merging or correlation is logged and reported as a
// MissingKeyException, so nothing is persisted from a null or partial guidMap.
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		} 
		// END GUID COMPUTE
		ApacheServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// All queued updates are written here, once. GUID aliases are updated afterwards so they
		// refer to rows that now exist.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		// After the persistent update, update the GUID aliases.
		log_.debug("Updating GUIDs");
		if(props.getTopomgrGuidAliasing())
		{
			// The connection comes from the persistence manager and is closed in the finally block
			// even if updateGuids fails.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			}
			finally { try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); } }
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheServer, Map, TopologyActionContext)");
		return jdo;
	}
	
	
	/** 
	 * Creates or retrieves a JDO instance for the passed object.  The JDO 
	 * information in <b>obj</b> is transferred to the created or retrieved
	 * JDO.<p>	
	 * 
	 * The processedObjs parameter is used to prevent endless recursion over circular 
	 * references.
	 * 
	 * @param obj Object to be persisted.
	 * @param guidMap A list of GuidResult objects representing the candidate list of GUIDS for this object
	 * @param ctx action context
	 * @param processedObjs Set to record the objects that have already been processed.
	 * @param updateMap   Updates to the database storage will be added to this structure
	 * @param stknGuidMap   a java.util.Map used to map sourceToken to Guid
	 * @return The JDO object found for obj after the update.
	 * 
	 * @throws MissingKeyException  Thrown if necessary key information is missing from the obj instance
	 * @throws GuidExistsException  Thrown when an object with the same GUID but different keys exists.
	 */
	public static ApacheServerJdo persistJdo(ApacheServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
   		 throws AccessException, MissingKeyException, GuidExistsException 
   	{
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
		if (existingJdo == null) {
			
			Guid masterGuid = getTopGuid(guidMap, obj);
			if(masterGuid == null)
			{
				// throw a missing key exception
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
		
			ApacheServerJdo jdo = new ApacheServerJdo(masterGuid, ctx);
			// Track the sourceToken-to-GUID mapping.
			try 
			{
				if(obj.hasSourceToken())
				{
					// stknGuidMap holds two kinds of values. A real source token maps to a single
					// Guid, while the "" key maps to a Set of Guids for every object that had no
					// token. Readers must check which kind they get.
					stknGuidMap.put(((ApacheServer)obj).getSourceToken(), masterGuid);
				}
				else
				{
					// objects without a source token share the "" key, which maps to a Set of GUIDs
					if(stknGuidMap.containsKey(""))
					{
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(masterGuid);
						
						// refresh the map to ensure the guid is added
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					}
					else
					{
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
						stknGuidMap.put("", guidSet);
					}					
				}
			} catch (AttributeNotSetException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}//end try/catch
			
			// The new JDO is registered in updateMap before updateJdoByObj runs. That way,
			// recursive persistence of related objects finds it through findJdo's updateMap scan
			// instead of creating a duplicate.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		        throw ex;
			}
		} else {
			// The existing JDO is registered with a no-op update so later lookups in this
			// transaction find it in updateMap.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			if (existingJdo != null) {
				if (existingJdo.hasAttrPrios() != false) {
	                attrPriosFromDb = (String)existingJdo.getAttrPrios();
	
					if (attrPriosFromDb != null)
					{
				   		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
				}
			} 

			// Track the sourceToken-to-GUID mapping.
			try {
				if(obj.hasSourceToken())
				{
					stknGuidMap.put(((ApacheServer)obj).getSourceToken(), existingJdo.getGuid());
				}
				else
				{
					// objects without a source token share the "" key, which maps to a Set of GUIDs
					if(stknGuidMap.containsKey(""))
					{
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						
						// refresh the map to ensure the guid is added
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					}
					else
					{
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);
					}					
				}
			} catch (AttributeNotSetException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			if (existingJdo.getDeleted()) 
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// keep the lower of the stored and the requested priority
			if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// There are three cases. If the stored JDO is this class or a subclass, it is updated
			// in place. If it is a superclass, it is morphed into a new ApacheServerJdo. If it is
			// an unrelated class, an error is logged and nothing is updated.
			if (ApacheServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// if our subclass IS assignable from existingJdo's class, then
				// we can just update that directly.
				try {
					((ApacheServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// refresh the runId if it differs from the request's
				if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{							
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(ApacheServerJdo.class)) {
				// Handle Class morphing
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				
				// create new JDO object that we store.  Copy any Primary Keys so we store the
				// old primary key
				ApacheServerJdo jdo = null;
				try 
				{
					jdo = new ApacheServerJdo(existingJdo.getGuid(), ctx);
					// The morphed JDO keeps the stored primary key, so it replaces the existing
					// row instead of adding a new one under a fresh key.
					jdo.setPk(existingJdo.getPk()); // set the primary key
				} 
				catch (AttributeNotSetException ex) 
				{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				
				// copy the old object to the new one and attempt to morph.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
	try {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "ApacheServerJdo", existingJdo.getClass().getName() }));
	} catch (AttributeNotSetException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}
}
		}
		ApacheServerJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The JDO is looked up again after the updates, so the caller gets the instance now
			// registered in updateMap for the top GUID.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (ApacheServerJdo)bjdo;
		}
		catch (ClassCastException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				try {
					bjdo.getGuid();
					throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
				} catch (AttributeNotSetException iex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				} catch (GuidExistsException iex) { 
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
					throw iex;
				}
		}
		
		// A null result is logged but not thrown; callers must handle a null return.
		if (objToReturn == null || !(objToReturn instanceof ApacheServerJdo)) {
			findJdoTest(obj, ctx, updateMap);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ApacheServerJdo"}));
		}
		
		return objToReturn;
	}

    /**
     * The parameter order differs from persistJdo(obj, stknGuidMap, ctx), to which this delegates.
     */
    public static ApacheServerJdo persistJdo3(ApacheServer obj, TopologyActionContext ctx, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException 
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.apache.ApacheServer, TopologyActionContext, Map");
		ApacheServerJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.apache.ApacheServer, TopologyActionContext, Map");
		return returnValue;
	}

	public static BaseJdo getJdoByGuid(ApacheServer obj, TopologyActionContext ctx) 
	{
		try
		{
			if (obj.hasGuid() && obj.getGuid() != null)
				return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
		
		return null;
	}

	/**
	 * This returns null when GUID computation or loading fails. It throws MissingKeyException only
	 * when neither a master nor a top GUID can be derived.
	 */
	public static BaseJdo getJdo(ApacheServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		// START GUID COMPUTE
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		} 
		// END GUID COMPUTE
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid != null) {
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			} 
		} else {
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				throw new MissingKeyException();
			}
		}
		return null;
	}

	/**
	 * The search uses the top GUID against JDOs already queued in updateMap, then the master GUID
	 * against the store. It returns null when there is no master GUID and throws when there is no
	 * top GUID.
	 */
	public static BaseJdo findJdo(ApacheServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// START GUID COMPUTE
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) 
		{
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// END GUID COMPUTE

		
		// If updates later on in this transaction reference this class
		// we need to look up the guid in the update map first.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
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
		
		if(masterGuid == null)
			return null;
		else
			return getJdoByGuidInternal(masterGuid, ctx);

	}

	/**
	 * The search tries this class first, then the superclass search. MissingKeyException is thrown
	 * only when both searches report a missing key.
	 */
	public static BaseJdo findJdo(ApacheServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
	{
		boolean missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
			{
				return jdo;
			}
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		try
		{
			return WebServerJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey)
			{
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.apache.ApacheServer");
			}
		}
		return null;
	}
	
	/** 
	 * Find the JDO object for this obj without looking in super classes.
	 */ 
	public static BaseJdo findSpecificJdo(ApacheServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
	{
		Map objKeys = null;
		// If updates later on in this transaction reference this class
		// we need to look up the guid in the update map first.
		try
		{
		Set updatedJdos = updateMap.getJdos();
		// The keys are computed once for the whole scan and cleared in the finally block whether
		// or not a match is returned.
		objKeys = getJdoKeys(obj, ctx, updateMap);
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if ((j instanceof ApacheServerJdo)) {
				if (((ApacheServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
		}
		}
		finally
		{
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}
		
		return null;
	}
	public static BaseJdo findJdoTest(ApacheServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}
		return WebServerJdo.findJdoTest(obj, ctx, updateMap);
	}
	
	/** 
	 * Find the JDO object for this obj without looking in super classes, comparing
	 * with sameJdoTest against the JDOs in the update map first.
	 */ 
	public static BaseJdo findSpecificJdoTest(ApacheServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// If updates later on in this transaction reference this class
		// we need to look up the guid in the update map first.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof ApacheServer) {
				if (((ApacheServerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}
		
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}
		
		return null;
	}
	/**
	 * The first key is primarySAP plus keyName, and both must be present and match. Otherwise the
	 * alternate key managedSystemName alone must match. A key missing from objKeys counts as a
	 * mismatch.
	 */
	public boolean sameJdo(ApacheServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
			// Check primarySAP
			if (objKeys.get("primarySAP") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
				// findLatestValue is used so that values pending in updateMap take part in the
				// comparison, not only committed ones.
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) { notSame = true; }
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			// Check keyName
			if (objKeys.get("keyName") != null) {
				String objVal = (String)objKeys.get("keyName");
				String jdoVal = (String)findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) { notSame = true; }
			} else {
				notSame = true;
			}
		}

		if (!notSame) { return true; }

		notSame = false;

		// EXPLICIT ALTERNATE KEY CODE
		if (!notSame) {
			// Check managedSystemName
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) { notSame = true; }
			} else {
				notSame = true;
			}
		}

		if (!notSame) { return true; }

		return false;
	}

	/**
	 * Unlike sameJdo, an attribute the object does not have is skipped rather than treated as a
	 * mismatch. An object with neither primarySAP nor keyName therefore matches on the first key.
	 * An exception counts as a mismatch.
	 */
	public boolean sameJdoTest(ApacheServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		if (!notSame) {
			// Get the latest changes that may have been set in 
			// updateMap since last commit.

			// Check primarySAP
			try {
				if(obj.hasPrimarySAP()){
					BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) { 
						notSame = true; 
// new Exception() is passed only to capture the current stack trace in the log.
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.apache.ApacheServer", jdoVal, objVal}), new Exception());
					}
				} 
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.apache.ApacheServer", "primarySAP"}), new Exception());
				notSame = true;
			} //end catch
		}

		// Check keyName
		try {
			if (!notSame && obj.hasKeyName()) {
				// The key is reduced to the 192-character stored form before comparing, so long
				// names still match their stored value.
				String objVal = purifyString(obj.getKeyName(), 192);
				String jdoVal = (String)findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) { 
					notSame = true;
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.apache.ApacheServer", jdoVal, objVal}), new Exception());
				}
			} 
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.apache.ApacheServer", "keyName"}), new Exception());
			notSame = true;
		} //end catch

		if (!notSame) { return true; }

		notSame = false;

		// EXPLICIT ALTERNATE KEY CODE
		if (!notSame) {
			// Check managedSystemName
			try {
				if(obj.hasManagedSystemName()){
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) { 
						notSame = true;
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.apache.ApacheServer", jdoVal, objVal}), new Exception());
					}
				} 
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.apache.ApacheServer", "managedSystemName"}), new Exception());
				notSame = true;
			} //end catch
		}

		if (!notSame) { return true; }

		return false;
	}

	/**
	 * Only attributes the object actually has are added. A lookup that fails is logged and its key
	 * omitted, which sameJdo then treats as a mismatch.
	 */
	public static Map getJdoKeys(ApacheServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	{
		Map keys = new HashMap(13);
		try {
			if(obj.hasPrimarySAP()){
				// This stores the resolved BindAddressJdo rather than the model object, so sameJdo
				// can compare it against stored JDOs.
				keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
			} 
		} catch (AttributeNotSetException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.apache.ApacheServer", "primarySAP"}), new Exception());
		} catch (MissingKeyException mkex) { 
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		} //end try/catch

		try {
			if(obj.hasKeyName()){
				keys.put("keyName", purifyString(obj.getKeyName(), 192));
			} 
		} catch (AttributeNotSetException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.apache.ApacheServer", "keyName"}), new Exception());
		} //end try/catch

		// EXPLICIT ALTERNATE KEY CODE
		try {

			if(obj.hasManagedSystemName()){
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			} 
		} catch (AttributeNotSetException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.apache.ApacheServer", "managedSystemName"}), new Exception());
		} //end try/catch

		return keys;
	}


	/**
	 * Check whether the passed JDO object is similar to the current object.
	 * Only the key fields are compared.
	 * @param obj JDO object to be compared.
	 * @return true if the objects are similar.
	 */
	public boolean similarJdo(ApacheServerJdo obj) {
		if (obj == null) { return false; }
		boolean notSimilar = false;

		if (!notSimilar) {
			// Check primarySAP
			if (jdoGetprimarySAP_(this) != null) { 
				if (jdoGetprimarySAP_(obj) != null) { 
					if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) { notSimilar = true; }
				} else { notSimilar = true; }
			} else { notSimilar = true; }
		}

		if (!notSimilar) {
			// Check keyName
			if (jdoGetkeyName_(this) != null) { 
				if (jdoGetkeyName_(obj) != null) { 
					if (!jdoGetkeyName_(this).equals(jdoGetkeyName_(obj))) { notSimilar = true; }
				} else { notSimilar = true; }
			} else { notSimilar = true; }
		}

		if (!notSimilar) { return true; }

		notSimilar = false;

		// EXPLICIT ALTERNATE KEY CODE
		if (!notSimilar) {
			// Check managedSystemName
			if (jdoGetmanagedSystemName_(this) != null) { 
				if (jdoGetmanagedSystemName_(obj) != null) { 
					if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) { notSimilar = true; }
				} else { notSimilar = true; }
			} else { notSimilar = true; }
		}

		if (!notSimilar) { return true; }

		return false;
	}


	/** 
	 * Update the JDO representation from the passed object.  JDO 
	 * information in <b>obj</b> is applied to the current JDO.
	 * 
	 * @param obj   Object with update information
	 * @param guidMap   A list of GuidResult objects representing the candidate list of GUIDS
	 * @param ctx  context with runid, etc
	 * @param processedObjs  Set of objects updated in this transaction
	 * @param updateMap   Updates to the database storage will be added to this structure
	 * @param stknGuidMap   a java.util.Map used to map sourceToken to Guid
	 * @param attrPriosFromDb   attribute priorities stored with the existing object, or null
	 * 
	 * @throws MissingKeyException  Thrown if necessary key information is missing from the obj instance
	 * @throws GuidExistsException  Thrown when an object with the same GUID but different keys exists.
	 */
	public void updateJdoByObj(ApacheServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
				   		 throws MissingKeyException, GuidExistsException 
	{
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames =  updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.web.apache.ApacheServer");
        Guid mssGuid = ctx.getMssGuid();
        // This value stays in place when apc_ is null, in which case prioritization is skipped
        // entirely.
        int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if(apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// An object already handled in this transaction returns at once, which stops recursion
		// over circular references.
		if (processedObjs.contains(obj)) { return; }
		try {
			// SET BIDI FORMAT
			// -- if BIDI_FORMAT is already set on this JDO, it is kept.
			// AUTOSET BIDI FORMAT
			// STEP 1:  OVERRIDE WITH THE OBJECT'S BIDI FLAG
			// STEP 2:  IF NO OVERRIDE, CHECK CONTEXT FOR BIDI
			boolean endLookup = false;
			boolean bidiTransform = true;
			String bidiFormat = null;
			// A bidi format already stored on this JDO wins over both the object's flag and the
			// context.
			if(hasBidiFormat())
			{
				bidiFormat = getBidiFormat();
			}
			if(obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 takes the object's own format, and flag 1 auto-detects one. Flags 3 and 4
				// disable the transform. Any other flag, or no flag at all, falls through to the
				// context.
				if ( bidiFlag == 2 )  
				{
						endLookup = true;
						if(bidiFormat == null)
						{
							if (obj.hasBidiFormat())
							{
								bidiFormat = obj.getBidiFormat();
							}
						}
				} 
				else if ( bidiFlag == 1 )  
				{
						endLookup = true;
						if(bidiFormat == null)
						{
							bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
						}
				}
				else if ( bidiFlag == 3 ||
							bidiFlag == 4 )    
				{
						endLookup = true;
						bidiTransform = false;
				} 
			}
			
			if(endLookup == false)
			{
				// step 2 -- check context (never wrap if context value is null)
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if(ctxBidiFormat == null)
				{
					bidiTransform = false;
				}
				else
				{
					if(bidiFormat == null)
					{
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// END AUTOSET BIDI FORMAT 
			
			if(bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{
				obj.setBidiFormat(bidiFormat);
			}
			else
			{
				obj.setBidiFormat(null); // clear an unset or invalid bidi format
			}
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");

			// The superclass attributes are updated before the container relationship is set.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			// Set this object into relevant relationship fields and collections
			try {

			// set container
				if (obj.hasContainer()) {
					BaseJdo bj = null;
				try {
						// The container is persisted first so that its JDO can be stored as the
						// relationship value.
						bj = (ApacheWebContainerJdo)persistOther(obj.getContainer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

					// If prioritization is enabled, determine whether 
					// incoming data source has sufficient priority to 
					// set this attribute
					boolean shouldWrite = true;
					if (apc_ != null)
					{
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
							attrsAndDataSourcesInDb, classNames, "container");
					}
					if (shouldWrite)
					{
						updateMap.add(this, new JdoObjectUpdate(this, "container", bj, false, com.seldelor.platform.model.topology.relation.Contains.class, false));
				   		// Attribute names are recorded lower-cased, keyed to the data source id
				   		// that set them.
				   		String tmp = ("container").toLowerCase();
				   		Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } //Attribute not set 

		} catch (Exception ex) {
// Exceptions other than MissingKeyException and GuidExistsException are rethrown as
// MissingKeyException.
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) { throw (MissingKeyException)ex; }
			else if (ex instanceof GuidExistsException) { throw (GuidExistsException)ex; }
			else { throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); }
		}
		
	}

	/** 
	 * Copy this JDO to the passed JDO object.  All direct properties
	 * are copied, and pointers to other JDO objects are copied. The copyToJdo
	 * object pointed to is NOT copied.<p>	
	 * 
	 * @param copyToJdo  	Object to copy this instance to.
	 * @param updateMap  	update map passed on to the super class
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		ApacheServerJdo jdo;
		// The superclass fields are already copied before the type check, so a wrong target type
		// is copied only partly.
		if (!(copyToJdo instanceof ApacheServerJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		} else { jdo = (ApacheServerJdo)copyToJdo; }
		try {
			// copy the container reference
			if (jdoGetcontainer_(this) != null) {
				// Only the reference is copied, so both JDOs point at the same container.
				jdoSetcontainer_(jdo,jdoGetcontainer_(this));
			}
		} catch (Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); }
	}
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set lockedSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, lockedSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set lockedSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, lockedSet);
	}

	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}
	/**
	 * Compare the passed JDO object to this object, including the container.
	 * 
	 * @param o The object to compare to.
	 * @param includeDynamic  false means do not include 'dynamic' properties in comparison
	 * @param includeDeep  passed on to the nested comparisons
	 * @return results holding the differences between this object and o.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());  
    }
    
    
    /**
     * @param refMap TwoDimensionalMap used to detect objects already compared.  Start with an empty map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        // A pair already recorded in refMap returns a result with no nested differences, which
        // stops endless comparison of cyclic graphs.
        if ( refMap.get(this, o) != null ) {
       		return new ObjectCompareResults(this, (Object)o);
        } 

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		ApacheServerJdo obj;
		// If o is not an ApacheServerJdo, only the superclass differences are returned.
		try { obj = (ApacheServerJdo)o; } catch (Exception ex) { return results; }
		
		// Check container
		if (jdoGetcontainer_(this) == null && jdoGetcontainer_(obj) != null)
		{
log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheServerJdo - Diff = container");
				results.addNestedResults( 
					"container", 
					new ObjectCompareResults(null, (Object)jdoGetcontainer_(obj)));
		} 
		else if (jdoGetcontainer_(this) != null && jdoGetcontainer_(obj) == null)
		{
log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheServerJdo - Diff = container");
				results.addNestedResults( 
					"container", 
					new ObjectCompareResults(((BaseJdo)jdoGetcontainer_(this)), null));
		}
		else if (jdoGetcontainer_(this) != null || jdoGetcontainer_(obj) != null)
		{
        	ObjectCompareResults nested = jdoGetcontainer_(this).compareJdo((BaseJdo)jdoGetcontainer_(obj), includeDynamic, includeDeep, refMap);
        	if (!nested.isEmpty())
        	{
				results.addNestedResults( 
					"container", 
					nested);
			}
		}
		
		
		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());  
    }
    
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if ( refMap.get(this, o) != null ) {
       		return new ObjectCompareResults(this, (Object)o);
        } 

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		ApacheServerJdo obj;
		try { obj = (ApacheServerJdo)o; } catch (Exception ex) { return results; }
		
		// Check container
		if (jdoGetcontainer_(this) == null && jdoGetcontainer_(obj) != null)
		{
log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheServerJdo - Diff = container");
				results.addNestedResults( 
					"container", 
					new ObjectCompareResults(null, (Object)jdoGetcontainer_(obj)));
		} 
		else if (jdoGetcontainer_(this) != null && jdoGetcontainer_(obj) == null)
		{
log_.debug("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheServerJdo - Diff = container");
				results.addNestedResults( 
					"container", 
					new ObjectCompareResults(((BaseJdo)jdoGetcontainer_(this)), null));
		}
		else if (jdoGetcontainer_(this) != null || jdoGetcontainer_(obj) != null)
		{
	        	ObjectCompareResults nested = jdoGetcontainer_(this).compareJdoForMerge((BaseJdo)jdoGetcontainer_(obj), includeDynamic, includeDeep, refMap);
	        	if (!nested.isEmpty())
	        	{
				results.addNestedResults( 
					"container", 
					nested);
			}
		}
		
		
		return results;
	}



	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// This matches rows with this object's GUID whose version is not 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, ApacheServerJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	/**
	 * A missing class becomes NoClassDefFoundError. This happens inside static initialisation, so
	 * the class fails to load rather than running with a null Class.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * This is read during static initialisation, and static fields initialise in textual order. It
	 * must hold the superclass's managed-field count before the registration block and any
	 * field-number arithmetic run. Every own field's absolute number is this count plus its
	 * relative index.
	 */
	private static int jdoInheritedFieldCount = WebServerJdo.jdoGetManagedFieldCount();
	
	static Class webServerJdoClass;
	/**
	 * The resolved Class is cached in a static, so later lookups reuse it instead of calling
	 * Class.forName again.
	 */
	private static Class jdoPersistenceCapableSuperclass = webServerJdoClass != null ? webServerJdoClass : (webServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.WebServerJdo"));
	static Class apacheWebContainerJdoClass;
	static Class apacheServerJdoClass;
	/**
	 * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays indexed by relative field
	 * number. Adding a persistent field means extending all three in the same position and adding
	 * a case to every field switch below.
	 */
	private static String[] jdoFieldNames = {"container_"};
	private static Class[] jdoFieldTypes = {apacheWebContainerJdoClass != null ? apacheWebContainerJdoClass : (apacheWebContainerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheWebContainerJdo"))};
	private static byte[] jdoFieldFlags = {26};
	static {
// This registers the metadata and a prototype instance with the JDO runtime. It runs after the
// field arrays above, because static initialisers execute in source order.
JDOImplHelper.registerClass(apacheServerJdoClass != null ? apacheServerJdoClass : (apacheServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheServerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ApacheServerJdo()
);
}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		ApacheServerJdo result = new ApacheServerJdo();
		// The state manager is attached before the key fields are copied from the object id.
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		ApacheServerJdo result = new ApacheServerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}
	/**
	 * This is one own field (container_) plus everything inherited. A subclass of this class would
	 * number its own fields starting from this total.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 1 + WebServerJdo.jdoGetManagedFieldCount();
	}
	public void jdoReplaceField(int fieldNumber) {
		// Field numbers are absolute across the hierarchy. Subtracting the inherited count gives
		// this class's own index. A negative result belongs to a superclass and is delegated.
		// Example: if the superclass hierarchy manages 40 fields, container_ is absolute field 40
		// and relative field 0.
		int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		switch (relativeFieldNumber) {
			case 0:
				container_ = (ApacheWebContainerJdo)jdoStateManager.replacingObjectField(
                        this, fieldNumber);
				return;
			default:
				throw new IllegalArgumentException();
        }
	}
	public void jdoReplaceFields(int[] fields) {
		for (int i = 0;
			i < fields.length;
			i++) {
			jdoReplaceField(fields[i]);
		}
	}
	
	public void jdoProvideField(int fieldNumber) {
		int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (relativeFieldNumber) {
			case 0:
				jdoStateManager.providedObjectField(
                        this, fieldNumber, container_);
				return;
			default:
				throw new IllegalArgumentException();
        }
	}
	public void jdoProvideFields(int[] fields) {
		for (int i = 0;
			i < fields.length;
			i++) {
			jdoProvideField(fields[i]);
		}
	}
	
	protected void jdoCopyField(ApacheServerJdo original, int fieldNumber) {
		int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			super.jdoCopyField(original, fieldNumber);
			return;
		}
		switch (relativeFieldNumber) {
			case 0:
				container_ = (ApacheWebContainerJdo)original.container_;
				return;
			default:
				throw new IllegalArgumentException();
        }
	}
	public void jdoCopyFields(Object other, int[] fields) {
		ApacheServerJdo objVal = (ApacheServerJdo)other;
		// Copying fields requires both instances to share the same non-null state manager.
		// Otherwise an exception is thrown before any field is touched.
		if (objVal.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
		if (jdoStateManager == null) throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++) {
			jdoCopyField(objVal, fields[i]);
		}
	}
	
	/**
	 * A transient instance (no state manager) reads the field directly. A managed instance reads
	 * directly only when the field is already loaded, and otherwise asks the state manager to
	 * supply it.
	 */
	public static final ApacheWebContainerJdo jdoGetcontainer_(ApacheServerJdo objVal) {
		if (objVal.jdoStateManager == null) {
			return objVal.container_;
		}
		if (objVal.jdoStateManager.isLoaded(objVal, jdoInheritedFieldCount + 0)) {
			return objVal.container_;
		} else {
			return (ApacheWebContainerJdo)objVal.jdoStateManager.getObjectField(objVal, jdoInheritedFieldCount + 0, objVal.container_);
		}
	}
	public static final void jdoSetcontainer_(ApacheServerJdo objVal, ApacheWebContainerJdo value) {
		if (objVal.jdoStateManager == null) {
			objVal.container_ = value;
			return;
		}
		// The write goes through the state manager with both old and new values, so the change is
		// tracked for persistence. Assigning container_ directly on a managed instance skips that.
		objVal.jdoStateManager.setObjectField(objVal, jdoInheritedFieldCount + 0, objVal.container_, value);
	}
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		// jdoPreSerialize runs before default serialization so that the state manager can prepare
		// the managed fields before they are written.
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -8010962196885794235L;
	/**
	 * Read and write this through jdoGetcontainer_ and jdoSetcontainer_. Direct access bypasses
	 * loading and change tracking on managed instances.
	 */
	public ApacheWebContainerJdo container_;
}
