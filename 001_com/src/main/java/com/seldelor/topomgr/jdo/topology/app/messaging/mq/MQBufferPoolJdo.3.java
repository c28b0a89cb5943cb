package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of an MQBufferPool. Its identity is the pair of ID and queueManager, and both
 * must be set for two instances to match.
 */
public class MQBufferPoolJdo extends BaseJdo
	implements PersistenceCapable, MQBufferPool
{
	private static Logger log_;

	/** Locator for the given Guid */
        public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
        {
          	Connection conn = null;

		try
		{
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

			// The given guid may be an alias, so the stored row is looked up under its master guid
			// for this context's version.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

			if (master == null)
			{
	    			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo not found : "+guid);
	    
	    			return null;
			}

			return getJdoByGuidInternal(master, ctx);
		}
		catch (Exception ex)
		{
	    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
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

        	// Reached only after an exception has been logged, so callers get null both for "not
        	// found" and for a failed lookup.
        	return null;
    	}

	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			// The version is written into the filter text, while the guid goes in as the String
			// parameter param1.
			String filter = "guid_ == param1 && version_ == "+ctx.getVersion();

	        	List paramList = new Vector();
			paramList.add (guid.toString());
        		String paramDecl = "java.lang.String param1";

	        	BaseJdo result = runQuerySingle(filter, paramDecl, paramList, MQBufferPoolJdo.class, ctx.getPersistenceManager());

			if (result != null)
			{
	    			log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool found : "+guid);
	    
	    			return result;
			}
			else
			{
		    		log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQBufferPoolJdo not found - "+filter);
			}
		}
		catch (Exception ex)
		{
	    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}

	return null;
    }

	/** Locator for the given object */
	public static BaseJdo findJdo(MQBufferPool obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null)
		{
	    		// A top guid is required here, so its absence is an error rather than a null
	    		// result.
	    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

	    		throw new MissingKeyException();
		}

	    	log_.debug("Looking for object "+obj+" with GUID "+guid);

		// Pending JDOs from this action are searched before the datastore, so objects not yet
		// stored are still found by guid.
		Set updatedJdos = updateMap.getJdos();
	    
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();

	    		try
	    		{
				if (j.getGuid().equals(guid))
				{
		    			log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);

		    			return j;
				}
	    		}
	    		catch (AttributeNotSetException ex)
	    		{
				// A pending JDO with no guid is logged and skipped, and the scan goes on.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		// With no master guid there is nothing to query, so the result is null.
		if (masterGuid == null) return null;

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/** Locator for the given object */
	public static BaseJdo findJdo(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean missingKey = false;

		try
		{
			// look for JDO with MQBufferPool key in datastore and updateMap
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

			if (jdo != null) return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}

       		// Any missing key is rethrown under the model type name. Otherwise null means no match
       		// was found.
       		if (missingKey)
		{
	    		throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool");
		}

		return null;
	}

	/** Locator for the given object - looks in updateMap first, then in the datastore; returns null if no match is found */
	public static BaseJdo findSpecificJdo(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;

		try
		{
			Set updatedJdos = updateMap.getJdos();

			// Use a cache of objKeys to avoid re-calculating keys each time through the loop
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();

				// only process if j is a MQBufferPoolJdo
				if (j instanceof MQBufferPoolJdo)
				{
					// call jdo similar method, using keys calculated above
					if (((MQBufferPoolJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
				}
			}

			// The datastore is queried only when no pending JDO matched.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null) return jdo;
		}
		finally
		{
			// The key map is cleared on every exit, including when an exception is thrown.
			if (objKeys != null)
			{
				objKeys.clear();

				objKeys = null;
			}
		}

		return null;
	}

	/** Locator for the given object */
	public static BaseJdo findJdoTest(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// look for JDO with MQBufferPool key in datastore and updateMap
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if(jdo != null) return jdo;

		return null;
	}

	/** Locator for the given object - looks in updateMap first, then in the datastore; returns null if no match is found */
	public static BaseJdo findSpecificJdoTest(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
	    
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();

			// only process if j is a MQBufferPool
			if ((j instanceof MQBufferPool) && ((MQBufferPoolJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null) return jdo;

		return null;
	}

	/** Compare keys of this and given object Jdo */
	public boolean sameJdo(MQBufferPool obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Both keys must be present in objKeys and equal to the latest value of this JDO. A
		// missing key on either side counts as a mismatch.
		boolean notSame = false;

		if (!notSame)
		{
			if(objKeys.get("ID") != null)
			{
				Integer objVal = (Integer)objKeys.get("ID");

				// diff can either be Integer or a null
				Integer jdoVal = (Integer)findLatestValue(this, "ID", jdoGetID_(this), updateMap);

				if (jdoVal == null || !jdoVal.equals(objVal))
					notSame = true;
			}
			else
				notSame = true;
		}

		if (!notSame)
		{
			if(objKeys.get("queueManager") != null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("queueManager");

				// diff is expected to be a JDO or a null
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			}
			else
				notSame = true;
		}

		if (!notSame) return true;

		return false;
	}

	/** Compare object and this JDO
	 * Only Util keys + parent keys should be verified
	 */
	public boolean sameJdoTest(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Unlike sameJdo, a key the object has not set is skipped rather than counted as a
		// mismatch. Each mismatch is logged with a fresh exception to record the calling stack.
		boolean notSame = false;

		if (!notSame)
		{
			try
	   		{
				if (obj.hasID())
				{
		    			int objVal = obj.getID();

		    			// diff can either be Integer or a null
		    			Integer jdoVal = (Integer)findLatestValue(this, "ID", jdoGetID_(this), updateMap);

					if (jdoVal == null || jdoVal.intValue() != objVal)
					{
			        		notSame = true;

            						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool", jdoVal, Integer.valueOf(objVal) }), new Exception());
					}
				}
	    		}
	    		catch (AttributeNotSetException ex)
	    		{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool", "ID" }), new Exception());

	    			// An ID reported as present but unreadable counts as a mismatch.
	    			notSame = true;
	    		}
		}

		try
		{
			if (!notSame && obj.hasQueueManager())
			{
		    		// The queue manager is compared as a resolved JDO, so it goes through its own
		    		// findJdo lookup first.
		    		BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);

		    		// diff is either BaseJdo or a null
		    		BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

		    		if (!jdoCompare(objVal, jdoVal))
		    		{
		        		notSame = true;

		        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool", jdoVal, objVal }), new Exception());
		    		}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool", "queueManager" }), new Exception());

			notSame = true;
		}

		if (!notSame) return true;

		return false;
	}

	/** Get map of Jdo that map to the keys of the given object */
	public static Map getJdoKeys(MQBufferPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// A key is left out when its attribute is unset or cannot be resolved. The queueManager
		// entry may also hold null when findJdo finds nothing. sameJdo treats both cases as a
		// mismatch.
		Map keys = new HashMap(13);

		try
		{
			// For example, an object with ID 5 gives the entry "ID" -> Integer 5, which is
			// compared by equals against the JDO's Integer.
			if(obj.hasID()) keys.put("ID", new Integer(obj.getID()));
	    	}
	    	catch (AttributeNotSetException ex)
	    	{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool", "ID" }), new Exception());
	    	}

		try
		{
			if(obj.hasQueueManager())
			{
		        	keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool", "queueManager" }), new Exception());
		}
		catch(MissingKeyException mkex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}

	/** Compare keys of this and given object Jdo */
	public boolean similarJdo(MQBufferPoolJdo obj)
	{
		// Both JDOs must have a non-null ID and queueManager. The queue managers are compared by
		// their own similarJdo rather than by reference.
		if(obj == null) return false;

		boolean notSimilar = false;

		if (!notSimilar)
		{
			if (jdoGetID_(this) != null && jdoGetID_(obj) != null)
			{
				if (!jdoGetID_(this).equals(jdoGetID_(obj)))
					notSimilar = true;
			}
			else
				notSimilar = true;
		}

		if (!notSimilar)
		{
			if (jdoGetqueueManager_(this) != null && jdoGetqueueManager_(obj) != null)
			{
				if(!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj)))
					notSimilar = true;
			}
			else
				notSimilar = true;
		}

		if (!notSimilar) return true;

		return false;
	}
}
