package com.seldelor.topomgr.jdo.topology.app.web.iplanet;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO persistence class for IPlanetServlet. It declares no persistent fields of its own: the field
 * arrays are empty and the managed field count is 0 plus WebModuleJdo's. All stored state
 * therefore lives in the superclasses, and this class only adds lookup, naming and persist logic.
 */
public class IPlanetServletJdo extends WebModuleJdo implements PersistenceCapable, IPlanetServlet
 {
	private static Logger log_ = LogFactory.getLogger(IPlanetServletJdo.class);

	@Override
	public String getClassName()
	 {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * The model interface name, not this class's name. It is used by getClassName, the class list
	 * in updateMap and MissingKeyException messages.
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet";

	/**
	 * A null GUID gets a freshly generated one. The pk combines the GUID and the context version.
	 * createdBy is the session user only for a regular user, otherwise "system". Any exception is
	 * logged and not rethrown, so the instance can come back partly initialized.
	 */
	public IPlanetServletJdo(Guid objectGuid, TopologyActionContext ctx)
	 {
		super();
		try
		 {
			if (objectGuid == null)
				{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
				{
				setGuid(objectGuid);
			}
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// this block transfers userName to JDO only when the sessionContext
			// contains user info
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
				{
				setCreatedBy("system");
			}

			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			// initialize cache of attribute priorities from db
			setAttrPrioCache();
		}
		catch (Exception ex)
		 {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Used by JDO (jdoNewInstance and class registration), so it only loads the attribute priority
	 * cache.
	 */
	public IPlanetServletJdo()
	 {
		super();
		// initialize cache of attribute priorities from db
		setAttrPrioCache();
	}

	// getAll methods
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	 {
		PersistenceManager manager = ctx.getPersistenceManager();
		return getAll(IPlanetServletJdo.class, ctx.getVersion(), excludeSubclass, manager);
	}
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	 {
		PersistenceManager manager = ctx.getPersistenceManager();
		return getAllWithRunId(IPlanetServletJdo.class, ctx.getVersion(), ctx
				.getRequestContext().getRunId(), excludeSubclass, manager);
	}
	/**
	 * Garbage collection
	 */
	static public void gcJdo(TopologyActionContext ctx){
		gcJdo(IPlanetServletJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes(){
		Map attrMap = super.getAllAttributes();
		return attrMap;
	}
	/*
	 * Generate display name for this object
	 */
	public String generateDisplayName() throws AttributeNotSetException
	 {
		log_.debug("generateDisplayName() start");
		String outVal = "";
		String lStr = "";
		boolean lNotSet = false;
		log_.debug("temporary hack");
		boolean disableVal = false;
		disableVal = false;
		if (hasFileName())
		 {
			lStr = "" + getFileName();
		}
		else
		 {
			lNotSet = true;
		}
		if (!lNotSet && lStr != null && !lStr.equals(""))
		 {
			outVal = outVal + lStr;
		}
		else
		 {
			log_.debug("attribute fileName not set");
			outVal = generateDisplayNameWithNamingRule0();
			if (outVal == null || outVal.equals(""))
			 {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}

		return purifyString(outVal, 192);
	}

	// You can add as many naming rule as possible:
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	 {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String outVal = "";
		String lStr = "";
		boolean lNotSet = false;
		boolean disableVal = false;
		boolean disableValExists = false;

		disableVal = false;
		if (hasParent())
		 {
			lStr = "" + ((BaseJdo)getParent()).generateDisplayName();
		}
		else
		 {
			lNotSet = true;
		}
		if (disableVal && !disableValExists)
		 {
			log_.debug("attribute parent is disabled and not set");
		}
		else
		 {
			if ((disableVal && disableValExists) || lNotSet || (lStr == null || lStr.equals("")) )
			 {
				log_.debug("attribute parent not set or null value");
				outVal = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + outVal);
				return outVal;
			}
			outVal = outVal + lStr;
		}
		disableVal = false;
		if (hasFileName())
		 {
			lStr = "" + getFileName();
		}
		else
		 {
			lNotSet = true;
		}
		if (disableVal && !disableValExists)
		 {
			log_.debug("attribute fileName is disabled and not set");
		}
		else
		 {
			if ((disableVal && disableValExists) || lNotSet || (lStr == null || lStr.equals("")) )
			 {
				log_.debug("attribute fileName not set or null value");
				outVal = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + outVal);
				return outVal;
			}
			outVal = outVal + ":" + lStr;
		}
		disableVal = false;
		if (hasName())
		 {
			lStr = "" + getName();
		}
		else
		 {
			lNotSet = true;
		}
		if (disableVal && !disableValExists)
		 {
			log_.debug("attribute name is disabled and not set");
		}
		else
		 {
			if ((disableVal && disableValExists) || lNotSet || (lStr == null || lStr.equals("")) )
			 {
				log_.debug("attribute name not set or null value");
				outVal = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + outVal);
				return outVal;
			}
			outVal = outVal + ":" + lStr;
		}
		return outVal;
	}
	/**
	 * Last rule: managedSystemName alone. If it is unset or empty, the empty string is returned
	 * and generateDisplayName then throws.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
	 {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String outVal = "";
		String lStr = "";
		boolean lNotSet = false;
		boolean disableVal = false;
		boolean disableValExists = false;

		disableVal = false;
		if (hasManagedSystemName())
		 {
			lStr = "" + getManagedSystemName();
		}
		else
		 {
			lNotSet = true;
		}
		if (disableVal && !disableValExists)
		 {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if ((disableVal && disableValExists) || lNotSet || (lStr == null || lStr.equals("")) )
		 {
			log_.debug("attribute managedSystemName not set or null value");
			// no further naming rule is left, an empty name is returned
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		 {
			outVal = outVal + lStr;
		}
		return outVal;
	}

	// Convenience method to persist single object.
	static public IPlanetServletJdo persistJdo(IPlanetServlet obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException
	 {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet, TopologyActionContext)");
		IPlanetServletJdo returnValue = null;
		// sending in a dummy HashMap as a STKN/GUID map
		returnValue = persistJdo(obj, new HashMap(),  ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet, TopologyActionContext)");
		return returnValue;
	}    

	// main method to persist object(s)
	static public IPlanetServletJdo persistJdo(IPlanetServlet obj, Map stknGuidMap , TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException
	 {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try
		 {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// The GUID resolution may find that multiple existing objects
			// match the naming spec of this object; these get merged into one.
			if ( props.getReconciliationEnhancementsEnabled() &&
				  props.getReconciliationMergeEnabled() )
				{
				List masterGuids = getGuidMasters(obj, guidMap);
				if ( (masterGuids != null) && (masterGuids.size() > 1) )
					{			
					// retrieve the corresponding JDO for each master GUID so
					// that we can merge values.
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++)
						{
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}
					// Determine the durable master and break the masterJdos into one selected guid + rest	
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable JDO is removed so that it is not merged into itself. Only the
					// remaining masters are merged into it.
					masterJdos.remove(durableJdo);
					
					// Find the relevant GuidResult entry for this type of object
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					// move the durable guid to the front of the guid list
					Guid durableGuid = durableJdo.getGuid();
					// The durable GUID is moved to index 0 so that later top-GUID lookups resolve
					// to it. It is inserted there even if it was not in the list before.
					guids.remove(durableGuid);
					guids.add(0, durableGuid); 					
					
					// Now we will perform the updates to merge the masterJdos into the durableJdo
					for (int i=0; i<masterJdos.size(); i++)
						{	
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						// Null entries are skipped, so a master GUID that yielded no JDO does not
						// block merging the others.
						if (transientJdo != null)
							{
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}					
					}
					}
				}

            // use guidMap to correlate guid aliases to main GUIDs
            if (props.getTopomgrGuidAliasing()) 
                {
                correlateGuids(guidMap, ctx.getVersion());
                }
		}
		catch (Throwable ex)
		 {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		IPlanetServletJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) 
            {
		    // The connection comes from the Kodo persistence manager and is closed in finally. A
		    // failure while closing is only logged.
		    Connection dataSource = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		    try
		        {
		        updateGuids(guidMap, dataSource);
		        }
		    finally
		        {
		        try{dataSource.close();} catch (Exception eSuppressed){log_.error("Unexpected error", eSuppressed);}
		        }
            }
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet, Map, TopologyActionContext)");
		return jdo;
	}    

	// peer operation for persist object(s). We prefer this signature
	// for internal use, e.g. as when persisting object references.
	static public IPlanetServletJdo persistJdo(IPlanetServlet obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException,
			GuidExistsException
	 {
		// get attr prios from the persistent store
		String attrPriosFromDb = null;
		// AttributeNotSetException from the parent is logged and the object is still persisted.
		// GuidExistsException is rethrown.
		try{
			if(obj.hasParent())persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		catch (AttributeNotSetException ex)
		    {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    }	
		  catch (GuidExistsException eSuppressed)
		        {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), eSuppressed);
		        throw eSuppressed;
		        }
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);		
		if (existingJdo == null)
		 {
			// A new JDO needs a top GUID. Without one the object cannot be keyed, so
			// MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			    {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", (new Object[]{obj})));
				throw new MissingKeyException();
				}
        
			IPlanetServletJdo jdo = new IPlanetServletJdo(masterGuid, ctx);
			//Catch STKN		
			try
			    {
				// stknGuidMap maps each source token to the GUID it resolved to. Objects without a
				// token have their GUIDs gathered in one Set stored under the "" key.
				if(obj.hasSourceToken()){
					//Note that here we had NOT checked if stkn and guid exist in the same run.
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else {if (stknGuidMap.containsKey("")){
		                Set guidSet = (Set) stknGuidMap.get("");
		                guidSet.add(masterGuid);
		                stknGuidMap.remove("");
		                stknGuidMap.put("", guidSet);
		            }else{
		                Set guidSet = new HashSet();
		                guidSet.add(masterGuid);
		                stknGuidMap.put("", guidSet);
		            }}
				}
			catch (AttributeNotSetException ex)
			    {
				//Continue without catch STKN if STKN not found
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try
			    {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
			catch (GuidExistsException eSuppressed)
			        {
			        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), eSuppressed);
			        throw eSuppressed;
			        }
			}
		else // existingJdo != null
		    {	
			// An existing JDO is registered as a no-op first, so that later lookups in updateMap
			// find it even when nothing on it changes.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));		
			// get attr prios from the existing jdo
			if (existingJdo != null && existingJdo.hasAttrPrios())
			    {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
				    {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
				}
       		//Catch STKN
			try
			    {
				if(obj.hasSourceToken()){
					//Note that here we had NOT checked if stkn and guid exist in the same run.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else {if (stknGuidMap.containsKey("")){
		                Set guidSet = (Set) stknGuidMap.get("");
		                guidSet.add(existingJdo.getGuid());
		                stknGuidMap.remove("");
		                stknGuidMap.put("", guidSet);
		            }else{
		                Set guidSet = new HashSet();
		                guidSet.add(existingJdo.getGuid());
		                stknGuidMap.put("", guidSet);
		            }}
			    }	
			catch (AttributeNotSetException ex)
			    {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				//Continue without catch STKN if STKN not found
				}
			// Seeing the object again undeletes it.
			if (existingJdo.getDeleted())
			    {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			    }		
			// keep the higher (lower value) priority of the incoming request
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			    {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
										  new Integer(ctx.getRequestContext().getPriority())));
			    }
			// There are three cases. If the existing JDO is this class or a subclass, it is
			// updated in place. If it is a superclass, it is morphed into a new IPlanetServletJdo
			// that keeps the same GUID and pk. If it is an unrelated type, it is only logged and
			// left unchanged.
			if (IPlanetServletJdo.class.isAssignableFrom(existingJdo.getClass()))
			    {	    
				try
				    {
					((IPlanetServletJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				    }
				catch (GuidExistsException eSuppressed)
				    {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), eSuppressed);
					throw eSuppressed;
				    }
				// runId is only queued for update when it differs, which avoids a redundant update
				// entry.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				    {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				    }
			    }
			else if (existingJdo.getClass().isAssignableFrom(IPlanetServletJdo.class))
			    {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				IPlanetServletJdo jdo;
				try
				    {
					jdo = new IPlanetServletJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				    }
				catch (AttributeNotSetException ex)
				    {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				    }
				// The superclass values are copied into the new JDO before morphing, so the update
				// that follows starts from the stored state.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try
				    {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				    }
				catch (GuidExistsException eSuppressed)
				    {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), eSuppressed);
					throw eSuppressed;
				    }
			    }
			else
			    {		
				try
				    {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
											       (new Object[]{existingJdo.getGuid().toString(), "IPlanetServletJdo", existingJdo.getClass().getName()})));
				    }
				catch (AttributeNotSetException ex)
				    {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				    }
			    }
		    }
		// The second lookup returns the JDO this call created or updated. It is usually found in
		// updateMap by top GUID. A hit of a different JDO type ends in a cast failure and is
		// reported as GuidExistsException.
		IPlanetServletJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		    {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (IPlanetServletJdo)bjdo;
		    } 
		catch (ClassCastException ex)
		    {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try
			    {
				bjdo.getGuid();
				throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
			    } 
			catch (AttributeNotSetException iex)
			    {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			    }
			catch (GuidExistsException iex)
			    {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			    }  
			
		    }
		// we still run some checks for debugging purposes
		if(objToReturn == null ||  !(objToReturn instanceof IPlanetServletJdo))
		    {
			// looking for the JDO again, to be sure that it is not actually there
			findJdoTest(obj, ctx, updateMap);			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
									       new Object[]{"IPlanetServletJdo"}));
		    }		
		
		return objToReturn;
	    }
	/**
	 * Same as the three-argument persistJdo, but the caller's stknGuidMap receives the
	 * source-token mappings.
	 */
	static public IPlanetServletJdo persistJdo3(IPlanetServlet obj,
			TopologyActionContext ctx, Map stknGuidMap) throws AccessException,
			MissingKeyException, GuidExistsException
	 {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet, TopologyActionContext, Map");
		IPlanetServletJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet, TopologyActionContext, Map");
		return returnValue;
	}
	static public BaseJdo getJdoByGuid( IPlanetServlet obj, TopologyActionContext ctx)
    {
        try
            {
            if ( obj.hasGuid() && obj.getGuid() != null )
                {
        		return getJdoByGuid( obj.getGuid(), ctx);
        		}
        	else
        	    {
        	    return null;	
        		}	
            }
     	catch (AttributeNotSetException ex)
    	    {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    		return null;
    	    }
    }
    // Gets the JDO instance associated with this IPlanetServlet instance based on GUID (Guid).
	static public BaseJdo getJdo( IPlanetServlet obj, TopologyActionContext ctx,
	    JdoUpdateMap updateMap ) throws MissingKeyException
    {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
	 	List guidMap = null;
		try
		 {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex)
		 {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	    // We have a list of resolved guids - return the master guid for this object
	    Guid masterGuid = getMasterGuid(guidMap, obj);
	    if (masterGuid == null)
	        {
	        // Is this obj a NDE, we know it is a NDE if there is a corresponding GuidResult, but no MasterGuid
	        Guid nonMasterGuid = getTopGuid(guidMap, obj);
	        if (nonMasterGuid == null) throw new MissingKeyException();
	        // Nothing in the database, so dont try to find anything
	        return null;
	        }
	    try
	        {
	        BaseJdo guidJdo = getJdoByGuidInternal( masterGuid, ctx);
		    return guidJdo;
	        }
	    catch (Throwable ex)
	        {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	        return null;
	        }
    }
	
    // Looks in the update map first, then in the database by master GUID
	static public BaseJdo findJdo(IPlanetServlet obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	 {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		 {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", (new Object[]{obj})));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID "+guid);
		Set updatedJdos = updateMap.getJdos();
		java.util.Iterator iter = updatedJdos.iterator();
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// could still be in database
		Guid masterGuid = getMasterGuid(guidMap, obj);
	    if (masterGuid == null)
	        {
	        // Nothing in the database, so dont try to find anything
	        return null;
	        }
	    return getJdoByGuidInternal( masterGuid, ctx);
	}
	
	
	// Find an existing JDO or one that we're about to create based on key fields
	static public BaseJdo findJdo(IPlanetServlet obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException
	 {
		// try finding this object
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
   		    missingKey = true;
		    }
		
		// find in parent
		try
		    {
		    return WebModuleJdo.findJdo(obj, ctx, updateMap);
		    }
		catch (MissingKeyException mkex)
		    {
		    // Check to see if we've had a missing key in our searches
		    if (missingKey)
		        {
		        // Failed to find nde, and missing key in both the specific and parent - throw an exception
		        throw new MissingKeyException(IPlanetServletJdo.OBJECT_CLASS_NAME);
			    }
		    else
		        {
		        // only missing key in the parent, so may just be a nde
		        return null;
			    }
		    }
	}
		
	/**
	 * Key-based lookup. Pending JDOs of this class in updateMap are compared by key fields before
	 * the database is queried.
	 */
	static public BaseJdo findSpecificJdo(IPlanetServlet obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	 {
		// Get the key fields for this object
		Map objKeys = null;
		try
		    {
		    // First check to see if one of the objects currently in the
		    // update map is the same as the obj passed in
		    Set updatedJdos = updateMap.getJdos();
		    objKeys = getJdoKeys(obj, ctx, updateMap);
		    java.util.Iterator iter = updatedJdos.iterator();
		    while (iter.hasNext())
		        {
		        BaseJdo j = (BaseJdo)iter.next();
		        if (j instanceof IPlanetServletJdo)
		            {
		            if (((IPlanetServletJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
		                {
		                return j;
		                }
		            }
		        }
			
		     // If that fails, see if there is an existing data object in the database
		     // that matches obj and return
		     BaseJdo jdo = getJdo(obj, ctx, updateMap);
		     if (jdo != null)
		         {
		         return jdo;
		         }
		     return null;
		    }
		finally
		    {
		    // The key map is cleared in finally, because it can hold references to other JDOs.
		    if (objKeys != null)
		        {
                objKeys.clear();
                objKeys = null;		        
		        }
		    }
	 }
 
	// Same as findJdo, but compares with sameJdoTest which logs mismatches
	static public BaseJdo findJdoTest(IPlanetServlet obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException
	 {
		// try finding this object
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
		 {
			return jdo;
		}
		// find in parent
		return WebModuleJdo.findJdoTest(obj, ctx, updateMap);
	}
    
	static public BaseJdo findSpecificJdoTest(IPlanetServlet obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
		// First check to see if one of the objects currently in the
		// update map is the same as the obj passed in
		Set updatedJdos = updateMap.getJdos();
		java.util.Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		    {
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof IPlanetServlet)
			    {
				if (((IPlanetServletJdo)j).sameJdoTest(obj, ctx, updateMap))
				    {
					return j;
				    }
			    }
		    }
			
		// If that fails, see if there is an existing data object in the database
		// that matches obj and return
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
		 {
			return jdo;
		    }
			
		return null;
	 }
    
	/**
	 * Two alternative key sets are tried. The first requires parent, fileName and name all to
	 * match. The second requires managedSystemName to match. A key missing from objKeys fails only
	 * its own set. Values from findLatestValue are the prioritized ones, so pending updates in
	 * updateMap take part in the comparison.
	 */
	public boolean sameJdo(IPlanetServlet obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	 {
		boolean notSame = false;
		//SoftwareModule Key: parentSoftwareModule
		if(!notSame) 
			{
				//this comparison is between JDO and JDO
				if (objKeys.get("parentSoftwareModule") != null)
				 {
					BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareModule");
					//jdoVal will have the prioritized value
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal))
					    {
							notSame = true;
					    }
				 }
				else {notSame = true;}
			}
		//SoftwareModule Key: fileName
		if(!notSame) 
			{
				if (objKeys.get("fileName") != null)
				 {
					String objVal = (String) objKeys.get("fileName");
					//jdoVal will have the prioritized value
					String jdoVal = (String) findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
					    {
							notSame = true;
					    }
				 }
				else {notSame = true;}
			}
		//SoftwareModule Key: name
		if(!notSame) 
			{
				if (objKeys.get("name") != null)
				 {
					String objVal = (String) objKeys.get("name");
					//jdoVal will have the prioritized value
					String jdoVal = (String) findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
					    {
							notSame = true;
					    }
				 }
				else {notSame = true;}
			}
		//If still the same, then objects are the same
		if (!notSame)
			{
				return true;
			}
			
		// The flag is reset so that a failure in the first key set does not prevent the second set
		// from matching.
		notSame = false;
		//SoftwareModule Key: managedSystemName
		if(!notSame) 
			{
				if (objKeys.get("managedSystemName") != null)
				 {
					String objVal = (String) objKeys.get("managedSystemName");
					//jdoVal will have the prioritized value
					String jdoVal = (String) findLatestValue(this, "managedSystemName", SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
					    {
							notSame = true;
					    }
				 }
				else {notSame = true;}
			}
		//If still the same, then objects are the same
		if (!notSame)
			{
				return true;
			}
			
		return false;
	}
		
	// This implementation uses key fields/attributes in order to determine
	// if the specified object is the same as this one, logging mismatches.
	public boolean sameJdoTest(IPlanetServlet obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException
	 {
		boolean notSame = false;


		//SoftwareModule Key: parentSoftwareModule
		if (!notSame)
			try
				 {
					if (obj.hasParent())
							{
							//a foreign key to another JDO, need to get the JDO for this foreign key
							BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
							//jdoVal will have the prioritized value
							BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), updateMap);
							if (!jdoCompare(objVal, jdoVal))
							 {
		                			notSame = true;
								    //printing jdo and object
								    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal})), (new Exception()));
							   }
							}	
				}
			catch (AttributeNotSetException ex)
				 {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[]{OBJECT_CLASS_NAME, "parent"})), (new Exception()));
			 		notSame = true;
				}
		//SoftwareModule Key: fileName
		if (!notSame)
			try
				 {
					if (obj.hasFileName())
							{
							//a simple attribute
							String objVal = purifyString(obj.getFileName(), 192);
							String jdoVal = (String) findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
							if (!stringCompare(objVal, jdoVal))
							 {
								notSame = true;
								//printing jdo and object
								log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal})), (new Exception()));
							   }
							}	
				}
			catch (AttributeNotSetException ex)
				 {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[]{OBJECT_CLASS_NAME, "fileName"})), (new Exception()));
			 		notSame = true;
				}
		//SoftwareModule Key: name
		if (!notSame)
			try
				 {
					if (obj.hasName())
							{
							//a simple attribute
							String objVal = purifyString(obj.getName(), 192);
							String jdoVal = (String) findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
							if (!stringCompare(objVal, jdoVal))
							 {
								notSame = true;
								//printing jdo and object
								log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal})), (new Exception()));
							   }
							}	
				}
			catch (AttributeNotSetException ex)
				 {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[]{OBJECT_CLASS_NAME, "name"})), (new Exception()));
			 		notSame = true;
				}
		   //If still the same, then objects are the same
		   if (!notSame)
	       		{
			   		return true;
		   		}
		notSame = false;
		//SoftwareModule Key: managedSystemName
		if (!notSame)
			try
				 {
					if (obj.hasManagedSystemName())
							{
							//a simple attribute
							String objVal = purifyString(obj.getManagedSystemName(), 192);
							String jdoVal = (String) findLatestValue(this, "managedSystemName", SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap);
							if (!stringCompare(objVal, jdoVal))
							 {
								notSame = true;
								//printing jdo and object
								log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", (new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal})), (new Exception()));
							   }
							}	
				}
			catch (AttributeNotSetException ex)
				 {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[]{OBJECT_CLASS_NAME, "managedSystemName"})), (new Exception()));
			 		notSame = true;
				}
		   //If still the same, then objects are the same
		   if (!notSame)
	       		{
			   		return true;
		   		}
		return false;
	}
    
	// Get the map key/value pairs that can be used to identify this JDO
	// within the database.  These will be the key attributes.
	static public Map getJdoKeys(IPlanetServlet obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap)
	 {
		Map keys = new HashMap(13);
		//SoftwareModule Key: parentSoftwareModule
			try
				 {
					if (obj.hasParent())
							{
							//a foreign key to another JDO, need to get the JDO for this foreign key
							keys.put("parentSoftwareModule", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
							}	
				}
			catch (AttributeNotSetException ex)
				 {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[]{OBJECT_CLASS_NAME, "parent"})), (new Exception()));
				}
			catch (MissingKeyException mkex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
				}
		//SoftwareModule Key: fileName
			try
				 {
					if (obj.hasFileName())
							{
							//a simple attribute
							keys.put("fileName", purifyString(obj.getFileName(), 192));
							}	
				}
			catch (AttributeNotSetException ex)
				 {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[]{OBJECT_CLASS_NAME, "fileName"})), (new Exception()));
				}
		//SoftwareModule Key: name
			try
				 {
					if (obj.hasName())
							{
							//a simple attribute
							keys.put("name", purifyString(obj.getName(), 192));
							}	
				}
			catch (AttributeNotSetException ex)
				 {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[]{OBJECT_CLASS_NAME, "name"})), (new Exception()));
				}
		//SoftwareModule Key: managedSystemName
			try
				 {
					if (obj.hasManagedSystemName())
							{
							//a simple attribute
							keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
							}	
				}
			catch (AttributeNotSetException ex)
				 {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", (new Object[]{OBJECT_CLASS_NAME, "managedSystemName"})), (new Exception()));
				}
		return keys;
	}

	// This implementation uses key fields/attributes in order to determine
	// if the specified object is similar to this one.
	public boolean similarJdo(IPlanetServletJdo obj)
	 {
		//The following attr(s) are mandatory simple attributes, so if not the same, then not similar
		if(obj == null)
		    {
			return false;
		    }

		boolean notSimilar = false;

		//SoftwareModule Key: name
		if (!notSimilar)
			{
				if ((SoftwareModuleJdo.jdoGetname_(this)) != null && (SoftwareModuleJdo.jdoGetname_(obj)) != null)
					{
						if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj)))
						{notSimilar = true;}
					}
				else {notSimilar = true;}
			}
		//If still the same, then objects are the same
		if (!notSimilar)
			{
				return true;
			}
		return false;
	}
    
	// Update this object's attributes and relationships with corresponding values from obj
	public void updateJdoByObj(IPlanetServlet obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
	 {
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);

		// initialize the data source info for prioritization
		Guid mssGuid = ctx.getMssGuid();
		// -99999 stays as the data source id when no attribute priority cache (apc_) is available.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if(apc_ != null)
		    {
		    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		    }
 		
 		// skip objects that were already processed
 		if (processedObjs.contains(obj))
 		    {
		    return;
		    }
		
		try
		 {
			// now see if the object is being supplied with a BiDi format
			// or enough information to make a decision on its value
			String bidiFormat = null;
			boolean endLookup = false;
			// Flag indicates whether to transform attribute values:
			boolean bidiTransform = true;

			// use any available reference value of BiDi format
			if (hasBidiFormat())
				{
				bidiFormat = getBidiFormat();
			}

			// cover the cases where the object is explicit about
			// what to do with the recognized formats
			if (obj.hasBidiFlag())
				{
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 takes the object's explicit format and flag 1 asks BiDiEngine to detect
				// one. Flags 3 and 4 stop the lookup and turn transformation off. Any other value
				// falls through to the context lookup.
				if (bidiFlag == 2)
					{
					// this is explicit so avoid any more lookup
					endLookup = true;
					// use the explicitly specified format - if one exists
					// unless there was one found already
					if (bidiFormat == null)
						{
						if (obj.hasBidiFormat())
							{
							bidiFormat = obj.getBidiFormat();
						}
					}
				}
				else if (bidiFlag == 1)
					{
					// We ask the engine for a determination
					endLookup = true;
					if (bidiFormat == null)
						{
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
						}
				}
				else if (bidiFlag == 3)
					{
					// exit the detection and don't perform any transformation either
					endLookup = true;
					bidiTransform = false;
				}
				else if (bidiFlag == 4)
					{
					// make no further lookups and no transformation
					endLookup = true;
					bidiTransform = false;
				}
			}

			if (!endLookup)
				{
				// lookup the bidi format from the incoming context
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)
					{
					// we don't have a format
					// so reset the transform flag and exit the detection loop
					bidiTransform = false;
				}
				else if (bidiFormat == null)
					{
					// we do have a format use it if one has not already been detected
					bidiFormat = ctxBidiFormat;
				}
			}

			// if we have a bidiFormat that is good, then set it else
			// just set a null value
			if (bidiFormat != null
					&& BiDiEngine.verifyBiDiFormatValue(bidiFormat)
					)
				{
				obj.setBidiFormat(bidiFormat);
			}
			else
				{
				obj.setBidiFormat(null);
			}
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			return;
		 } catch (Exception ex)
		 {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException are rethrown unchanged. Any other
			// exception is wrapped as MissingKeyException, so callers only see the declared
			// exception types.
			if (ex instanceof MissingKeyException)
			 {
				throw (MissingKeyException) ex;
			}
			else if (ex instanceof GuidExistsException)
			 {
				throw (GuidExistsException) ex;
			}
			else
			 {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	 } 

    /**
     * This class has no fields of its own to copy after super. The type check only logs when the
     * target is not an IPlanetServletJdo.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap)
        {
        super.copyJdo( copyToJdo, updateMap);
		if (!(copyToJdo instanceof IPlanetServletJdo))
			{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
			}
		IPlanetServletJdo jdo = (IPlanetServletJdo)copyToJdo;
		}

    // Removes refs to the object from any other JDO as the object is
	// marked as deleted.
	public void removeJdoRefs(TopologyActionContext ctx)
	 {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException
	 {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx){
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException
	 {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	// Restore a previously deleted data object, ie., mark as not deleted
	public void restoreJdo(TopologyActionContext ctx)
	 {
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean scalar, boolean graph)
	 {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdo(o, scalar, graph, refMap);
	}

    /**
     * refMap holds pairs that were already compared. A repeated pair returns an empty result,
     * which stops cycles in graph comparisons. With no fields of its own, the result is whatever
     * super produced.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean scalar, boolean graph, TwoDimensionalMap refMap)
	 {
		if (refMap.get(this, o) != null)
			{
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdo(o, scalar, graph, refMap);
		IPlanetServletJdo obj;
		try
			{
			obj = (IPlanetServletJdo) o;
		}
		catch (Exception ex)
			{
			// If cannot cast, then return previous results
			return results;
		}
		return results;
	}
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean scalar, boolean graph)
	 {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdoForMerge(o, scalar, graph, refMap);
	}

    /**
     * Uses the same cycle guard as compareJdo. The result comes entirely from super's merge
     * comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean scalar, boolean graph, TwoDimensionalMap refMap)
	    {
		if (refMap.get(this, o) != null)
			{
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o, scalar, graph, refMap);
		IPlanetServletJdo obj;
		try
			{
			obj = (IPlanetServletJdo) o;
		}
		catch (Exception ex)
			{
			// If cannot cast, then return previous results
			return results;
		}
		return results;
	}    

    /**
     * True when a row exists with this GUID and a version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
		{
		String filterStmt = "guid_ == guidParam && version_ != 0";
		String parms = "java.lang.String guidParam";
		List paramVals = new Vector();
		paramVals.add(SoftwareModuleJdo.jdoGetguid_(this));
		Object obj = runQuerySingle(filterStmt, parms, paramVals, IPlanetServletJdo.class,
		    ctx.getPersistenceManager(), true);
		return (obj != null);
        }

    private static final long serialVersionUID = 3661212385487905735L;

    /**
     * Field numbers below this count belong to superclasses. Because this class adds no fields,
     * every number at or above it is invalid. For example, with 40 inherited fields, number 39
     * goes to super and number 40 throws IllegalArgumentException.
     */
    private static int jdoInheritedFieldCount = WebModuleJdo.jdoGetManagedFieldCount();
    
    private static Class jdoPersistenceCapableSuperclass;
    private static Class webModuleJdoClass;
    private static Class iPlanetServletJdoClass;
    private static String[] jdoFieldNames = new String[]{};
    private static byte[] jdoFieldFlags = new byte[]{};
    private static Class[] jdoFieldTypes = new Class[]{};
    
    /**
     * Registers the class with JDOImplHelper, passing empty field arrays, the WebModuleJdo
     * superclass and a prototype instance. Building that prototype runs the no-arg constructor, so
     * setAttrPrioCache also runs at class-load time.
     */
    static
        {
        jdoPersistenceCapableSuperclass = (webModuleJdoClass != null ? webModuleJdoClass : ( webModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo") ));
        JDOImplHelper.registerClass((iPlanetServletJdoClass != null ? iPlanetServletJdoClass : (iPlanetServletJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.iplanet.IPlanetServletJdo") )),jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IPlanetServletJdo() );
        }
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called from
     * the static initializer.
     */
    static Class classForName(String name)
        {
        try
	    {
	    return Class.forName(name);
	    }
	catch (ClassNotFoundException notFound)
	    {
	    throw new NoClassDefFoundError(notFound.getMessage());
	    }
        }
        
    /**
     * New instances start with LOAD_REQUIRED, so the state manager must load fields before they
     * are read. Key fields are copied from the given object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid)
        {
        IPlanetServletJdo result = new IPlanetServletJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
        }
        
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
        {
        IPlanetServletJdo result = new IPlanetServletJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
        }
        
    protected static int jdoGetManagedFieldCount()
        {
        return 0 + WebModuleJdo.jdoGetManagedFieldCount();
        }
    
    public void jdoReplaceField(int fieldNumber)
        {
        int indexOfField = fieldNumber - this.jdoInheritedFieldCount;
        if (indexOfField < 0)
            {
            super.jdoReplaceField(fieldNumber);
            return;
            }
        throw new IllegalArgumentException();
        }
   
    public void jdoReplaceFields(int[] fieldNumbers)
        {
        for (int i = 0; i < fieldNumbers.length; i++)
            {
            jdoReplaceField(fieldNumbers[i]);
            }
        }

    public void jdoProvideField(int fieldNumber)
        {
        int indexOfField =  fieldNumber - this.jdoInheritedFieldCount;
        if (indexOfField < 0)
            {
            super.jdoProvideField(fieldNumber);
            return;
            }
        throw new IllegalArgumentException();
        }
    
    public void jdoProvideFields(int[] fieldNumbers)
        {
        for (int i = 0; i < fieldNumbers.length; i++)
            {
            jdoProvideField(fieldNumbers[i]);
            }
        }
    
    protected void jdoCopyField(IPlanetServletJdo obj, int fieldNumber)
        {
        int indexOfField = fieldNumber - obj.jdoInheritedFieldCount;
        if (indexOfField < 0)
            {
            super.jdoCopyField(obj, fieldNumber);
            return;
            }
        throw new IllegalArgumentException();
        }

    /**
     * Both instances must share the same state manager, otherwise IllegalArgumentException is
     * thrown. A null state manager on this instance gives IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers)
        {
        IPlanetServletJdo targetObject = (IPlanetServletJdo)obj;
        if (targetObject.jdoStateManager != jdoStateManager)
            {
            throw new IllegalArgumentException();
            }
        if (jdoStateManager == null)
            {
            throw new IllegalStateException();
            }
        for (int i = 0; i < fieldNumbers.length; i++)
            {
            jdoCopyField(targetObject, fieldNumbers[i]);
            }
        }
    
    /**
     * jdoPreSerialize runs before default serialization so that managed fields are loaded into the
     * instance before it is written.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException
        {
        jdoPreSerialize();
        stream.defaultWriteObject();
        }

    private void readObject(java.io.ObjectInputStream stream) throws IOException, ClassNotFoundException
        {
        stream.defaultReadObject();
        }
}
