package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.IsCausedBy;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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
 * JDO wrapper class for com.seldelor.platform.model.topology.relation.IsCausedBy
 */

public class IsCausedByJdo extends RelationshipJdo
	implements IsCausedBy, PersistenceCapable
{
	private static Logger log_ = LogFactory.getLogger(IsCausedByJdo.class);
	/**
	 * This is the model interface name, not this JDO class. getClassName reports it.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.IsCausedBy";
	
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Creates the JDO with the given GUID, or with a newly generated one
	 * if guid is null.
	 */
	public IsCausedByJdo(Guid guid, TopologyActionContext ctx)
	{
		
		try 
		{
			// attempt to set instance variables, which are inherited from BaseJdo.
			if (guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			
			// PK of guid+version
			setPk(constructPk(getGuid(), ctx.getVersion()));

			setVersion(ctx.getVersion());

			setRunId(ctx.getRequestContext().getRunId());	
			setPriority(ctx.getRequestContext().getPriority());
			
			setDeleted(false);
			
			// The user name is recorded only for regular users. Everything else is recorded as
			// created by "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
			    setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// At creation, the last modifier is the creator.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			
			setAttrPrioCache();
			
		} catch (Exception ex)
		{
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	public IsCausedByJdo()
	{
		// Used by JDO registration and jdoNewInstance, so only the attribute-priority cache is set
		// up.
		setAttrPrioCache();
	}
	
	/**
	 * Returns all objects of this class from the store, including
	 * subclass objects unless excludeSubclass is set.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		
		return getAll(IsCausedByJdo.class, ctx.getVersion(), excludeSubclass, pm);
		
	}
	
	/**
	 * Same as getAll(...) but restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		
		return getAllWithRunId(IsCausedByJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Garbage-collects objects of this class.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo (IsCausedByJdo.class, ctx.getVersion(), ctx);
	}
	
	public Map getAllAttributes() 
	{
		Map m = super.getAllAttributes();
		return m;
	}
	
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		
		String displayName = "";	
		String attrsValue = "";
		boolean errorFlag = false;
		
		// NamingRule0: the type attribute
		log_.debug("temporary hack");
		boolean disabledFlag = false;
		disabledFlag = false;
		
		if (hasType()) {
			// A null type becomes the string "null" here, because "" + null is "null". It is not
			// treated as empty.
			attrsValue = "" + getType();
		} else {
			errorFlag = true;
		}
		
		if (errorFlag || attrsValue == null || attrsValue.equals("")) {
			log_.debug("attribute type not set");
			
			// get Naming Rule
			displayName = generateDisplayNameWithNamingRule0();
			
			// check not null
			if (displayName == null || displayName.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
			
		} else {
			displayName += attrsValue;
		}
	
		// The result is purified to 192 characters.
		String s = purifyString(displayName, 192);
		return s;
	}
	
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		
		String displayName = "";
		String attrsValue = "";
		boolean errorFlag = false;
		boolean disabledFlag = false;
		boolean disabledExistsFlag = false;
		
		// get attribute type
		disabledFlag = false;
		if (hasType()) {
			attrsValue = "" + getType();
		} else {
			errorFlag = true;
		}
		
		if (disabledFlag && !disabledExistsFlag) {
			log_.debug("attribute type is disabled and not set");
		} else if (disabledFlag && disabledExistsFlag || errorFlag || attrsValue == null || attrsValue.equals("")) {
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			displayName += attrsValue;
		}
		
		// get attribute source
		disabledFlag = true;
		if (hasSource()) {
			attrsValue = "" + getSource().getGuid();
		} else {
			errorFlag = true;
		}
		
		if (disabledFlag && !disabledExistsFlag) {
			log_.debug("attribute source is disabled and not set");
		} else if (disabledFlag && disabledExistsFlag || errorFlag || attrsValue == null || attrsValue.equals("")) {
			log_.debug("attribute source not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			displayName += ":" + attrsValue;
		}
		
		// get attribute target
		disabledFlag = true;
		if (hasTarget()) {
			attrsValue = "" + getTarget().getGuid();
		} else {
			errorFlag = true;
		}
		
		if (disabledFlag && !disabledExistsFlag) {
			log_.debug("attribute target is disabled and not set");
		} else if (disabledFlag && disabledExistsFlag || errorFlag || attrsValue == null || attrsValue.equals("")) {
			log_.debug("attribute target not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			displayName += ":" + attrsValue;
		}
		
		return displayName;
	}
	
	/**
	 * Writes the object to the store via JDO, using a new source token map.
	 */
	public static IsCausedByJdo persistJdo(IsCausedBy obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.IsCausedBy, TopologyActionContext)");
		IsCausedByJdo returnValue = null;
		// A fresh map is used, so the source tokens it collects are discarded after the call.
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.IsCausedBy, TopologyActionContext)");
		return returnValue;
	}
	
	/**
	 * Computes the GUIDs of the object, merges competing master objects if
	 * reconciliation merging is enabled, and writes the object to the store
	 * via JDO.
	 */
	public static IsCausedByJdo persistJdo(IsCausedBy obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.IsCausedBy, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Merging of competing masters runs only when both reconciliation settings are
			// enabled.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{ 
				List masterGuids = getGuidMasters(obj, guidMap);
				// More than one master guid means the object matched several stored objects. One
				// of them is kept as the durable master and the others are merged into it.
				if (masterGuids != null && masterGuids.size() > 1)
				{
			    // we found matches to more than one master object --> TIE!
				  // pick one of them as the durable master
					BaseJdo durableJdo = null;
					ArrayList masterJdos = new ArrayList();
					Guid aMasterGuid;
					int i;
					for (i=0; i<masterGuids.size(); i++)
					{
						aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// remove the one we have selected as durable from the list of masters to merge in
					masterJdos.remove(durableJdo); 
					GuidResult gResult = getGuidResult(guidMap, obj);					
					List guids = gResult.getGuidList();
					// place the durable guid first
					Guid durableGuid = durableJdo.getGuid();
					// Moves the durable guid to the front of the object's guid list. For example,
					// [g2, g1, g3] with durable g1 becomes [g1, g2, g3]. If the guid was not in
					// the list, the list simply gains it at the front.
					guids.remove(durableGuid);
          guids.add(0, durableGuid);
          // now merge the transient master JDOs into the durable one
          BaseJdo transientJdo;
					for (i=0; i<masterJdos.size(); i++)
					{
						transientJdo = (BaseJdo) masterJdos.get(i);
						// A master guid with no stored JDO leaves a null entry, which is skipped.
						if (transientJdo != null)
						{
				  		// Merges go into the same updateMap that is written below, so they are
				  		// stored together with this object.
				  		MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);						  										
				 		}
				 	}						 			
					}
				}
			}
			if (props.getTopomgrGuidAliasing())
			{
			  // record guid aliases
				correlateGuids(guidMap,ctx.getVersion());
			}
		} catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// All updates are collected first and then written in one pass. The guid aliases are
		// rewritten only after the store has been updated.
		IsCausedByJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);
		updatePersistentStore(updateMap, ctx,stknGuidMap);
		
		// Update the primary guid for all guids
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();		
			try 
			{
				updateGuids(guidMap, conn);
			} finally
			{
			// The connection is closed on every path, and a failure to close is only logged.
			try	{ conn.close(); } catch (Exception ex){log_.error("Unexpected error", ex); }
			}
		}
		log_.debug("Updating GUIDs - done");
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.IsCausedBy, Map, TopologyActionContext)");
		return jdo;
	}
		
	/**
	 * Writes the object to the update map via JDO, creating a new JDO,
	 * updating the existing one, or morphing an existing superclass JDO.
	 *
	 * As objects are created and/or updated, they get added to processedObjs,
	 * so that the same object is not created twice in a single call to
	 * persistJdo()
	 */
	public static IsCausedByJdo persistJdo(IsCausedBy obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
	  String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) 
		{
			
			// assign a master GUID before creating instance of IsCausedByJdo
			Guid masterGuid = getTopGuid(guidMap, obj);			
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			IsCausedByJdo jdo = new IsCausedByJdo(masterGuid, ctx);	
			try
			{
				if(obj.hasSourceToken())
				{
					  stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else
				{
					// An object without a source token records its guid in a Set stored under the
					// key "". An object with a token maps that token to a single Guid. Readers of
					// stknGuidMap must therefore expect both value types.
					if(stknGuidMap.containsKey(""))
					{
						Set s=(Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s=new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			} 
	    // The entry must be in the update map before updateJdoByObj runs. Recursive persists of
	    // related objects, and the lookup at the end of this method, search updateMap by guid.
	    // Without the entry they would not find this JDO and could create a second one.
	    updateMap.add(jdo, new JdoNewUpdate(jdo)); // IMPORTANT - map entry should exist

			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// Write all attributes and relationships of related class which are
			// inherited from BaseObject.
			try
			{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
					updateMap,stknGuidMap,attrPriosFromDb);
			}
			catch (GuidExistsException ex) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} 
		else {
	
			// Registering the stored JDO with a no-op update lets later lookups in this call find
			// it in memory rather than querying the store again.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); // IMPORTANT - map entry should exist
			if(existingJdo != null && existingJdo.hasAttrPrios())
			    {
			  attrPriosFromDb = existingJdo.getAttrPrios();
			  if(attrPriosFromDb != null){
			      log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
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
					if(stknGuidMap.containsKey(""))
					{
						Set s=(Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s=new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			} 
			
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); // IMPORTANT - map entry should exist
			}
			
			// The priority is replaced only by a numerically smaller request priority. For
			// example, a stored 5 with a request of 3 becomes 3, while a request of 7 leaves it at
			// 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); // IMPORTANT - map entry should exist
			}
	
			// There are three cases. If the stored JDO is this class or a subclass, it is updated
			// in place. If it is a superclass, it is morphed into a new IsCausedByJdo with the
			// same guid and pk. If it is an unrelated class, only an error is logged and nothing
			// is written for the object.
			if (IsCausedByJdo.class.isAssignableFrom(existingJdo.getClass())) 
			{
				try
				{
					((IsCausedByJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);	
				}
				catch (GuidExistsException ex) 
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(IsCausedByJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				IsCausedByJdo jdo;
				try
				{
					jdo = new IsCausedByJdo(existingJdo.getGuid(), ctx);
											  
					// copy PK from discarded JDO which matched master guid
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// Attributes are copied onto the new JDO before morphJdo swaps it in.
				// updateJdoByObj runs last, so the incoming values are applied after the copied
				// ones.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);	
				}
				catch (GuidExistsException ex) 
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else 
			{
				// incompatible object
				try
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
						new Object[] {existingJdo.getGuid().toString(),
								"IsCausedByJdo", existingJdo.getClass().getName()}));
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
	
		IsCausedByJdo objToReturn = null;
		BaseJdo bjdo = null;
		try 
		{
			// The JDO is looked up again by top guid after all updates. The cast fails when the
			// match is of an incompatible class, and that case is turned into a
			// GuidExistsException carrying the existing JDO.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (IsCausedByJdo) bjdo;
		} catch (ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try
			{
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		
		// A null return is possible here. findJdoTest is called only for its mismatch logging, and
		// its result is discarded.
		if (objToReturn == null || !(objToReturn instanceof IsCausedByJdo))
		{
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"IsCausedByJdo"}));
		}
		
		return objToReturn;
	}
	
	public static IsCausedByJdo persistJdo3(IsCausedBy obj, TopologyActionContext ctx,  Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
{
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.IsCausedBy, TopologyActionContext, Map");
	IsCausedByJdo returnValue = null;
	// Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
	returnValue = persistJdo(obj,stknGuidMap, ctx);
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.IsCausedBy, TopologyActionContext, Map");
	return returnValue;
}
	  
	/**
	 * Looks up the JDO by the GUID of the given object.
	 */
	public static BaseJdo getJdoByGuid(IsCausedBy obj, TopologyActionContext ctx)
	{
		try 
		{
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			
			return getJdoByGuid(obj.getGuid(), ctx);
			
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
		
	}
	
	/**
	 * Computes the GUIDs of the object and looks up the JDO of its master
	 * GUID in the store.
	 * 
	 * Normally other methods like getJdoByGuid() or persistJdo() should
	 * be used.
	 */
	public static BaseJdo getJdo(	IsCausedBy obj,
															TopologyActionContext ctx,
															JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		
		List guidMap = null;
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}		
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}		
		
		// No master guid but a top guid means the object is known only from the current update
		// set, so null is returned. Neither guid means the object lacks its keys.
		Guid masterGuid = getMasterGuid(guidMap, obj);		
		if (masterGuid == null)
		{
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			// obj exists in updateset
			
			return null;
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
	
	public static BaseJdo findJdo(IsCausedBy obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);		
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		
		// First look to see if the obj is in the updated objs first;
		// this prevents duplicate objects from being put in the updateMap
		log_.debug("Looking for object " + obj + " with GUID " + guid);
			
		// A stored JDO whose guid is unset is logged and skipped rather than stopping the search.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				try {
						if (j.getGuid().equals(guid)) {
							log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
							return j;
						}
				} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
		}

		// Without a master guid the object has no stored JDO, and the caller creates a new one.
		Guid masterGuid = getMasterGuid(guidMap, obj);		
		if (masterGuid == null) {
			return null;
		}
		
		return getJdoByGuidInternal(masterGuid, ctx);
	
	}

	/**
	 * Lookup JDO based on unique key attributes. Key attributes are
	 * determined in the findSpecificJdo() method. If no match is found, a
	 * JDO for one of it parents classes is looked up based on their keys.
	 */
	public static BaseJdo findJdo(IsCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException 
	{    
		boolean missingKey = false;

		try  
		{
			// The class-specific key lookup is tried first, then the parent lookup.
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

			if (jdo != null) 
			{
				return jdo;
			}
		}
		catch(MissingKeyException mkex) 
		{
			missingKey = true;
		}

		try
		{
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
		} 
		catch (MissingKeyException mkex) 
		{
			// MissingKeyException is raised only when both the specific and the parent lookup
			// lacked keys. If only the parent lacked them, the result is null.
			if(missingKey) 
			{
				throw new MissingKeyException("com.seldelor.platform.model.topology.relation.IsCausedBy");
			}
			else 
			{
				return null;
			}
		}
	}

	/**
	 * Find this objects JDO by its key attributes, first in the update map,
	 * then in the store.
	 */
	public static BaseJdo findSpecificJdo(IsCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

	Map objKeys = null;

	try {
	    Set updatedJdos = updateMap.getJdos();

	    objKeys = getJdoKeys(obj,ctx,updateMap);
	    Iterator iter = updatedJdos.iterator();

	    while (iter.hasNext()) {
		   BaseJdo j = (BaseJdo) iter.next();

		   if (j instanceof IsCausedByJdo) {		   
			 if (((IsCausedByJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
			 {
					return j;
			 }
		   }
	    }

	    // Query the jdo store
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);

	    if (jdo != null) {
		   return jdo;
	    }
	    
	} 
	finally {
	    // The key map is cleared on every exit path, including exceptions.
	    if (objKeys != null) {
		   objKeys.clear();
		   objKeys = null;
	    }
	}
	
	return null;

	}

	/**
	 * Lookup JDO based on unique key attributes. Key attributes are
	 * determined in the findSpecificJdoTest() method. If no match is found, a
	 * JDO for one of it parents classes is looked up based on their keys.
	 */
	public static BaseJdo findJdoTest(IsCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException 
	{

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null) 
		{
			return jdo;
		}

		return RelationshipJdo.findJdoTest(obj, ctx, updateMap);

	}

	/**
	 * Find this objects JDO, first in the update map, then in the store.
	 * 
	 * This method should only be used for testing purposes.
	 */
	public static BaseJdo findSpecificJdoTest(IsCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException 
	{		

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) 
		{
			BaseJdo j = (BaseJdo) iter.next();

			if (j instanceof IsCausedBy) 
			{
				if (((IsCausedByJdo) j).sameJdoTest(obj, ctx, updateMap)) 
				{
					return j;
				}
			}
		}

		BaseJdo jdo = null;
		jdo = getJdo(obj, ctx, updateMap);
		if(jdo != null) 
		{
			return jdo;
		}

		return null;
	}

	public boolean sameJdo(IsCausedBy obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{	
		boolean notSame = false;

		// Compare type

		if (!notSame) {
			// All three keys must be present. A key absent from objKeys counts as a mismatch, so
			// an object missing any key never matches an existing JDO here.
			if (objKeys.get("type") != null) {
				String objVal = (String) objKeys.get("type");
				String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}


		// Compare target

		if (!notSame) {

			if (objKeys.get("target") != null) {

				Guid objVal = (Guid) objKeys.get("target");
				Guid defaultVal = null;

				try {
					// If the attribute is unset, the default stays null. A null JDO value then
					// never equals the non-null object value.
					defaultVal = getTarget().getGuid();
				} catch (AttributeNotSetException ex) {}

				Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

				if (!objVal.equals(jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}


		// Compare source

		if (!notSame) {

			if (objKeys.get("source") != null) {

				Guid objVal = (Guid) objKeys.get("source");
				Guid defaultVal = null;

				try {
					defaultVal = getSource().getGuid();
				} catch (AttributeNotSetException ex) {}

				Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

				if (!objVal.equals(jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if (!notSame)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	// This method should only be used for testing purposes
	public boolean sameJdoTest(IsCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException 
	{

		boolean notSame = false;

		// Compare type

		if (!notSame) {
			try {
				// Unlike sameJdo, an attribute missing on the object is skipped and treated as
				// matching. Each mismatch is logged with a new Exception so the stack trace is
				// recorded.
				if (obj.hasType()) {

					String objVal = obj.getType();
					objVal = purifyString(objVal, 192);

					String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {"com.seldelor.platform.model.topology.relation.IsCausedBy",
									jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {"com.seldelor.platform.model.topology.relation.IsCausedBy", "type"}), new Exception());
				notSame = true;
			}
		}


		// Compare target

		try {

			if (!notSame && obj.hasTarget()) {

				Guid objVal = obj.getTarget().getGuid();
				Guid defaultVal = null;

				try {
					defaultVal = getTarget().getGuid();
				} catch (AttributeNotSetException ex) {}

				Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

				if (!objVal.equals(jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[] {"com.seldelor.platform.model.topology.relation.IsCausedBy", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.relation.IsCausedBy", "target"}), new Exception());
			notSame = true;
		}


		// Compare source

		try {

			if (!notSame && obj.hasSource()) {

				Guid objVal = obj.getSource().getGuid();
				Guid defaultVal = null;

				try {
					defaultVal = getSource().getGuid();
				} catch (AttributeNotSetException ex) {}

				Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

				if (!objVal.equals(jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[] {"com.seldelor.platform.model.topology.relation.IsCausedBy", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.relation.IsCausedBy", "source"}), new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		}
		else {
			return false;
		}

	}
  
	public static Map getJdoKeys(IsCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		Map keys = new HashMap(13);

		try {
			if (obj.hasType()) {
			    // The type is purified to 192 characters, the same limit generateDisplayName uses,
			    // so the stored and incoming values compare alike.
			    keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.relation.IsCausedBy", "type"}), new Exception());
		}

		try {
			if (obj.hasTarget()) {
			    // Attributes not set on the object are left out of the map, which makes sameJdo
			    // report a mismatch.
			    keys.put("target", ((IsCausedBy) obj).getTarget().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.relation.IsCausedBy", "target"}), new Exception());
		}

		try {
			if (obj.hasSource()) {
			    keys.put("source", ((IsCausedBy) obj).getSource().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {"com.seldelor.platform.model.topology.relation.IsCausedBy", "source"}), new Exception());
		}

	return keys;
	}

	/**
	 * Compare two IsCausedBy JDO objects for similarity by type, target
	 * and source.
	 *
	 * This method should never throw an exception.
	 */
  public boolean similarJdo(IsCausedByJdo obj) {

		// Any null type, target or source on either side makes the pair not similar. Target and
		// source are compared by guid only.
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		// Compare type

		if (!notSimilar)
		{
			if (RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_((IsCausedByJdo) obj) != null) {
				if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_((IsCausedByJdo) obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		// Compare target

		if (! notSimilar)
		{
			try {
				if (RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_((IsCausedByJdo) obj) != null) {
					if (!(getTarget().getGuid()).equals(((IsCausedByJdo) obj).getTarget().getGuid())) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			} catch (AttributeNotSetException ex) {
						notSimilar = true;
			}
		}

		// Compare source
		if (! notSimilar)
		{
			try {
				if (RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_((IsCausedByJdo) obj) != null) {
					if (!(getSource().getGuid()).equals(((IsCausedByJdo) obj).getSource().getGuid())) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			} catch (AttributeNotSetException ex) {
						notSimilar = true;
			}
		}

		if (! notSimilar)
		{
		return true;
		}
		else
		{
			return false;
		}
  }

	public void updateJdoByObj(IsCausedBy obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap,String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
		
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.relation.IsCausedBy");
		Guid mssGuid = ctx.getMssGuid();
		
		// When apc_ is null, the data source id keeps this value and the database data-source map
		// stays empty.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
	  
		if (apc_ != null)
		{
		  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// A repeated call for the same object returns here. The class name has already been
		// appended to classNames by then.
		if (processedObjs.contains(obj))
		{
			return;
		}
		
		try
		{
			String bidiFormat = null;
			boolean endLookup = false;
      boolean bidiTransform = true;
			// in case the object was created with bidiFormat set as well
			if (hasBidiFormat())
			{
	      bidiFormat = getBidiFormat();
	    }
	    if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 falls back to the object's own format, and flag 1 falls back to automatic
				// detection. Flags 3 and 4 stop the lookup with no format. Any other flag, or no
				// flag, uses the request context's format.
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

				if (ctxBidiFormat == null) {
					bidiTransform = false;
				}
				else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			
			// A missing or unrecognised format is cleared on the object, so the superclass update
			// stores none.
			if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(null);			
			}
			else {
				obj.setBidiFormat(bidiFormat);
			}
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
			
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException are rethrown unchanged. Any other
			// failure becomes a MissingKeyException.
			if (ex instanceof MissingKeyException)
			{
				throw (MissingKeyException) ex;
			}
			else if (ex instanceof GuidExistsException)
			{
				throw (GuidExistsException) ex;
			}
			else
			{
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
	}
	}
	
	/**
	 * Update the targetJdo with attribute and relationship data in this jdo.
	 *
	 * @param targetJdo - target for copy.
	 */
	public void copyJdo(BaseJdo targetJdo, JdoUpdateMap updateMap) 
	{
		// The superclass copy runs even when the target has another class. The mismatch is only
		// logged afterwards.
		super.copyJdo(targetJdo, updateMap);

		// code specific to this object goes here.
		if (!(targetJdo instanceof IsCausedByJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		IsCausedByJdo jdo = (IsCausedByJdo) targetJdo;
	}
	
	/**
	 * This clears the references to the JDOs that are contained inside this JDO,
	 * so that this JDO is placed back in a "clean" state after being persisted.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) 
	{
		super.removeJdoRefs(ctx);
	}
	
  /**
	 * This clears the references to the JDOs that are contained inside this JDO,
	 * so that this JDO is placed back in a "clean" state after being persisted.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}
	
  /**
	 * Deletes the references to the JDOs that are contained inside this JDO.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) 
	{
		super.deleteJdoRefs(ctx);
	}
	
  /**
	 * Deletes the references to the JDOs that are contained inside this JDO.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Simple method which clears the deleted flag.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Only the deleted flag is cleared. References are not restored.
		undelete();
	}
	
	/**
	 * Compare this object with another BaseJdo object.
	 * Reports differences in a ObjectCompareResults object
	 *
	 * @param o - object to compare to
	 * @param dynamic - If true, compare dynamic objects
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean dynamic, boolean deep)
	{
		return compareJdo(o, dynamic, deep, new TwoDimensionalMap());
	}
	/**
	 * Compare this object with another BaseJdo object.
	 * Reports differences in a ObjectCompareResults object
	 *
	 * @param o - object to compare to
	 * @param dynamic - If true, compare dynamic objects
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean dynamic, boolean deep, TwoDimensionalMap refMap)
	{
		// A pair already recorded in refMap gets fresh empty results instead of being compared
		// again.
		if (refMap.get(this,o) != null) return new ObjectCompareResults(this, o);
		ObjectCompareResults results = super.compareJdo(o, dynamic, deep, refMap);

		try
		{
			IsCausedByJdo obj = (IsCausedByJdo) o;
			
		} catch (Exception ex)
		{
			return results;
		}
		
		return results;
	}
	/**
	 * Compare this object with another BaseJdo object when doing a lookup for 
	 * merge.
	 * Reports differences in a ObjectCompareResults object
	 *
	 * @param o - object to compare to
	 * @param dynamic - If true, compare dynamic objects
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean dynamic, boolean deep)
	{
		return compareJdoForMerge(o, dynamic, deep, new TwoDimensionalMap());
	}
	/**
	 * Compare this object with another BaseJdo object when doing a lookup for
	 * merge.
	 * Reports differences in a ObjectCompareResults object
	 *
	 * @param o - object to compare to
	 * @param dynamic - If true, compare dynamic objects
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean dynamic, boolean deep, TwoDimensionalMap refMap)
	{
		if (refMap.get(this,o) != null) return new ObjectCompareResults(this, o);
		ObjectCompareResults results = super.compareJdoForMerge(o, dynamic, deep, refMap);

		try
		{
			IsCausedByJdo obj = (IsCausedByJdo) o;
			
		} catch (Exception ex)
		{
			return results;
		}
		
		return results;
	}
	
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// create filter which will be run against DB
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		
		// guid field accessor from RelationshipJdo
		List paramList = new Vector();
		paramList.add(RelationshipJdo.jdoGetguid_(this));
		
		PersistenceManager pm = ctx.getPersistenceManager();
		
		Object savedJdo = runQuerySingle(filter, paramDecl, paramList, IsCausedByJdo.class, pm, true);
		
		if (savedJdo != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	// ** Internal to JDO **
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;

	static
	{
		// Field numbering continues from the superclass count. Because this class declares zero
		// fields, its own range is empty and every valid index is inherited.
		jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = RelationshipJdo.class;
		jdoFieldNames = new String[0];
		jdoFieldTypes = new Class[0];
		jdoFieldFlags = new byte[0];
		// Registers the class with the JDO helper so instances can be built through
		// jdoNewInstance. The sample instance passed here comes from the no-argument constructor.
		JDOImplHelper.registerClass(IsCausedByJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
			jdoPersistenceCapableSuperclass, new IsCausedByJdo());
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o)
	{
		IsCausedByJdo jdo = new IsCausedByJdo();
		jdo.jdoStateManager = jdoStateManager;
		// Both jdoNewInstance overloads set the same flag value and must stay in step.
		jdo.jdoFlags = 1;
		// The key fields come from the object id, so the new instance starts with the identity the
		// state manager asked for.
		jdo.jdoCopyKeyFieldsFromObjectId(o);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
	{
		IsCausedByJdo jdo = new IsCausedByJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount()
	{
		return 0 + RelationshipJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int i)
	{
		// This class adds no managed fields, since all three field arrays are empty. Every
		// absolute field index below the inherited count therefore belongs to RelationshipJdo, and
		// any other index is rejected. For example, if RelationshipJdo manages 20 fields, indices
		// 0 to 19 go to super and 20 throws.
		if (i - jdoInheritedFieldCount < 0)
		{
			super.jdoReplaceField(i);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int[] is)
	{
		// Indices are dispatched one at a time, so an invalid index throws after earlier fields in
		// the array were already handled.
		for (int i = 0; i < is.length; i++)
		{
			jdoReplaceField(is[i]);
		}
	}

	public void jdoProvideField(int i)
	{
		if (i - jdoInheritedFieldCount < 0)
		{
			super.jdoProvideField(i);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] is)
	{
		for (int i = 0; i < is.length; i++)
		{
			jdoProvideField(is[i]);
		}
	}

	protected void jdoCopyField(IsCausedByJdo jdo, int i)
	{
		if (i - jdoInheritedFieldCount < 0)
		{
			super.jdoCopyField(jdo, i);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object o, int[] is)
	{
		IsCausedByJdo jdo = (IsCausedByJdo) o;
		// Fields may only be copied between instances held by the same state manager. The identity
		// check runs first, so two unmanaged instances pass it and then fail the null check below.
		if (jdo.jdoStateManager != jdoStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null)
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < is.length; i++)
		{
			jdoCopyField(jdo, is[i]);
		}
	}

	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		// Asks the state manager to load every persistent field before default serialization
		// writes them. Without this, fields not yet loaded would be written with their Java
		// defaults.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
	}

	/**
	 * Fixed stream identifier. Changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -4725691298923085730L;
} // IsCausedByJdo
