package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class MQQueueManagerJdo extends AppServerJdo implements MQQueueManager, PersistenceCapable {
	private static Logger log_;
	/**
	 * Persists the JDO.
	 * If an object exists in the database with this name, then update fields from obj in the existing JDO.
	 * If no object exists in the database, then create a new JDO from the obj fields.
	 * @return Persisted JDO object
	 */
	public static MQQueueManagerJdo persistJdo(MQQueueManager obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// The updateMap is searched before the database, so an object persisted earlier in this
		// run is found here and is not created twice.
		BaseJdo existingJdo = MQQueueManagerJdo.findJdo(obj, guidMap, ctx, updateMap);
		String attrPriosFromDb = null;
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
				throw new MissingKeyException();
			}
			MQQueueManagerJdo jdo = new MQQueueManagerJdo(masterGuid,ctx);
			
			try {
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(),masterGuid);
				else {
					// Objects without a source token are collected as a Set of GUIDs under the ""
					// key, while tokened objects map one token to one GUID.
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set)stknGuidMap.get(""); 
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("",s);
					}					
					else
					{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("",s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// Add to updateMap
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
			try {
				// attrPriosFromDb is still null here because a new object has no stored
				// priorities.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else { // Update existing
			// Add to updateMap
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// Retrieve former value of attrPrios
			if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			
			try {
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
				else {
					// Same "" bookkeeping as for a new object, using the GUID of the stored JDO.
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set)stknGuidMap.get(""); 
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("",s);
					}					
					else
					{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("",s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Finding the object again brings a deleted JDO back to life.
			if (existingJdo.getDeleted() == true)
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

			// Only a numerically smaller priority replaces the stored one; with request priority 2
			// and stored 5 it becomes 2, with 7 it stays 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "priority", 
					new Integer(ctx.getRequestContext().getPriority())));
			}

			// The stored JDO is this class or a subclass, so it is updated in place and keeps its
			// subclass.
			if (MQQueueManagerJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// Treat as the exact class
				try {
					((MQQueueManagerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// Also update runId in JDO
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(MQQueueManagerJdo.class)) {
				// Morph as needed
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				MQQueueManagerJdo jdo;
				try {
					jdo = new MQQueueManagerJdo(existingJdo.getGuid(),ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] {existingJdo.getGuid().toString(),"MQQueueManagerJdo",existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}

		}
		
		MQQueueManagerJdo objToReturn = null;
    	BaseJdo bjdo = null;
		try {
			// The JDO is looked up again so the caller gets whatever the updateMap now holds for
			// this GUID, including a morphed JDO.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (MQQueueManagerJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			
			try {
				// First sort out the GuidExceptionHandling
				bjdo.getGuid();
				// A JDO of another class holding this GUID is reported to the caller as
				// GuidExistsException.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				// we should't get here!
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;				
			}
		}		
		// See if we have a valid object to return
		if (objToReturn == null || !(objToReturn instanceof MQQueueManagerJdo)) {
			// The result of findJdoTest is not used; it is called for the mismatch messages
			// sameJdoTest logs.
			findJdoTest(obj, ctx, updateMap);
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"MQQueueManagerJdo"}));
		}

	return objToReturn;
	}
	
        public static MQQueueManagerJdo persistJdo3(MQQueueManager obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
            log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, TopologyActionContext, Map");
                
                MQQueueManagerJdo returnValue = null;

                // Delegates to the three-argument persistJdo with stknGuidMap in the guidMap
                // position.
                returnValue = persistJdo(obj, stknGuidMap, ctx);               
                                
                log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, TopologyActionContext, Map");
                
                return returnValue;
        }
	/**
	 * Retrieve the JDO matching the GUID of the specified object from the database.
	 * @return persisted JDO object matching the GUID, or null if the object has none
	 */
	public static BaseJdo getJdoByGuid(MQQueueManager obj , TopologyActionContext ctx) {
		try
		{
			// An object without a GUID gives null rather than a lookup.
			if (!obj.hasGuid() || obj.getGuid() == null)
			{
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx); 						
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		
		return null;
	}
  
	/**
	 * Looks the object up in the database by its master GUID, without checking the updateMap.
	 */
	public static BaseJdo getJdo(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID but a top GUID means the object is not stored yet; no GUID at all means
		// its keys are incomplete.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) != null) {
				return null; // this object doesn't yet exist in the db, return null.
			} else {
				throw new MissingKeyException();
			}
		}
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
				
	}
	
	
    /**
     * Looks first in the updateMap by top GUID, then in the database by master GUID.
     */
    public static BaseJdo findJdo(MQQueueManager obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = MQQueueManagerJdo.getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
        }
        // Look for a match in the updateMap.
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = MQQueueManagerJdo.getMasterGuid(guidMap, obj);
        // Object was not found in the updateMap - retrieve / get it from DB
        if (masterGuid != null) {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        return null;
    }
	
	/**
	 * Retrieve the JDO matching the keys of the specified object.
	 * This routine WILL return sub classes of MQQueueManager!!
	 * @return persisted JDO object matching key
	 */
	public static BaseJdo findJdo(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Records whether the search for this exact class lacked keys, so a MissingKeyException is
		// raised only when the superclass search lacks keys too.
		boolean missingKey = false;
		
		// See if we can find the object
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		
		// See if that object has a subclass
		try {
			// The superclass search runs only when no JDO of this class matched, and may return a
			// subclass JDO.
			return AppServerJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");
			} else {
				return null;			
			}
		}
	}
	

	/**
	 * Retrieve the JDO matching the keys of the specified object.
	 * This routine will NOT return sub classes!
	 * @return persisted JDO object matching key
	 */
	public static BaseJdo findSpecificJdo(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();
		
			// Now check the updateMap for a match of the primary keys.
			objKeys = MQQueueManagerJdo.getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				// Only JDOs of this class or a subclass are compared, so other AppServer JDOs
				// never match here.
				if (j instanceof MQQueueManagerJdo) { 
					if (((MQQueueManagerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;
				}
			}		
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			
			if (jdo != null) {
				return jdo;
			}
		}
		finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}
	
	/**
	 * Retrieve the JDO matching the specified object.
	 * This routine WILL return sub classes of MQQueueManager!!
	 * @return persisted JDO object matching key
	 */
	public static BaseJdo findJdoTest(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// See if we can find the object
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		
		// See if that object has a subclass
		return AppServerJdo.findJdoTest(obj, ctx, updateMap);
	}
	

	/**
	 * Retrieve the JDO matching the specified object.
	 * This routine will NOT return sub classes!
	 * @return persisted JDO object matching key
	 */
	public static BaseJdo findSpecificJdoTest(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Now check the updateMap for a match ignoring keys
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof MQQueueManager) { 
				if (((MQQueueManagerJdo)j).sameJdoTest(obj, ctx, updateMap))
					return j;
			}
		}		
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}
	
	/**
	 * Both name and installation must be present in objKeys and equal to the JDO's latest values;
	 * a missing key means not the same.
	 */
	public boolean sameJdo(MQQueueManager obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		Object objVal, jdoVal;
 
            if (notSame == false) {
                if (objKeys.get("name") != null) {
                	objVal = (String)objKeys.get("name");
                    // findLatestValue lets a pending update in the updateMap take precedence over
                    // the value loaded with the JDO.
                    jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare((String)objVal, (String)jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (notSame == false) {
                if (objKeys.get("installation") != null) {
                    // The installation key holds a resolved JDO, so JDOs are compared, not model
                    // objects.
                    objVal = (BaseJdo)objKeys.get("installation");
                    jdoVal = (BaseJdo) findLatestValue(this, "installation", jdoGetinstallation_(this), updateMap);
                        if (!jdoCompare((BaseJdo)objVal, (BaseJdo)jdoVal)) {
                            notSame = true;
                        }
                } else {
                    notSame = true;
                }
            }

		if (notSame)
			return false;
		
		return true;
	}
	
	/**
	 * Attributes that obj does not set are not compared, so an object with neither name nor
	 * installation matches any JDO.
	 */
	public boolean sameJdoTest(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		try {
			
		  	if (notSame == false) {
		  		if (obj.hasName()) {
		     		// The name is cut with purifyString to 192 as in getJdoKeys, so both
		     		// comparisons see the same stored form.
		     		String objVal = purifyString(obj.getName(), 192);
		     		String jdoVal = (String)findLatestValue(this, "name", AppServerJdo.jdoGetname_(this), updateMap);
		     		if (!stringCompare(objVal,jdoVal)) {
		     			notSame = true;
		         		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager",jdoVal,objVal}), new Exception());
		         	}
		  		}
		  	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager","name"}), new Exception());
			notSame = true;
		}

		try {
		  	if (notSame == false) {
		       	if (obj.hasInstallation()) {
		       		BaseJdo objVal = MQInstallationJdo.findJdo(obj.getInstallation(), ctx, updateMap);
		       		BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "installation", MQQueueManagerJdo.jdoGetinstallation_(this), updateMap);
		       		if (!jdoCompare(objVal, jdoVal)) {
		       			notSame = true;
		           		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager",jdoVal,objVal}), new Exception());
		           	}
		       	}
		  	}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager","installation"}), new Exception());
			notSame = true;
		}

		if (notSame)
			return false;
		
		return true;
	}
		
	/**
	 * Attributes obj does not set are left out of the map, so sameJdo treats them as missing keys.
	 */
	public static Map getJdoKeys(MQQueueManager obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = null;
		keys = new HashMap(13);
	    		
		try {
			if (obj.hasName()) {
			keys.put("name", purifyString(obj.getName(),192));				
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager","name"}), new Exception());
		} 
	    		    	    		
		try {
			if (obj.hasInstallation()) {
			// If no installation JDO is found, null is stored, and sameJdo then treats the
			// installation key as missing.
			keys.put("installation",MQInstallationJdo.findJdo(obj.getInstallation(),ctx,updateMap));				
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager","installation"}), new Exception());
		} catch (MissingKeyException mkex) {
			// An installation with incomplete keys is logged and left out instead of failing the
			// whole lookup.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		return keys;
	}
	
	/**
	 * Attempts to find a similar MQQueueManager based on its unique fields.
	 */
	 public boolean similarJdo(MQQueueManagerJdo obj) {
	        if (obj == null)
	            return false;
	        boolean notSimilar = false;
	        // Compare primarySAP
	
	        if (notSimilar == false) {
	            // A null primarySAP on either side does not end the check; it moves it to the
	            // managedSystemName test.
	            if ((AppServerJdo.jdoGetprimarySAP_(this) != null) && (AppServerJdo.jdoGetprimarySAP_(obj) != null)) {
	                if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) {
	                    notSimilar = true;
	                }
	            } else {
	                notSimilar = true;
	            }
	        }
	        
	        if (notSimilar == false) {
	            if (AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null) {
	                if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj))) {
	                    notSimilar = true;
	                }
	            } else {
	                notSimilar = true;
	            }
	        }
	                
	        // If it's already detected as equal (by keyName), don't do other checks
	        if (notSimilar == false) {
	            return true;
	        } else {
	            // Do other checks since not equal by keyName
	            notSimilar = false;
	
	          if (notSimilar == false) {
	              if ((jdoGetmanagedSystemName_(this) != null) && (AppServerJdo.jdoGetmanagedSystemName_(obj) != null)) {
	                  if (!(jdoGetmanagedSystemName_(this)).equals(AppServerJdo.jdoGetmanagedSystemName_(obj))) {
	                      notSimilar = true;
	                  }
	              } else {
	                  notSimilar = true;
	              }
	          }
	          
	      }
	      
	      if (notSimilar == false) {
	          return true;
	      }
	      
	      return false;
		
	}


}
