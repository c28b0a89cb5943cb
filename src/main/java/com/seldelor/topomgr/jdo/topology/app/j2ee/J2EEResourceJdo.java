/*
 * Stores a J2EE resource, with server and domain references on top of the software resource base,
 * as a JDO persistent record. Incoming model objects go through persistJdo. The two-argument form
 * delegates to the three-argument form. That form computes GUID results, may merge several master
 * records and alias GUIDs, then calls the six-argument form, which persists the parent, finds or
 * creates the matching record and queues every change in a JdoUpdateMap until
 * updatePersistentStore writes it. Lookups try pending updates first and the database second.
 * Comparison, copy and the JDO field members reach server_ and domain_ through the state manager
 * when one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class J2EEResourceJdo
extends SoftwareResourceJdo
implements PersistenceCapable, J2EEResource
{
	private static Logger log_ = LogFactory.getLogger (J2EEResourceJdo.class);

	/**
	 * Fully qualified model interface name. It is returned by getClassName, added to the update
	 * map's class-name list for the prioritization checks, and used as the message of the
	 * MissingKeyException thrown by the three-argument findJdo.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.J2EEResource";
	
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Read and written only through jdoGetserver_/jdoSetserver_ and jdoGetdomain_/jdoSetdomain_,
	 * so an attached state manager sees every access.
	 */
	public J2EEServerJdo server_;
	public J2EEDomainJdo domain_;

	/**
	 * Builds a record for the given GUID, or for a newly generated one when guid is null, and
	 * stamps it from the context. Version comes from the context; run id and priority come from
	 * the request context. Any exception is printed and logged rather than thrown, so the caller
	 * still receives an object.
	 */
	public J2EEResourceJdo(Guid guid,
		TopologyActionContext ctx)
	{
		try {
			if (guid == null) {
		        setGuid(constructGuid(IdGenerator.generateUniqueId()));
	        } else {
	            setGuid(guid);
	        }
			// The primary key is built from getGuid(), so it can only be set once the GUID is in
			// place.
			setPk (constructPk(
				this.getGuid(), ctx.getVersion()));

			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Only a session flagged as a regular user is credited by name; a missing session
			// context or any other user records "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}

			// Last-modified fields start equal to the creator and to the current wall-clock time
			// in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	 * Used as the prototype in the JDO class registration and by jdoNewInstance; it sets only the
	 * attribute priority cache and leaves GUID and key to the state manager or caller.
	 */
	public J2EEResourceJdo()
	{
		setAttrPrioCache();
	}

	/**
	 * Throws AttributeNotSetException instead of returning null when no server is linked; callers
	 * that only need presence use hasServer.
	 */
	public J2EEServer getServer()
	throws AttributeNotSetException
	{
		if (jdoGetserver_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetserver_(this);
	}

	/**
	 * The cast limits stored values to J2EEServerJdo; any other J2EEServer implementation raises
	 * ClassCastException.
	 */
	public void setServer(J2EEServer server)
	{
		jdoSetserver_(this, (J2EEServerJdo) server);
	}

	public boolean hasServer()
	{
		return (jdoGetserver_(this) != null);
	}

	public J2EEDomain getDomain()
	throws AttributeNotSetException
	{
		if (jdoGetdomain_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetdomain_(this);
	}

	/**
	 * Same cast rule as setServer: only a J2EEDomainJdo can be stored.
	 */
	public void setDomain(J2EEDomain domain)
	{
		jdoSetdomain_(this, (J2EEDomainJdo) domain);
	}

	public boolean hasDomain()
	{
		return (jdoGetdomain_(this) != null);
	}

	/**
	 * Loads every record of this class at the context version from the context's persistence
	 * manager; excludeSubclass is handed to the inherited query.
	 */
	public static Collection getAll(
		TopologyActionContext ctx,
		boolean excludeSubclass)
	{
		PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
		return getAll (J2EEResourceJdo.class,
			ctx.getVersion(),
			excludeSubclass,
			pm);
	}

	/**
	 * Same query as getAll, further narrowed to the request's run id.
	 */
	public static Collection getAllWithRunId(
		TopologyActionContext ctx,
		boolean excludeSubclass)
	{
		PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
		return getAllWithRunId (J2EEResourceJdo.class,
			ctx.getVersion(),
			ctx.getRequestContext().getRunId(),
			excludeSubclass,
			pm);
	}

	/**
	 * Hands garbage collection for this class at the context version to the inherited
	 * implementation.
	 */
	public static void gcJdo(
		TopologyActionContext ctx)
	{
		gcJdo (J2EEResourceJdo.class,
			ctx.getVersion(),
			ctx);
	}

	/**
	 * Adds "server" and "domain" entries to the inherited attribute map only when set; an
	 * AttributeNotSetException is logged and the map is still returned with whatever it holds.
	 */
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();
	
		try {
			if (hasServer()) {
				m.put("server", getServer());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDomain()) {
				m.put("domain", getDomain());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}

	/**
	 * Uses the name attribute when it is set and non-empty, otherwise naming rule 0, and throws
	 * AttributeNotSetException when that yields null or empty. Example: name "app1" gives "app1";
	 * no name and managedSystemName "ms1" gives "ms1"; neither gives the exception. The result
	 * passes through purifyString with 192.
	 */
	public String generateDisplayName()
	throws AttributeNotSetException
	{
	    log_.debug("generateDisplayName() start");
	    
	    String name = "";
	    String str = "";
	    boolean attrNotSet = false;
	    boolean disabled = false;
		 
	    //temporary hack
	    log_.debug("temporary hack");
	    disabled = false;
		 
	    //attribute name
		if (hasName()) {
	        str = "" + getName();
	    }
		else {
	        attrNotSet = true;
	    }
	
		// A name set to the empty string counts as unset and falls through to the naming rules.
		if (!attrNotSet && str != null && !str.equals("")) {
	        name = name + str;
	    } else {
		    log_.debug("attribute name not set");
		    
		    name = generateDisplayNameWithNamingRule0();
	
		    if ((name == null) || name.equals("")) {
		        log_.debug("name is null or empty str.  throw AttributeNotSetException");
	
		        throw new AttributeNotSetException("DisplayName cannot be generated.");
		    }
		}
		return purifyString(name, 192);
	}

	/**
	* apply naming rule "0" to generate display name
	*/
	private String generateDisplayNameWithNamingRule0()
	throws AttributeNotSetException
	{
	    // Because disabled is false here, the first guard always holds and the "disabled and not
	    // set" branch is never taken. A set, non-empty managedSystemName is returned; otherwise
	    // rule 1's result is returned.
	    log_.debug("generateDisplayNameWithNamingRule0() start");

	    String name = "";
	    String str = "";
	    boolean attrNotSet = false;
	    boolean disabled = false;
	    boolean disabledExist = false;

	    //temporary hack
	    disabled = false;

	    //attribute managedSystemName
	    if (disabled != true || disabledExist) {
	        // Concatenating with "" turns the value into its string form.
	        if (hasManagedSystemName()) {
	            str = "" + getManagedSystemName();
	        }
	        else {
	            attrNotSet = true;
	        }
	    }

	    if (disabled == true && !disabledExist) {
	        log_.debug("attribute managedSystemName is disabled and not set");
	    }
	    else if (((disabled == true && disabledExist) || attrNotSet ||
	             str == null || str.equals(""))) {
	        log_.debug("attribute managedSystemName not set or null value");
	                        
	        //proceed to next naming rule. if there is one
	        name = generateDisplayNameWithNamingRule1();

	        // Rule 1's result, even when empty, is returned unchanged; generateDisplayName decides
	        // whether empty is an error.
	        log_.debug ("name0=" + name);
	        return name;
	    } else {
	        name = name + str;
	    }

	    return name;
	}

	/**
	* apply naming rule "1" to generate display name
	*/
	private String generateDisplayNameWithNamingRule1()
	throws AttributeNotSetException
	{
	    // Last rule in the chain. It reads managedSystemName again; when that is absent or empty
	    // it logs at info level and returns "", which makes generateDisplayName throw.
	    log_.debug("generateDisplayNameWithNamingRule1() start");

	    String name = "";
	    String str = "";
	    boolean attrNotSet = false;
	    boolean disabled = false;
	    boolean disabledExist = false;

	    //temporary hack
	    disabled = false;

	    //attribute managedSystemName
	    if (disabled != true || disabledExist) {
	        if (hasManagedSystemName()) {
	            str = "" + getManagedSystemName();
	        }
	        else {
	            attrNotSet = true;
	        }
	    }

	    if (disabled == true && !disabledExist) {
	        log_.debug("attribute managedSystemName is disabled and not set");
	    }
	    else if (((disabled == true && disabledExist) || attrNotSet ||
	             str == null || str.equals(""))) {
	        log_.debug("attribute managedSystemName not set or null value");
	                        
	        //didn't find any more naming rules
	        log_.info("unexpected error: cannot generate displayName");
	    } else {
	        name = name + str;
	    }

	    return name;
	}

	/**
	 * Starts with a fresh source-token map, so the GUIDs recorded in it are not visible to the
	 * caller.
	 */
	public static J2EEResourceJdo persistJdo (J2EEResource obj,
		TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEResource, TopologyActionContext)");
		J2EEResourceJdo returnValue = null;

		returnValue = persistJdo(obj, new HashMap(), ctx);
	
		log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEResource, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Full persistence pass. It computes GUID results for obj, optionally merges master records,
	 * persists into a new JdoUpdateMap, flushes that map, then rewrites aliased GUIDs over a JDBC
	 * connection. stknGuidMap receives the GUID of each object persisted, keyed by source token.
	 */
	public static J2EEResourceJdo persistJdo(J2EEResource obj,
		Map stknGuidMap,
		TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEResource, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {
			
		  // guidMap holds GuidResult entries for obj and the objects it depends on; dependencyMap
		  // is filled by the naming utility and not read here.
		  guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		  
		  // Merging runs only when both reconciliation flags are on and more than one master GUID
		  // resolves for obj.
		  if (props.getReconciliationEnhancementsEnabled() &&
			  props.getReconciliationMergeEnabled())
		  {
			   
			   List masterGuids = getGuidMasters(obj, guidMap);
			   
			   if (masterGuids != null && masterGuids.size() > 1)
			   {   
			       ArrayList masterJdos = new ArrayList();
			       
			       for (int i = 0;  i < masterGuids.size(); i++)
			       {
			           Guid aMasterGuid = (Guid) masterGuids.get(i);
			           
			           // An entry is added for each master GUID even when no record is found; null
			           // entries are skipped in the merge loop below.
			           masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
			       }
			       
			       // The durable record survives: its GUID is moved to index 0 of obj's GUID list
			       // and each other master is merged into it through updateMap. Example: list [g1,
			       // g2, g3] with g2 durable becomes [g2, g1, g3], and g1 and g3 are merged into
			       // g2.
			       BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
			       if (durableJdo != null) {
			       
			       // ArrayList.remove(Object) uses equals and removes only the first match,
			       // leaving the masters to merge.
			       masterJdos.remove(durableJdo);
			       
			       GuidResult gResult = getGuidResult(guidMap, obj);
			       
			       List guids = gResult.getGuidList();
			       
			       Guid durableGuid = durableJdo.getGuid();
			       
			       guids.remove(durableGuid);
			       
			       guids.add(0, durableGuid);
					
				   for (int i = 0; i < masterJdos.size(); i++)
				   {    
				       BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
				       
				       if (transientJdo != null)
				       { 
					        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
				       }        
				   }

			       }
			   }
		   }		 
		  
		  // With aliasing on, GUIDs are correlated before persisting and updated again after the
		  // store write.
		  if (props.getTopomgrGuidAliasing()) {
			  correlateGuids (guidMap, ctx.getVersion());
		  }
		} catch (Throwable ex) {
			// Any failure while computing or merging GUIDs, errors included, is reported as
			// MissingKeyException, so callers see one exception type.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// All changes, merges included, collect in updateMap; nothing is written until
		// updatePersistentStore on the next line.
		J2EEResourceJdo jdo = J2EEResourceJdo.persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		log_.debug ("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {	
			// The connection is taken from the persistence manager only after the store update and
			// is closed in finally; a close failure is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

			try {
				updateGuids (guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error ("Unexpected error", ex);
				}
			}
		}
		log_.debug ("Updating GUIDs - done");
		log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEResource, Map, TopologyActionContext)");
	
		return jdo;
	}

	/**
	 * Recursive step that persistOther also reaches. It persists the parent, then creates a record
	 * under the top GUID or updates the existing one, queuing each change in updateMap.
	 * processedObjs guards against revisiting objects in cyclic graphs. The record is looked up
	 * again at the end and returned cast to this class.
	 */
	public static J2EEResourceJdo persistJdo (J2EEResource obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
        Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
	{
		// Stays null for new records, so updateJdoByObj gets no stored attribute priorities for
		// them.
		String attrPriosFromDb = null;

		//persist the parent first - may resolve objects
		try {
			// The parent is persisted first so records it resolves are already in updateMap when
			// this object is looked up; a missing parent is only logged, while a GUID clash is
			// rethrown.
			if (obj.hasParent()) {
			    persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
	
		//see if jdo object exists already
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// findJdo scans pending updates before the database, so an object persisted earlier in the
		// same pass is reused.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			// No top GUID means no key could be computed for obj, and the call aborts.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
			
			J2EEResourceJdo jdo = new J2EEResourceJdo(masterGuid, ctx);
			//Record the guid under the source token, or under the empty string
			//if the object has no source token.

			try{
			  // stknGuidMap holds two kinds of value: one GUID under each source token, and under
			  // the "" key a Set of GUIDs for objects without a token. Example: token-less g1 and
			  // g2 leave "" -> {g1, g2}; an object with token t and GUID g3 leaves t -> g3,
			  // replacing any earlier GUID under t.
			  if (obj.hasSourceToken()){
				stknGuidMap.put(obj.getSourceToken(), masterGuid);
			  }
			  else{
				if (stknGuidMap.containsKey("")){
					Set s = (Set)stknGuidMap.get("");
					s.add(masterGuid);
					// Removing and re-adding the same Set leaves the map as it was after s.add.
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}
				else{
					Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
				}
			  }
			}catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// A JdoNewUpdate queues the record for insertion and puts it in updateMap.getJdos(),
			// where findJdo looks, before its attributes are filled.
			updateMap.add (jdo, new JdoNewUpdate (jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
			  //update the object
			  jdo.updateJdoByObj (obj,
				guidMap,
				ctx,
				processedObjs,
				updateMap,
				stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			  throw ex;
			}
	
		} else {	
	
			// A no-op update registers the existing record in updateMap unchanged, so later
			// lookups in this pass find it there.
			updateMap.add (existingJdo, new JdoNoOpUpdate (existingJdo));

			// read the attribute priorities already stored for this object
			
			if (existingJdo != null && existingJdo.hasAttrPrios()){
		    	// The stored priorities are handed to updateJdoByObj, which parses them per data
		    	// source for the prioritization checks.
		    	attrPriosFromDb = existingJdo.getAttrPrios();
			    if (attrPriosFromDb != null)
			    {
			        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			    }
			}  
			  
              //Record the guid under the source token, or under the empty string
			  //if the object has no source token.

			  try{
                if (obj.hasSourceToken()){
				  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else{
					if (stknGuidMap.containsKey("")){
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
				    else{
					    Set s = new HashSet();
					    s.add(existingJdo.getGuid());
					    stknGuidMap.put("", s);
					}
				}
			  }catch( AttributeNotSetException ex){
			      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			  }


			//No longer deleted
			if (existingJdo.getDeleted() == true) {
				// Seeing the object again revives a record flagged as deleted.
				updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "deleted", new Boolean(false)));
			}

			//See if new object is higher priority
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "priority",
					new Integer(ctx.getRequestContext().getPriority())));
			}
	
			//updateJdoByObj depend on this being the correct type of object
			if (J2EEResourceJdo.class.isAssignableFrom (existingJdo.getClass())) {
				try {
				  //update the object
				  ((J2EEResourceJdo) existingJdo).updateJdoByObj(obj,
					guidMap,
					ctx,
					processedObjs,
					updateMap,
					stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
				  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				  throw ex;
				}
				// The run id is refreshed only in the in-place branch, after the attribute update.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					  updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "runId",
						new Long(ctx.getRequestContext().getRunId())));
			    }
			} else if (existingJdo.getClass().isAssignableFrom (J2EEResourceJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				J2EEResourceJdo jdo;

				try {
					// The new object takes the existing primary key, replacing the one the
					// constructor built from GUID and version.
					jdo = new J2EEResourceJdo(existingJdo.getGuid(),
					  ctx);
					jdo.setPk (existingJdo.getPk());
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException(); //throw an exception in this case
				}
				// Shared fields are copied across before morphJdo, and the new object is then
				// updated from obj like any other record.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo (existingJdo, jdo, updateMap);
				
				try {
				  //update the object
				  jdo.updateJdoByObj(obj,
					guidMap,
					ctx,
					processedObjs,
					updateMap,
					stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
				  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				  throw ex;
				}
			} else {
			    try {
			        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
			            new Object[] {
			                existingJdo.getGuid().toString(), 
								  					"J2EEResourceJdo",
								  					existingJdo.getClass().getName()}));
			    } catch (AttributeNotSetException ax) {
			        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ax);
			    }
			}

		} 

		//Make sure we return the correct type
		J2EEResourceJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The second lookup returns whichever record now holds the GUID, the morphed one
			// included; a record of another class fails the cast.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (J2EEResourceJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo); 
			} catch (AttributeNotSetException ax) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ax);
			}
			catch (GuidExistsException iEx)	{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iEx);
				throw iEx;
			}
		}
		// When no record of this class was found, findJdoTest runs so sameJdoTest logs any key
		// mismatch, then the error is logged and null is returned.
		if (objToReturn == null || !(objToReturn instanceof J2EEResourceJdo)) {
			findJdoTest (obj, ctx, updateMap);
			log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"J2EEResourceJdo"}));
		}
		return objToReturn;
	}

	/**
	 * Same as the three-argument persistJdo with the map argument last; the caller's source-token
	 * map receives the GUIDs.
	 */
	public static J2EEResourceJdo persistJdo3(J2EEResource obj,
		 TopologyActionContext ctx,
		 Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
	{
        log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEResource, TopologyActionContext, Map");
        J2EEResourceJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEResource, TopologyActionContext, Map");
		return returnValue;
	}
	
	/**
	 * Looks up a stored record by obj's own GUID only, without the naming rules; returns null when
	 * obj has no GUID.
	 */
	public static BaseJdo getJdoByGuid(J2EEResource obj,
													TopologyActionContext ctx)
	{
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid (), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		return null;
	}	
    
    /**
     * Database lookup by the computed master GUID; updateMap is not consulted. It returns null
     * when GUIDs cannot be computed, when only a top GUID exists, or when the lookup fails. It
     * throws MissingKeyException only when neither a master nor a top GUID exists.
     */
    public static BaseJdo getJdo(J2EEResource obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    throws MissingKeyException
    {
 	  //see if jdo object exists already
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
 	  if (masterGuid == null) {
 			if (getTopGuid(guidMap, obj) == null) {
 		    	throw new MissingKeyException();
 			}
 		
 			return null;
 	  }

 	  try {
 		 return getJdoByGuidInternal(masterGuid, ctx);
 	  } catch (Throwable ex) {
 		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
 		  return null;
 	  }
     
    }

	/**
	 * Matches by GUID: first a record in updateMap whose GUID equals obj's top GUID, then the
	 * database by master GUID. A pending record whose GUID cannot be read is logged and skipped.
	 */
	public static BaseJdo findJdo(J2EEResource obj,
		List guidMap,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
	
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		//have a look in updateMap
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
	
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}
	
	/**
	 * Key-based lookup: this class's managedSystemName match first, then the superclass lookup.
	 * MissingKeyException is thrown only when both levels report missing keys; if only one does,
	 * the other's result or null is returned.
	 */
	public static BaseJdo findJdo (J2EEResource obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		BaseJdo jdo = null;
		boolean missingKey = false;
		
		try {
		  jdo = findSpecificJdo(obj, ctx, updateMap);
		  if (jdo != null) 
		    return jdo;
		} catch (MissingKeyException mkex) {
		  missingKey = true;
		}
		
		try {
		  return SoftwareResourceJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
          if(missingKey){
            throw new MissingKeyException(OBJECT_CLASS_NAME);
          }
		  return null;          
		}

	}
	
	/**
	 * Checks pending records of this class with sameJdo against obj's keys, then tries getJdo on
	 * the database. The keys map is cleared in finally whether or not a match was found.
	 */
	public static BaseJdo findSpecificJdo (J2EEResource obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		Map objKeys = null;
	
		try {
			//See if already exists updateMap
			BaseJdo j; Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys (obj, ctx, updateMap);
	
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				j = (BaseJdo) iter.next();
				if (j instanceof J2EEResourceJdo) {
					if (((J2EEResourceJdo) j).sameJdo (obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}
	
			//See if already exists in database
			BaseJdo jdo = getJdo (obj, ctx, updateMap);
			if (jdo != null) { 
				return jdo; 
			}
		} finally {
			if (objKeys != null) { 
				objKeys.clear(); 
				objKeys = null; 
			}
		}
		return null;
	}

	/**
	 * Diagnostic twin of findJdo that matches through sameJdoTest, which logs each mismatch; a
	 * MissingKeyException from either level propagates.
	 */
	public static BaseJdo findJdoTest (J2EEResource obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		BaseJdo jdo = null;

		jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) 
		  return jdo;
		return SoftwareResourceJdo.findJdoTest(obj, ctx, updateMap);

	}

	public static BaseJdo findSpecificJdoTest (J2EEResource obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		//See if already exists updateMap
		BaseJdo j; 
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			if (j instanceof J2EEResource) {
				if (((J2EEResourceJdo) j).sameJdoTest (obj, ctx, updateMap)) {
					return j;
				}
			}
		}

		//See if already exists in database
		BaseJdo jdo = getJdo (obj, ctx, updateMap);
		if (jdo != null) { 
			return jdo; 
		}

		return null;
	}

	/**
	 * Matches only when objKeys has a managedSystemName equal to the value findLatestValue returns
	 * for this record, given updateMap and the stored field. An object without managedSystemName
	 * never matches.
	 */
	public boolean sameJdo(J2EEResource obj,
		Map objKeys,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	{
		boolean notSame = false;

		// objKeys values come from getJdoKeys and have already passed through purifyString.
		notSame = notSame || !(objKeys.get("managedSystemName") != null);
		if (!notSame) {
			String objVal = (String) objKeys.get("managedSystemName");

			String jdoVal = (String) findLatestValue (this, "managedSystemName",
				jdoGetmanagedSystemName_(this), updateMap);
			notSame = notSame || !stringCompare(objVal, jdoVal);
		}

		return (!(notSame))?(true):(false);
	}

	/**
	 * Unlike sameJdo, an object without managedSystemName matches any record. A mismatch or an
	 * unreadable attribute returns false and logs an error with a new Exception for its stack
	 * trace.
	 */
	public boolean sameJdoTest(J2EEResource obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	throws MissingKeyException
	{
		boolean notSame = false;

		try {
			if (obj.hasManagedSystemName()) {
				String objVal = purifyString(obj.getManagedSystemName(), 192);

				String jdoVal = (String) findLatestValue (this, "managedSystemName",
					jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
							"com.seldelor.platform.model.topology.app.j2ee.J2EEResource", jdoVal, objVal}),
					new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEResource", "managedSystemName"}), new Exception());
		   notSame = true;
		}

		return (!(notSame))?(true):(false);
	}

	/**
	 * Returns at most the managedSystemName key, passed through purifyString with 192; an empty
	 * map means obj carries no key.
	 */
	public static Map getJdoKeys(J2EEResource obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);

		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName",
					 purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEResource", "managedSystemName"}), new Exception());
		}
		return keys;
	}

	/**
	 * Compares only the name fields: false when obj is null or either name is null, otherwise true
	 * exactly when the names are equal.
	 */
	public boolean similarJdo(J2EEResourceJdo obj)
	{
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		notSimilar = notSimilar ||
      (jdoGetname_(this) == null || jdoGetname_(obj) == null);

		if (!notSimilar) {
			if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
				notSimilar = true;
			}
		}

		return !notSimilar;
	}

	/**
	 * Applies obj to this record by queuing updates in updateMap. The bidi format is settled
	 * first, the superclass queues inherited attributes, then server and domain are persisted
	 * through persistOther and linked when the prioritization check allows. Each link written is
	 * recorded in the shared attrsThatWereSet map under its lower-case name with the incoming data
	 * source id.
	 */
	public void updateJdoByObj(J2EEResource obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
		String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException
	{
		//Map of attributes that were set.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		//Class names handled in this update.
		ArrayList classNames = updateMap.getClassNames();
		// classNames is shared across the whole update and handed to each prioritization check.
		classNames.add (OBJECT_CLASS_NAME);

        // Variables needed for prioritization check.
		Guid mssGuid = ctx.getMssGuid();
        // Keeps -99999 when apc_ is null, and that value is then what attrsThatWereSet records.
        int incomingDataSourceId = -99999;

        HashMap attrsAndDataSourcesInDb = new HashMap();

        // With apc_ null, attrsAndDataSourcesInDb stays empty and every reference that is set gets
        // written.
        if(apc_ != null)
       	{
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	//'attrsAndDataSourcesInDb' is a map of all attributes and data sources in DB, for
   			//a particular Jdo.
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);	
        }
 		
		//cache ref - avoid recursive loops
		if (processedObjs.contains(obj)) {
			// Returning early for an object already processed stops cycles through parent, server
			// or domain references.
			return;
		}

		try {
		  //determine the bidi format
			boolean endLookup = false;
			String bidiFormat = null;
			boolean bidiTransform = true;
			// Order for the bidi format: a format already stored on this record wins. Otherwise
			// obj's bidiFlag decides, and with no flag or another value the request context's
			// format is used.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 takes obj's own format, flag 1 asks BiDiEngine to detect one, and flags 3
				// and 4 clear bidiTransform; each of these ends the lookup, so the context is not
				// consulted.
				if(bidiFlag == 2) {
					endLookup = true;
					//Only accept explicit bidi format if not already set
					if((bidiFormat == null) && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if(bidiFlag == 1) {
					endLookup = true;
					//automatic detection
					if(bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if((bidiFlag == 3) || (bidiFlag == 4)) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			if(!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// A context without a format clears bidiTransform; otherwise the context format is
				// used only when none was found above.
				if(ctxBidiFormat == null) {
					bidiTransform = false;
				} else if(bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// Only a value accepted by verifyBiDiFormatValue is kept on obj; anything else sets
			// obj's format to null before the superclass update runs.
			if((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Inherited attributes are queued before the references below, so this record's base
			// fields are already in updateMap when the linked objects are persisted.
			super.updateJdoByObj (obj,
				guidMap,
				ctx,
				processedObjs,
				updateMap,
				stknGuidMap, attrPriosFromDb);
			
				try {
					//server
					if (obj.hasServer()) {
						BaseJdo bj = null;
						try {
							// persistOther persists the server recursively and returns its record;
							// the cast expects a J2EEServerJdo.
							bj = (J2EEServerJdo) persistOther (obj.getServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
						} catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							throw ex;
						}

						//Prioritization check. 
						boolean shouldWrite  = true;
						if(apc_ != null)
						{
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
									attrsAndDataSourcesInDb, classNames, "server");	
						}
						if(shouldWrite)
						{
							// The link is queued, not assigned, so it takes effect when updateMap
							// is flushed; the server update passes null where the domain update
							// passes MemberOf.class.
							updateMap.add (this, new JdoObjectUpdate (this,
							"server", bj, false, null, false));
							String tmp = "server".toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}				
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				}

				try {
					//domain
					if (obj.hasDomain()) {
						BaseJdo bj = null;
						try {
							bj = (J2EEDomainJdo) persistOther (obj.getDomain(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
						} catch (GuidExistsException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							throw ex;
						}

						//Prioritization check. 
						boolean shouldWrite  = true;
						if(apc_ != null)
						{
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
									attrsAndDataSourcesInDb, classNames, "domain");
						}
						if(shouldWrite)
						{
							// Same as the server link, with MemberOf.class passed in the update.
							updateMap.add (this, new JdoObjectUpdate (this,
							"domain", bj, false, MemberOf.class, false));
							String tmp = "domain".toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}				
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				}
		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // The two declared exception types pass through unchanged; anything else, runtime
            // exceptions included, becomes MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
		}

	}

	/**
	 * Copies inherited fields first, then server and domain only when they are set here, so a null
	 * reference never clears the target's value. A target of another class gets only the inherited
	 * copy and an error log.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		super.copyJdo(copyToJdo, updateMap);
		
		if (!(copyToJdo instanceof J2EEResourceJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		J2EEResourceJdo jdo = (J2EEResourceJdo) copyToJdo;
	
		try {
			if (jdoGetserver_(this) != null) {
				jdoSetserver_(jdo, jdoGetserver_(this));
			}
			if (jdoGetdomain_(this) != null) {
				jdoSetdomain_(jdo, jdoGetdomain_(this));
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}

	}

	/**
	 * Removal and deletion of references add nothing for server or domain; all four overloads
	 * delegate to the superclass.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}
	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	
	}

	/**
	 * Restoring only calls undelete; references stay as they are.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep)
	{
		// A fresh TwoDimensionalMap starts cycle tracking for a top-level comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * When refMap already has an entry for (this, o), a result for the pair is returned without
	 * recursing, which ends loops through mutual references.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		//for recursive structures
		if (refMap.get(this, o) != null)
		    return new ObjectCompareResults(this, o);
	
		//super
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		J2EEResourceJdo obj;
		try {
			// When o is not of this class, the cast fails and only the inherited differences are
			// returned.
			obj = (J2EEResourceJdo) o;
		} catch (Exception ex) {
			return results;
		}

		//server
		if (jdoGetserver_(this) == null && jdoGetserver_(obj) != null) {
			log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo - Diff = " + "server");
			results.addNestedResults("server", new ObjectCompareResults(null, jdoGetserver_(obj)));
		}
		else if (jdoGetserver_(this) != null && jdoGetserver_(obj) == null) {
			log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo - Diff = " + "server");
			results.addNestedResults("server", new ObjectCompareResults(jdoGetserver_(this), null));
		}
		else if (jdoGetserver_(this) != null || jdoGetserver_(obj) != null) {
			// Reached only when both sides have a server, since one-sided cases are handled above;
			// the nested result is added only if it holds differences. Example: both null adds
			// nothing.
			ObjectCompareResults r = jdoGetserver_(this).compareJdo(jdoGetserver_(obj), includeDynamic, includeDeep, refMap);
			if (! r.isEmpty()) {
				results.addNestedResults("server", r);
			}
		}
	
		//domain
		if (jdoGetdomain_(this) == null && jdoGetdomain_(obj) != null) {
			log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo - Diff = " + "domain");
			results.addNestedResults("domain", new ObjectCompareResults(null, jdoGetdomain_(obj)));
		}
		else if (jdoGetdomain_(this) != null && jdoGetdomain_(obj) == null) {
			log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo - Diff = " + "domain");
			results.addNestedResults("domain", new ObjectCompareResults(jdoGetdomain_(this), null));
		}
		else if (jdoGetdomain_(this) != null || jdoGetdomain_(obj) != null) {
			// As with server, both domains are non-null here, and an empty nested result is
			// dropped.
			ObjectCompareResults r = jdoGetdomain_(this).compareJdo(jdoGetdomain_(obj), includeDynamic, includeDeep, refMap);
			if (! r.isEmpty()) {
				results.addNestedResults("domain", r);
			}
		}
	
		return results;
	}

	//Merge flavour
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Same structure as compareJdo, but recursing through compareJdoForMerge on server and domain.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		//for recursive structures
		if (refMap.get(this, o) != null)
		    return new ObjectCompareResults(this, o);
	
		//super
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		J2EEResourceJdo obj;
		try {
			obj = (J2EEResourceJdo) o;
		} catch (Exception ex) {
			return results;
		}

		//server
		if (jdoGetserver_(this) == null && jdoGetserver_(obj) != null) {
			log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo - Diff = " + "server");
			results.addNestedResults("server", new ObjectCompareResults(null, jdoGetserver_(obj)));
		}
		else if (jdoGetserver_(this) != null && jdoGetserver_(obj) == null) {
			log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo - Diff = " + "server");
			results.addNestedResults("server", new ObjectCompareResults(jdoGetserver_(this), null));
		}
		else if (jdoGetserver_(this) != null || jdoGetserver_(obj) != null) {
			ObjectCompareResults r = jdoGetserver_(this).compareJdoForMerge(jdoGetserver_(obj), includeDynamic, includeDeep, refMap);
			if (! r.isEmpty()) {
				results.addNestedResults("server", r);
			}
		}
	
		//domain
		if (jdoGetdomain_(this) == null && jdoGetdomain_(obj) != null) {
			log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo - Diff = " + "domain");
			results.addNestedResults("domain", new ObjectCompareResults(null, jdoGetdomain_(obj)));
		}
		else if (jdoGetdomain_(this) != null && jdoGetdomain_(obj) == null) {
			log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo - Diff = " + "domain");
			results.addNestedResults("domain", new ObjectCompareResults(jdoGetdomain_(this), null));
		}
		else if (jdoGetdomain_(this) != null || jdoGetdomain_(obj) != null) {
			ObjectCompareResults r = jdoGetdomain_(this).compareJdoForMerge(jdoGetdomain_(obj), includeDynamic, includeDeep, refMap);
			if (! r.isEmpty()) {
				results.addNestedResults("domain", r);
			}
		}
	
		return results;
	}

	//need to override - inheritance
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// True when a row for this GUID exists at any version other than 0, queried against this
		// class rather than the inherited one.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add (jdoGetguid_(this));
		return (runQuerySingle (filter, paramDecl, paramList, J2EEResourceJdo.class,
			ctx.getPersistenceManager(), true) != null);
	}


	/* SourceGen OMIT Code-Generated code */
	 static Class class$Lcom$collation$topomgr$jdo$topology$app$SoftwareResourceJdo;
	 static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEDomainJdo;
	 static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEServerJdo;
	 static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo;
	 /**
	  * Number of managed fields in the superclasses; this class's absolute field numbers start at
	  * this offset.
	  */
	 private static int jdoInheritedFieldCount;
	 /**
	  * The order fixes the numbering: domain_ is relative index 0 and server_ is 1, matching the
	  * switch cases and accessor offsets below.
	  */
	 private static String[] jdoFieldNames = {"domain_", "server_"};
	 private static Class[] jdoFieldTypes = {class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEDomainJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEDomainJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEDomainJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo")), class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEServerJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEServerJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEServerJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo"))};
	 private static byte[] jdoFieldFlags = {26, 26};
	 private static Class jdoPersistenceCapableSuperclass;
	 
	 static {
	  // The offset is computed before registration. JDOImplHelper then records field names, types
	  // and flags with a prototype instance, so the JDO runtime can create objects through
	  // jdoNewInstance.
	  jdoInheritedFieldCount = SoftwareResourceJdo.jdoGetManagedFieldCount();
	  jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$SoftwareResourceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$SoftwareResourceJdo : (class$Lcom$collation$topomgr$jdo$topology$app$SoftwareResourceJdo = class$("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo"));
	  JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$J2EEResourceJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new J2EEResourceJdo());
	 }
	 
	 /**
	  * Loads a class by name; a missing class is rethrown as NoClassDefFoundError.
	  */
	 static Class class$(String className1) {
	  try {
	   return Class.forName(className1);
	  } catch (ClassNotFoundException e) {
	   throw new NoClassDefFoundError(e.getMessage());
	  }
	 }
	 
	 /**
	  * Creates a blank instance bound directly to sm for the JDO runtime.
	  */
	 public PersistenceCapable jdoNewInstance(StateManager sm) {
	  J2EEResourceJdo result = new J2EEResourceJdo();
	  result.jdoStateManager = sm;
	  result.jdoFlags = 1;
	  return result;
	 }
	 
	 /**
	  * Like the one-argument form, but also fills key fields from oid.
	  */
	 public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
	  J2EEResourceJdo result = new J2EEResourceJdo();
	  result.jdoStateManager = sm;
	  result.jdoFlags = 1;
	  result.jdoCopyKeyFieldsFromObjectId(oid);
	  return result;
	 }
	 
	 /**
	  * Two own fields plus all inherited ones; a subclass uses this total as its own offset.
	  */
	 protected static int jdoGetManagedFieldCount() {
	  return 2 + SoftwareResourceJdo.jdoGetManagedFieldCount();
	 }
	 
	 /**
	  * Absolute numbers below the offset go to the superclass. Example: with offset 40, field 40
	  * is domain_, 41 is server_, and 42 raises IllegalArgumentException.
	  */
	 public void jdoReplaceField(int index) {
	  index -= jdoInheritedFieldCount;
	  if (index < 0) {
	   super.jdoReplaceField(index +jdoInheritedFieldCount);
	   return;
	  }
	  switch (index) {
	   case 0:
	    this.domain_ = (J2EEDomainJdo) jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount);
	    return;
	   case 1:
	    this.server_ = (J2EEServerJdo) jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount);
	    return;
	   default:
	    throw new IllegalArgumentException();
	  }
	 }
	 
	 public void jdoReplaceFields(int[] fieldNumbers) {
	  for (int i = 0; i < fieldNumbers.length; ++i) jdoReplaceField(fieldNumbers[i]);
	 }
	 
	 /**
	  * Hands a field's current value to the state manager, using the same numbering as
	  * jdoReplaceField.
	  */
	 public void jdoProvideField(int index) {
	  index -= jdoInheritedFieldCount;
	  if (index < 0) {
	   super.jdoProvideField(index +jdoInheritedFieldCount);
	   return;
	  }
	  switch (index) {
	   case 0:
	    jdoStateManager.providedObjectField(this, index +jdoInheritedFieldCount, domain_);
	    return;
	   case 1:
	    jdoStateManager.providedObjectField(this, index +jdoInheritedFieldCount, server_);
	    return;
	   default:
	    throw new IllegalArgumentException();
	  }
	 }
	 
	 public void jdoProvideFields(int[] fieldNumbers) {
	  for (int i = 0; i < fieldNumbers.length; ++i) jdoProvideField(fieldNumbers[i]);
	 }
	 
	 /**
	  * Copies a field directly from another instance, sending inherited numbers to the superclass.
	  */
	 protected void jdoCopyField(J2EEResourceJdo from, int index) {
	  index -= jdoInheritedFieldCount;
	  if (index < 0) {
	   super.jdoCopyField(from, index +jdoInheritedFieldCount);
	   return;
	  }
	  switch (index) {
	   case 0:
	    this.domain_ = from.domain_;
	    return;
	   case 1:
	    this.server_ = from.server_;
	    return;
	   default:
	    throw new IllegalArgumentException();
	  }
	 }
	 
	 public void jdoCopyFields(Object from, int[] fieldNumbers) {
	  J2EEResourceJdo o = (J2EEResourceJdo) from;
	  // Both instances must share the same state manager, and it must not be null.
	  if (o.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
	  if (jdoStateManager == null) throw new IllegalStateException();
	  for (int i = 0; i < fieldNumbers.length; ++i) jdoCopyField(o, fieldNumbers[i]);
	 }
	 
	 /**
	  * Without a state manager the field is read directly; otherwise a loaded field is returned as
	  * is and an unloaded one is fetched through getObjectField.
	  */
	 public static final J2EEDomainJdo jdoGetdomain_(J2EEResourceJdo pc) {
	  if (pc.jdoStateManager == null) return pc.domain_;
	  if (pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount +0)) {
	   return pc.domain_;
	  }
	  return (J2EEDomainJdo) pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount +0, pc.domain_);
	 }
	 
	 /**
	  * Without a state manager the field is assigned directly; otherwise the state manager
	  * receives old and new values and performs the assignment.
	  */
	 public static final void jdoSetdomain_(J2EEResourceJdo pc, J2EEDomainJdo pcVal) {
	  if (pc.jdoStateManager == null) {
	   pc.domain_ = pcVal;
	   return;
	  }
	  pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount+0, pc.domain_, pcVal);
	 }
	 
	 /**
	  * Same pattern as jdoGetdomain_, at offset plus 1.
	  */
	 public static final J2EEServerJdo jdoGetserver_(J2EEResourceJdo pc) {
	  if (pc.jdoStateManager == null) return pc.server_;
	  if (pc.jdoStateManager.isLoaded(pc, jdoInheritedFieldCount +1)) {
	   return pc.server_;
	  }
	  return (J2EEServerJdo) pc.jdoStateManager.getObjectField(pc, jdoInheritedFieldCount +1, pc.server_);
	 }
	 
	 public static final void jdoSetserver_(J2EEResourceJdo pc, J2EEServerJdo pcVal) {
	  if (pc.jdoStateManager == null) {
	   pc.server_ = pcVal;
	   return;
	  }
	  pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount+1, pc.server_, pcVal);
	 }
	 
	 private static final long serialVersionUID = -887186307755804639L;
	 
	 /**
	  * jdoPreSerialize runs before default serialization so that the state manager can load
	  * managed fields first.
	  */
	 private void writeObject(ObjectOutputStream out) throws IOException {
	  jdoPreSerialize();
	  out.defaultWriteObject();
	 }
	 
	 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	  in.defaultReadObject();
	 }

}
