package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.SMBSAP;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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

public class SMBSAPJdo extends ServiceAccessPointJdo implements PersistenceCapable, SMBSAP {

	private static Logger log_ = LogFactory.getLogger(SMBSAPJdo.class);
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.SMBSAP";

	public String getClassName() {
		return SMBSAPJdo.OBJECT_CLASS_NAME;
	}

	/**
	 * This is the constructor for the class.
	 * 
	 * @param guid
	 *            A guid object representing the global unique identifier
	 *            associated with this object
	 */
	public SMBSAPJdo(Guid guid, TopologyActionContext ctx) {
		super();

		try {
      // A null guid gets a freshly generated unique id.
      if ( guid == null )
			   setGuid(constructGuid(IdGenerator.generateUniqueId()));
		  else
		     setGuid(guid);
      
      // Must follow setGuid, because the key is built from getGuid() and the context version. The
      // same GUID in another version gets a different key.
      setPk(constructPk(getGuid(), ctx.getVersion()));		  

			setVersion(ctx.getVersion());

			// runId and priority are taken from the request context
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user with a session is recorded as creator. Everything else is
			// recorded as "system".
			if ((ctx.getSessionContext() != null)
					&& (ctx.getSessionContext().isRegularUser() == true)) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			// At creation the last modifier is the creator.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();

		} catch (Exception e) {
			// Log an error and continue.
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}
	
	/**
	 * jdoNewInstance constructor for Kodo
	 */
	public SMBSAPJdo() {
		setAttrPrioCache();
	}

	///////////////////////////////////////////////////////////////////////////////////////
	//	Static "get all" method
	///////////////////////////////////////////////////////////////////////////////////////

	public static Collection getAll(TopologyActionContext ctx,
			boolean isNonVersioned) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(SMBSAPJdo.class, ctx.getVersion(), isNonVersioned, pm);
	}

