package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO for MQNameList, identified by its natural keys name and queueManager, or by GUID.
 */
public class MQNameListJdo
    extends BaseJdo
    implements PersistenceCapable, MQNameList
{
	
    private static Logger log_;

	  
	////////////////////////////////////////////////////////////////////////////
	// getJdoByGuid
	//

	/**
	 * Retrieves the <code>com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo</code> 
	 * with the specified GUID value.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{		
		Guid masterGuid = null;
		java.sql.Connection conn = null;
		
		try 
		{
			// Retrieve the master guid
			//
			conn = (java.sql.Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			
			// The supplied GUID may be an alias; only its master GUID is looked up in the table.
			masterGuid = GuidAliasing.findMaster(guid,ctx.getVersion(),conn);
			if(masterGuid != null){
				return getJdoByGuidInternal(masterGuid, ctx);
			}
			else{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo not found : " + guid);
				return null;
			}
		}
		catch (Exception ex)
        {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
			finally{
				try{
					// Runs on every path, including after the returns in the try block, so the
					// connection is released after any lookup.
					conn.close();
				}
				catch(Exception e){
					log_.error("Unexpected error", e);
				}
			}
		// Reached only when an exception was caught above.
		return null;
	}
		
	/**
	 * Retrieves an object by its guid for the current version.
	 * 
	 * This method checks to see if an object exists for the specified GUID.
	 * The return value is 'null' if matching row could not be found, or if an
	 * exception is caught.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			// A row matches only if it has this GUID and belongs to the context's version; the
			// GUID goes in as a parameter and the version as a literal.
			String queryStr = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			// The declared parameter type must match the String placed in paramList.
			String params = "java.lang." + "String" + " param1";
		    
			BaseJdo result = runQuerySingle(queryStr, params, paramList, MQNameListJdo.class, ctx.getPersistenceManager());
		        if(result != null)
		        {
				
		        	// Return a reference to the object in question. If it is 'null',
		        	// then the log file will indicate that this object was not found,
		        	// and the caller may have to consider creating one.
				
		        	log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQNameList found : " + guid);
		        	return result;
				}
		        else
		        {
		        	// The log file will indicate that this object was not found,
		        	// and the caller may have to consider creating one.
				
		        	log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQNameListJdo not found - " + queryStr);
		        	return null;
		        }
		}
		catch(Exception e)
		{
		    	// If 'null' is returned the log file will indicate that this object 
		        // was not found, and the caller may have to consider creating one.
         
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), e);
	        
	                return null;
		}
	}

	
	

	
	
	////////////////////////////////////////////////////////////////////////////
	// findJdo
	//
	
	/**
	 * Attempts to find the a JDO instance corresponding to the specified model
	 * object.  
	 * <p>
	 * This method first searches the JDOs in the update map by GUID and then
	 * looks up the master GUID at the database level.
	 * <p>
	 * Returns 'null' if a corresponding JDO cannot be found.
	 * 
	 * @throws MissingKeyException if no GUID is available for the supplied object.
	 */
	public static BaseJdo findJdo(MQNameList obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null)
		{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
		}
		
	    log_.debug("Looking for object " + obj + " with GUID " + guid);
	    
		// Pending JDOs from the update map are searched first so objects created or changed in
		// this action are found before they reach the database.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			try
			{
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch(AttributeNotSetException ex)
			{
			    // A pending JDO without a GUID is logged and skipped; the search goes on.
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		// Only reached when no pending JDO carries the GUID.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		if (masterGuid == null)
			return null;
		else {
                    return getJdoByGuidInternal(masterGuid, ctx);
                }
	}
	
	
	
	
	/**
	 * Attempts to find the a JDO instance corresponding to the specified model
	 * object.  
	 * <p>
	 * This method compares natural keys against the JDOs in the update map
	 * before falling back to <code>getJdo</code>.
	 * <p>
	 * Returns 'null' if a corresponding JDO cannot be found.
	 * 
	 * @throws MissingKeyException if the JDO type has a natural key but
	 * 			this is not available for the supplied object.
	 */
	public static BaseJdo findJdo(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException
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
		    // Only a missing key is turned into an exception naming this type; a plain miss
		    // returns null.
		    missingKey = true;
		}
		
		if (missingKey)
		{
		    throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQNameList");
		}
		
		return null;
	}
	

	
	public static BaseJdo findSpecificJdo(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Map objKeys = null;

		try
		{
			Set updatedJdos = updateMap.getJdos();

			// Get the JDO keys for the obj object - these can be used
			// to compare with the JDO keys of the Jdo objects in the
			// JdoUpdateMap.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof MQNameListJdo)
				{
					// The keys are built once before the loop and reused for every candidate.
					if (((MQNameListJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;
				}
			}

			// The fallback to getJdo runs only when no pending JDO matches.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
		
			if (jdo != null)
			{
				return jdo;
			}
		}
		finally
		{
			// The key map is emptied on every path, including when an exception leaves the method.
			if (objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}
	
	
	
	public static BaseJdo findJdoTest(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null)
		{
			return jdo;
		}

		return null;
	}

	
	public static BaseJdo findSpecificJdoTest(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof MQNameList)
			{
				if (((MQNameListJdo) j).sameJdoTest(obj, ctx, updateMap))
					return j;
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
	 * Compares the jdo with the specified model object.
	 * <p>
	 * They are considered the same if the natural key values in
	 * <code>objKeys</code> match the latest values of this JDO.
	 */
	public boolean sameJdo(MQNameList obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;

		
		if (!notSame)
		{
			// Both natural keys are required here: a missing name or queue manager in objKeys
			// marks the JDO as not the same, so an object lacking either key never matches a
			// pending JDO.
			if (objKeys.get("name") != null)
			{
				String objVal = (String) objKeys.get("name");
				// findLatestValue gives the value pending in the update map over the stored field,
				// so uncommitted renames are compared.
				String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);

				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
			
		
		if (!notSame)
		{
			if (objKeys.get("queueManager") != null)
			{
				BaseJdo objVal = (BaseJdo) objKeys.get("queueManager");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
			

		if (!notSame) 
			return true;
		else
			return false;
	}
	

	
	
	
	
	
	
	
	
	
	/**
	 * Compares the jdo with the specified model object by its natural keys,
	 * logging each mismatch found.
	 */
	public boolean sameJdoTest(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		boolean notSame = false;
		
		// name (natural key=true)
		if (! notSame)
		{
			try
			{
				// Unlike sameJdo, an unset name here skips the check instead of failing it, so an
				// object with no keys compares as the same.
				if (obj.hasName())
				{
					// Purified with the same limit of 192 as in getJdoKeys, so both paths compare
					// the same form of the name.
					String objVal = purifyString(obj.getName(), 192);
					
					String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
					
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						// The new Exception only supplies a stack trace to the log entry.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", jdoVal, objVal}), 
				new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{ 
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
			        new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", "name"}), new Exception()); 
			    notSame = true;
			}
		}

		// queueManager (natural key=true)
		try
		{
			// The notSame test sits in the condition because this block is not guarded like the
			// name block.
			if (!notSame && obj.hasQueueManager())
			{
				// A MissingKeyException from the queue manager lookup is not caught here and
				// leaves sameJdoTest, whereas getJdoKeys swallows it.
				BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
				
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", jdoVal, objVal}), 
			new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex)
		{ 
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		        new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", "queueManager"}), new Exception()); 
		    notSame = true;
		}

			
		if (!notSame) 
			return true;
		else
			return false;
	}
	

	


	
	
	
    public static Map getJdoKeys(MQNameList obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
    	// Keys are added only for attributes that are set; lookup failures are logged, not thrown,
    	// so the map may be empty.
    	Map keys = new HashMap(13);
    	
		// name (natural key=true)
		try
		{
			if (obj.hasName())
			{
				keys.put("name", purifyString(obj.getName(), 192));
			}		
		}
		catch (AttributeNotSetException ex)
		{ 
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		        new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", "name"}), new Exception()); 
		}

		// queueManager (natural key=true)
		try
		{
			if (obj.hasQueueManager())
			{
				// The stored value is the queue manager's JDO, not the model object, and may be
				// null when no JDO is found; sameJdo treats a null entry as a missing key.
				keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
			}		
		}
		catch (AttributeNotSetException ex)
		{ 
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		        new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", "queueManager"}), new Exception()); 
		}
		catch (MissingKeyException mkex)
		{
		    // A failed queue manager lookup is only logged and leaves the key out of the map, so
		    // sameJdo will then report no match rather than propagate the error.
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		
		return keys;
	}

	
	
	
	
	/**
	 * Determine whether two MQNameListJdo objects describe the same object
	 * based on the natural key attributes.
	 */
	public boolean similarJdo(MQNameListJdo obj)
	{
		if (obj == null) 
			return false;

		boolean notSimilar = false;
		

		
		// name (natural key=true)
		if (! notSimilar)
		{
			// A null name on either side, even on both, means not similar.
			if (jdoGetname_(this) == null || jdoGetname_(obj) == null)
				notSimilar = true;
			else 
				if (! jdoGetname_(this).equals(jdoGetname_(obj)))
					notSimilar = true;
		}



		
		// queueManager (natural key=true)
		if (! notSimilar)
		{
			if (jdoGetqueueManager_(this) == null || jdoGetqueueManager_(obj) == null)
				notSimilar = true;
			else 
				if (! jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj)))
					notSimilar = true;
		}
		
		
		
		if (! notSimilar) 
			return true;
		else
			return false;

	}
	


}
