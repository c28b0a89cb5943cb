package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoNewUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of JDO class WebConfigJdo
 */
public class WebConfigJdo extends LotusConfigJdo implements com.seldelor.platform.model.topology.app.lotus.WebConfig
{

	private static Logger log_ = LogFactory.getLogger(WebConfigJdo.class);


	/**
	 * The display name is the parent's display name, a colon, and the port. For example, parent
	 * "srv1" with port 80 gives "srv1:80", and with no parent it gives ":80". The result is passed
	 * through purifyString with a limit of 192.
	 */
	public String generateDisplayName()
		throws AttributeNotSetException
	{
		String name = "";

		String part = "";
	   	if (getParent() != null) {
			part = "" + ((BaseJdo)getParent()).generateDisplayName();
		}
		name += part;
		part = "" + getPort();
		name += ":" + part;
		return purifyString(name, 192);
	}

	public static WebConfigJdo persistJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		// A fresh map is used, so tokens recorded here are not visible to the caller.
		return persistJdo(obj, new HashMap(), ctx);
	}

	public static WebConfigJdo persistJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
		// If GUID computation fails, this is only logged; guidMap stays null and persisting
		// continues.
		try {
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
			
            if (Props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap);
            }
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		JdoUpdateMap updateMap = new JdoUpdateMap();
		WebConfigJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Changes are collected in updateMap across the whole recursion and written in one pass;
		// GUID aliases are updated only after that write.
		updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
		{
   		 	updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
		return jdo;
	}

	public static WebConfigJdo persistJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException
	{
		try {
			if (obj.hasParent())
			{
				// The parent is persisted first so that its JDO is already in updateMap when this
				// object's keys and parent link are resolved.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
																							   { obj }));
				throw new MissingKeyException();
			}

			// A new object is keyed by the top GUID computed from obj.
			WebConfigJdo jdo = new WebConfigJdo(masterGuid, ctx);

			try {
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// Objects without a source token all share the empty-string key, whose value
					// is a Set of GUIDs. So a value in stknGuidMap is either a Guid or a Set,
					// depending on the key.
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set)stknGuidMap.get("");
						guids.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					} else {
						Set guids = new HashSet();
						guids.add(masterGuid);
						stknGuidMap.put("", guids);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		
			// The new object is registered before updateJdoByObj runs, so lookups during that
			// recursion and at the end of this method find it in updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object "+ jdo +" to updateMap with GUID "+masterGuid);
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		} else {
			// A no-op entry still puts the stored object into updateMap, so later findJdo calls in
			// this run match it without going to the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set)stknGuidMap.get("");
						guids.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					} else {
						Set guids = new HashSet();
						guids.add(existingJdo.getGuid());
						stknGuidMap.put("", guids);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Lower priority numbers win. The incoming data overwrites when the stored object was
			// deleted or the request's number is not higher. For example, request 2 against stored
			// 5 overwrites, and request 5 against stored 2 does not.
			boolean overwrite = (existingJdo.getDeleted() || (ctx
					.getRequestContext().getPriority() <= existingJdo
					.getPriority()));
			
			if (existingJdo.getDeleted())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
			// Strictly less-than: equal priorities still overwrite, but only a lower request
			// number is written back as the stored priority.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// There are three cases. If the stored object is a WebConfigJdo or a subclass, it is
			// updated in place. If its class is a superclass of WebConfigJdo, it is morphed into
			// one with the same GUID and primary key. If the class is unrelated, the old object is
			// marked deleted and a new WebConfigJdo with the same GUID takes its place.
			if (WebConfigJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((WebConfigJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// runId is written only when it differs, to avoid a redundant update entry.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(WebConfigJdo.class)){
				log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
				WebConfigJdo jdo;
				try {
					jdo = new WebConfigJdo(existingJdo.getGuid(), ctx);
					// The replacement keeps the stored object's primary key so that it refers to
					// the same stored record.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {
				log_.debug("Want class WebConfigJdo, got "+existingJdo.getClass().getName());
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				try {
					WebConfigJdo jdo = new WebConfigJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
				 
			}
		}

		// This lookup is repeated because after a morph or replacement the instance held in
		// updateMap is no longer existingJdo.
		WebConfigJdo objToReturn = (WebConfigJdo) findJdo(obj, guidMap, ctx, updateMap);
		if (objToReturn == null || ! (objToReturn instanceof WebConfigJdo))
		{ // Analyse the problem
			// This runs only for diagnostics; sameJdoTest logs which key attribute failed to
			// match.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebConfigJdo"}));
		}
		return objToReturn;
	}
	
	
	
	/**
	 * This returns the source-token to GUID map collected while persisting, rather than the JDO.
	 */
	public static Map persistJdo2(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx)
	throws AccessException, MissingKeyException
{
	Map stknGuidMap = new HashMap();
	persistJdo(obj, stknGuidMap, ctx);
	return stknGuidMap;
}

	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx)
	{
		try {
			if (obj.hasGuid() && obj.getGuid() != null)
			{
				BaseJdo objToReturn =  getJdoByGuid(obj.getGuid(), ctx);
				return objToReturn;
			} else {
				return null;
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);

		// Without a master GUID there are two outcomes. If a top GUID exists, null is returned,
		// meaning no stored object. If neither GUID exists, MissingKeyException is thrown.
		if (masterGuid == null)
		{
			Guid guid = getTopGuid(guidMap, obj);
			if (guid == null)
			{
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);

			return jdo;
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		return null;
	}

	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, List guidMap, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		// First the objects already touched in this run are searched by top GUID, then the store
		// is searched by master GUID.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object "+obj+" with GUID "+guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo candidate = (BaseJdo) iter.next();
			try {
				if (candidate.getGuid().equals(guid)) {
					log_.debug("Found jdo "+candidate+" for object "+obj+" with GUID "+guid);
					return candidate;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * The WebConfig-specific key match is tried first, then the LotusConfigJdo lookup.
	 * MissingKeyException propagates only when both lookups threw it.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo;
		boolean missingKey = false;

		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		
		try {
			jdo = LotusConfigJdo.findJdo(obj, ctx, updateMap);
			return jdo;
		} catch (MissingKeyException mkex) {
			if (missingKey)	throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.WebConfig");
		}

		return null;
	}

	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		BaseJdo jdo;
		Map objKeys = null;

		try {
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo candidate = (BaseJdo) iter.next();
				if (candidate instanceof WebConfigJdo) {
					WebConfigJdo webconfig = (WebConfigJdo) candidate;
					if (webconfig.sameJdo(obj, objKeys, ctx, updateMap))
						return candidate;
				}
			}

			jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} finally {
			// The key map holds JDO references and is cleared whether or not the search succeeded.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		jdo = LotusConfigJdo.findJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		BaseJdo jdo;

		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo candidate = (BaseJdo) iter.next();
			if (candidate instanceof WebConfig) {
				WebConfigJdo webconfig = (WebConfigJdo) candidate;
				if (webconfig.sameJdoTest(obj, ctx, updateMap))
					return candidate;
			}
		}

		jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}

	/**
	 * Both parent and port must be present in objKeys and equal the values returned by
	 * findLatestValue; a missing key counts as a mismatch.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, Map objKeys, TopologyActionContext ctx,
			JdoUpdateMap updateMap) 
	{
		boolean notSame = false;
		if (!notSame) {
			
			if (objKeys.get("parentLotusConfig") != null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("parentLotusConfig");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentLotusConfig_, updateMap);
				if (! jdoCompare(objVal, jdoVal) )
				{
					notSame = true;
				}
			} else {
			notSame = true;
			}
		}
		if (!notSame) {
			
			if (objKeys.get("port") != null)
			{
			Integer objVal = (Integer)objKeys.get("port");
			Integer jdoVal = (Integer)findLatestValue(this, "port", port_, updateMap);
			if (! (jdoVal != null && jdoVal.equals(objVal)) )
			{
				notSame = true;
			}
			} else {
			notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Unlike sameJdo, a parent or port absent from obj is skipped rather than counted as a
	 * mismatch. Each mismatch is logged with a stack trace.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
		if (!notSame) {
			try {
			if (obj.hasParent())
			{
					BaseJdo objVal = (BaseJdo)DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentLotusConfig_, updateMap);
					if (! jdoCompare(objVal, jdoVal) )
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.lotus.WebConfig", jdoVal, objVal }), new Exception());
					}
			}
			} catch (AttributeNotSetException ex)
		{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.WebConfig", "parent" }), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasPort()) {
				int objVal = obj.getPort();
				Integer jdoVal = (Integer)findLatestValue(this, "port", port_, updateMap);
				if (!(jdoVal != null && jdoVal.intValue() == objVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.lotus.WebConfig", jdoVal, new Integer(objVal) }), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.WebConfig", "port" }), new Exception());
			notSame = true;
		}


		if (!notSame) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Keys are added only when set on obj. If the parent lookup fails, the parent key is left out,
	 * which makes sameJdo report a mismatch.
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try {
			if (obj.hasParent())
			keys.put("parentLotusConfig", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.WebConfig", "parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasPort())
			keys.put("port", new Integer(obj.getPort()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.WebConfig", "port" }), new Exception());
		}

		return keys;
	}


	/**
	 * Only the port is compared; a null port on either side means not similar.
	 */
	public boolean similarJdo(WebConfigJdo obj) 
	{
		if (obj == null) return false;
		boolean notSimilar = false;
		if (!notSimilar) {
			if (port_ != null && obj.port_ != null) {
				if (!port_.equals(obj.port_)) notSimilar = true;
			}
			else notSimilar = true;

		}
		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}

}
