package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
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
 * JDO for a DNS lookup. Finds the matching JDO for a DNS lookup, by GUID or
 * by key values, and compares DNS lookup JDOs for equality and similarity.
 */
public class DNSLookupJdo extends BaseJdo implements DNSLookup, PersistenceCapable {

	private static Logger log_;

	public static BaseJdo getJdo(DNSLookup obj, 
								 TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException 
	{
		// Compute the candidate GUIDs for the object.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap visited = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, visited, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// No master GUID but a top GUID means the object has candidate GUIDs yet nothing stored
		// under a master, so null is returned. Having neither GUID means it cannot be identified
		// at all.
		Guid guid = getMasterGuid(guidMap, obj);
		if (guid == null) {
			guid = getTopGuid(guidMap, obj);
			if (guid == null) {
				throw new MissingKeyException();
			}
			// Reaching here means a top GUID exists but no master GUID.
			return null;
		}

		try {
			return getJdoByGuidInternal(guid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection opConn = null;
		try {
			opConn = (Connection)((KodoPersistenceManager) ctx.
								  getPersistenceManager()).getConnection();
			// The GUID may be an alias, so it is resolved to its master for this version before
			// querying.
			Guid masterGuid = GuidAliasing.findMaster(guid,ctx.getVersion(),
													  opConn);
			if (masterGuid == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo " +
						  "not found : " + guid);
				return null;
			} else {
				return getJdoByGuidInternal(masterGuid, ctx);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			try {
				opConn.close();
			}
			catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}
	}

	protected static BaseJdo getJdoByGuidInternal(Guid guid, 
												  TopologyActionContext ctx) 
	{
		try {
			// The version is written into the filter text, while the GUID is bound as a string
			// parameter.
			String queryFilter = "guid_ == param1 &&" + 
								 " version_ == " + ctx.getVersion();
					
			List paramValues = new Vector();
			paramValues.add(guid.toString());
			String queryVars = "java.lang.String param1";
			// Any failure or miss returns null, so callers cannot tell "not found" from "query
			// failed".
			BaseJdo jdo = runQuerySingle(
				queryFilter, queryVars, paramValues, DNSLookupJdo.class, 
				ctx.getPersistenceManager());
			if (jdo != null) {
				log_.debug("com.seldelor.platform.model.topology.sys.DNSLookup" + 
						   " found : " + guid);
				return jdo;
			}
			else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo." +
				"topology.sys.DNSLookupJdo not found - " + queryFilter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		} 
	}

	/**
	 * Pending JDOs in the update map are checked by top GUID before the store is queried by master
	 * GUID. An object created earlier in this update is found before it is persisted.
	 */
	public static BaseJdo findJdo(DNSLookup obj, List guidMap, 
								  TopologyActionContext ctx,
								  JdoUpdateMap updateMap) 
		throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);
		
		if (guid == null) {
			log_.error(
					TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// A pending JDO without a GUID is logged and skipped, so the search goes on.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + 
							   " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		guid = getMasterGuid(guidMap, obj);
		if (guid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(guid, ctx);
		}
	}

	public static BaseJdo findJdo(DNSLookup obj, 
								TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException
	{
		BaseJdo jdo = null;
		boolean bMissing = false;
		try{
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			
		}
		catch(MissingKeyException mkex){
			bMissing = true;
		}
		if (bMissing)
			throw new MissingKeyException(
				"com.seldelor.platform.model.topology.sys.DNSLookup");
		return null;
	}
	/**
	 * The keys are computed once and reused for every pending JDO. They are cleared on every exit,
	 * including when getJdo throws MissingKeyException.
	 */
	public static BaseJdo findSpecificJdo(DNSLookup obj, 
								TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException {
		
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof DNSLookupJdo ) {
					if ((( DNSLookupJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}
			// No pending JDO matched, so the lookup falls back to GUID resolution against the
			// store.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) 
				return jdo;
		}
		finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}
	public static BaseJdo findJdoTest(DNSLookup obj, 
								TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException {
		
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}
	public static BaseJdo findSpecificJdoTest(DNSLookup obj, 
								TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException {
	
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof DNSLookup) {
				if (((DNSLookupJdo) j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) 
			return jdo;

		return null;
	}

	/**
	 * Both keys must be present in objKeys, or the result is false. A key that getJdoKeys could
	 * not resolve therefore never matches, unlike sameJdoTest, where an attribute the object lacks
	 * is skipped.
	 */
	public boolean sameJdo(DNSLookup obj, Map objKeys,
		   						TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean bEqual = true;
		boolean bGiveUp = false;
		
			if (!bGiveUp)
				{
			 if (objKeys.get("originatingIp") != null) {
					BaseJdo objVal = (BaseJdo) objKeys.get("originatingIp");
					// findLatestValue lets a value changed earlier in the same update map win over
					// the stored field.
					BaseJdo jdoVal = ( BaseJdo) findLatestValue(this, "originatingIp", jdoGetoriginatingIp_(this), updateMap); 
					if (!jdoCompare(objVal, jdoVal)) {
						bGiveUp = true;
					}
			}
			else bGiveUp = true;
		}
			if (!bGiveUp)
				{
			 if (objKeys.get("name") != null) {
					String objVal = (String) objKeys.get("name");
					String jdoVal = ( String) findLatestValue(this, "name", jdoGetname_(this), updateMap); 
					if (!stringCompare(objVal, jdoVal)) {
						bGiveUp = true;
					}
			}
			else bGiveUp = true;
		}
		
		if (bGiveUp)
			bEqual = false;
		else {
			bEqual = true;
		}
		return bEqual;
	}


	/**
	 * An attribute the object does not have is not compared and does not count as a mismatch. Only
	 * a differing or unreadable attribute makes this false.
	 */
	public boolean sameJdoTest(DNSLookup obj, TopologyActionContext ctx, 
			   					JdoUpdateMap updateMap) throws MissingKeyException {
		boolean bEqual = true;
		boolean bGiveUp = false;
		
			if (!bGiveUp)
				{
			try {
			   if (obj.hasOriginatingIp()) {
					BaseJdo objVal = IpAddressJdo.findJdo(obj.getOriginatingIp(), ctx, updateMap);
												
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this,"originatingIp", jdoGetoriginatingIp_(this), updateMap); 
					
					if (!jdoCompare(objVal, jdoVal)) {
						bGiveUp = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.DNSLookup",jdoVal,objVal}), 
							new Exception());

					}
				
				}
				}
			catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSLookup",
				"originatingIp"}), 
					new Exception());
				bGiveUp = true;
			}
}
			try {
			   if (!bGiveUp) {
					if (obj.hasName()) {
						// Purified with the same limit of 192 that getJdoKeys uses, so stored and
						// incoming names compare in the same form.
						String objVal = purifyString(obj.getName(), 192);
						String jdoVal = (String) findLatestValue(this, "name", 
									jdoGetname_(this), updateMap);
						if (!stringCompare(objVal, jdoVal)) {
							bGiveUp = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.DNSLookup",
										jdoVal,objVal}), 
									new Exception());

						}
					}
			   	}
			}
			catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSLookup",
				"name"}), 
					new Exception());
				bGiveUp = true;
			}
		
		if (bGiveUp)
			bEqual = false;
		else {
			bEqual = true;
		}
		return bEqual;
	}

	/**
	 * Each key is added only when it can be resolved. A failed lookup is logged and the key is
	 * left out, which makes sameJdo return false. If IpAddressJdo.findJdo returns null, the entry
	 * reads back as absent.
	 */
	public static Map getJdoKeys(DNSLookup obj, 
								 TopologyActionContext ctx,
								 JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasOriginatingIp()) 
				keys.put("originatingIp",
						 IpAddressJdo.findJdo(obj.getOriginatingIp(), ctx, updateMap));
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSLookup",
				"originatingIp"}), 
					new Exception());
		}
			catch(MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
			}


		try {
			if (obj.hasName()) 
				keys.put("name", purifyString(obj.getName(), 192));
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSLookup",
				"name"}), 
					new Exception());
		}
	return keys;
	}
	/**
	 * Both sides need both attributes. A null on either side means not similar. Names must be
	 * exactly equal, while the IP addresses are compared with their own similarJdo.
	 */
	public boolean similarJdo(DNSLookupJdo obj) {
		if (obj == null) return false;
		boolean bSimilar = true;
		boolean bGiveUp = false;
			 if (!bGiveUp)
			 {
					 if (jdoGetoriginatingIp_(this) == null || jdoGetoriginatingIp_(obj) == null)
					 {
							 bGiveUp = true;
					 }
					 else
					 {
				 if (!jdoGetoriginatingIp_(this).similarJdo(jdoGetoriginatingIp_(obj))) {
					 bGiveUp = true;
				 }
					 }
		}
			 if (!bGiveUp)
			 {
					 if (jdoGetname_(this) == null || jdoGetname_(obj) == null)
					 {
							 bGiveUp = true;
					 }
					 else
					 {
				 if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
					 bGiveUp = true;
				 }
					 }
		}
	
		if (bGiveUp)
			bSimilar = false;
		else {
			bSimilar = true;
		}
		return bSimilar;
	}

}
