package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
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
 * Persistence side of ExchangePublicFolder. Among pending objects, identity is decided by URL.
 */
public class ExchangePublicFolderJdo extends BaseJdo implements PersistenceCapable, ExchangePublicFolder  {
	private static Logger log_;

	
	
	public static ExchangePublicFolderJdo persistJdo(ExchangePublicFolder obj,
			List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		// Stays null for new objects. It is only taken from a stored jdo, and the update uses it
		// to weigh attribute priorities.
		String attrPriosFromDb = null;
		
		try {
			// The parent is persisted before this object. A missing attribute on the parent is
			// logged and this object is still persisted, but a guid conflict aborts the whole
			// call.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException e) {
			log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		} catch (GuidExistsException e) {
			log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			throw e;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		BaseJdo existingJdo = findJdo((ExchangePublicFolder) obj,
				guidMap, ctx, updateMap);
		
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);

		    if (masterGuid == null) {
		        log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
		        throw new MissingKeyException();
		    }
			
			ExchangePublicFolderJdo jdo = new ExchangePublicFolderJdo(masterGuid, ctx);
			
			// objects without a source token are collected under the empty key
			try {
				if(obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}else {
					if(stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);						
					}
				}
			}catch(AttributeNotSetException e) {
				log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);						
			}
			
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
						
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException e) {
				log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				throw e;
			}
		} else {
			// Registering the stored jdo lets later findJdo calls in this pass find it in the
			// update map instead of querying again.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
	        if(existingJdo != null && existingJdo.hasAttrPrios()) {
	        	attrPriosFromDb = existingJdo.getAttrPrios();
	        	if(attrPriosFromDb != null) {
	        		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	        	}
	        }
	        
			try {
				if(obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}else {
					if(stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);						
					}
				}
			}catch(AttributeNotSetException e) {
					log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);						
			}
			
		    // An object that was marked deleted and is persisted again is revived.
		    if (existingJdo.getDeleted())
		        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
    
		    // Priority only moves down to the request's value. It is never raised here.
		    if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
		    	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
		    }
		    
			if (ExchangePublicFolderJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((ExchangePublicFolderJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException e) {
					log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}
			// This runId refresh sits inside the same-class branch, so a morphed jdo or one of an
			// unrelated class gets no runId update here.
			if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(ExchangePublicFolderJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				ExchangePublicFolderJdo jdo;
				try {
					jdo = new ExchangePublicFolderJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException e) {
					log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException e) {
					log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}
			}else{
				try {
					log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ExchangePublicFolderJdo", existingJdo.getClass().getName()}));
				}catch (AttributeNotSetException e) {
					log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				}
			}
		}
		
		ExchangePublicFolderJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Resolve again through the update map rather than returning a local variable. This
			// makes the result the jdo registered there for this object's top guid.
			bjdo = findJdo((ExchangePublicFolder)obj, guidMap, ctx, updateMap);
			objToReturn = (ExchangePublicFolderJdo)bjdo;
		}catch(ClassCastException ex) {
			log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try{
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);	
			}catch(AttributeNotSetException eex) {
				log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), eex);	
			}catch(GuidExistsException eex) {
				log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), eex);
				throw eex;
			}
		}
		// The test lookup is run only for its logging of key mismatches. Its result is discarded.
		if (objToReturn == null || !(objToReturn instanceof ExchangePublicFolderJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{ "ExchangePublicFolderJdo" }));
		}

		return objToReturn;
	}
	
	public static ExchangePublicFolderJdo persistJdo3(ExchangePublicFolder obj,
			TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder, TopologyActionContext, Map");

		ExchangePublicFolderJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);
				
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder, TopologyActionContext, Map");

    	return returnValue;
	}


	/**
	 * Gives null when the object has no guid, the guid is null, or reading it fails.
	 */
	public static BaseJdo getJdoByGuid(ExchangePublicFolder obj, TopologyActionContext ctx) {
		try {
			if(obj.hasGuid()) {
				if(obj.getGuid() != null) {
					return getJdoByGuid(obj.getGuid(), ctx);
				}
			}
		}catch(AttributeNotSetException ex) {
			log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	public static BaseJdo getJdo(ExchangePublicFolder obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        
        List guidMap = null;
        try {
            // Any failure while computing guids, including errors, gives null instead of an
            // exception.
            guidMap = namingUtil.computeGuidResults(
                    obj,
                    dependencyMap,
                    ctx.getVersion());
        }catch(Throwable ex) {
			log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);	
			return null;
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
		
		// A missing master guid with a present top guid gives null, meaning the object is not
		// stored yet. Only when both are missing is the object keyless.
		if (masterGuid == null) {
		    if (getTopGuid(guidMap, obj) == null) {
		    	throw new MissingKeyException();
		    }
		    return null;
		}else {
	        try{
		        return getJdoByGuidInternal(masterGuid, ctx);
	        }catch(Throwable ex) {
				log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);	
				return null;	        	
	        }
		}
	}

		/**
		 * Resolves an alias guid to its master through a JDBC connection before querying. Every
		 * failure gives null, and the connection is closed in every case.
		 */
		public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
			Connection conn = null;

			try {
				conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
				Guid master = null;

				master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
				if (master == null) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo not found : " + guid);
					return null;
				}
	
				return getJdoByGuidInternal(master, ctx);
			} catch (Exception ex) {
				log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
				return null;
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
	
		protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
			try {
				// The version is written into the filter text, while the guid is bound as a string
				// parameter.
				String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
				List paramList = new Vector();
				paramList.add(guid.toString());
				String paramDecl = "java.lang.String param1";
		
				BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ExchangePublicFolderJdo.class, ctx.getPersistenceManager());
				if (result != null) {
					log_.debug("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder found : " + guid);
					return result;
				}
		
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo not found - " + filter);
				return null;
			} catch (Exception ex) {
				log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
				return null;
			}
		}

	/**
	 * Pending jdos are matched by top guid first, so objects created earlier in this pass are
	 * found before they reach the database. The database is then searched by master guid.
	 */
	public static BaseJdo findJdo(ExchangePublicFolder obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		
		if (guid == null) {
	        log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
	        throw new MissingKeyException();
	    }
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo j = null;
		
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			try {
				// A pending jdo without a guid is logged and skipped rather than ending the
				// search.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				    return j;
				}
			} catch (AttributeNotSetException e) {
				log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
		}
		
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid means nothing is stored yet, which is not an error.
        if (masterGuid == null) {
            return null;
        }
		
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * A MissingKeyException from the specific lookup is rethrown with the model class name as its
	 * message.
	 */
	public static BaseJdo findJdo(ExchangePublicFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		    boolean missingKey = false;

			try {
				BaseJdo result = findSpecificJdo(obj, ctx, updateMap);
				if (result != null) {
					return result;
				}
			} catch (MissingKeyException ex) {
				missingKey = true;
			}

			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder");
			}

		return null;
	}

	/**
	 * Pending jdos are matched by URL before the database lookup. The key map is cleared in every
	 * case.
	 */
	public static BaseJdo findSpecificJdo(ExchangePublicFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Map objKeys = null;
		try {
		    Set updatedJdos = updateMap.getJdos();
		    objKeys = getJdoKeys(obj, ctx, updateMap);
		    
		    Iterator iter = updatedJdos.iterator();
		    BaseJdo j = null;
		    
		    while (iter.hasNext()) {
		    	j = (BaseJdo) iter.next();
				if (j instanceof ExchangePublicFolderJdo && ((ExchangePublicFolderJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
		    }
		    BaseJdo jdo = getJdo(obj, ctx, updateMap);
		    if(jdo != null){
				return jdo;
			}
			return null;
		} finally {
			if(objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	public static BaseJdo findJdoTest(ExchangePublicFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
			BaseJdo result = findSpecificJdoTest(obj, ctx, updateMap);
			if (result != null) {
				return result;
			}
		return null;
	}

	public static BaseJdo findSpecificJdoTest(ExchangePublicFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

	    Set updatedJdos = updateMap.getJdos();
	    Iterator iter = updatedJdos.iterator();
	    BaseJdo j = null;
	    
	    while (iter.hasNext()) {
	    	j = (BaseJdo) iter.next();
			if (j instanceof ExchangePublicFolder && ((ExchangePublicFolderJdo) j).sameJdoTest(obj, ctx, updateMap))
				return j;
	    }
	    
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if(jdo != null){
			return jdo;
		}
		return null;
	}

		/**
		 * URL is the only identifying key. Without a URL in the keys, no jdo is ever the same. The
		 * comparison uses the latest pending URL value, not only the stored one.
		 */
		public boolean sameJdo(ExchangePublicFolder obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
			boolean notSame = false;
	
			if (!notSame) {
				if (objKeys.get("URL") != null) {
					String objVal = (String) objKeys.get("URL");
					String jdoVal = (String)findLatestValue(this, "URL", jdoGetURL_(this), updateMap);
					if (! stringCompare(objVal, jdoVal)) {
						notSame = true;
					}
				} else {
					notSame = true;
				}
			}
	
			if (!notSame) {
				return true;
			}
			return false;
		}

		/**
		 * Unlike sameJdo, an object with no URL counts as the same. A mismatch is logged with a
		 * stack trace for diagnosis.
		 */
		public boolean sameJdoTest(ExchangePublicFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
			boolean notSame = false;
	
			if (!notSame) {
				try {
					if (obj.hasURL()) {
						String objVal = purifyString(obj.getURL(), 192);
						String jdoVal = (String)findLatestValue(this, "URL", jdoGetURL_(this), updateMap);
						if (! stringCompare(objVal, jdoVal)) {
							notSame = true;
							log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder", jdoVal, objVal }), new Exception());
						}
					}
				} catch (AttributeNotSetException e) {
					log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder", "URL" }), new Exception());
					notSame = true;
				}
			}
	
			if (!notSame) {
				return true;
			}
			return false;
		}	

		/**
		 * The URL is purified with the same 192 argument as sameJdoTest, so both compare the same
		 * form. If reading it fails, the map stays empty and sameJdo then never matches.
		 */
		public static Map getJdoKeys(ExchangePublicFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
			Map keys = new HashMap(13);
			
			try {
				if (obj.hasURL()) {
					keys.put("URL", purifyString(obj.getURL(), 192));
				}
			} catch (AttributeNotSetException e) {
				log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder", "URL" }), new Exception());
			}
			return keys;
		}	

		/**
		 * Compares the stored URLs directly, without pending updates. If either URL is null, the
		 * two are not similar.
		 */
		public boolean similarJdo(ExchangePublicFolderJdo obj) {

			if (obj == null) {
				return false;
			}
	
			boolean notSimilar = false;
	
			if (!notSimilar) {
				if (jdoGetURL_(this) != null && jdoGetURL_(obj) != null) {
					if (! jdoGetURL_(this).equals(jdoGetURL_(obj))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			}
	
			if (!notSimilar) {
				return true;
			}
			return false;
		}
		
}