	// ends getAll
	///////////////////////////////////////////////////////////////////////////////////////
	//	Static "get all" method filtered by runId
	///////////////////////////////////////////////////////////////////////////////////////

	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean isNonVersioned) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(SMBSAPJdo.class, ctx.getVersion(), ctx
				.getRequestContext().getRunId(), isNonVersioned, pm);
	}

	// ends getAllWithRunId

	///////////////////////////////////////////////////////////////////////////////
	//	Garbage collection
	///////////////////////////////////////////////////////////////////////////////

	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(SMBSAPJdo.class, ctx.getVersion(), ctx);
	}

	// ends gcJdo

	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();

		// Note: Attributes from superclasses to this class can be found in the
		// super class.

		return attributes;
	}

	//////////////////////////////////////////////////////////////////////////////////////
	//	generate display name based on attributes
	//////////////////////////////////////////////////////////////////////////////////////
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		// The display name is the bindAddress's display name. When it is missing or empty, the
		// fallback rule is tried. If that also gives null or empty, AttributeNotSetException is
		// thrown.
		if(hasBindAddress()){
			str += ((BaseJdo)getBindAddress()).generateDisplayName();
		}
		else{
			attrNotSet = true;
		}

		if(attrNotSet||(str==null)||(str.equals(""))){
			log_.debug("attribute bindAddress not set");
			name = generateDisplayNameWithNamingRule0();
			if(name==null||name.equals("")){
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		else{
			name += str;
		}

		return purifyString(name, 192);
	}// generateDisplayName()

	/**
	 * @return the display name built from the bindAddress, or an empty string
	 * @throws AttributeNotSetException
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		
		// check if the naming rule can be applied
		boolean disabled = false;
		boolean disabledExist = false;		
		disabled = false;
		if(hasBindAddress()){
			str += ((BaseJdo)getBindAddress()).generateDisplayName();
		}
		else{
			attrNotSet = true;
		}
		if (disabled && !disabledExist){
			log_.debug("attribute bindAddress is disabled and not set");
		}
		else if ( (disabled && disabledExist) || attrNotSet || (str==null)|| (str.equals("")) ){
			log_.debug("attribute bindAddress not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
	    else{
			name += str;
		}

		return name;
	}

	///////////////////////////////////////////////////////////////////////////////////
	//  Create a JDO object from a framework object
	///////////////////////////////////////////////////////////////////////////////////

	public static SMBSAPJdo persistJdo(SMBSAP obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_
				.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SMBSAP, TopologyActionContext)");

		SMBSAPJdo returnValue = null;
		// A fresh map is used, so the source-token associations gathered here are dropped after
		// the call.
		returnValue = persistJdo(obj, new HashMap(), ctx);
		
		log_
		.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SMBSAP, TopologyActionContext)");
		
		return returnValue;
	}// persistJDO(SMBSAP)

	public static SMBSAPJdo persistJdo(SMBSAP obj, Map stknGuidMap,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		log_
				.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.SMBSAP, Map, TopologyActionContext)");

		// use the naming enrichment service
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;

		// Collects the changes made while processing this object.
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());

			// Merging needs both reconciliation settings. With only one enabled, the GUID chain is
			// used unchanged.
			if (props.getReconciliationEnhancementsEnabled() &&
				    props.getReconciliationMergeEnabled())
			{
				
				// Check to see if this object has multiple master GUIDs
				// in its GUID chain. If so, merge the matching CIs.
				List masterGuids = getGuidMasters(obj, guidMap);
				
				// Merging starts only when the chain has more than one master GUID. Null or a
				// single master skips it.
				if (masterGuids != null && masterGuids.size() > 1) 
				{
					
					ArrayList masterJdos = new ArrayList();
					for( int i = 0; i < masterGuids.size(); i++ )
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Index-aligned with masterGuids. An entry may be null when no jdo exists
						// for that GUID, which the loop below allows for.
						masterJdos.add( i, getJdoByGuidInternal(aMasterGuid, ctx) );
					}
					
					// Out of the master GUID-related entities, determine
					// which one should be considered the "durable" CI.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					
					// The durable CI survives the merge; remove it from the
					// list of transient CIs.
					masterJdos.remove(durableJdo);
					
					// Make the durable GUID the first GUID in the GUID chain
					// of the incoming object.
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();

					// The durable GUID must head the chain before persistJdo below looks the
					// object up with it.
					Guid durableGuid = durableJdo.getGuid();
					// Remove this GUID from the List, wherever it appears.
					guids.remove(durableGuid);
					// Re-add the GUID to the first element of the list. 
					guids.add(0, durableGuid);
					
					for( int i = 0; i < masterJdos.size(); i++ )
					{
						// durableJdo will be the surviving object
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						
						if (transientJdo != null)
						{
							// Merges are only queued in updateMap. Nothing reaches the store until
							// updatePersistentStore runs below.
							MergeUtility.mergeCIs(durableJdo, transientJdo, 
												  updateMap, 0, ctx);
						}				
					
					}
					
					}
				}
				
				
			}
			
	
			if (props.getTopomgrGuidAliasing() == true) {
				// Now correlate the guid list with GuidJdo's
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable t) {
			// This is an unexpected error, but it shouldn't stop topomgr from
			// continuing.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Process the object
		SMBSAPJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);
		// Writes every queued change, including merges, only after the object itself has been
		// processed.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		// commit the GUID chain here
		log_.debug("Updating GUIDs");
		// The GUID chain is written only after the store update. It uses Kodo's connection, which
		// is always closed here; a close failure is logged and not rethrown.
		if (props.getTopomgrGuidAliasing() == true) {
			Connection conn = (Connection)((KodoPersistenceManager) ctx
					.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception e) {
					log_.error("Unexpected error", e);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		
		
		log_
		.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.SMBSAP, Map, TopologyActionContext)");
		
		return jdo;
	} // persistJDO(SMBSAP)

	/**
	 * persist (create or update) a JDO object from a framework object
	 */
	public static SMBSAPJdo persistJdo(SMBSAP obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException,
			GuidExistsException {

		String attrPriosFromDb = null;
		
		
		ctx.getAuditLog();

		ctx.getPersistenceManager();
		
		// lookup if object already exists
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			// This is a brand new object, so create a new jdo and set its GUID
			Guid masterGuid = getTopGuid(guidMap, obj);

			// A new object cannot be created without a top GUID in the chain.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
						new Object[] { obj }));
				throw new MissingKeyException();
			}

			SMBSAPJdo jdo = new SMBSAPJdo(masterGuid, ctx);
			
			try{
			// If the incoming object has a sourcetoken attached, associate
			// it with this Jdo using "stknGuidMap".
				if (obj.hasSourceToken()){
					// stknGuidMap holds two kinds of values. A real source token maps to one Guid,
					// while the empty-string key maps to a Set of Guids for every object that
					// arrived without a token. Readers must tell the two apart.
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				// If no sourcetoken, use an empty key in its place.
				else {
					// There is already at least one guid/object stored under an 
					// empty sourcetoken.  Add the current guid as well.
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} 
					// This is the first guid/object stored under an empty 
					// sourcetoken
					else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException anse){
				log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
			}		
			
			// Need to add the new object to the updateMap
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_
						.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
								ex);
				throw ex;
			}
		} else {
			// add the object to the map
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// Attribute Prio: Check the source info of the existing object
			if (null!=existingJdo && existingJdo.hasAttrPrios()) {
				// The stored object's attribute priorities go to updateJdoByObj so incoming values
				// can be weighed against the data sources already recorded.
				attrPriosFromDb = existingJdo.getAttrPrios();
			} 
			
			
			if (null!= attrPriosFromDb){
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb); 
			}
			try{
			// If the incoming object has a sourcetoken attached, associate
			// it with this Jdo using "stknGuidMap".
				if (obj.hasSourceToken()){
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				// If no sourcetoken, use an empty key in its place.
				else {
					// There is already at least one guid/object stored under an 
					// empty sourcetoken.  Add the current guid as well.
					if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} 
					// This is the first guid/object stored under an empty 
					// sourcetoken
					else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			}catch (AttributeNotSetException anse){
				log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
			}		
			
			// The object already exists, so simply update it.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false)));
			}

			// Priority only moves to a smaller number. An existing 5 with a request at 3 becomes
			// 3; a request at 7 leaves it at 5.
			if (ctx.getRequestContext().getPriority() < existingJdo
					.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"priority", new Integer(ctx
								.getRequestContext().getPriority())));
			}

			// There are three cases. The same class or a subclass is updated in place. A
			// superclass instance is morphed into a new SMBSAPJdo that keeps its GUID and primary
			// key. Any other class is only logged and not updated.
			if (SMBSAPJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {

					((SMBSAPJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
							processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// runId is refreshed after the attribute update, and only when it differs.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(
							existingJdo, "runId",
							new Long(ctx.getRequestContext().getRunId())));
				}

			} else if (existingJdo.getClass().isAssignableFrom(
					SMBSAPJdo.class)) {
				log_.debug("Need to morph - Object exists with super class "
						+ existingJdo.getClass());
				SMBSAPJdo jdo = null;
				try {
					jdo = new SMBSAPJdo(existingJdo.getGuid(), ctx);
					// Reusing the old primary key keeps the morphed object's identity. copyJdo and
					// morphJdo run first, and the incoming values are applied last so they
					// override the copied ones.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
							updateMap,stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					log_
							.error(TopomgrLocalizedMessages
									.getFormattedString("Jdo.E.19",
											new Object[] {
													existingJdo.getGuid()
															.toString(),
													"SMBSAPJdo",
													existingJdo.getClass()
															.getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.3"), ex);
				}
			}

		}

		SMBSAPJdo objToReturn = null;

		BaseJdo bjdo = null;
		try {
			// Looks the object up again after all updates are queued. A hit of an unrelated class
			// fails the cast and is reported as GuidExistsException.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SMBSAPJdo) bjdo;
		}	
		catch (ClassCastException ex){
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), ex);

			try{
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}catch (AttributeNotSetException iex){
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), iex);
			}catch (GuidExistsException iex){
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		
		
		// A missing result is logged and null is returned without an exception. findJdoTest runs
		// only for its diagnostic logging.
		if ((objToReturn == null) || !(objToReturn instanceof SMBSAPJdo)) {
			findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[]{"SMBSAPJdo"}));
		}

		return objToReturn;
	}

	public static SMBSAPJdo persistJdo3(SMBSAP obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_
				.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.SMBSAP, TopologyActionContext, Map");
		// persist jdo object from a framework object
		SMBSAPJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		
		log_
		.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.SMBSAP, TopologyActionContext, Map");
		
		return returnValue;
	}

	public static BaseJdo getJdoByGuid(SMBSAP obj, TopologyActionContext ctx) {
		
		try {
		    // Returns null when the object has no GUID.
		    if (!obj.hasGuid() || (obj.getGuid() == null)) {return null;}
		    return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), e);
		}
		return null;

	}

	/**
	 * @throws MissingKeyException
	 */
	public static BaseJdo getJdo(SMBSAP obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		// use the naming enrichment service
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
		} catch (Throwable e) {
			// This is an unexpected error, but it shouldn't stop topomgr from
			// continuing.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			return null;
		}

		// A top GUID with no master GUID means nothing is stored yet, so the result is null.
		// MissingKeyException is thrown only when neither GUID exists.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			else
				return null;
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable e) {
			// This is an unexpected error, but it shouldn't stop topomgr from
			// continuing.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			return null;
		}

	}

	// ////////////////////////////////////////////////////////////////////////////////////
	// Find a JDO object from a framework object
	// ////////////////////////////////////////////////////////////////////////////////////
	/**
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdo(SMBSAP obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));
			throw new MissingKeyException();
		}

		// If the "guid" is found in the updateMap under a particular jdo, assume that it is the
		// correct one.
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Jdos pending in this transaction take precedence over the store. They are matched by top
		// GUID; the store is queried by master GUID. A pending jdo without a GUID is logged and
		// skipped.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext()){
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
						ex);
			}
		}

		// Otherwise look up the "master" GUID directly.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}

	}// findJdo(SMBSAP)

	public static BaseJdo findJdo(SMBSAP obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		// MissingKeyException is rethrown only when both the bindAddress match and the superclass
		// lookup fail with it. A key failure in just one of them yields null or the other's
		// result.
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
			return ServiceAccessPointJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
			return null;
		}

	} // findJdo(SMBSAPJdo)

	public static BaseJdo findSpecificJdo(SMBSAP obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if ((j instanceof SMBSAPJdo)
						&& ((SMBSAPJdo) j).sameJdo(obj, objKeys, ctx,
								updateMap)) {
					return j;
				}
			}
			// did not find in the updateMap, so try to find it
			// in our JDO store:
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
		} finally {
			// objKeys is local to this call, so its references are dropped whether the lookup
			// returns or throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}// findSpecificJdo(SMBSAPJdo)

	public static BaseJdo findJdoTest(SMBSAP obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return ServiceAccessPointJdo.findJdoTest(obj, ctx, updateMap);
	} // findJdoTest(SMBSAPJdo)

	public static BaseJdo findSpecificJdoTest(SMBSAP obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if ((j instanceof SMBSAP)
					&& ((SMBSAPJdo) j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	//////////////////////////////////////////////////////////////////////////
	//	Methods to compare incoming framework object and jdo
	//////////////////////////////////////////////////////////////////////////

	public boolean sameJdo(SMBSAP obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Identity here rests on bindAddress alone. A missing or unresolved bindAddress key means
		// the objects are not the same.
		boolean notSame = false;

		// Now, we start comparing the referenced jdos
		if (notSame != true) {
			if ((objKeys.get("bindAddress") == null)) {
				notSame = true;
			} else {
				// calling findLatestValue so that pending updates are taken
				// into account
				BaseJdo objVal = (BaseJdo) objKeys
						.get("bindAddress");
				// findLatestValue makes a pending bindAddress change in updateMap count instead of
				// the stored value.
				BaseJdo jdoVal = (BaseJdo) findLatestValue(
						this,
						"bindAddress",
						jdoGetbindAddress_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
		}

		if (!notSame) {
			return true;
		} else {
			return false;
		}
	} // sameJdo(SMBSAPJdo)

	public boolean sameJdoTest(SMBSAP obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		// Now, we start comparing the referenced jdos
		if (notSame != true) {
			try {
				// Unlike sameJdo, an incoming object without a bindAddress counts as the same.
				// Mismatches are logged with a stack trace.
				if (obj.hasBindAddress()) {
					BaseJdo objVal = BindAddressJdo.findJdo(obj.getBindAddress(), ctx,
									updateMap);
					// calling findLatestValue so that pending updates are
					// taken into account
					BaseJdo jdoVal = (BaseJdo) findLatestValue(
							this,
							"bindAddress",
							jdoGetbindAddress_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.sys.SMBSAP",
																jdoVal, objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
				log_
						.error(TopomgrLocalizedMessages
								.getFormattedString(
										"Jdo.E.9",
										new Object[] {
												"com.seldelor.platform.model.topology.sys.SMBSAP",
												"bindAddress" }),
								new Exception());
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		} else {
			return false;
		}

	} // sameJdoTest(SMBSAPJdo)

	public static Map getJdoKeys(SMBSAP obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try {
			// The key is added only when the object has a bindAddress. Lookup failures are logged
			// and leave the key out, so sameJdo then reports not same.
			if (obj.hasBindAddress()) {
				keys.put("bindAddress", BindAddressJdo.findJdo(
						obj.getBindAddress(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			log_
					.error(TopomgrLocalizedMessages
							.getFormattedString(
									"Jdo.E.9",
									new Object[] {
											"com.seldelor.platform.model.topology.sys.SMBSAP",
											"bindAddress" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					mkex);
		}
		return keys;

	} // getJdoKeys(SMBSAPJdo)

	/**
	 * similarJdo(SMBSAPJdo)
	 */
	public boolean similarJdo(SMBSAPJdo obj) {
		// Both sides need a bindAddress to be similar. Null on either side, or a null argument,
		// means not similar.
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		// Now, we start comparing the referenced jdos
		if (notSimilar != true) {
			if ((jdoGetbindAddress_(this) == null)
					|| (jdoGetbindAddress_(obj) == null)) {
				notSimilar = true;
			} else {
				if (!(jdoGetbindAddress_(this)).similarJdo(jdoGetbindAddress_(obj))) {
					notSimilar = true;
				}
			}
		}

		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	//////////////////////////////////////////////////////////////////////////
	//
	//	Methods to update Jdo using incoming framework object
	//////////////////////////////////////////////////////////////////////////

	/**
	 * updateJdoByObj(SMBSAP)
	 * @param attrPriosFromDb attribute priority info of the existing object, or null
	 */
	public void updateJdoByObj(SMBSAP obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,
			GuidExistsException {
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
        
		// Appended on every call, including calls that return early below.
		classNames.add(SMBSAPJdo.OBJECT_CLASS_NAME);
		
		
		// Attribute Prio: Source and data source information
		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		// Without apc_ the data source id and the stored source info keep their defaults.
		if (null != apc_) {
			// populate the data members for this transaction and the one in the db
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// check if object was already processed
		if (processedObjs.contains(obj))
			return;

		try {
			// Determine the bidiFormat, in order of importance:
			//  1.  bidiFormat from jdo if exists
			//  2.  depending on the incoming bidiFlag:
			//      2 - bidiFormat from incoming object
			//      1 - automatic detection from incoming object
			//      3 or 4 - no further search
			//  3.  otherwise bidiFormat from context if exists

			String bidiFormat = null;
			boolean endLookup = false;	
			boolean bidiTransform = true;
			

			// 1.  check bidiFormat from jdo if exists
			if( hasBidiFormat() ) {
				bidiFormat	= getBidiFormat();		
			}
			
			// 2.  check incoming object
			if (obj.hasBidiFlag()) {
			  int bidiFlag = obj.getBidiFlag();
			  if( bidiFlag == 2 ) {
				endLookup = true;
				// check bidiFormat from incoming object
			    if( bidiFormat == null && obj.hasBidiFormat() ) {
				  bidiFormat = obj.getBidiFormat();
			    }  
			  } else if ( bidiFlag == 1 ) {
				endLookup = true;
				// automatic bidiFormat from incoming object
				if(bidiFormat == null) {
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
				}      	
			  } else if (bidiFlag == 3 || bidiFlag == 4) {
			    endLookup = true;
			    // no further search for bidiFormat
			    bidiTransform = false;
			  } 
			}
			if( !endLookup ) {
				// 3.  check bidiFormat from context
			  String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			  if (ctxBidiFormat == null) {
				bidiTransform = false; 
			  } else {
				if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			  }
			}		

			// Only a valid bidiFormat is kept
			if( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue( bidiFormat 
					                                             ) ) {
				obj.setBidiFormat(bidiFormat);				
			} else {
				obj.setBidiFormat(null);
			}															

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
					ex);
			// Exceptions other than the two declared types are reported as MissingKeyException.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages
						.getString("Jdo.E.3"));
			}
		}
	} // updateJdoByObj(SMBSAPJdo)

	//////////////////////////////////////////////////////////////////////////
	//
	//	Methods to update a JDO from another
	//////////////////////////////////////////////////////////////////////////

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// The superclass copies all inherited fields, and this class adds none.
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof SMBSAPJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		SMBSAPJdo jdo = (SMBSAPJdo) copyToJdo;

	} // copyJdo(SMBSAPJdo)

	///////////////////////////////////////////////////////////////////////////////
	//	Deleting refs and restoring
	///////////////////////////////////////////////////////////////////////////////

	public void removeJdoRefs(TopologyActionContext ctx) {
		// Call super class's method first.
		super.removeJdoRefs(ctx);

		return;
	} // removeJdoRefs(ctx)

	/**
	 * @throws AttributeNotSetException
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		// Call super class's method first.
		super.removeJdoRefs(ctx, removedGuidSet);

		return;
	} // removeJdoRefs(ctx, Set)

	public void deleteJdoRefs(TopologyActionContext ctx) {
		// Call super class's method first.
		super.deleteJdoRefs(ctx);

		return;
	} // deleteJdoRefs(ctx)

	/**
	 * @throws AttributeNotSetException
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		// Call super class's method first.
		super.deleteJdoRefs(ctx, removedGuidSet);

		return;
	} // deleteJdoRefs(ctx, Set)

	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	} // restoreJdo(ctx)

	///////////////////////////////////////////////////////////////////////////////
	//	Comparing two jdos
	///////////////////////////////////////////////////////////////////////////////

	public ObjectCompareResults compareJdo(BaseJdo o, boolean statics,
			boolean dynamic) {
		return compareJdo(o, statics, dynamic, new TwoDimensionalMap());
	} // compareJdo(BaseJdo, bool, bool)

	/**
	 * @param refMap
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean statics,
			boolean dynamic, TwoDimensionalMap refMap) {

		// Return without comparing if self is already in the map.
		if ((refMap.get(this, o)) != null) {
			return new ObjectCompareResults(this, o);
		}
		
		// call the super method with the map
		ObjectCompareResults results = super
				.compareJdo(o, statics, dynamic, refMap);

		// this class adds no data members to compare
		try {
			SMBSAPJdo obj = (SMBSAPJdo) o;
			return results;
		} catch (Exception ex) {
			return results;
		}
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean statics,
			boolean dynamic) {

		return compareJdoForMerge(o, statics, dynamic,
				new TwoDimensionalMap());
	}

	/**
	 * @param refMap
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean statics,
			boolean dynamic, TwoDimensionalMap refMap) {

		// Return without comparing if self is already in the map.
		if ((refMap.get(this, obj)) != null) {
			return new ObjectCompareResults(this, obj);
		}
		
		// call the super method with the map
		ObjectCompareResults results = super.compareJdoForMerge(obj, statics,
				dynamic, refMap);

		// this class adds no data members to compare
		try {
			SMBSAPJdo o = (SMBSAPJdo) obj;
			return results;
		} catch (Exception ex) {
			return results;
		}
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// True when any stored row with this GUID has a version other than 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();

		paramList.add(jdoGetguid_(this));
		return (runQuerySingle(filter, paramDecl, paramList,
				SMBSAPJdo.class, ctx.getPersistenceManager(), true)) != null;
	}

	static Class class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo;

	static Class class$Lcom$collation$topomgr$jdo$topology$sys$SMBSAPJdo;

	private static int jdoInheritedFieldCount;

	static {
    // This block must stay above the registration block below. Java runs static blocks in textual
    // order, and registration reads jdoPersistenceCapableSuperclass. The field declarations in
    // between have no initializers, so they do not reset what this block sets; adding "= null" to
    // one of them would.
    jdoInheritedFieldCount = ServiceAccessPointJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo
        : (class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo")));
  }

  private static String[] jdoFieldNames;

  private static Class[] jdoFieldTypes;

  private static byte[] jdoFieldFlags;

  private static Class jdoPersistenceCapableSuperclass;

  static Class class$(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      // An unloadable class name in static initialization becomes NoClassDefFoundError, which
      // fails loading of this class.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static {
    jdoFieldNames = new String[] {};
    jdoFieldTypes = new Class[] {};
    jdoFieldFlags = new byte[] {};
    // Registers this class with JDO. It passes empty field tables, because the class adds no
    // managed fields, and the superclass found above. The prototype comes from the no-argument
    // constructor, which only sets up the attribute priority cache.
    JDOImplHelper
        .registerClass((class$Lcom$collation$topomgr$jdo$topology$sys$SMBSAPJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$sys$SMBSAPJdo
        : (class$Lcom$collation$topomgr$jdo$topology$sys$SMBSAPJdo = class$("com.seldelor.topomgr.jdo.topology.sys.SMBSAPJdo")),
                                   jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                                   jdoPersistenceCapableSuperclass,new SMBSAPJdo());
  }

	 public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
      Object objectId) {
    SMBSAPJdo jdo = new SMBSAPJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    // Copies the key fields from the object id so the new instance carries the identity it was
    // created for.
    jdo.jdoCopyKeyFieldsFromObjectId(objectId);
    return jdo;
  }

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    SMBSAPJdo jdo = new SMBSAPJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount() {
    return 0 + ServiceAccessPointJdo.jdoGetManagedFieldCount();
  }

	public void jdoReplaceField(int fieldNumber) {
    // Field numbers count across the whole hierarchy. A number below jdoInheritedFieldCount
    // belongs to the superclass. This class manages no fields of its own, so every higher number
    // throws. For example, if ServiceAccessPointJdo reports 12 managed fields, 0 to 11 are
    // delegated and 12 or more is rejected.
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount + jdoInheritedFieldCount) {
    default:
      throw new IllegalArgumentException();
    }
  }

	public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);
  }

	public void jdoProvideField(int fieldNumber) {
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount + jdoInheritedFieldCount) {
    default:
      throw new IllegalArgumentException();
    }
  }

	public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);
  }

  protected void jdoCopyField(SMBSAPJdo jdo, int fieldNumber) {
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(jdo, fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount + jdoInheritedFieldCount) {
    default:
      throw new IllegalArgumentException();
    }
  }

	public void jdoCopyFields(Object o, int[] fieldNumbers) {
    SMBSAPJdo jdo = (SMBSAPJdo) o;
    // Both instances must share one state manager, and it must not be null. Both checks run before
    // any field is copied, so a rejected call changes nothing.
    if (jdo.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoCopyField(jdo, fieldNumbers[i]);
  }

	private void writeObject(ObjectOutputStream stream) throws IOException {
    // jdoPreSerialize must run before defaultWriteObject so the state manager can prepare the
    // fields that are written.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

	private void readObject(ObjectInputStream stream) throws IOException,
      ClassNotFoundException {
    stream.defaultReadObject();
  }

	/**
	 * Changing this value stops instances serialized under the old value from being read back.
	 */
	private static final long serialVersionUID = 8113990692142950678L;
}
