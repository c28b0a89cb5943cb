package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
* JDO Definition for AppServer
*
*/

public class AppServerJdo extends BaseJdo implements PersistenceCapable, AppServer {

	private static Logger	log_;

	/**
	 * Persists one AppServer into the pending update map and returns its JDO. The JDO is found in
	 * the update map or the store, or created under the object's top guid. When an existing row is
	 * a supertype, it is morphed in place. Throws MissingKeyException when the object yields no
	 * guid, and GuidExistsException when the guid belongs to a JDO of another type.
	 */
	public static AppServerJdo persistJdo(final AppServer obj, final List guidMap, final TopologyActionContext ctx, final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb = null;
                ctx.getAuditLog();
                ctx.getPersistenceManager();
		final BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// if not found
		if (existingJdo == null) {
			// get the object's guid
			final Guid masterGuid = getTopGuid(guidMap, obj);
			// panic if null
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			// create the jdo w specific guid
			final AppServerJdo jdo = new AppServerJdo(masterGuid, ctx);
			// add to id tracker
			try {
				// stknGuidMap maps a source token to its Guid. Objects without a token are
				// collected as a Set of Guids under the "" key, so that one key holds values of a
				// different type.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else if (stknGuidMap.containsKey("")) {
					final Set s = (Set)stknGuidMap.get("");
					s.add(masterGuid);
					// The Set was updated in place above, so the same Set stays mapped under "".
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}
				else {
					final Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// add to updateMap
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			// log
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// update the new jdo with obj attribures
			try {
				// A new JDO has no stored attribute priorities, so attrPriosFromDb is still null
				// here.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		// if found
		else {
			// register it without changes
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                    // Only an existing row carries stored attribute priorities; they are passed to
                    // updateJdoByObj below so stored priorities take part in the update.
                    if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
                    {
                        attrPriosFromDb = existingJdo.getAttrPrios();
                        if (attrPriosFromDb != null)
                        {
                            log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                        }
                    }
			// add to id tracker
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else if (stknGuidMap.containsKey("")) {
					final Set s = (Set)stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}
				else {
					final Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// if previously deleted
			if (existingJdo.getDeleted()) {
				// update
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// if priority is better
			if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
			    // update
			   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// if the same type
			if (AppServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// update the jdo attributes with the obj attributes
				try {
					((AppServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// if it needs to be marked for id tracking
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}
			// if the existing jdo is of a super type
			else if (existingJdo.getClass().isAssignableFrom(AppServerJdo.class)) {
				// log
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// The stored row is an instance of a supertype. A new AppServerJdo takes over its
				// guid and pk, copies its data, and morphJdo queues the replacement.
				AppServerJdo jdo = null;
				try {
					// create the jdo w specific guid
					jdo = new AppServerJdo(existingJdo.getGuid(), ctx);
					// update the jdo with shared pk
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// copy data from existing jdo to new jdo
				existingJdo.copyJdo(jdo, updateMap);
				// add update to morph to the new jdo & delete the old one
				morphJdo(existingJdo, jdo, updateMap);
				// update the jdo with obj attributes
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			// a jdo of an incompatible type already holds the guid
			else {
				// Another type already holds this guid. Nothing is updated here, so the lookup
				// below fails its cast and reports it.
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), AppServerJdo.class.getSimpleName(), existingJdo.getClass().getName() }));
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		// validate
		AppServerJdo objToReturn = null;
		// Looks the object up again after all queued updates. The result must be an AppServerJdo;
		// a JDO of any other type holding the guid raises a ClassCastException.
		BaseJdo bjdo = null;
		try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (AppServerJdo)bjdo;
  		}
 		catch (ClassCastException ex) {
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
 			try {
	 			// Reads the guid of the found JDO first. If it is not set, the error is only
	 			// logged and null is returned instead of throwing.
	 			bjdo.getGuid();
 			throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		}
		catch(AttributeNotSetException iex){
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		}
		catch (GuidExistsException iex){
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		    throw iex;
		}
	    }
		// findJdoTest is called only for the mismatch errors its key comparisons log; its result
		// is not used.
		if ((objToReturn == null) || ! (objToReturn instanceof AppServerJdo)) {
		    findJdoTest(obj, ctx, updateMap);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "AppServerJdo" }));
		}

		return (objToReturn);
	}

	/**
	 * Wraps the three-argument persistJdo between entry and exit debug traces.
	 */
	public static AppServerJdo persistJdo3(final AppServer obj, final TopologyActionContext ctx, final Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.AppServer, TopologyActionContext, Map");
		AppServerJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.AppServer, TopologyActionContext, Map");
		return (returnValue);
	}

	public static BaseJdo getJdoByGuid(final AppServer obj, final TopologyActionContext ctx) {
		try {
			// An object without a guid has no stored row to look up, so null is returned.
			if (!obj.hasGuid() || (obj.getGuid() == null))
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}


	/**
	 * Finds the stored JDO by the master guid that the naming utility computes. Returns null when
	 * the object has a top guid but no master guid yet, and when computing guids or querying
	 * fails. Throws MissingKeyException only when neither guid can be computed.
	 */
	public static BaseJdo getJdo(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
		final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		final HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// grab the object's guid
		final Guid masterGuid = getMasterGuid(guidMap, obj);
		// if not found
		if (masterGuid == null) {
			// if guid not found either
			final Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				// throw exception, for lack of identity information
				throw new MissingKeyException();						
			}
			return null;
		}
		try {
			// fetch the jdo with specific guid
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Resolves an alias guid to its master through a JDBC connection from the persistence manager,
	 * then loads that master. Every failure is logged and gives null, and the connection is closed
	 * in all cases.
	 */
	public static BaseJdo getJdoByGuid(final Guid guid, final TopologyActionContext ctx) {
		Connection conn = null;
		try {
			conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			final Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) { // cannot find a master let alone specific obj otw
				log_.debug(AppServerJdo.class.getName()+" not found : "+guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			try {
				conn.close();
			} catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}
	}

	protected static BaseJdo getJdoByGuidInternal(final Guid guid, final TopologyActionContext ctx) {
		try {
			// Only rows of the context's version match. The guid is bound as a String parameter,
			// while the version is written into the filter text.
			final String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			final List paramList = new Vector();
			paramList.add(guid.toString());
			final String paramDecl = "java.lang.String param1";
			// try to find a specific object, using the context version
			final BaseJdo result = runQuerySingle(filter, paramDecl, paramList, AppServerJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.AppServer found : "+guid);
				return result;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.AppServerJdo not found - "+filter);
			return null;
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);	
			return null;
		}
	}

	/**
	 * Pending JDOs in the update map are checked first, so an object created earlier in the same
	 * run is reused before the store is queried. A pending JDO whose guid is unset is logged and
	 * skipped.
	 */
	public static BaseJdo findJdo(final AppServer obj, final List guidMap, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
		// check for a new jdo, in progress
		final Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		final Set updatedJdos = updateMap.getJdos();
		for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			final BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// grab the object's guid
		final Guid masterGuid = getMasterGuid(guidMap, obj);
		// if not found
		if (masterGuid == null) {
			// finish up
			return null;
		}
		// fetch the jdo with gien guid
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Key-attribute lookup. A MissingKeyException from the search is rethrown carrying the
	 * AppServer class name.
	 */
	public static BaseJdo findJdo(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo;

		// check for a JDO whose key attributes match the input object's key attrs
		boolean missingKey = false;
		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		// if we don't return, no JDO could be found for the update map
		if (missingKey)
			throw new MissingKeyException(AppServer.class.getName());
		return null;
	}

	public static BaseJdo findSpecificJdo(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {

			final Set updatedJdos = updateMap.getJdos();
			// The keys are computed once and shared by every pending candidate. The finally block
			// clears them whatever the outcome.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				final BaseJdo j = (BaseJdo)iter.next();
				if ((j instanceof AppServerJdo) && ((AppServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}

			final BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			return null;
		} finally {		// make as if the Map was never created
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	/**
	 * Like findJdo, but candidates are compared with sameJdoTest, which logs each key that
	 * differs.
	 */
	public static BaseJdo findJdoTest(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo;

		// check for a JDO whose key attributes match the input object's key attrs
		jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	public static BaseJdo findSpecificJdoTest(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {

		final Set updatedJdos = updateMap.getJdos();
		for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			final BaseJdo j = (BaseJdo)iter.next();
			// The check is against the AppServer interface, yet the cast is to AppServerJdo, so
			// any other implementor in the map raises a ClassCastException.
			if ((j instanceof AppServer) && ((AppServerJdo)j).sameJdoTest(obj, ctx, updateMap))
				return j;
		}

		final BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	/**
	 * Matches on the primary key (primarySAP and keyName both equal) or else on the alternative
	 * key (managedSystemName). A key missing from objKeys counts as a mismatch. Stored values come
	 * from findLatestValue, so queued changes are taken into account.
	 */
	public boolean sameJdo(final AppServer obj, final Map objKeys, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("primarySAP") != null) {
				final BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
				final BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else
					notSame = true;
		}
		if (!notSame) {
			if (objKeys.get("keyName") != null) {
				final String objVal = (String)objKeys.get("keyName");
				final String jdoVal = (String)findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else
					notSame = true;
		}
		if (!notSame)
			return true;
		// otherwise try the alternative key
		notSame = false;

		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				final String objVal = (String)objKeys.get("managedSystemName");
				final String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else
					notSame = true;
		}
		if (notSame)
			return false;

		return true;
	}

	/**
	 * Same key order as sameJdo, but an attribute the object does not have is skipped rather than
	 * counted as a mismatch. An object with none of the keys therefore matches. Each mismatch is
	 * logged with a fresh Exception to record the stack.
	 */
	public boolean sameJdoTest(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		if (!notSame) {
		    try {
				if (obj.hasPrimarySAP()) {
					final BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
					final BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {AppServer.class.getName(), jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {AppServer.class.getName(), "primarySAP"}), new Exception());
				notSame = true;
			}
		}
		if (!notSame) {
		    try {
		        if (obj.hasKeyName()) {
			    	// Purified to 192 characters, as in getJdoKeys, so both comparisons see the
			    	// same form of the value.
			    	final String objVal = purifyString(obj.getKeyName(), 192);
			    	final String jdoVal = (String)findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
			    	if (!stringCompare(objVal, jdoVal)) {
			    		notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {AppServer.class.getName(), jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {AppServer.class.getName(), "keyName"}), new Exception());
			notSame = true;
		    }
		}
		if (!notSame)
			return true;
		// otherwise try the alternative key
		notSame = false;

		if (!notSame) {
		    try {
			if (obj.hasManagedSystemName()) {
				final String objVal = purifyString(obj.getManagedSystemName(), 192);
				final String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {AppServer.class.getName(), jdoVal, objVal}), new Exception());
				}
			}
		    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {AppServer.class.getName(), "managedSystemName"}), new Exception());
			notSame = true;
		    }
		}
		if (notSame)
			return false;

		return true;
	}

	/**
	 * Builds the key map used by sameJdo. Attributes the object lacks, or that fail to read, are
	 * left out. primarySAP is resolved to its BindAddressJdo; when that lookup returns null,
	 * sameJdo treats the key as absent.
	 */
	public static Map getJdoKeys(final AppServer obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {

		final Map keys = new HashMap(13);
		try {
			if (obj.hasPrimarySAP()) {
				keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {AppServer.class.getName(), "primarySAP"}), new Exception());
		} catch(MissingKeyException mkex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasKeyName()) {
				keys.put("keyName", purifyString(obj.getKeyName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {AppServer.class.getName(), "keyName"}), new Exception());
		}
		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {AppServer.class.getName(), "managedSystemName"}), new Exception());
		}
		return keys;	
	}

	/**
	 * Compares stored fields directly, without queued updates. A null on either side makes a key
	 * dissimilar. Matches on primarySAP plus keyName, or else on managedSystemName; null input
	 * gives false.
	 */
	public boolean similarJdo(final AppServerJdo obj) {

		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;

		if (!notSimilar) {
			if ((jdoGetprimarySAP_(this) == null) || (jdoGetprimarySAP_(obj) == null)) {
				notSimilar = true;
			} else {
				if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) {
					notSimilar = true;
				}
			}
		}
		if (!notSimilar) {
			if ((jdoGetkeyName_(this) == null) || (jdoGetkeyName_(obj) == null)) {
				notSimilar = true;
			} else {
				if (!jdoGetkeyName_(this).equals(jdoGetkeyName_(obj))) {
					notSimilar = true;
				}
			}
		}
		if (notSimilar) {
			notSimilar = false;
		} else {
			return true;
		}


		if (!notSimilar) {
			if ((jdoGetmanagedSystemName_(this) == null) || (jdoGetmanagedSystemName_(obj) == null)) {
				notSimilar = true;
			}
			else {
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))){
					notSimilar = true;
				}
			}
		}
		if (notSimilar) {
			return false;
		} else {
			return true;
		}
	}

}
