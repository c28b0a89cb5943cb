package com.seldelor.topomgr.jdo.discovery.template;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.Template;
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
 * Persistent form of Template, identified by its type and name. Lookups check the pending update
 * map before the database, and database queries are restricted to the context's version.
 */
public class TemplateJdo extends BaseJdo implements Template, PersistenceCapable {

	private static Logger log_;

	////////////////////
	// Static Methods //
	////////////////////
   
	public static TemplateJdo persistJdo(Template obj,
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

		// Creates a new JDO when none is found, updates the found JDO in place when it is a
		// TemplateJdo or subclass, and morphs a stored superclass JDO into a TemplateJdo. The JDO
		// is then looked up again and returned.
		BaseJdo existingJdo;
        String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Check if the object exists already as JDO. In that case we just update the
		// JDO fields.
		existingJdo = TemplateJdo.findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {   // we didn't find it - we need to create the obj

			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			TemplateJdo jdo = new TemplateJdo(masterGuid, ctx);

			// Create an entry in the Source Token / GUID map for this object
			try {
				// Objects with a source token map that token to one Guid. Objects without one are
				// collected as a Set of GUIDs under the "" key, so values in stknGuidMap are
				// either a Guid or a Set depending on the key.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					Set s;
					if (stknGuidMap.containsKey("")) {
						s = (Set)stknGuidMap.get("");
				        s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Persist jdo with GUID
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo
					+ " to updateMap with GUID "
					+ masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx,
						processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}

		} else {   // it's already in the database and we are about to update it
            // Registering the existing JDO with a no-op update puts it in the update map, so later
            // findJdo calls match it there instead of querying the database.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    // attrPriosFromDb stays null for new objects and for stored JDOs without
                    // attribute priorities, and is passed as is to updateJdoByObj.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }
							
			// Create an entry in the Source Token / GUID map for this object
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
            		Set s;
					if (stknGuidMap.containsKey("")) {
						s = (Set)stknGuidMap.get("");
				        s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Persisting an object again clears its deleted flag.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false)));
			}

			// A lower number takes precedence: the stored priority is replaced only when the
			// request's value is smaller, and an equal or larger value leaves it unchanged.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// Update the object:
			if (TemplateJdo.class.isAssignableFrom(existingJdo.getClass())) {
			    try {
					((TemplateJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
							processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
							"runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(TemplateJdo.class)) {    // Need to morph to type obj!
				log_.debug("Need to morph - Object exists with super class "
						+ existingJdo.getClass());
				TemplateJdo jdo;

				try {
					jdo = new TemplateJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());  // copy the key into the new one
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx,
							processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else
			{
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
							new Object[] { existingJdo.getGuid().toString(),
										   "TemplateJdo",
										   existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			} // end of if (existingJdo.getClass().isAssignableFrom(TemplateJdo.class))
		} // end of if existingJdo == null

        TemplateJdo objToReturn = null;
        BaseJdo bjdo = null;
        
        try
        {
            bjdo = TemplateJdo.findJdo(obj, guidMap, ctx, updateMap);
            // If the JDO found under this GUID is not a TemplateJdo, the cast fails. This becomes
            // a GuidExistsException carrying the existing JDO, or is only logged if a GUID cannot
            // be read, in which case null is returned.
            objToReturn = (TemplateJdo)bjdo;
        }
        catch(ClassCastException cce)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
            
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), (BaseJdo)existingJdo);
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            catch(GuidExistsException gex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gex);
                throw gex;
            }
        }
        
