package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO persistence for WebLogicJTA. Objects are identified by GUID, or else by parent domain or
 * managedSystemName.
 */
public class WebLogicJTAJdo extends BaseJdo implements WebLogicJTA, PersistenceCapable
{
	// Logger
	static private Logger log_;


	/**
	 * Persists obj and returns its jdo. The object is created, updated in place or morphed from a
	 * superclass, and every change is queued in updateMap. stknGuidMap records the GUID per source
	 * token.
	 */
	public static WebLogicJTAJdo persistJdo(WebLogicJTA obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{
		String attrPriosFromDb = null;
        
		// Handle parent relationships
		try {
			// Persist the parent.
 			if(obj.hasParent())
 				BaseJdo.persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);


		}

		catch (AttributeNotSetException ex) {
			// A parent missing an attribute is logged and persisting continues. A GUID conflict on
			// the parent aborts the call.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
					
		ctx.getAuditLog();
		ctx.getPersistenceManager();
	

		// Find the object
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		// Handle scenarios whether the object exists already or not
		if (existingJdo == null)
		{
			// Get the GUID
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top GUID the object's key attributes are incomplete, so no row can be
			// created.
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
				throw new MissingKeyException();
			}

			// Create the new object with GUID
			WebLogicJTAJdo jdo = new WebLogicJTAJdo(masterGuid, ctx);
			
		    try{
			    if(obj.hasSourceToken())
			    {
				    // A later object with the same source token overwrites the GUID stored for
				    // that token.
				    stknGuidMap.put(obj.getSourceToken(),masterGuid);
			    }
				
		    else{
		    
			    // Objects without a source token share the "" key, whose value is a Set of GUIDs,
			    // while tokened objects map their token to a single Guid. Readers of stknGuidMap
			    // must handle both value types.
			    if(stknGuidMap.containsKey(""))
			    {
				    Set s = (Set)stknGuidMap.get("");
				    s.add(masterGuid);
				    stknGuidMap.remove("");
				    stknGuidMap.put("",s);
										
			    }
			    else{
				    Set s = new HashSet();
				    s.add(masterGuid);
				    stknGuidMap.put("",s);
			    }
							
		    }
					
		    }
		    catch (AttributeNotSetException ex)
		    {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
							
		    }
			// Register the new object in the update map

			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// Call the update method
			try {
			    
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
			}
			catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else
		{
			// Add no-op update
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// Attribute priorities are read only for stored objects. New objects pass null to
			// updateJdoByObj.
			if ((existingJdo != null) && existingJdo.hasAttrPrios()){
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb );

			}
			
			try{
		        if(obj.hasSourceToken())
		        {
			        stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
		        }
					
		        else{
								
			        // Same "" bucket rule as for new objects: untokened existing objects add their
			        // GUID to the shared Set instead of a per-token entry.
			        if(stknGuidMap.containsKey(""))
			        {
				        Set s = (Set)stknGuidMap.get("");
				        s.add(existingJdo.getGuid());
				        stknGuidMap.remove("");
				        stknGuidMap.put("",s);
										
			        }
			        else{
				        Set s = new HashSet();
				        s.add(existingJdo.getGuid());
				        stknGuidMap.put("",s);
			        }
						
		        }
				
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						
			}
			
			// Undelete a previously deleted record
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, 
					  new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
		
								
			// Only upgrade the priority, we don't want to downgrade it
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, 
						      new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
		
			// The object exists
			// Check to see if we need to "update" the object
							
			if (WebLogicJTAJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				try {
					((WebLogicJTAJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// We didn't morph, update the runId
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}

			else
			{
				// The stored object is a superclass instance. It is replaced by a WebLogicJTAJdo
				// that keeps the same GUID and primary key.
				if (existingJdo.getClass().isAssignableFrom(WebLogicJTAJdo.class))
				{
					// The existing object is of a super class: morph it into a WebLogicJTAJdo.
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
														
					// Create the new subclass object with GUID
					WebLogicJTAJdo jdo;
					try {
						jdo = new WebLogicJTAJdo(existingJdo.getGuid(), ctx);
						// Reusing the old primary key makes the morphed object take over the same
						// stored row.
						jdo.setPk(existingJdo.getPk());
					}
					catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						throw new MissingKeyException();
					}
					// Copying before updateJdoByObj lets incoming attribute values overwrite the
					// copied ones.
					existingJdo.copyJdo(jdo, updateMap);
					morphJdo(existingJdo, jdo, updateMap);                            			
					try {
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
					}
					catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

				}
				else
				{
					// The existing object has an unrelated class: this is an error condition
					try {
						// Unrelated class: only logged, and nothing beyond the no-op update is
						// queued for it.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object []{existingJdo.getGuid().toString(),"WebLogicJTAJdo",existingJdo.getClass().getName()}));
					}
					catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
				}
			}
		}

		// Better type check
		WebLogicJTAJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looks the object up again by top GUID. The update map is searched first, so an
			// object added above is found there.
			bjdo = WebLogicJTAJdo.findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (WebLogicJTAJdo)bjdo;
		}
		catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
			}
			catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			
			catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
			
		}
		
