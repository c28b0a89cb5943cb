package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup;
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

public class MQQueueSharingGroupJdo extends BaseJdo implements PersistenceCapable, MQQueueSharingGroup {

	private static Logger log_;


	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		try {
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			// Aliased GUIDs are resolved to their master first, so the lookup below only ever
			// queries by the master GUID.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
				return null;
			} finally {
				// Runs on every path, so the connection taken from the persistence manager is
				// closed even after a not-found return or an exception.
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
	}


	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		try {
		// The GUID goes in as a query parameter, while the context version is joined into the
		// filter text. A row must match both. Any exception is logged and gives null, just like no
		// match.
		String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
		List paramList = new Vector();
		paramList.add(guid.toString());


			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, MQQueueSharingGroupJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup found : " + guid);
				return result;
			} else {
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo not found - " + filter);
				return null;
			}
    } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
			} 
	}


	public static BaseJdo findJdo(MQQueueSharingGroup obj,
					List guidMap,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
				throws MissingKeyException
	{
		// First check if a JDO has already matched this object
		// If so, it will be in the update map
		Guid guid = BaseJdo.getTopGuid(guidMap, obj);
		if (guid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
								new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// JDOs already matched or created in this update take precedence over the store. A JDO
		// whose GUID is not set is logged and skipped rather than stopping the search.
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
		// With no master GUID there is nothing to query, so the result is null.
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return MQQueueSharingGroupJdo.getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	* Find Jdo by unique id to identify object
	*/
	public static BaseJdo findJdo(MQQueueSharingGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
				throws MissingKeyException
	{

		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
			if (jdo != null)
				return jdo;
		} catch(MissingKeyException mkex) {
			missingKey = true;
		}
		
		// Rethrown with the model class name, so the caller learns which type lacked its key.
		if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup" );
		}
		
		return null;
	}


	/**
	* Find Jdo by unique id to identify object
	*/
	public static BaseJdo findSpecificJdo(MQQueueSharingGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
				throws MissingKeyException
	{
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// Keys are computed once and reused for every pending candidate. The finally block
			// clears them whether or not a match was found.
			objKeys = MQQueueSharingGroupJdo.getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if( j instanceof MQQueueSharingGroupJdo ) {
					if( ((MQQueueSharingGroupJdo)j).sameJdo(obj,objKeys,ctx,updateMap) ) {
						return j;
					}
				}
			}
			BaseJdo jdo = MQQueueSharingGroupJdo.getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;

			return null;

		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	public static  BaseJdo findJdoTest(MQQueueSharingGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
				    throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
		if (jdo != null)
			return jdo;
		
		return null;
	}


	/**
	* Find Jdo by unique id to identify object
	*/
	public static BaseJdo findSpecificJdoTest(MQQueueSharingGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
				throws MissingKeyException
	{
			Set updatedJdos = updateMap.getJdos();
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if( j instanceof MQQueueSharingGroup ) {
					if( ((MQQueueSharingGroupJdo)j).sameJdoTest(obj,ctx,updateMap) ) {
						return j;
					}
				}
			}
			BaseJdo jdo = MQQueueSharingGroupJdo.getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;

			return null;
	}

	public boolean sameJdo(MQQueueSharingGroup obj,
					Map      objKeys,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap) 
	{

		boolean notSame = false;

		if( !notSame ) {
			// Name is the only key. If the object has no name, it never matches a pending JDO.
			if ( objKeys.get("name")!=null ) {
				String objVal = (String ) objKeys.get("name");
				// The latest value from the update map is used, so a name changed earlier in this
				// update wins over the persisted one.
				final String jdoVal = (String) findLatestValue(this, "name", jdoGetname_( this ),updateMap);
				if( !BaseJdo.stringCompare(objVal,jdoVal ) ) {
					notSame=true;
				}
			}
			else {
				notSame = true;
			}
		}

		if( !notSame ) {
			return true;
		}
		return false;
	}

	/**
	* Compares a model object with a jdo object and returns true if they reference the same object
	*/
	public boolean sameJdoTest(MQQueueSharingGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
				throws MissingKeyException
	{

		boolean notSame = false;

		if( !notSame ){
			try {
				// Unlike sameJdo, an object without a name counts as the same here. Only a
				// differing name, or a name that throws when read, marks it different.
				if (obj.hasName()) {
					String objVal  = obj.getName();
					// Trimmed to 192 in the same way as getJdoKeys, so the comparison is against
					// the stored form.
					objVal = BaseJdo.purifyString(objVal, 192 );

					final String jdoVal = (String) findLatestValue(this, "name", jdoGetname_( this ),updateMap);
					if( !BaseJdo.stringCompare(objVal,jdoVal ) ) {
						notSame=true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
									new Object[] {
										"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup",
										jdoVal, objVal
									}), new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								new Object[] {
									"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup",
									"name"
								}), new Exception());
				notSame=true;
			}
		}
		

		if( !notSame ) {
			return true;
		}
		return false;
	}

	public static Map getJdoKeys(MQQueueSharingGroup obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);
		try {
			if (obj.hasName()) {
				// When no name is set, the returned map is empty, and sameJdo then treats every
				// candidate as different.
				keys.put("name",  BaseJdo.purifyString(obj.getName(), 192 ));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								new Object[] {
									"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup",
									"name"
								}), new Exception());
		}
		return keys;
	}

	public boolean similarJdo(MQQueueSharingGroupJdo obj) 
	{
		if( obj == null ) return false;

		boolean notSimilar = false;
		if( !notSimilar ) {
			// Both names must be non-null and equal. A null on either side means not similar. This
			// is plain equals, with no purification and no update-map lookup.
			if ( (jdoGetname_(this) !=null) && (jdoGetname_(obj) !=null)) {
				if( !( jdoGetname_(this).equals(jdoGetname_(obj)) ) ) {
					notSimilar=true;
				}
			} 
			else {
				notSimilar=true;
			}
		}
		
		if( !notSimilar ) {
			return true;
		}
		return false;
	}

}