        // findJdoTest is called here only for the per-field mismatch logging it produces; its
        // result is not used, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof TemplateJdo))
        {
            TemplateJdo.findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "TemplateJdo" }));
        }

		return (objToReturn);
	}

	public static TemplateJdo persistJdo3(Template obj,
			TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.template.Template, TopologyActionContext, Map");

		TemplateJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);

	    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.template.Template, TopologyActionContext, Map");
	
		return returnValue;
	}

	
    /**
     * Returns null when the object has no GUID or it cannot be read.
     */
    public static BaseJdo getJdoByGuid(Template obj, TopologyActionContext ctx) {  
    	try {
    		if (!obj.hasGuid() || obj.getGuid() == null)
    			return null;
    		else
    			return getJdoByGuid(obj.getGuid(), ctx);
    	} catch (AttributeNotSetException ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    		return null;
    	}
    }   
	
    /**
     * GUIDs are computed for the context version. If there is no master GUID but there is a top
     * GUID, the object is not stored yet and null is returned. If neither exists,
     * MissingKeyException is thrown. Failures in computation or in the query are logged and give
     * null.
     */
    public static BaseJdo getJdo(Template obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		List guidMap = null;
		HashMap dependencyMap = new HashMap(13);

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null)
			{
				throw new MissingKeyException();
			}
			else
			{
				return null;
			}
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}   
	
	
	/**
	 * Resolves an alias to its master GUID through the alias table, using the Kodo persistence
	 * manager's connection, which is closed in finally. Any exception is logged and gives null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		

		Connection conn = null;
		Guid master;

		try {

			// Get the database connection
			conn = (Connection)(((KodoPersistenceManager)(ctx.getPersistenceManager())).getConnection());
			master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

			
			if (master == null) {  // not in alias table - we don't have this guid
				log_.debug("com.seldelor.topomgr.jdo.discovery.template.TemplateJdo not found : " + guid);
				return null;
			}
			
			// if we get here we have a master and we use the master to go to the right object
			return getJdoByGuidInternal(master, ctx);

		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;

		} finally {
			try {
				conn.close();
			} catch(Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}

	}   
		

	protected static BaseJdo getJdoByGuidInternal(Guid guid,
			TopologyActionContext ctx) {
		
		try {
			// The version is concatenated into the filter. The GUID is bound as the String
			// parameter param1.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());

			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, TemplateJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.discovery.template.Template found : " + guid);
				return result;
			}

			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.discovery.template.TemplateJdo not found - " + filter);
			return null;

		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}

	}   
	

	/**
	 * The top GUID is first compared with every pending JDO in the update map; pending JDOs whose
	 * GUID is not set are logged and skipped. The database is then queried by master GUID. A
	 * missing top GUID throws MissingKeyException.
	 */
	public static BaseJdo findJdo(Template obj,
			List guidMap,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		Guid guid = getTopGuid(guidMap, obj);
		
		if (guid == null){
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j
							+ " for object " + obj
							+ " with GUID " + guid);

					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		Guid masterGuid = null;
		
		masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			return null;
		}
		else
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * Returns null when nothing is found. A MissingKeyException is rethrown with the Template type
	 * name as its message.
	 */
	public static BaseJdo findJdo(Template obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws MissingKeyException
    {
         BaseJdo jdo;

         boolean missingKey = false;
         try {
             jdo = findSpecificJdo(obj, ctx, updateMap);

             if (jdo != null) {
                 return jdo;
             }
         } catch (MissingKeyException mkex) {
             missingKey = true;
         }

         if (missingKey) {
             throw new MissingKeyException("com.seldelor.platform.model.discovery.template.Template");
         }

         return null;
    }

	/**
	 * Pending TemplateJdos are matched by type and name first, then the database is consulted. The
	 * key map is cleared in finally whether or not a match is found.
	 */
	public static BaseJdo findSpecificJdo(Template obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();

			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			Iterator iter = updatedJdos.iterator();
			while(iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof TemplateJdo &&
				  ((TemplateJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}
			
			// Object does not exist in update Map - go the DB
			BaseJdo jdo = TemplateJdo.getJdo(obj, ctx, updateMap);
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

	///////////////TEST///////////////
	public static BaseJdo findJdoTest(Template obj, 
	        TopologyActionContext ctx, 
	        JdoUpdateMap updateMap)
	        throws MissingKeyException {
	    BaseJdo jdo;

		jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null) {
		    return jdo;
		}

	    return null;
	}

	public static BaseJdo findSpecificJdoTest(Template obj, 
	        TopologyActionContext ctx, 
	        JdoUpdateMap updateMap) throws MissingKeyException {
	    Set updatedJdos = updateMap.getJdos();
	    
	    Iterator iter = updatedJdos.iterator();
	    while(iter.hasNext()) {
	        BaseJdo j = (BaseJdo)iter.next();
	        if (j instanceof Template &&
	                ((TemplateJdo)j).sameJdoTest(obj, ctx, updateMap))
	            return j;
	    }
	    
	    // Object does not exist in update Map - go the DB
	    BaseJdo jdo = TemplateJdo.getJdo(obj, ctx, updateMap);
	    if (jdo != null)
	        return jdo;
	    
	    return null;
	}
	   
	
	/**
	 * Both the "type" and "name" keys must be present and equal to the JDO's latest values. A
	 * missing key counts as a mismatch, so an object lacking either attribute never matches a
	 * pending JDO.
	 */
	public boolean sameJdo(Template obj,
	        Map objKeys,
	        TopologyActionContext ctx,
	        JdoUpdateMap updateMap) {
		boolean notSame = false;

		// Check on the field "type"
		if (!notSame && objKeys.get("type") != null) {
			String objVal = (String)objKeys.get("type");
			String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
			if (!stringCompare(objVal, jdoVal))
				notSame = true;
		} else
			notSame = true;

		// Check on the field "name"
		if (!notSame && objKeys.get("name") != null) {
			String objVal = (String)objKeys.get("name");
			String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
			if (!stringCompare(objVal, jdoVal))
				notSame = true;
		} else
			notSame = true;

		if (!notSame) {
			return true;
		} else
			return false;
	}
	   
	/**
	 * Unlike sameJdo, an attribute the object does not have is skipped rather than treated as a
	 * mismatch. An object with neither type nor name therefore matches any TemplateJdo. Each
	 * mismatch is logged with a stack trace.
	 */
	public boolean sameJdoTest(Template obj, 
	        TopologyActionContext ctx,
	        JdoUpdateMap updateMap) throws MissingKeyException {
	    boolean notSame = false;
	    
	    if (!notSame) {
	        try {
	            if (obj.hasType()) {
	                // The 192 limit must match the one used in getJdoKeys, so that both match
	                // paths compare values purified the same way.
	                String objVal = purifyString(obj.getType(), 192);
	                String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
	                
	                if (!stringCompare(objVal, jdoVal))
	                {
	                    notSame = true;
	                    log_.error(TopomgrLocalizedMessages.getFormattedString
	                            ("Jdo.E.8",
	                                    new Object[] { "com.seldelor.platform.model.discovery.template.Template",
	                                    jdoVal, objVal }), new Exception());
	                }
	            }
	        } catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	                        new Object[] { "com.seldelor.platform.model.discovery.template.Template", "type" }),
	                        new Exception());
	            notSame = true;
	        }
	    }
	    try {
	        if (!notSame && obj.hasName()) {
	            String objVal = purifyString(obj.getName(), 192);
	            String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
	            
	            if (!stringCompare(objVal, jdoVal))
	            {
	                notSame = true;
	                log_.error(TopomgrLocalizedMessages.getFormattedString
	                        ("Jdo.E.8",
	                                new Object[] { "com.seldelor.platform.model.discovery.template.Template",
	                                jdoVal, objVal }), new Exception());
	            }
	        }
	    } catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	                    new Object[] { "com.seldelor.platform.model.discovery.template.Template", "name" }), new Exception());
	        notSame = true;
	    }
	    
	    if (!notSame) {
	        return true;
	    } else
	        return false;
	}
	   

	/**
	 * Only attributes that are set are added. The map can be empty, and then sameJdo is false for
	 * every JDO.
	 */
	public static Map getJdoKeys(Template obj, 
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

        try {
			if (obj.hasType()) {
				keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { "com.seldelor.platform.model.discovery.template.Template", "type" }),
						new Exception());
		}

		try {
				if (obj.hasName()) {
					keys.put("name", purifyString(obj.getName(), 192));
				}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { "com.seldelor.platform.model.discovery.template.Template", "name" }),
						new Exception());
		}

		return keys;
	}

	/**
	* Returns true if both JDOs have the same non-null type and name.
	*/
	public boolean similarJdo(TemplateJdo obj) {
		// check for null, if so return false;
		if (obj == null)
			return false;
	
		boolean notSimilar = false;
	
		// Check on the field "type"
		if (!notSimilar) {
			// A null value on either side counts as not similar, so two JDOs that both lack a name
			// are not similar.
			if ((jdoGettype_(this) == null) || (jdoGettype_(obj) == null))
				notSimilar = true;
			else {
				if (!(jdoGettype_(this).equals(jdoGettype_(obj))))
					notSimilar = true;
			}
		}

		// Check on the field "name"
		if (!notSimilar) {
			if ((jdoGetname_(this) == null) || (jdoGetname_(obj) == null))
				notSimilar = true;
			else {
				if (!(jdoGetname_(this).equals(jdoGetname_(obj))))
					notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;
	
		return false;
	}

	
} // com.seldelor.topomgr.jdo.discovery.template.TemplateJdo