		// findJdoTest is run only for its mismatch logging; its result is not used, and a null may
		// still be returned.
		if (objToReturn == null || !(objToReturn instanceof WebLogicJTAJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] { "WebLogicJTAJdo" }));
		}
		return objToReturn;

	}


	public static WebLogicJTAJdo persistJdo3(WebLogicJTA obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, TopologyActionContext, Map");		
		WebLogicJTAJdo returnValue = null; 

		returnValue = persistJdo(obj,stknGuidMap,ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA, TopologyActionContext, Map");				
		return returnValue;
	}


	public static BaseJdo getJdoByGuid(WebLogicJTA obj, TopologyActionContext ctx)
	{
		try {
			// hasGuid is checked first because getGuid throws AttributeNotSetException when the
			// GUID is unset.
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;

			return getJdoByGuid(obj.getGuid(),  ctx);

		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;			
		}
	}


	public static BaseJdo getJdo(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Search using an alternate key lookup
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			// Any failure while computing GUIDs is logged and treated as not found.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;			
		}

		// Find the GUID, don't create a new one if not found
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// A missing master GUID with a present top GUID means the object is not stored yet, so
		// null is returned. Only when both are missing is the key reported as missing.
		if (masterGuid == null) {

			// Check for missing primary key
			if (getTopGuid(guidMap, obj) == null) 
				throw new MissingKeyException();
			else
				return null;

		}

		// Search an object in the persistence store
		try {

			return getJdoByGuidInternal(masterGuid, ctx);

		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;			
		}
	}


	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{
		Connection conn = null;
		try {
			// Resolve the master GUID over the persistence manager's connection
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			// Resolves an alias GUID to its master before querying. Null means no object is known
			// for this GUID.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master  == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo not found : " + guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
		finally {
			try {
				conn.close();
			}
			catch (Exception closeException) {
				log_.error("Unexpected error", closeException);
			}
		}
	}


	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{

		try {
			// The version is concatenated into the filter and the GUID is bound as the String
			// param1. Only a row of exactly this version matches.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

			BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, WebLogicJTAJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				// Found the object
				log_.debug("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA found : " + guid);
				return (BaseJdo) result;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo not found - " + filter);
			return null;

		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}


	/**
	 * Objects already queued in this batch take precedence over the persistence store. Entries
	 * without a GUID are skipped.
	 */
	public static BaseJdo findJdo(WebLogicJTA obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// First try using a GUID lookup
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) 
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Search all objects in an update batch
		Set updatedJdos = updateMap.getJdos();

		// Initialize this before entering loop
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				// No change to program flow, the object is just skipped
			}
		}

		// Find the GUID, don't create a new one if not found
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID means nothing is stored yet; no new GUID is created here.
		if (masterGuid == null) {
			return null;
		}

		// Search an object in the persistence store
		return getJdoByGuidInternal(masterGuid, ctx);
	}


	/**
	 * Rethrows a missing key with the model class name attached; otherwise returns the batch or
	 * store match, or null.
	 */
	public static BaseJdo findJdo(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean missingKey = false;
		try {
			// Check for common instance attributes (for sometimes matches)
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
    	}
	    catch (MissingKeyException mkex) 
		{
			missingKey = true;
		}
		if (missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA");
		return null;
	}


	public static BaseJdo findSpecificJdo(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		try {

			// Search all objects in an update batch
			Set updatedJdos = updateMap.getJdos();

			// Initialize map outside loop
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo) iter.next();
				// Only WebLogicJTAJdo entries are compared by keys; other jdos in the batch are
				// ignored.
				if (j instanceof WebLogicJTAJdo && ((WebLogicJTAJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
				{
					return j;
				}				
			}

			// Look for a persistent object
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) 
				return jdo;
			
			return null;
		}
		finally {

			// Free outside loop
			if (objKeys != null) {
				// The keys map can hold jdo references and is cleared even if a lookup throws.
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	

	public static BaseJdo findJdoTest(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Check for common instance attributes (for sometimes matches)
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}


	public static BaseJdo findSpecificJdoTest(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Search all objects in an update batch
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof WebLogicJTA && ((WebLogicJTAJdo) j).sameJdoTest(obj, ctx, updateMap))
			{
				return j;
			}				
		}

		// Look for a persistent object
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) 
			return jdo;

		return null;
	}


	/**
	 * Either key alone proves identity: a matching parent returns true at once, and
	 * managedSystemName is checked only when the parent is absent or differs. A key missing from
	 * objKeys counts as a mismatch.
	 */
	public boolean sameJdo(WebLogicJTA obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	{

		boolean notSame = false;

		// Handle for "has" parent
		if (!notSame)
			if (objKeys.get("parentWebLogicJTA") != null){
				BaseJdo objVal = (BaseJdo) objKeys.get("parentWebLogicJTA");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebLogicJTA_(this), updateMap);
				if (!jdoCompare(objVal,jdoVal)){
					notSame = true;
				}}
			else{
				notSame = true;
			}
		// Are the two objects the same yet?
		if (!notSame) {
			return true;
		}
								
		// Handle private primtive type
		notSame = false;
		if (!notSame)
			if (objKeys.get("managedSystemName") != null)
			{
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		// Are the two objects the same yet?
		if (!notSame) {
			return true;
		}
								
		return false;
}

	
	/**
	 * Unlike sameJdo, an attribute the model object does not have counts as a match here, so an
	 * object with neither attribute set is always "same". Each mismatch is logged with a fresh
	 * Exception to capture the stack.
	 */
	public boolean sameJdoTest(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{

		boolean notSame = false;

		// Handle for "has" parent
		if (!notSame)
		try {
			if (obj.hasParent()){
				BaseJdo objVal = WebLogicDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebLogicJTA_(this), updateMap);
				if (!jdoCompare(objVal,jdoVal)){
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA" , jdoVal, objVal }),new Exception());
				}}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA" ,"parent"}),new Exception());
			notSame = true;
		}
		// Are the two objects the same yet?
		if (!notSame) {
			return true;
		}
								
		// Handle private primtive type
		notSame = false;
		if (!notSame)
		try {

			if (obj.hasManagedSystemName())
			{
				// Uses the same purifyString length of 192 as getJdoKeys, so both matching paths
				// compare the same form of the name.
				String objVal = purifyString(obj.getManagedSystemName(),192);
				String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA" , jdoVal, objVal }),new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA" ,"managedSystemName"}),new Exception());
			notSame = true;
		}
		// Are the two objects the same yet?
		if (!notSame) {
			return true;
		}

								
		return false;
}

	
	
	/**
	 * A key is omitted when its attribute is unset or its lookup throws. The parent key may hold
	 * null when no domain jdo is found, and sameJdo treats that the same as a missing key.
	 */
	public static Map getJdoKeys(WebLogicJTA obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	{
		Map keys = new HashMap(13);

			try {
				if (obj.hasParent()){
					BaseJdo jdo = WebLogicDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
					keys.put("parentWebLogicJTA", jdo);
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA" ,"parent"}),new Exception());
			}
			catch (MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
			}

			try {

			if (obj.hasManagedSystemName())
				{
					String val = purifyString(obj.getManagedSystemName(),192);
					keys.put("managedSystemName", val);
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA" ,"managedSystemName"}),new Exception());
			}

			
		return keys;
	}


	public boolean similarJdo(WebLogicJTAJdo obj)
	{
	
		if (obj == null) return false;
			boolean notSimilar = false;
						
		// Handle scalar
		if (!notSimilar)
			return true;

		notSimilar = false;

				
		// Handle private primtive type
		if (!notSimilar)
			if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
			{
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		// Are the two objects the same yet?
		if (!notSimilar) {
			return true;
		}
								
		return false;
	}

	
}
