package com.seldelor.topomgr.jdo.topology.meta;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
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

public class ObjectAttributeJdo extends BaseJdo implements ObjectAttribute, PersistenceCapable {
	private static Logger log_;

	
	/** Persists an ObjectAttribute, using the guid map for the topmost GUID and the update map for lookups
	*/

	public static ObjectAttributeJdo persistJdo(ObjectAttribute obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {

		// This stays null for a new object. It is set only when the existing jdo has stored
		// attribute priorities, which are then passed to updateJdoByObj.
		String attrPriosFromDb = null;

        try {
            // The parent is persisted first so that key lookups of this object's parent can
            // resolve it. A parent with unset attributes is logged and persisting goes on, but a
            // GUID clash stops it.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            // rethrow it
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

		ctx.getAuditLog();
		ctx.getPersistenceManager();
			
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
			
		if (existingJdo == null) {
			// Check to make sure the object has its key fields
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
				
			ObjectAttributeJdo jdo_ = new ObjectAttributeJdo(masterGuid, ctx);
				
			// Record the new GUID under the object's source token, or under the empty token
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put( obj.getSourceToken(),masterGuid);
				} else {
					// The empty token maps to a Set of GUIDs, while every other source token maps
					// to a single Guid, so readers of stknGuidMap must handle both value shapes.
					// The set is changed in place and put back under the same key.
					String sourceToken = "";
					if (stknGuidMap.containsKey(sourceToken)){
						Set s = (Set)stknGuidMap.get(sourceToken);
						s.add(masterGuid);
						stknGuidMap.remove(sourceToken);
						stknGuidMap.put(sourceToken,s);
					}else{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put(sourceToken,s);
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
				
            // First register the new jdo
			updateMap.add(jdo_, new JdoNewUpdate(jdo_));
			
            log_.debug("Adding object " + jdo_ + " to updateMap with GUID " + masterGuid);
            			
            // Then update its attributes
			try {
				// This runs after the jdo is registered, so any findJdo made while updating
				// attributes finds this jdo in the update map and does not create a second one
				// with the same GUID.
				jdo_.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
        // object exists - check to see if the priority needs to be increased

            // No action on the updateMap
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));


            // Carry over the attribute priorities stored in the database
            if(existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try
            {
				if (obj.hasSourceToken()) {
					stknGuidMap.put( obj.getSourceToken(),existingJdo.getGuid());
				} else {
					String sourceToken = "";
					if (stknGuidMap.containsKey(sourceToken)){
						Set s = (Set)stknGuidMap.get(sourceToken);
						s.add(existingJdo.getGuid());
						stknGuidMap.remove(sourceToken);
						stknGuidMap.put(sourceToken,s);
					}else{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put(sourceToken,s);
					}
				}

            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			// If the jdo has been logically deleted, then undelete it
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
						
			// Take over the request's priority when it is lower than the stored one
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

			// If the generated jdo can be assigned to the return type, then update it
			if (ObjectAttributeJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((ObjectAttributeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }  catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Record the current run id
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
					
			} else if (existingJdo.getClass().isAssignableFrom(ObjectAttributeJdo.class)) {
				// We need to change the existing jdo to be the right base class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				ObjectAttributeJdo jdo_;
				try {
					jdo_ = new ObjectAttributeJdo(existingJdo.getGuid(), ctx);
					// Keep the pk of the existing jdo
					jdo_.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw new MissingKeyException();
				}
					existingJdo.copyJdo(jdo_, updateMap);
					morphJdo(existingJdo, jdo_, updateMap);
	
					try {
				    jdo_.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
					}

            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "ObjectAttributeJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
		}

		//Cannot return object we cannot cast
        ObjectAttributeJdo objToReturn = null;
        BaseJdo bjdo = null;
        // The lookup is repeated after the updates, so the returned jdo is the one now in the
        // update map, which may be the morphed one. A jdo of another class under this GUID
        // surfaces as GuidExistsException.
        try {
            bjdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ObjectAttributeJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null result is returned to the caller only after findJdoTest has logged which key
        // values did not match.
        if ((objToReturn == null) || (!(objToReturn instanceof ObjectAttributeJdo))) {
            // Run the diagnostic lookup before reporting the error
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ObjectAttributeJdo" }));
        }
		return objToReturn;		
	}


	/** Persists the object with the given source token map
	*/
	public static ObjectAttributeJdo persistJdo3(ObjectAttribute obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.meta.ObjectAttribute, TopologyActionContext, Map");
		
		ObjectAttributeJdo returnValue = null;
		

		returnValue = persistJdo((com.seldelor.platform.model.topology.meta.ObjectAttribute)obj, stknGuidMap, ctx);
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.meta.ObjectAttribute, TopologyActionContext, Map");

		return returnValue;	
	}


	/**
	 * Returns null when the object has no GUID or it is null. Otherwise the alias-resolving lookup
	 * by GUID is used.
	 */
	public static BaseJdo getJdoByGuid(ObjectAttribute obj, TopologyActionContext ctx) {
		BaseJdo returnJdo;
		
		try {
			if (!obj.hasGuid() || (obj.getGuid() == null))		
				returnJdo = null;
			else
				returnJdo = getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			returnJdo = null;
		}

		return returnJdo;
	}
	
	/**
	 * GUIDs come from the naming rules applied to the object's attributes. Any failure there, or
	 * in the query, is logged and gives null rather than an exception.
	 */
	public static BaseJdo getJdo(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Create a dummy results map
        HashMap dependencyMap = new HashMap(13);

        // If there is an error, then it will be null
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());   
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Find the master guid to use for the lookup
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID and no top GUID means missing keys. A top GUID alone just means nothing
        // is stored yet, so null is returned.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
	}
	
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		
		try {
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

			// An alias GUID is resolved to its master before querying. An unknown GUID gives null.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);		
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo not found : " + guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
			
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		} finally {
            try {
                conn.close();
            } catch(Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }

		return null;
	}
	
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try{
			// The version is written into the filter while the GUID is a parameter. For example,
			// version 3 gives "guid_ == param1 && version_ == 3", so only rows of the context's
			// version match.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
		
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ObjectAttributeJdo.class, ctx.getPersistenceManager());

			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.meta.ObjectAttribute found : " + guid);
				return result;
			}
			
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo not found - " + filter);
		}catch(Exception ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}

		return null;
	}

	/**
	 * Pending jdos in the update map are matched by the top GUID, while the database is searched
	 * by the master GUID. A missing top GUID means the key attributes are absent and throws
	 * MissingKeyException.
	 */
	public static BaseJdo findJdo(ObjectAttribute obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);   // Find the guid of the root of the subtree to return
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Check for any objects in the updateMap
		
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			// A pending jdo without a GUID is logged and skipped, not treated as a match.
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		

		// Otherwise look it up by the master guid
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		else
			return getJdoByGuidInternal(masterGuid, ctx);
	}
	 
	// Finds the jdo by its key attributes; a missing key is rethrown with the model class name
	public static BaseJdo findJdo(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean useByNameMode = false;

        try
        {
            BaseJdo tempJdo = findSpecificJdo(obj, ctx, updateMap);

            if ( tempJdo != null)
            {
                return tempJdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            // A missing key is rethrown carrying the model class name, so callers can tell which
            // type lacked keys.
            useByNameMode = true;
        }

        if (useByNameMode)
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.meta.ObjectAttribute");
        }

        return null;

	}
	/**
	 * Pending jdos are compared by key values before the database is queried by GUID. The key map
	 * is cleared even when an exception escapes.
	 */
	public static BaseJdo findSpecificJdo(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
					
			Iterator iter = updatedJdos.iterator();
	
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if ((j instanceof ObjectAttributeJdo) && (((ObjectAttributeJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
					return j;
				}
			}
			
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo == null)
				return null;
			else
				return jdo;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}		
	/**
	 * This repeats the search of findSpecificJdo, but through sameJdoTest, which logs each
	 * differing key. It is used only to explain a failed lookup.
	 */
	public static BaseJdo findJdoTest(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
			BaseJdo firstJdo;
			firstJdo = findSpecificJdoTest(obj, ctx, updateMap);

			if ( firstJdo != null) {
				return firstJdo;

			} else {
				return null;
			}
	}
	public static BaseJdo findSpecificJdoTest(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if ((j instanceof ObjectAttribute) && (((ObjectAttributeJdo)j).sameJdoTest(obj, ctx, updateMap))) {
				return j;
			}
		}
			
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo == null)
			return null;
		else
			return jdo;
		
	}
	
	// Compares this jdo with the given object's key values
	public boolean sameJdo(ObjectAttribute obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Both name and parent must be present in objKeys and equal. An absent key counts as a
		// mismatch. Values come from findLatestValue, so changes pending in the update map count
		// over the stored fields.
		boolean notSame = false;
		
		if (!notSame) {
			if ((String)objKeys.get("name")!=null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)){
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			if (((BaseJdo)objKeys.get("parentObjectAttribute"))!= null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentObjectAttribute");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentObjectAttribute_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		
		if (!notSame) {
			return true;
		} else {
			return false;
		}
		
	}

	// Compares this jdo with the given object and logs each mismatch
	public boolean sameJdoTest(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean notSame = false;
		
		if (!notSame) {
			try {
				if (obj.hasName()) {
					// The name is shortened the same way as in getJdoKeys, so both comparisons see
					// the same form.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)){
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.meta.ObjectAttribute", jdoVal, objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.meta.ObjectAttribute", "name" }), new Exception());
				notSame = true;
			}
		}

		try {
			// Unlike sameJdo, an object without a name or parent is not a mismatch here. Only
			// values actually set are compared, and each mismatch is logged with a stack trace.
			if (!notSame && obj.hasParent()) {
				BaseJdo objVal = ObjectClassJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentObjectAttribute_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.meta.ObjectAttribute", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.meta.ObjectAttribute", "parent" }), new Exception());
			notSame = true;
		}
					
		if (!notSame) {
			return true;
		} else {
			return false;
		}
		
	}
	// Collects the key values of the given object
	public static Map getJdoKeys(ObjectAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	{
		// An attribute that is not set is left out of the map. If the parent lookup fails, it is
		// logged and the parent key is left out, which makes sameJdo report no match.
		Map keys = new java.util.HashMap(13);
		
		try {
			if (obj.hasName()) 
			keys.put("name", purifyString(obj.getName(), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.meta.ObjectAttribute", "name" }), new Exception());
		}
	
		try {
			if (obj.hasParent()) 
			keys.put("parentObjectAttribute", ObjectClassJdo.findJdo(obj.getParent(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.meta.ObjectAttribute", "parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		
		return keys;
	}
	 
	// Compares the names of two jdos
	public boolean similarJdo(ObjectAttributeJdo obj) {
		if (obj == null) {
			return false;
		}
		
		boolean notSimilar = false;
		
		if (!notSimilar) {
		    // Two null names count as not similar, and so does a null argument.
		    if(jdoGetname_(this) != null && jdoGetname_(obj) != null)
		    {
       			if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
					notSimilar = true;
			    }
		    }
		    else
		    {
		        notSimilar = true;
		    }
		}

		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}


}
