/*
 * Maps a SystemMediaLocation model object onto its JDO persistent record and finds, matches,
 * creates, updates and compares those records during topology loads. The public persistJdo entry
 * points compute GUID results for the object, merge duplicate masters when enabled, and then call
 * the internal persistJdo overload. That overload persists the parent first, looks the record up
 * through findJdo, and queues new, no-op or field updates in a shared JdoUpdateMap that is
 * committed in one step afterwards. Lookups always check the pending updateMap before the
 * persistent store, so records created earlier in the same load are reused. The class adds no
 * persistent fields of its own, so its JDO plumbing delegates every field number to
 * PhysicalFrameJdo.
 */
package com.seldelor.topomgr.jdo.topology.phys.physpkg;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class SystemMediaLocationJdo extends PhysicalFrameJdo
		implements SystemMediaLocation, PersistenceCapable {

	
    /**
     * Our logger.
     */
    private static Logger log_ = LogFactory.getLogger(SystemMediaLocationJdo.class);

		// class name
		static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation";

		/**
		 * Reports the model interface name rather than this JDO class name.
		 */
		public String getClassName() {
		return OBJECT_CLASS_NAME;
		}


	
	
	
    /**
     * Builds a new record owned by the given context: a null guid gets a freshly generated one,
     * the primary key combines the guid with the context version, and run id, priority and audit
     * fields come from the request and session contexts.
     */
    public SystemMediaLocationJdo(Guid guid, TopologyActionContext ctx)
    {
      	
      	// Any exception is logged and swallowed, so the constructor always returns; setters after
      	// the failing step simply do not run.
      	try
        {
	        
	        if (guid == null) {
				    setGuid(constructGuid(IdGenerator.generateUniqueId()));
				} else {
				  setGuid(guid); 						
				}


	        // default to version based on context
	        //
	        setPk(constructPk(getGuid(), ctx.getVersion()));
	        setVersion(ctx.getVersion());

	        setRunId((ctx.getRequestContext().getRunId()));
	        setPriority(ctx.getRequestContext().getPriority());

	        // Default to not deleted
	        setDeleted(false);

																						
	        // Only a regular-user session is recorded as creator; a missing session or any other
	        // session type records "system".
	        if (ctx.getSessionContext() != null &&												
	                ctx.getSessionContext().isRegularUser())										
	        {
	            setCreatedBy(ctx.getSessionContext().getUserName());							
	        }																					
	        else																				
	        {
	            setCreatedBy("system");															
	        }																					
	        // Last-modified fields start equal to the creation values.
	        setLastModifiedBy(getCreatedBy());													

	        setLastModifiedTime(System.currentTimeMillis());									
	        
	        
	        // Both constructors set up the attribute-priority cache, so it exists whether the
	        // object was built here or by the JDO runtime.
	        setAttrPrioCache();
	        
	        
	    }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
	/**
	 * No-argument form used by the JDO runtime through jdoNewInstance and by the class
	 * registration in the static block below; it sets no guid, key or audit fields.
	 */
	public SystemMediaLocationJdo() {
		
		
		setAttrPrioCache();
	}



	     
			/**
			 * Returns stored records of this class for the context version; excludeSubclass is
			 * passed through to the shared BaseJdo query.
			 */
			public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	    {
	      	javax.jdo.PersistenceManager pm;
	        pm = ctx.getPersistenceManager();
	
	        return getAll(SystemMediaLocationJdo.class, ctx.getVersion(),
		      excludeSubclass,
		      pm);
	      
	    }          

			/**
			 * Same query as getAll, further narrowed to the run id of the current request.
			 */
			public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	    {
	      	javax.jdo.PersistenceManager pm;
	        pm = ctx.getPersistenceManager();

	        return getAllWithRunId(SystemMediaLocationJdo.class, ctx.getVersion(),
        	ctx.getRequestContext().getRunId(),
		      excludeSubclass,
		      pm);
	      
	    }          


			/**
			 * Runs the shared BaseJdo garbage collection for this class and the context version.
			 */
			public static void gcJdo(TopologyActionContext ctx)
	    {
	      
	        gcJdo(SystemMediaLocationJdo.class, ctx.getVersion(), ctx);
	      
	    }          

        /**
         * This class contributes no attributes of its own, so the map is exactly the one built by
         * the superclass chain.
         */
        public Map getAllAttributes() {
            Map attributes = super.getAllAttributes();

            return attributes;
        }


            
    /**
     * Generate a display name 
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        
        
        //temporary hack
        log_.debug("temporary hack");
        boolean disabled = false;
     
       
        
        
  
        // The result passes through purifyString with the same limit that getJdoKeys and
        // sameJdoTest use for names.
        return purifyString(name, 192);
    }

    /**
     * First naming rule: physicalPackage display name, name and relativePosition joined with ":".
     * When any of the three is unset, null or empty, the whole result comes from rule 1 instead,
     * so no partial name is returned. For example, package "P1", name "slot" and position 3 give
     * "P1:slot:3".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled =false;
        boolean disabledExist = false;

        
        disabled= false;
        if (hasPhysicalPackage())
        {
            // The package's own generated display name is used, so this name nests inside the
            // package's name.
            value = "" + ((BaseJdo) getPhysicalPackage()).generateDisplayName();
        } else { attrNotSet = true; }

        if (disabled && ! disabledExist)
        {
            log_.debug("attribute physicalPackage is disabled and not set");
        } 
        else
        if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute physicalPackage not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else { name += value; }
        
        disabled= false;
        if (hasName())
        {
            value = "" + getName();
        } else { attrNotSet = true; }

        if (disabled && ! disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        } 
        else
        if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else { name += ":" + value; }
        
        disabled= false;
        if (hasRelativePosition())
        {
            value = "" + getRelativePosition();
        } else { attrNotSet = true; }

        if (disabled && ! disabledExist)
        {
            log_.debug("attribute relativePosition is disabled and not set");
        } 
        else
        if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute relativePosition not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else { name += ":" + value; }
        
        
        return name;
    }

    /**
     * Second rule: the managedSystemName alone, falling back to rule 2 when it is unset or empty.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled =false;
        boolean disabledExist = false;

        
        disabled= false;
        if (hasManagedSystemName())
        {
            value = "" + getManagedSystemName();
        } else { attrNotSet = true; }

        if (disabled && ! disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        } 
        else
        if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else { name += value; }
        
        
        return name;
    }

    /**
     * Third rule: manufacturer, model and serialNumber joined with ":", for example "M:X1:123". A
     * missing part of the three sends the whole result to rule 3.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled =false;
        boolean disabledExist = false;

        
        disabled= false;
        if (hasManufacturer())
        {
            value = "" + getManufacturer();
        } else { attrNotSet = true; }

        if (disabled && ! disabledExist)
        {
            log_.debug("attribute manufacturer is disabled and not set");
        } 
        else
        if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute manufacturer not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else { name += value; }
        
        disabled= false;
        if (hasModel())
        {
            value = "" + getModel();
        } else { attrNotSet = true; }

        if (disabled && ! disabledExist)
        {
            log_.debug("attribute model is disabled and not set");
        } 
        else
        if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute model not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else { name += ":" + value; }
        
        disabled= false;
        if (hasSerialNumber())
        {
            value = "" + getSerialNumber();
        } else { attrNotSet = true; }

        if (disabled && ! disabledExist)
        {
            log_.debug("attribute serialNumber is disabled and not set");
        } 
        else
        if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute serialNumber not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else { name += ":" + value; }
        
        
        return name;
    }

    /**
     * Fourth rule: managedSystemName again, falling back to rule 4 when it is unset or empty.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled =false;
        boolean disabledExist = false;

        
        disabled= false;
        if (hasManagedSystemName())
        {
            value = "" + getManagedSystemName();
        } else { attrNotSet = true; }

        if (disabled && ! disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        } 
        else
        if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else { name += value; }
        
        
        return name;
    }

    /**
     * Last rule in the chain: the systemBoardUUID. There is no further fallback, so a missing UUID
     * logs an info message and returns an empty string.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled =false;
        boolean disabledExist = false;

        
        disabled= false;
        if (hasSystemBoardUUID())
        {
            value = "" + getSystemBoardUUID();
        } else { attrNotSet = true; }

        if (disabled && ! disabledExist)
        {
            log_.debug("attribute systemBoardUUID is disabled and not set");
        } else
        if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute systemBoardUUID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else { name += value; }
        
        //the last of the naming rules
        
        return name;
    }


    

	/**
	 * Convenience entry point that starts with a fresh, empty source-token map and discards it
	 * after the call.
	 */
	public static SystemMediaLocationJdo persistJdo(SystemMediaLocation obj, TopologyActionContext ctx)
      throws java.rmi.AccessException,
             MissingKeyException,
             GuidExistsException
    {   	
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation, TopologyActionContext)");

		SystemMediaLocationJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation, TopologyActionContext)");
		return  returnValue;
	}

	/**
	 * Persists obj and everything it reaches, then commits. Steps in order: compute GUID results;
	 * merge duplicate masters; alias GUIDs; queue the updates; commit them; rewrite the GUIDs
	 * against the stored records. Any failure in guid computation, merging or correlation is
	 * logged and reported as a MissingKeyException, so nothing is persisted from a null or
	 * partial guidMap.
	 */
	public static SystemMediaLocationJdo persistJdo(SystemMediaLocation obj, Map stknGuidMap, TopologyActionContext ctx)
      throws java.rmi.AccessException,
             MissingKeyException,
             GuidExistsException
    {   	
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation, Map, TopologyActionContext)");

    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Filled in by computeGuidResults; the initial capacity only sizes the map.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		// Holds the jdo updates before they are committed.
		JdoUpdateMap updateMap = new JdoUpdateMap(); 		
		
		// Check to see if we should merge multiple master records into a single master
		try 
		{
			// Convert the system topology to a GUID list and compute the masters.
			//
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());		
			//
			// Only do this if both reconciliation enhancements and merging are enabled
			if (props.getReconciliationEnhancementsEnabled()) 
			{
				// Merging needs both the reconciliation-enhancements and merge properties; with
				// either one off, duplicate masters remain as they are.
				if (props.getReconciliationMergeEnabled())
				{
					// Get masters which are in this system topo
					List masterGuids = getGuidMasters(obj, guidMap);
					// 
					// if more than one master found
					if (masterGuids!= null && masterGuids.size() > 1)
					{
						// Get the individual BaseJdo's from the persistent store
						// that correspond to these master GUIDs
						//
						ArrayList masterJdos = new ArrayList();
						for (int i = 0; i < masterGuids.size(); i++) 
						{
							Guid aMasterGuid = (Guid) masterGuids.get(i);
							// Each master GUID is resolved against the persistent store; an entry
							// can be null and is skipped during the merge loop.
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}
						
						// Determine the durable Master
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);		
						// When MergeUtility cannot choose a durable master, no reordering or
						// merging happens.
						if (durableJdo != null) {
						// Remove it from the list of jdos to be merged
						masterJdos.remove(durableJdo);
						
						// Update the GUID Results list: the durable master goes to the front of the list
						GuidResult gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
				        Guid durableGuid = durableJdo.getGuid();
				        // Moves the durable GUID to index 0 of the object's GUID list, so later
				        // lookups see it first. For example, [g2, g1, g3] with durable g1 becomes
				        // [g1, g2, g3].
				        guids.remove(durableGuid);
				        guids.add(0, durableGuid);
				                		        
						// Now merge the jdos together 
		                for (int i = 0; i < masterJdos.size(); i++)
		                {
		                	BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
		                	if (transientJdo != null)
		                	{          
			                    // Each other master is merged into the durable one; the changes
			                    // are queued in updateMap and committed with everything else.
			                    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
		                	}
		                }
						}
					}
				}
			}
			

			
			// If there are any duplicate objects, correlate them to a single GUID.
	        //
	        if (props.getTopomgrGuidAliasing())
	        {
	        	// Runs before the recursive persist, so the aliased GUIDs are the ones used to
	        	// find and create records.
	        	correlateGuids(guidMap, ctx.getVersion());
	        }   
  		}catch(Throwable ex)
  		{
  		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
  		 throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
  		}
		

		// A fresh processed-object set starts each top-level persist; the update map and token map
		// are shared with every object reached from obj.
		SystemMediaLocationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);		

		// commit changes to the persistent store
		updatePersistentStore(updateMap, ctx, stknGuidMap);


		// Update the GUIDs based on existing db records
	    //
	    log_.debug("Updating GUIDs");

	    // GUID rewriting needs its own JDBC connection from the Kodo persistence manager; it runs
	    // only when aliasing is enabled, matching the correlateGuids step above.
	    if (props.getTopomgrGuidAliasing())
	    {
	      Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	      try {
	        updateGuids(guidMap, conn);
	      }
	      finally {
	        try {
	          conn.close();
	        }
	        catch (Exception ex) {
	          log_.error("Unexpected error", ex);
	        }
	      }
	    }
	    log_.debug("Updating GUIDs - done");
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Persists one object with its shared load state: the parent first, then the object's own
	 * record, either newly created or the existing one updated, and returns the record found
	 * afterwards. processedObjs, updateMap and stknGuidMap are owned by the caller and accumulate
	 * across every object in the topology.
	 */
	public static SystemMediaLocationJdo persistJdo(SystemMediaLocation obj, List guidMap, TopologyActionContext ctx,Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    		throws java.rmi.AccessException,
    	   		MissingKeyException,
					GuidExistsException
	{
		
		//server prios
		String attrPriosFromDb = null;

		// Make sure our parents are persisted already.
		//
		try {
			// The parent is persisted before this object, so the parent's record is already in
			// updateMap when this object's references are resolved.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex) { 				
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			//no-op
			}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		// Get the audit log, if any.
		//
		ctx.getAuditLog();

		ctx.getPersistenceManager();

		// Looks in updateMap first and then the store by master GUID, so an object reached twice
		// in one load maps to one record.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap); // WITH updateMap

		if (existingJdo == null) {
			// New records take the top GUID of the computed results; without one the object cannot
			// be keyed and a MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {

				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			SystemMediaLocationJdo jdo = new SystemMediaLocationJdo(masterGuid, ctx);
		    
			
			// Records which GUID each source token produced. Objects without a token have their
			// GUID added to one shared set stored under the empty-string key, created on first
			// use.
			try {
				if (obj.hasSourceToken())
				stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else
				if (stknGuidMap.containsKey(""))
				{
					Set s = (Set)stknGuidMap.get("");
					s.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}
				else
				{
					Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
				}
			}
			catch (AttributeNotSetException ex) { 
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}

			// Queued as new before updateJdoByObj runs, so recursive lookups during the update
			// find this record in updateMap instead of creating a second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
	                catch (GuidExistsException ex) {
	                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	          	throw ex;
	            }
		} else {
			// Registers the existing record in updateMap even when nothing changes, so later
			// findJdo calls in this load return it from memory.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// Stored attribute priorities are read here and passed into updateJdoByObj, where they
			// steer which incoming values may overwrite stored ones.
			if ( existingJdo!= null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			
			try {
				if (obj.hasSourceToken())
				stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else
				if (stknGuidMap.containsKey(""))
				{
					Set s = (Set)stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}
				else
				{
					Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}
			}
			catch (AttributeNotSetException ex) { 
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}

			// A record that is found while marked deleted is revived by queuing deleted=false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));					
			}
			
			// This gets reflected when the map commits.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
			                 new Integer(ctx.getRequestContext().getPriority())));
			}
			
			// The stored record is this class or a subclass, so it can be updated in place.
			if (SystemMediaLocationJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((SystemMediaLocationJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				
				//we can also mark this version as updated
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, 
						new JdoPrimitiveUpdate(existingJdo, "runId", 
							new Long(ctx.getRequestContext().getRunId())));														
				}
				
			} else if (existingJdo.getClass().isAssignableFrom(SystemMediaLocationJdo.class)) {
				// current object exists and is a superclass
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				SystemMediaLocationJdo jdo;
				try
				{
					jdo = new SystemMediaLocationJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
                catch (GuidExistsException ex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          			throw ex;
                }
		
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "SystemMediaLocationJdo", existingJdo.getClass().getName()}));
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		// Verify the result.
		//
		SystemMediaLocationJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// A second lookup, now seeing the queued changes, determines what is returned; a
			// record of another class fails the cast and is reported as a GuidExistsException.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SystemMediaLocationJdo) bjdo;
		}
		catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();					
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// When nothing of this class is found, findJdoTest runs the per-attribute comparison,
		// which logs each mismatching key, and null is returned.
		if (objToReturn == null || 
				! (objToReturn instanceof SystemMediaLocationJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SystemMediaLocationJdo" }));
		}
		
		return objToReturn;
	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx); only the order of parameters differs.
	 */
	public static SystemMediaLocationJdo persistJdo3(SystemMediaLocation obj, TopologyActionContext ctx, Map stknGuidMap)
      throws java.rmi.AccessException,
             MissingKeyException,
             GuidExistsException
    {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation, TopologyActionContext, Map");

		SystemMediaLocationJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation, TopologyActionContext, Map");
		return  returnValue;
	}





	/**
	 * Returns null when the object has no guid, a null guid, or the guid cannot be read; otherwise
	 * the store lookup by that guid.
	 */
	public static BaseJdo getJdoByGuid(SystemMediaLocation obj, TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid()) {
				return null;
			}
			if (obj.getGuid() == null)
			{
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex) { 
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
	
	/**
	 * Store-only lookup: recomputes GUID results for obj and fetches the record of its master
	 * GUID, ignoring updateMap. No master but a top GUID returns null; no top GUID at all throws
	 * MissingKeyException; any failure in computing or fetching returns null after logging.
	 */
	public static BaseJdo getJdo(SystemMediaLocation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Check to see if the master guid generated previously and stored in the database
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		try 
		{
			// Convert the system topology to a GUID list and compute the masters.
			//
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());			
		}		
		catch(Throwable ex)
  		{
  		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
  		 return null;
  		} 
  		
		Guid masterGuid = getMasterGuid(guidMap, obj);		
		if (masterGuid == null) 
		{
			// If this NE does not have a master record, i.e. only transient record, return null. 
			Guid topGuid = getTopGuid(guidMap, obj);
			
			// But figure out if this NE has transient record at all.  If not, throw MissingKeyException.
			//
			if (topGuid == null)
				throw new MissingKeyException();
				
		    return null;
		}
		try
		{
		return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch(Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}
	
	/**
	 * Lookup used during persist with precomputed GUID results: a pending record whose guid equals
	 * the top GUID wins, otherwise the store record of the master GUID. Only a missing top GUID
	 * throws.
	 */
	public static BaseJdo findJdo(SystemMediaLocation obj,
						List guidMap,
						TopologyActionContext ctx, 
						JdoUpdateMap updateMap)
		throws MissingKeyException
	{                                  
        Guid guid = getTopGuid(guidMap, obj);                
        
        if (guid == null) {
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
                
        // Inspect objects in partial (session only) update map first......
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // Linear scan over every pending record; a record whose guid cannot be read is logged and
        // skipped.
        while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                try {
                        if (j.getGuid().equals(guid)) {
            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                                
                                return j;
                        }
                }
                catch (AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    //no-op
                    }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
                //We don't have to worry about the master being null. If we can't generate a master
                //guid, chances are we won't have a transient guid either. But since this is a find
                //method and not a put/add, we should return a null instead of throwing an exception.
                //
            return null;
        }
        else
        {
    	        return getJdoByGuidInternal(masterGuid, ctx);
        }
	}	

	/**
	 * Matches by this class's keys first and falls back to PhysicalFrameJdo. MissingKeyException
	 * is thrown only when both lookups throw it; if only the superclass throws after the specific
	 * lookup found nothing, the result is null.
	 */
	public static BaseJdo findJdo(SystemMediaLocation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
				    throws MissingKeyException {
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // Fall back to the superclass lookup
        try {
            return PhysicalFrameJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation");
            }
        }
        return null;
    }

	/**
	 * Matches pending records of this class with sameJdo, then falls back to getJdo against the
	 * store.
	 */
	public static BaseJdo findSpecificJdo(SystemMediaLocation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
    		Map objKeys = null;
    		
    		try
    		{
		        // Find any jdos that match but have not yet been persisted to disk
		        Set updatedJdos = updateMap.getJdos();
		        // Compute the key values of the object
	            objKeys = getJdoKeys(obj, ctx, updateMap);
		        Iterator iter = updatedJdos.iterator();
		        while (iter.hasNext()) {
		                BaseJdo j = (BaseJdo) iter.next();
		                if (j instanceof SystemMediaLocationJdo) {
		                        if (((SystemMediaLocationJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
		                                return j;
		                        }
		                }
		        }
		        // if none found in memory do a persistence store search
		        BaseJdo jdo = getJdo(obj, ctx, updateMap);	
	
		        if (jdo != null) {
		                return jdo;
		        }
		        return null;
	        }
	        finally
	        {
	        	if (objKeys != null)
	        	{
		        	objKeys.clear();
		        	objKeys = null;
	        	}
	        }
		}

        /**
         * Diagnostic counterpart of findJdo: the same specific-then-superclass order, but matching
         * uses sameJdoTest, which logs each attribute that differs.
         */
        public static BaseJdo findJdoTest(SystemMediaLocation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                    throws MissingKeyException {

        // Find jdo based on the obj itself without adopting any location keys

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return PhysicalFrameJdo.findJdoTest(obj, ctx, updateMap);
    }

	/**
	 * Like findSpecificJdo, but each pending record is compared directly to obj through
	 * sameJdoTest instead of through a precomputed key map.
	 */
	public static BaseJdo findSpecificJdoTest(SystemMediaLocation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
        // Find any jdos that match but have not yet been persisted to disk
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof SystemMediaLocation) {
                        if (((SystemMediaLocationJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                                return j;
                        }
                }
        }
        // if none found in memory do a persistence store search
        BaseJdo jdo = getJdo(obj, ctx, updateMap);  
        
        if (jdo != null) {
                return jdo;
        }
        return null;
	}

	/**
	 * Two alternative identities, tried in order: name, physicalPackage and relativePosition must
	 * all be present in objKeys and equal to the record's latest values; failing that,
	 * managedSystemName alone. A key missing from objKeys counts as a mismatch. For example, equal
	 * name and package but position 3 against 4 falls through to the managedSystemName check.
	 */
	public boolean sameJdo(SystemMediaLocation obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;


        if (!notSame)
        {          
          if (objKeys.get("name") != null)
          {
             String objVal =  (String)objKeys.get("name");
             // The record side is read through findLatestValue with the field value and updateMap,
             // so pending updates from this load take part in the match.
             String jdoVal = (String)findLatestValue(this, "name", 
                                PhysicalPackageJdo.jdoGetname_(this), updateMap);
					   	
             if (! stringCompare(objVal, jdoVal)) {
                 notSame = true;
             }
	      }else
          {
             notSame = true;
          }

        }

        if (!notSame)
        {          
          if (objKeys.get("physicalPackage") != null)
          {
             // Holds the resolved package record from getJdoKeys; a package that resolved to null
             // is treated as absent, so this identity fails.
             BaseJdo objVal =  (BaseJdo)objKeys.get("physicalPackage");
             BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "physicalPackage", 
                                PhysicalFrameJdo.jdoGetphysicalPackage_(this), updateMap);
					   	
             if (! jdoCompare(objVal, jdoVal)) {
                 notSame = true;
             }
	      }else
          {
             notSame = true;
          }

        }

        if (!notSame)
        {          
          if (objKeys.get("relativePosition") != null)
          {
             Integer objVal =  (Integer)objKeys.get("relativePosition");
             Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", 
                                PhysicalPackageJdo.jdoGetrelativePosition_(this), updateMap);
					   	
             if ( jdoVal == null || (! jdoVal.equals(objVal))) {
                 notSame = true;
             }
	      }else
          {
             notSame = true;
          }

        }

        // The first identity matched; the flag is reset so the second identity is evaluated from
        // scratch.
        if (!notSame)
        {
          return true;
        }
        else
            notSame = false;

        if (!notSame)
        {          
          if (objKeys.get("managedSystemName") != null)
          {
             String objVal =  (String)objKeys.get("managedSystemName");
             String jdoVal = (String)findLatestValue(this, "managedSystemName", 
                                PhysicalPackageJdo.jdoGetmanagedSystemName_(this), updateMap);
					   	
             if (! stringCompare(objVal, jdoVal)) {
                 notSame = true;
             }
	      }else
          {
             notSame = true;
          }

        }


        if (!notSame)
        {
          return true;
        }
        else
            return false;
    }

	/**
	 * Per-attribute comparison against obj itself. Unlike sameJdo, an attribute obj does not set
	 * is skipped rather than counted as a mismatch, so an object with no name whose package and
	 * position match still matches. Every mismatch or unreadable attribute is logged.
	 */
	public boolean sameJdoTest(SystemMediaLocation obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;


        if (!notSame)
        {
           try{
             if (obj.hasName())
             {
               // Normalised with the same purifyString call used by getJdoKeys, so stored and
               // incoming names compare in the same form.
               String objVal =  purifyString(obj.getName(), 192);
               String jdoVal = (String)findLatestValue(this, "name", 
                                PhysicalPackageJdo.jdoGetname_(this), updateMap);
					   	
               if (! stringCompare(objVal, jdoVal)) {
                notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", jdoVal, objVal}), new Exception());
               }
             }
           } catch (AttributeNotSetException ex) {
	         	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", "name"}),new Exception());
             notSame = true;
           }


        }

        try {
        if (!notSame && obj.hasPhysicalPackage()) {
         // The object's package is resolved to its record first; the records are then compared
         // with jdoCompare.
         BaseJdo objVal = PhysicalPackageJdo.findJdo(obj.getPhysicalPackage(), ctx, updateMap);                
         BaseJdo jdoVal  = (BaseJdo)findLatestValue(this, "physicalPackage",
          PhysicalFrameJdo.jdoGetphysicalPackage_(this), updateMap);

         if (! jdoCompare(objVal, jdoVal))
          {
			notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", jdoVal, objVal}), new Exception());
          }
		}
        }
       catch (AttributeNotSetException ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", "physicalPackage"}),new Exception());
          notSame = true;
       }          

        try
        {
          if (!notSame && obj.hasRelativePosition()) {
              int objVal =  obj.getRelativePosition();
              Integer jdoVal = (Integer)findLatestValue(this, "relativePosition",
               PhysicalPackageJdo.jdoGetrelativePosition_(this), updateMap);
					   	
              if (jdoVal == null || (! (jdoVal.intValue() == objVal))) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", jdoVal, Integer.valueOf(objVal)}), new Exception());
              }
          }
        } catch (AttributeNotSetException ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", "relativePosition"}),new Exception());
          notSame = true;
        }

        // First identity matched, or it had nothing to compare; the flag is reset before the
        // managedSystemName identity.
        if (!notSame)
        {
          return true;
        }
        else
            notSame = false;

        if (!notSame)
        {
           try{
             if (obj.hasManagedSystemName())
             {
               String objVal =  purifyString(obj.getManagedSystemName(), 192);
               String jdoVal = (String)findLatestValue(this, "managedSystemName", 
                                PhysicalPackageJdo.jdoGetmanagedSystemName_(this), updateMap);
					   	
               if (! stringCompare(objVal, jdoVal)) {
                notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", jdoVal, objVal}), new Exception());
               }
             }
           } catch (AttributeNotSetException ex) {
	         	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", "managedSystemName"}),new Exception());
             notSame = true;
           }


        }


        if (!notSame)
        {
          return true;
        }
        else
            return false;
      

    }

	/**
	 * Builds the key map used by sameJdo from the attributes obj sets. A failure on one attribute
	 * is logged and only that key is left out, so the map can be partial or empty.
	 */
	public static Map getJdoKeys(SystemMediaLocation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    	{
            Map keys = new HashMap(13);

            try {
            	if (obj.hasName()) {
            		keys.put("name", purifyString(obj.getName(), 192));
                }                
            } catch (AttributeNotSetException ex) {
	          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", "name"}),new Exception());
            }

            try {
            	if (obj.hasPhysicalPackage()) {
               		// Stores the resolved package record, not the model object; when resolution
               		// throws MissingKeyException the key is simply omitted.
               		keys.put("physicalPackage", PhysicalPackageJdo.findJdo(obj.getPhysicalPackage(), ctx, updateMap));
                }                
            } catch (AttributeNotSetException ex) {
	          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", "physicalPackage"}),new Exception());
            } catch (MissingKeyException mkex) {
	          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }

            try {
            	if (obj.hasRelativePosition()) {
               		// Boxed, so sameJdo can compare with Integer.equals.
               		keys.put("relativePosition", new Integer(obj.getRelativePosition()));
                }                
            } catch (AttributeNotSetException ex) {
	          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", "relativePosition"}),new Exception());
            }

            try {
            	if (obj.hasManagedSystemName()) {
            		keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
                }                
            } catch (AttributeNotSetException ex) {
	          	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", "managedSystemName"}),new Exception());
            }

            return keys;
    	}



    /**
     * Looser match between two records in three tiers: serialNumber, manufacturer and model all
     * equal; otherwise systemBoardUUID equal; otherwise managedSystemName equal. A null on either
     * side fails that tier; a null argument is never similar.
     */
    public boolean similarJdo(SystemMediaLocationJdo obj) {
		if (obj == null) {
			return false;
        }

        boolean notSimilar = false;

		if (!notSimilar) {
			if ( (PhysicalPackageJdo.jdoGetserialNumber_(this) == null)
              ||
              (PhysicalPackageJdo.jdoGetserialNumber_(obj) == null))
            {
              notSimilar = true;
            }
			else if ( ! PhysicalPackageJdo.jdoGetserialNumber_(this).equals(PhysicalPackageJdo.jdoGetserialNumber_(obj)) ) {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
			if ( (PhysicalPackageJdo.jdoGetmanufacturer_(this) == null)
              ||
              (PhysicalPackageJdo.jdoGetmanufacturer_(obj) == null))
            {
              notSimilar = true;
            }
			else if ( ! PhysicalPackageJdo.jdoGetmanufacturer_(this).equals(PhysicalPackageJdo.jdoGetmanufacturer_(obj)) ) {
                notSimilar = true;
            }

        }

        if (!notSimilar) {
			if ( (PhysicalPackageJdo.jdoGetmodel_(this) == null)
              ||
              (PhysicalPackageJdo.jdoGetmodel_(obj) == null))
            {
              notSimilar = true;
            }
			else if ( ! PhysicalPackageJdo.jdoGetmodel_(this).equals(PhysicalPackageJdo.jdoGetmodel_(obj)) ) {
                notSimilar = true;
            }

        }

        // Hardware identity matched; the flag is reset before the systemBoardUUID tier.
        if (!notSimilar)
        {
          return true;
        }
        else
            notSimilar = false;

        if (!notSimilar) {
			if ( (PhysicalPackageJdo.jdoGetsystemBoardUUID_(this) == null)
              ||
              (PhysicalPackageJdo.jdoGetsystemBoardUUID_(obj) == null))
            {
              notSimilar = true;
            }
			else if ( ! PhysicalPackageJdo.jdoGetsystemBoardUUID_(this).equals(PhysicalPackageJdo.jdoGetsystemBoardUUID_(obj)) ) {
                notSimilar = true;
            }

        }

        if (!notSimilar)
        {
          return true;
        }
        else
            notSimilar = false;

        if (!notSimilar) {
			if ( (PhysicalPackageJdo.jdoGetmanagedSystemName_(this) == null)
              ||
              (PhysicalPackageJdo.jdoGetmanagedSystemName_(obj) == null))
            {
              notSimilar = true;
            }
			else if ( ! PhysicalPackageJdo.jdoGetmanagedSystemName_(this).equals(PhysicalPackageJdo.jdoGetmanagedSystemName_(obj)) ) {
                notSimilar = true;
            }

        }

        if (!notSimilar)
        {
          return true;
        }
        else
            return false;



	}

    /**
     * Resolves the bidi format for obj, writes it back into obj, and hands the actual attribute
     * update to the superclass.
     */
    public void updateJdoByObj(SystemMediaLocation obj, List guidMap, TopologyActionContext ctx , Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    	throws MissingKeyException, 
    	GuidExistsException {
    	    	
        updateMap.getAttrsThatWereSet();
        
        ArrayList classNames = updateMap.getClassNames();
            // Appended on every call, before the processedObjs check, so the class name can appear
            // more than once in the list.
            classNames.add(OBJECT_CLASS_NAME);
            
           //update objs with data source info
        Guid mssGuid = ctx.getMssGuid(); 
        //default to small enough
        int incomingDataSourceId = -99999; 
        // Starts empty and is filled only when an attribute-priority component is present.
        HashMap attrsAndDataSourcesInDb = new HashMap();
       
        if(apc_  != null) 
        {
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

      // An object already handled in this load is left unchanged.
      if (processedObjs.contains(obj))
        return;

      try {

        String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;

		// Check current settings first
		//
		if (hasBidiFormat()) 
		{
			bidiFormat = getBidiFormat();
		}

		// Check object settings next. obj takes precedence
		//
		if (obj.hasBidiFlag()) 
		{
			int bidiFlag = obj.getBidiFlag();
			if (bidiFlag == 2) 
			{
				// Bidi enabled with the specified format. If the format hasn't already been set above then
				// use the specified format.
				//
				endLookup = true;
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
				// Bidi enabled with automatic detection. If the format hasn't already been set above then
				// try to detect the bidi format.
				//
				endLookup = true;
				if (bidiFormat == null)
				{
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
			}
			else if (bidiFlag == 3 ||
					 bidiFlag == 4)
			{
				// Bidi disabled (with or without a specified format). No bidi transformations will occur.
				//
				endLookup = true;
				bidiTransform = false;
			}
		}

		// Reached only when obj has no flag or an unrecognised flag value. With a stored format,
		// that format is kept; otherwise the context format is used. For example, no stored
		// format, no flag, context format F gives F.
		if (!endLookup) 
		{
			// Fall back to the request context's format.
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			if (ctxBidiFormat == null)
			{
				bidiTransform = false;
			}
			else if (bidiFormat == null)
			{
				bidiFormat = ctxBidiFormat;
			}
		}
		
		// A format that fails verification is replaced by null, so only verified formats reach obj
		// before the superclass update reads it.
		if (bidiFormat == null || ! BiDiEngine.verifyBiDiFormatValue(bidiFormat))
		{
			obj.setBidiFormat(null);
		}
		else
		{
			obj.setBidiFormat(bidiFormat);
		}
		
		log_.debug("Prioritization: updateJdoByObj calling super update.");
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		
      }
      catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        if (ex instanceof MissingKeyException) {
          throw (MissingKeyException) ex;
        }
        else if (ex instanceof GuidExistsException) {
          throw (GuidExistsException) ex;
        }
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
	}


	/**
	 * No fields of this class exist to copy, so after the superclass copy only the target type is
	 * checked and logged.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);

		if (! (copyToJdo instanceof SystemMediaLocationJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		SystemMediaLocationJdo jdo = (SystemMediaLocationJdo) copyToJdo;				
	}

	/**
	 * No references of this class exist, so both removal overloads and both deletion overloads
	 * below delegate unchanged.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}
	
    /**
     * Restoring clears the deleted state through undelete; the context is not used.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }	

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * refMap records pairs already being compared, so a repeated pair returns a fresh result for
     * that pair instead of recursing again, which stops cycles in deep comparisons.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, other) != null) {
			return new ObjectCompareResults(this, other); 
		}
		ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);

        SystemMediaLocationJdo obj = null;
        try {
		    // With no fields of its own, this class returns the superclass results whether or not
		    // the cast succeeds.
		    obj = (SystemMediaLocationJdo) other;
        } catch (Exception ex) {
            //not the right type
            return results;
        }

		return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Same cycle guard and delegation as compareJdo, using the superclass merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, other) != null) {
			return new ObjectCompareResults(this, other); 
		}
		ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);

        SystemMediaLocationJdo obj = null;
        try {
		    obj = (SystemMediaLocationJdo) other;
        } catch (Exception ex) {
            //not the right type
            return results;
        }

		return results;
    }

    /**
     * True when any stored record of this class has the same guid and a version other than 0,
     * found with a single-result JDOQL query.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(PhysicalPackageJdo.jdoGetguid_(this));

		return runQuerySingle(filter, paramDecl, paramList, 
			SystemMediaLocationJdo.class, ctx.getPersistenceManager(), true) != null;
	}
	
//----------------------------------------------------------------------------
// Persistence Capable Implementation
//----------------------------------------------------------------------------
  static Class physicalFrameJdoClass;
  static Class systemMediaLocationJdoClass;

  /**
   * Empty because this class declares no persistent fields of its own; names, flags and types must
   * stay the same length.
   */
  private static String[] jdoFieldNames = {
                };
  private static byte[] jdoFieldFlags = {
                };
  private static Class[] jdoFieldTypes = {
                };
  private static Class jdoPersistenceCapableSuperclass = physicalFrameJdoClass != null ? physicalFrameJdoClass: (physicalFrameJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo"));
  /**
   * Field numbers below this count belong to PhysicalFrameJdo and its ancestors; numbers from it
   * upward would belong to this class.
   */
  private static int jdoInheritedFieldCount = PhysicalFrameJdo.jdoGetManagedFieldCount();

  // Register this class with the JDO implementation helper
  static {
    JDOImplHelper.registerClass(systemMediaLocationJdoClass != null ? systemMediaLocationJdoClass : (systemMediaLocationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physpkg.SystemMediaLocationJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new SystemMediaLocationJdo());
  }

  /**
   * A missing class becomes a NoClassDefFoundError, so class initialisation fails outright instead
   * of registering with a null class.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Runtime factory: a no-argument instance bound to the given state manager, with key fields
   * copied from objectId.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
    SystemMediaLocationJdo jdo = new SystemMediaLocationJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(objectId);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    SystemMediaLocationJdo jdo = new SystemMediaLocationJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  /**
   * Adds zero own fields to the parent's count, so the total equals PhysicalFrameJdo's count.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0  + PhysicalFrameJdo.jdoGetManagedFieldCount();
  }

  /**
   * Every valid field number is inherited and goes to the superclass. For example, with 10
   * inherited fields, numbers 0 to 9 are delegated and 10 or more throw IllegalArgumentException,
   * since no case exists for this class.
   */
  public void jdoReplaceField(int fieldNumber) {
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch(fieldNumber - jdoInheritedFieldCount) {
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  /**
   * Same delegation rule as jdoReplaceField: inherited numbers go to the superclass, anything else
   * throws.
   */
  public void jdoProvideField(int fieldNumber) {
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(fieldNumber);
      return;
    }
    switch(fieldNumber - jdoInheritedFieldCount) {
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  protected void jdoCopyField(SystemMediaLocationJdo jdo, int fieldNumber) {
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(jdo, fieldNumber);
      return;
    }
    switch(fieldNumber - jdoInheritedFieldCount) {
      default: throw new IllegalArgumentException();
    }
  }

  /**
   * Both objects must be managed by the same, non-null state manager; a different manager throws
   * IllegalArgumentException and a missing one IllegalStateException.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers) {
    SystemMediaLocationJdo jdo = (SystemMediaLocationJdo)other;
    if (jdo.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(jdo, fieldNumbers[i]);
    }
  }

  /**
   * Calls jdoPreSerialize before default serialization so the JDO fields are prepared first;
   * reading back needs no extra step.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }

  private static final long serialVersionUID = 7204099669287073291L;
}
